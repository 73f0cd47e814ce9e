/*
 * Provides typed access to the element_search_no_result layout: a ConstraintLayout root with an
 * ImageView icon and a TextView. Callers get a binding either from inflate, which loads the layout
 * and may attach it, or from bind on a view they already have. bind accepts the view only when
 * both children are present.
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

public final class ElementSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView elementSearchNoResultIcon;

  @NonNull
  public final TextView elementSearchNoResultText;

  private ElementSearchNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView elementSearchNoResultIcon,
      @NonNull TextView elementSearchNoResultText) {
    this.rootView = rootView;
    this.elementSearchNoResultIcon = elementSearchNoResultIcon;
    this.elementSearchNoResultText = elementSearchNoResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, using parent just for layout params. It is then added
    // with addView if attachToParent is set, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.element_search_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchNoResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run icon then text. Each sets id first, so a break leaves the failed id in place for
    // the message below.
    missingId: {
      id = R.id.elementSearchNoResultIcon;
      ImageView elementSearchNoResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (elementSearchNoResultIcon == null) {
        break missingId;
      }

      id = R.id.elementSearchNoResultText;
      TextView elementSearchNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (elementSearchNoResultText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ElementSearchNoResultBinding((ConstraintLayout) rootView,
          elementSearchNoResultIcon, elementSearchNoResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
