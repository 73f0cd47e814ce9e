/*
 * Exposes the dialog_yes_no layout: a ConstraintLayout holding a title TextView, a message
 * TextView and two AppCompatButtons. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order and builds the binding only when all are found. The no-parent overload
 * inflates detached, leaving the caller to place the root.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class DialogYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogYesNoMessage;

  @NonNull
  public final AppCompatButton dialogYesNoNo;

  @NonNull
  public final TextView dialogYesNoTitle;

  @NonNull
  public final AppCompatButton dialogYesNoYes;

  private DialogYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogYesNoMessage, @NonNull AppCompatButton dialogYesNoNo,
      @NonNull TextView dialogYesNoTitle, @NonNull AppCompatButton dialogYesNoYes) {
    this.rootView = rootView;
    this.dialogYesNoMessage = dialogYesNoMessage;
    this.dialogYesNoNo = dialogYesNoNo;
    this.dialogYesNoTitle = dialogYesNoTitle;
    this.dialogYesNoYes = dialogYesNoYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run message, no, title, yes, and the first missing one ends the block with id still
    // holding its value. For example, if message and no exist but title does not, the exception
    // names dialogYesNoTitle and yes is never looked up.
    missingId: {
      id = R.id.dialogYesNoMessage;
      TextView dialogYesNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoMessage == null) {
        break missingId;
      }

      id = R.id.dialogYesNoNo;
      AppCompatButton dialogYesNoNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoNo == null) {
        break missingId;
      }

      id = R.id.dialogYesNoTitle;
      TextView dialogYesNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoTitle == null) {
        break missingId;
      }

      id = R.id.dialogYesNoYes;
      AppCompatButton dialogYesNoYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogYesNoBinding((ConstraintLayout) rootView, dialogYesNoMessage, dialogYesNoNo,
          dialogYesNoTitle, dialogYesNoYes);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
