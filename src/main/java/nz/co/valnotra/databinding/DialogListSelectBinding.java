/*
 * Binds the dialog_list_select layout, whose root must be a ConstraintLayout, to ten typed fields:
 * a button, four plain Views, a RecyclerView, a title TextView, an ImageButton and two Guidelines.
 * Both inflate overloads pass the new tree to bind. bind searches for each child in a fixed order
 * and constructs the binding only if none is missing. Otherwise it throws NullPointerException
 * with the first missing resource name.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class DialogListSelectBinding implements ViewBinding {
  /**
   * The object given to bind, cast to ConstraintLayout. getRoot returns it unchanged, and callers
   * place it in a window or parent themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogListSelectDone;

  /**
   * Typed only as View, so bind accepts any view class registered under these mask ids.
   */
  @NonNull
  public final View dialogListSelectMaskBottom;

  @NonNull
  public final View dialogListSelectMaskSelectedBottom;

  @NonNull
  public final View dialogListSelectMaskSelectedTop;

  @NonNull
  public final View dialogListSelectMaskTop;

  /**
   * Found by id only. bind sets no adapter or layout manager, so callers must do that before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView dialogListSelectRecycler;

  @NonNull
  public final TextView dialogListSelectTitle;

  @NonNull
  public final ImageButton dialogListSelectTitleClose;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private, so each instance comes from bind and holds only views whose lookups succeeded.
   */
  private DialogListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogListSelectDone, @NonNull View dialogListSelectMaskBottom,
      @NonNull View dialogListSelectMaskSelectedBottom,
      @NonNull View dialogListSelectMaskSelectedTop, @NonNull View dialogListSelectMaskTop,
      @NonNull RecyclerView dialogListSelectRecycler, @NonNull TextView dialogListSelectTitle,
      @NonNull ImageButton dialogListSelectTitleClose, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.dialogListSelectDone = dialogListSelectDone;
    this.dialogListSelectMaskBottom = dialogListSelectMaskBottom;
    this.dialogListSelectMaskSelectedBottom = dialogListSelectMaskSelectedBottom;
    this.dialogListSelectMaskSelectedTop = dialogListSelectMaskSelectedTop;
    this.dialogListSelectMaskTop = dialogListSelectMaskTop;
    this.dialogListSelectRecycler = dialogListSelectRecycler;
    this.dialogListSelectTitle = dialogListSelectTitle;
    this.dialogListSelectTitleClose = dialogListSelectTitleClose;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The caller then receives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root returned by the inflater is the dialog view
    // itself. Attachment, if requested, follows separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListSelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Every step writes its id before searching. A break therefore leaves id on the child that was
    // not found, and the lines after this block report it.
    missingId: {
      // The order here decides the reported id when more than one child is missing. For example,
      // if dialogListSelectRecycler and lineVerticalLeft are both absent, only
      // dialogListSelectRecycler is named.
      id = R.id.dialogListSelectDone;
      Button dialogListSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectDone == null) {
        break missingId;
      }

      id = R.id.dialogListSelectMaskBottom;
      View dialogListSelectMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectMaskBottom == null) {
        break missingId;
      }

      id = R.id.dialogListSelectMaskSelectedBottom;
      View dialogListSelectMaskSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectMaskSelectedBottom == null) {
        break missingId;
      }

      id = R.id.dialogListSelectMaskSelectedTop;
      View dialogListSelectMaskSelectedTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectMaskSelectedTop == null) {
        break missingId;
      }

      id = R.id.dialogListSelectMaskTop;
      View dialogListSelectMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectMaskTop == null) {
        break missingId;
      }

      id = R.id.dialogListSelectRecycler;
      RecyclerView dialogListSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectRecycler == null) {
        break missingId;
      }

      id = R.id.dialogListSelectTitle;
      TextView dialogListSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectTitle == null) {
        break missingId;
      }

      id = R.id.dialogListSelectTitleClose;
      ImageButton dialogListSelectTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogListSelectTitleClose == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null. A root of another layout class makes
      // the cast throw ClassCastException.
      return new DialogListSelectBinding((ConstraintLayout) rootView, dialogListSelectDone,
          dialogListSelectMaskBottom, dialogListSelectMaskSelectedBottom,
          dialogListSelectMaskSelectedTop, dialogListSelectMaskTop, dialogListSelectRecycler,
          dialogListSelectTitle, dialogListSelectTitleClose, lineVerticalLeft, lineVerticalRight);
    }
    // The numeric id is turned back into a package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
