/*
 * Holds the two image views and the text view of the activities_total_page_item layout, whose root
 * is a ConstraintLayout. Inflating hands the root to bind, which looks up the three children in
 * order. bind then either throws, naming the first one that is absent, or returns an instance
 * wrapping them.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesTotalPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitiesTotalItemIcon;

  @NonNull
  public final ImageView activitiesTotalItemIconShadow;

  @NonNull
  public final TextView activitiesTotalItemText;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivitiesTotalPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitiesTotalItemIcon,
      @NonNull ImageView activitiesTotalItemIconShadow,
      @NonNull TextView activitiesTotalItemText) {
    this.rootView = rootView;
    this.activitiesTotalItemIcon = activitiesTotalItemIcon;
    this.activitiesTotalItemIconShadow = activitiesTotalItemIconShadow;
    this.activitiesTotalItemText = activitiesTotalItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesTotalPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesTotalPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the returned binding always wraps the
    // inflated root. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activities_total_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesTotalPageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the missing view.
    // For example, with no shadow image, the icon check passes and the message names
    // activitiesTotalItemIconShadow.
    missingId: {
      id = R.id.activitiesTotalItemIcon;
      ImageView activitiesTotalItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalItemIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalItemIconShadow;
      ImageView activitiesTotalItemIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalItemIconShadow == null) {
        break missingId;
      }

      id = R.id.activitiesTotalItemText;
      TextView activitiesTotalItemText = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalItemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws a
      // ClassCastException.
      return new ActivitiesTotalPageItemBinding((ConstraintLayout) rootView, activitiesTotalItemIcon,
          activitiesTotalItemIconShadow, activitiesTotalItemText);
    }
    // The error message is built from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
