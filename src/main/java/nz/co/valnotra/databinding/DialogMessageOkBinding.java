/*
 * Binds the dialog_message_ok layout, whose root must be a ConstraintLayout, to a message
 * TextView, a Button and a title TextView. Both inflate overloads inflate the layout and pass it
 * to bind. bind finds the three children in order and throws NullPointerException naming the first
 * one missing.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class DialogMessageOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMessageOkMessage;

  @NonNull
  public final Button dialogMessageOkOk;

  @NonNull
  public final TextView dialogMessageOkTitle;

  private DialogMessageOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMessageOkMessage, @NonNull Button dialogMessageOkOk,
      @NonNull TextView dialogMessageOkTitle) {
    // The constructor only stores its arguments. bind has already confirmed that each one is
    // non-null.
    this.rootView = rootView;
    this.dialogMessageOkMessage = dialogMessageOkMessage;
    this.dialogMessageOkOk = dialogMessageOkOk;
    this.dialogMessageOkTitle = dialogMessageOkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the dialog root itself. A true value then
    // attaches it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageOkBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the report: if both dialogMessageOkMessage and dialogMessageOkTitle are
      // absent, the message names dialogMessageOkMessage.
      id = R.id.dialogMessageOkMessage;
      TextView dialogMessageOkMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageOkMessage == null) {
        break missingId;
      }

      id = R.id.dialogMessageOkOk;
      Button dialogMessageOkOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageOkOk == null) {
        break missingId;
      }

      id = R.id.dialogMessageOkTitle;
      TextView dialogMessageOkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageOkTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogMessageOkBinding((ConstraintLayout) rootView, dialogMessageOkMessage,
          dialogMessageOkOk, dialogMessageOkTitle);
    }
    // Converts the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
