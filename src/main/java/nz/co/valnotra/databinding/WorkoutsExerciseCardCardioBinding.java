/*
 * Holds typed references to the six child views of the cardio exercise card layout, plus its
 * ConstraintLayout root. Each inflate overload inflates that layout detached, adds it to a parent
 * only if asked, then hands the root to bind. bind finds the children by id in a fixed order and
 * builds the object only when every one is present.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseCardCardioBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and every child field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView workoutsExerciseCardioDuration;

  @NonNull
  public final ImageView workoutsExerciseCardioImage;

  @NonNull
  public final CardView workoutsExerciseCardioImageCardView;

  @NonNull
  public final Button workoutsExerciseCardioStart;

  @NonNull
  public final TextView workoutsExerciseCardioText;

  @NonNull
  public final TextView workoutsExerciseCardioTitle;

  private WorkoutsExerciseCardCardioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView workoutsExerciseCardioDuration, @NonNull ImageView workoutsExerciseCardioImage,
      @NonNull CardView workoutsExerciseCardioImageCardView, @NonNull Button workoutsExerciseCardioStart,
      @NonNull TextView workoutsExerciseCardioText, @NonNull TextView workoutsExerciseCardioTitle) {
    this.rootView = rootView;
    this.workoutsExerciseCardioDuration = workoutsExerciseCardioDuration;
    this.workoutsExerciseCardioImage = workoutsExerciseCardioImage;
    this.workoutsExerciseCardioImageCardView = workoutsExerciseCardioImageCardView;
    this.workoutsExerciseCardioStart = workoutsExerciseCardioStart;
    this.workoutsExerciseCardioText = workoutsExerciseCardioText;
    this.workoutsExerciseCardioTitle = workoutsExerciseCardioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the card comes back unattached for the caller to place.
   */
  @NonNull
  public static WorkoutsExerciseCardCardioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseCardCardioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.workouts_exercise_card_cardio, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseCardCardioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. If duration and image resolve but the image card does not, id is
    // R.id.workoutsExerciseCardioImageCardView when the block exits.
    missingId: {
      id = R.id.workoutsExerciseCardioDuration;
      TextView workoutsExerciseCardioDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioDuration == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardioImage;
      ImageView workoutsExerciseCardioImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioImage == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardioImageCardView;
      CardView workoutsExerciseCardioImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioImageCardView == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardioStart;
      Button workoutsExerciseCardioStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioStart == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardioText;
      TextView workoutsExerciseCardioText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioText == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardioTitle;
      TextView workoutsExerciseCardioTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardioTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the bound root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new WorkoutsExerciseCardCardioBinding((ConstraintLayout) rootView,
          workoutsExerciseCardioDuration, workoutsExerciseCardioImage,
          workoutsExerciseCardioImageCardView, workoutsExerciseCardioStart, workoutsExerciseCardioText,
          workoutsExerciseCardioTitle);
    }
    // Turns the int id into a full name such as "nz.co.valnotra:id/workoutsExerciseCardioDuration"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, in line with the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
