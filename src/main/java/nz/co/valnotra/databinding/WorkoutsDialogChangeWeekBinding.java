/*
 * Binds the workouts_dialog_change_week layout: a ConstraintLayout holding guidelines, a title and
 * close button, two description texts, a done button, a RecyclerView and four plain View masks
 * named top, bottom, selected top and selected bottom. Construction goes inflate, then bind, then
 * the private constructor. bind searches for all twelve children and refuses to build an instance
 * if any is missing, so every field of a returned binding is non-null. The binding holds only
 * references; it adds no listeners, adapters or state of its own.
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

public final class WorkoutsDialogChangeWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final TextView workoutsDialogChangeWeekDesc0;

  @NonNull
  public final TextView workoutsDialogChangeWeekDesc1;

  @NonNull
  public final Button workoutsDialogChangeWeekDone;

  /**
   * The four mask fields are typed as View, so the lookup accepts any widget class for these ids;
   * only the other eight children can fail on type.
   */
  @NonNull
  public final View workoutsDialogChangeWeekMaskBottom;

  @NonNull
  public final View workoutsDialogChangeWeekMaskSelectedBottom;

  @NonNull
  public final View workoutsDialogChangeWeekMaskSelectedTop;

  @NonNull
  public final View workoutsDialogChangeWeekMaskTop;

  /**
   * Typed RecyclerView; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView workoutsDialogChangeWeekRecycler;

  @NonNull
  public final TextView workoutsDialogChangeWeekTitle;

  @NonNull
  public final ImageButton workoutsDialogChangeWeekTitleClose;

  /**
   * Parameter order matches the field order and bind's lookup order. bind passes the views by
   * position, so two parameters of the same type, such as the desc texts or the masks, would swap
   * silently if reordered here but not there.
   */
  private WorkoutsDialogChangeWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull TextView workoutsDialogChangeWeekDesc0,
      @NonNull TextView workoutsDialogChangeWeekDesc1, @NonNull Button workoutsDialogChangeWeekDone,
      @NonNull View workoutsDialogChangeWeekMaskBottom,
      @NonNull View workoutsDialogChangeWeekMaskSelectedBottom,
      @NonNull View workoutsDialogChangeWeekMaskSelectedTop,
      @NonNull View workoutsDialogChangeWeekMaskTop,
      @NonNull RecyclerView workoutsDialogChangeWeekRecycler,
      @NonNull TextView workoutsDialogChangeWeekTitle,
      @NonNull ImageButton workoutsDialogChangeWeekTitleClose) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsDialogChangeWeekDesc0 = workoutsDialogChangeWeekDesc0;
    this.workoutsDialogChangeWeekDesc1 = workoutsDialogChangeWeekDesc1;
    this.workoutsDialogChangeWeekDone = workoutsDialogChangeWeekDone;
    this.workoutsDialogChangeWeekMaskBottom = workoutsDialogChangeWeekMaskBottom;
    this.workoutsDialogChangeWeekMaskSelectedBottom = workoutsDialogChangeWeekMaskSelectedBottom;
    this.workoutsDialogChangeWeekMaskSelectedTop = workoutsDialogChangeWeekMaskSelectedTop;
    this.workoutsDialogChangeWeekMaskTop = workoutsDialogChangeWeekMaskTop;
    this.workoutsDialogChangeWeekRecycler = workoutsDialogChangeWeekRecycler;
    this.workoutsDialogChangeWeekTitle = workoutsDialogChangeWeekTitle;
    this.workoutsDialogChangeWeekTitleClose = workoutsDialogChangeWeekTitleClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsDialogChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsDialogChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is honoured by addView below, which needs parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.workouts_dialog_change_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsDialogChangeWeekBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order; e.g. if workoutsDialogChangeWeekMaskTop and
    // workoutsDialogChangeWeekRecycler are both absent, the break at the mask-top step leaves id
    // as R.id.workoutsDialogChangeWeekMaskTop, and that is the name reported.
    missingId: {
      id = R.id.lineVerticalLeft;
      // The search covers rootView's descendants only; if rootView is not a ViewGroup, every
      // lookup returns null, so the first id, lineVerticalLeft, is the one reported.
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekDesc0;
      TextView workoutsDialogChangeWeekDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekDesc0 == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekDesc1;
      TextView workoutsDialogChangeWeekDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekDesc1 == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekDone;
      Button workoutsDialogChangeWeekDone = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekDone == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekMaskBottom;
      View workoutsDialogChangeWeekMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekMaskBottom == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekMaskSelectedBottom;
      View workoutsDialogChangeWeekMaskSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekMaskSelectedBottom == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekMaskSelectedTop;
      View workoutsDialogChangeWeekMaskSelectedTop = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekMaskSelectedTop == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekMaskTop;
      View workoutsDialogChangeWeekMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekMaskTop == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekRecycler;
      RecyclerView workoutsDialogChangeWeekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekTitle;
      TextView workoutsDialogChangeWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekTitle == null) {
        break missingId;
      }

      id = R.id.workoutsDialogChangeWeekTitleClose;
      ImageButton workoutsDialogChangeWeekTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogChangeWeekTitleClose == null) {
        break missingId;
      }

      // All twelve views have been found; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new WorkoutsDialogChangeWeekBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, workoutsDialogChangeWeekDesc0, workoutsDialogChangeWeekDesc1,
          workoutsDialogChangeWeekDone, workoutsDialogChangeWeekMaskBottom,
          workoutsDialogChangeWeekMaskSelectedBottom, workoutsDialogChangeWeekMaskSelectedTop,
          workoutsDialogChangeWeekMaskTop, workoutsDialogChangeWeekRecycler,
          workoutsDialogChangeWeekTitle, workoutsDialogChangeWeekTitleClose);
    }
    // Failure surfaces as a NullPointerException carrying the resource name, not as a null return,
    // so callers of bind and inflate never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
