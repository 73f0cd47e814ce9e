/*
 * Binds the dialog_calenar_item layout, whose root is itself the only bound view, a TextView. bind
 * does no child lookup. The only failures are a null root, which raises NullPointerException with
 * the message rootView, and a root of another type, which fails the cast.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class DialogCalenarItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogCalendarItemText;

  private DialogCalenarItemBinding(@NonNull TextView rootView,
      @NonNull TextView dialogCalendarItemText) {
    this.rootView = rootView;
    this.dialogCalendarItemText = dialogCalendarItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calenar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenarItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so dialogCalendarItemText and getRoot return the same
    // TextView.
    TextView dialogCalendarItemText = (TextView) rootView;

    return new DialogCalenarItemBinding((TextView) rootView, dialogCalendarItemText);
  }
}
