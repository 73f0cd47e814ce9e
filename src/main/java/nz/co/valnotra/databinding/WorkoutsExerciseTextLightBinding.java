/*
 * Binds the light text layout to the same two TextView ids used by WorkoutsExerciseTextBinding,
 * workoutsExerciseText and workoutsExerciseTextNum, under a ConstraintLayout root; only the
 * inflated layout differs. Because bind checks only the ids and the root type, it also accepts a
 * tree from the other layout, and vice versa.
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

public final class WorkoutsExerciseTextLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView workoutsExerciseText;

  @NonNull
  public final TextView workoutsExerciseTextNum;

  /**
   * Reachable only through bind, so both fields are non-null whenever an instance exists.
   */
  private WorkoutsExerciseTextLightBinding(@NonNull ConstraintLayout rootView,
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
  public static WorkoutsExerciseTextLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseTextLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the light variant detached; the explicit addView below is the only place it joins
    // parent.
    View root = inflater.inflate(R.layout.workouts_exercise_text_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseTextLightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id on the id that failed. For example, it is R.id.workoutsExerciseText when
    // the first lookup returns null, and the second lookup is then skipped.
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

      // Requires a ConstraintLayout root; other root types throw ClassCastException.
      return new WorkoutsExerciseTextLightBinding((ConstraintLayout) rootView, workoutsExerciseText,
          workoutsExerciseTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
