/*
 * Binds the reset-program dialog layout to typed, final references for its twelve required child
 * views and its ConstraintLayout root. Both inflate overloads inflate the layout and then defer to
 * bind. bind looks each child up by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A binding is built only after every lookup succeeded, so its
 * public fields are never null, and it holds no other state: callers read the fields and put
 * getRoot's view on screen.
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

public final class WorkoutsDialogResetProgramBinding implements ViewBinding {
  /**
   * Same view that was given to bind; bind casts it to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are checked like visible views, so a layout without either of them cannot be bound.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final TextView workoutsDialogResetProgramDesc0;

  @NonNull
  public final TextView workoutsDialogResetProgramDesc1;

  @NonNull
  public final Button workoutsDialogResetProgramDone;

  @NonNull
  public final View workoutsDialogResetProgramMaskBottom;

  @NonNull
  public final View workoutsDialogResetProgramMaskSelectedBottom;

  @NonNull
  public final View workoutsDialogResetProgramMaskSelectedTop;

  @NonNull
  public final View workoutsDialogResetProgramMaskTop;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView workoutsDialogResetProgramRecycler;

  @NonNull
  public final TextView workoutsDialogResetProgramTitle;

  @NonNull
  public final ImageButton workoutsDialogResetProgramTitleClose;

  /**
   * Private, so the only way in is bind, which calls it after all twelve lookups returned
   * non-null; the fields are final and keep these exact references for the binding's lifetime.
   */
  private WorkoutsDialogResetProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull TextView workoutsDialogResetProgramDesc0,
      @NonNull TextView workoutsDialogResetProgramDesc1,
      @NonNull Button workoutsDialogResetProgramDone,
      @NonNull View workoutsDialogResetProgramMaskBottom,
      @NonNull View workoutsDialogResetProgramMaskSelectedBottom,
      @NonNull View workoutsDialogResetProgramMaskSelectedTop,
      @NonNull View workoutsDialogResetProgramMaskTop,
      @NonNull RecyclerView workoutsDialogResetProgramRecycler,
      @NonNull TextView workoutsDialogResetProgramTitle,
      @NonNull ImageButton workoutsDialogResetProgramTitleClose) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsDialogResetProgramDesc0 = workoutsDialogResetProgramDesc0;
    this.workoutsDialogResetProgramDesc1 = workoutsDialogResetProgramDesc1;
    this.workoutsDialogResetProgramDone = workoutsDialogResetProgramDone;
    this.workoutsDialogResetProgramMaskBottom = workoutsDialogResetProgramMaskBottom;
    this.workoutsDialogResetProgramMaskSelectedBottom = workoutsDialogResetProgramMaskSelectedBottom;
    this.workoutsDialogResetProgramMaskSelectedTop = workoutsDialogResetProgramMaskSelectedTop;
    this.workoutsDialogResetProgramMaskTop = workoutsDialogResetProgramMaskTop;
    this.workoutsDialogResetProgramRecycler = workoutsDialogResetProgramRecycler;
    this.workoutsDialogResetProgramTitle = workoutsDialogResetProgramTitle;
    this.workoutsDialogResetProgramTitleClose = workoutsDialogResetProgramTitleClose;
  }

  /**
   * Returns the root given to bind; when inflate ran with attachToParent false, this is the view
   * the caller still has to add to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * and the caller places getRoot itself.
   */
  @NonNull
  public static WorkoutsDialogResetProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsDialogResetProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the new view, and bind would then search the wrong tree. The parent, if any, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.workouts_dialog_reset_program, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one; if both
   * workoutsDialogResetProgramDesc1 and workoutsDialogResetProgramDone are missing, only Desc1's
   * id is left in id and reported.
   */
  @NonNull
  public static WorkoutsDialogResetProgramBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the id of the view just
      // found missing.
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

      id = R.id.workoutsDialogResetProgramDesc0;
      TextView workoutsDialogResetProgramDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramDesc0 == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramDesc1;
      TextView workoutsDialogResetProgramDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramDesc1 == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramDone;
      Button workoutsDialogResetProgramDone = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramDone == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramMaskBottom;
      View workoutsDialogResetProgramMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramMaskBottom == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramMaskSelectedBottom;
      View workoutsDialogResetProgramMaskSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramMaskSelectedBottom == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramMaskSelectedTop;
      View workoutsDialogResetProgramMaskSelectedTop = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramMaskSelectedTop == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramMaskTop;
      View workoutsDialogResetProgramMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramMaskTop == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramRecycler;
      RecyclerView workoutsDialogResetProgramRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramTitle;
      TextView workoutsDialogResetProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramTitle == null) {
        break missingId;
      }

      id = R.id.workoutsDialogResetProgramTitleClose;
      ImageButton workoutsDialogResetProgramTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogResetProgramTitleClose == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view; the root is cast here, after the
      // lookups.
      return new WorkoutsDialogResetProgramBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, workoutsDialogResetProgramDesc0, workoutsDialogResetProgramDesc1,
          workoutsDialogResetProgramDone, workoutsDialogResetProgramMaskBottom,
          workoutsDialogResetProgramMaskSelectedBottom, workoutsDialogResetProgramMaskSelectedTop,
          workoutsDialogResetProgramMaskTop, workoutsDialogResetProgramRecycler,
          workoutsDialogResetProgramTitle, workoutsDialogResetProgramTitleClose);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException and naming one view only, even when several are absent;
    // once that view is present, the next absent one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
