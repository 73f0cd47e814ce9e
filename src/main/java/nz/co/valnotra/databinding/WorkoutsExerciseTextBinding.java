/*
 * Binds the workouts exercise text layout: a ConstraintLayout root with two TextViews, one with
 * the id workoutsExerciseText and one with workoutsExerciseTextNum. Inflation returns the detached
 * root, which is attached only on request and then passed to bind for the two id lookups.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView workoutsExerciseText;

  @NonNull
  public final TextView workoutsExerciseTextNum;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private WorkoutsExerciseTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView workoutsExerciseText, @NonNull TextView workoutsExerciseTextNum) {
    this.rootView = rootView;
    this.workoutsExerciseText = workoutsExerciseText;
    this.workoutsExerciseTextNum = workoutsExerciseTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsExerciseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the value returned is the layout root, matching what bind casts.
    View root = inflater.inflate(R.layout.workouts_exercise_text, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If workoutsExerciseText resolves but workoutsExerciseTextNum does not, id is
    // R.id.workoutsExerciseTextNum on exit and the message names it.
    missingId: {
      id = R.id.workoutsExerciseText;
      TextView workoutsExerciseText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseText == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseTextNum;
      TextView workoutsExerciseTextNum = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseTextNum == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new WorkoutsExerciseTextBinding((ConstraintLayout) rootView, workoutsExerciseText,
          workoutsExerciseTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
