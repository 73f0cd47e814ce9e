/*
 * Binds the rest card layout, a RelativeLayout root holding a single TextView, so callers can set
 * that text without searching by id. inflate never attaches during inflation, and bind looks up
 * the one child and throws if it is absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseCardRestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView workoutsExerciseCardRest;

  private WorkoutsExerciseCardRestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView workoutsExerciseCardRest) {
    this.rootView = rootView;
    this.workoutsExerciseCardRest = workoutsExerciseCardRest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created detached.
   */
  @NonNull
  public static WorkoutsExerciseCardRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseCardRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.workouts_exercise_card_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseCardRestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There is only one lookup, so a failure always reports R.id.workoutsExerciseCardRest.
    missingId: {
      id = R.id.workoutsExerciseCardRest;
      TextView workoutsExerciseCardRest = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardRest == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails the cast.
      return new WorkoutsExerciseCardRestBinding((RelativeLayout) rootView, workoutsExerciseCardRest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
