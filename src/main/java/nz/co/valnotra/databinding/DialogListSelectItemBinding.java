/*
 * Binds the dialog_list_select_item layout: a LinearLayout root with one TextView found beneath
 * it. Each inflate overload creates the tree and hands it to bind. bind looks up the TextView and
 * throws NullPointerException with its resource name if it is absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class DialogListSelectItemBinding implements ViewBinding {
  /**
   * Only the root is kept besides the text view, so other children of this LinearLayout are
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogListSelectItemText;

  private DialogListSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogListSelectItemText) {
    this.rootView = rootView;
    this.dialogListSelectItemText = dialogListSelectItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attachment is deferred. This keeps the LinearLayout
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_list_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSelectItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // This is the only lookup, so when the block breaks, id can only be
      // dialogListSelectItemText.
      id = R.id.dialogListSelectItemText;
      TextView dialogListSelectItemText = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectItemText == null) {
        break missingId;
      }

      // The cast comes after the lookup. A root of another type therefore fails with
      // ClassCastException only once the text view has been found.
      return new DialogListSelectItemBinding((LinearLayout) rootView, dialogListSelectItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
