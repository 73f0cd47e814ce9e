/*
 * Binds the exercise card layout to typed, final references: ten required children found by id,
 * plus the ConstraintLayout root. The root is exposed both through getRoot and through
 * workoutsExerciseCardRoot. The inflate overloads inflate the layout and pass it to bind. bind
 * looks the children up in order, takes the root by cast partway through, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalCenter0;

  @NonNull
  public final Guideline lineVerticalCenter1;

  @NonNull
  public final ImageButton workoutsExerciseCardChange;

  @NonNull
  public final TextView workoutsExerciseCardCircuit;

  @NonNull
  public final TextView workoutsExerciseCardDuration;

  @NonNull
  public final CardView workoutsExerciseCardImageCardView;

  @NonNull
  public final TextView workoutsExerciseCardRest;

  /**
   * Holds the same object as rootView, since bind fills it from the root by cast instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout workoutsExerciseCardRoot;

  @NonNull
  public final Button workoutsExerciseCardTODO;

  @NonNull
  public final TextView workoutsExerciseCardTitle;

  /**
   * Last lookup in bind, so its absence is reported only when every earlier view was found.
   */
  @NonNull
  public final ImageView workoutsWorkoutImage;

  /**
   * Private and reached only from bind after all ten lookups succeeded, so these fields are never
   * null.
   */
  private WorkoutsExerciseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalCenter0, @NonNull Guideline lineVerticalCenter1,
      @NonNull ImageButton workoutsExerciseCardChange,
      @NonNull TextView workoutsExerciseCardCircuit,
      @NonNull TextView workoutsExerciseCardDuration,
      @NonNull CardView workoutsExerciseCardImageCardView,
      @NonNull TextView workoutsExerciseCardRest,
      @NonNull ConstraintLayout workoutsExerciseCardRoot, @NonNull Button workoutsExerciseCardTODO,
      @NonNull TextView workoutsExerciseCardTitle, @NonNull ImageView workoutsWorkoutImage) {
    this.rootView = rootView;
    this.lineVerticalCenter0 = lineVerticalCenter0;
    this.lineVerticalCenter1 = lineVerticalCenter1;
    this.workoutsExerciseCardChange = workoutsExerciseCardChange;
    this.workoutsExerciseCardCircuit = workoutsExerciseCardCircuit;
    this.workoutsExerciseCardDuration = workoutsExerciseCardDuration;
    this.workoutsExerciseCardImageCardView = workoutsExerciseCardImageCardView;
    this.workoutsExerciseCardRest = workoutsExerciseCardRest;
    this.workoutsExerciseCardRoot = workoutsExerciseCardRoot;
    this.workoutsExerciseCardTODO = workoutsExerciseCardTODO;
    this.workoutsExerciseCardTitle = workoutsExerciseCardTitle;
    this.workoutsWorkoutImage = workoutsWorkoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static WorkoutsExerciseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card view rather than the parent, which
    // bind needs as its search root.
    View root = inflater.inflate(R.layout.workouts_exercise_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters here. If the root is not a ConstraintLayout, a child missing before the cast
   * below is still reported as a missing id. A child checked after the cast is never reached in
   * that case.
   */
  @NonNull
  public static WorkoutsExerciseCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lineVerticalCenter0;
      Guideline lineVerticalCenter0 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter0 == null) {
        break missingId;
      }

      id = R.id.lineVerticalCenter1;
      Guideline lineVerticalCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter1 == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardChange;
      ImageButton workoutsExerciseCardChange = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardChange == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardCircuit;
      TextView workoutsExerciseCardCircuit = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardCircuit == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardDuration;
      TextView workoutsExerciseCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardDuration == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardImageCardView;
      CardView workoutsExerciseCardImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardImageCardView == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardRest;
      TextView workoutsExerciseCardRest = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardRest == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView and not rootView itself, so this field, being
      // the root, is taken by cast; a root of another type throws ClassCastException here.
      ConstraintLayout workoutsExerciseCardRoot = (ConstraintLayout) rootView;

      id = R.id.workoutsExerciseCardTODO;
      Button workoutsExerciseCardTODO = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardTODO == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseCardTitle;
      TextView workoutsExerciseCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseCardTitle == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutImage;
      ImageView workoutsWorkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed twice, as the root and as
      // workoutsExerciseCardRoot.
      return new WorkoutsExerciseCardBinding((ConstraintLayout) rootView, lineVerticalCenter0,
          lineVerticalCenter1, workoutsExerciseCardChange, workoutsExerciseCardCircuit,
          workoutsExerciseCardDuration, workoutsExerciseCardImageCardView, workoutsExerciseCardRest,
          workoutsExerciseCardRoot, workoutsExerciseCardTODO, workoutsExerciseCardTitle,
          workoutsWorkoutImage);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names one missing view only; further absent views surface on later binds once it is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
