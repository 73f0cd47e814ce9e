/*
 * Gives typed access to the views of one program list item: a level area with three difficulty
 * images, duration texts for days and weeks, an equipment button, an image in a card container,
 * level, "new", categories and title texts. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each child by ID in a fixed order and throws naming the first that
 * is absent, so a holder is only built when all sixteen children exist.
 * workoutsProgramListElementRoot is the root itself, taken by cast rather than lookup.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Fields are final and set once through the private constructor, so a holder only comes from bind
 * or the inflate overloads that call it.
 */
public final class WorkoutsProgramListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout; the lookup only checks its ID and type, not that the difficulty
   * images sit inside it.
   */
  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final TextView workoutsProgramListElementCategories;

  /**
   * These three images are separate required fields, so a layout with fewer than three difficulty
   * images makes bind throw at the first missing one.
   */
  @NonNull
  public final ImageView workoutsProgramListElementDifficulty1;

  @NonNull
  public final ImageView workoutsProgramListElementDifficulty2;

  @NonNull
  public final ImageView workoutsProgramListElementDifficulty3;

  @NonNull
  public final TextView workoutsProgramListElementDuration;

  @NonNull
  public final TextView workoutsProgramListElementDurationDays;

  @NonNull
  public final ConstraintLayout workoutsProgramListElementDurationLayout;

  @NonNull
  public final TextView workoutsProgramListElementDurationWeeks;

  @NonNull
  public final ImageButton workoutsProgramListElementEquipment;

  @NonNull
  public final ImageView workoutsProgramListElementImage;

  @NonNull
  public final CardView workoutsProgramListElementImageContainer;

  @NonNull
  public final TextView workoutsProgramListElementLevel;

  @NonNull
  public final TextView workoutsProgramListElementNew;

  /**
   * Same object as rootView; bind assigns it by cast, so it never causes a missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout workoutsProgramListElementRoot;

  @NonNull
  public final TextView workoutsProgramListElementTitle;

  /**
   * Stores each view reference as passed, with no checks; bind supplies only views it has already
   * found non-null.
   */
  private WorkoutsProgramListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout levelLayout, @NonNull TextView workoutsProgramListElementCategories,
      @NonNull ImageView workoutsProgramListElementDifficulty1,
      @NonNull ImageView workoutsProgramListElementDifficulty2,
      @NonNull ImageView workoutsProgramListElementDifficulty3,
      @NonNull TextView workoutsProgramListElementDuration,
      @NonNull TextView workoutsProgramListElementDurationDays,
      @NonNull ConstraintLayout workoutsProgramListElementDurationLayout,
      @NonNull TextView workoutsProgramListElementDurationWeeks,
      @NonNull ImageButton workoutsProgramListElementEquipment,
      @NonNull ImageView workoutsProgramListElementImage,
      @NonNull CardView workoutsProgramListElementImageContainer,
      @NonNull TextView workoutsProgramListElementLevel, @NonNull TextView workoutsProgramListElementNew,
      @NonNull ConstraintLayout workoutsProgramListElementRoot,
      @NonNull TextView workoutsProgramListElementTitle) {
    this.rootView = rootView;
    this.levelLayout = levelLayout;
    this.workoutsProgramListElementCategories = workoutsProgramListElementCategories;
    this.workoutsProgramListElementDifficulty1 = workoutsProgramListElementDifficulty1;
    this.workoutsProgramListElementDifficulty2 = workoutsProgramListElementDifficulty2;
    this.workoutsProgramListElementDifficulty3 = workoutsProgramListElementDifficulty3;
    this.workoutsProgramListElementDuration = workoutsProgramListElementDuration;
    this.workoutsProgramListElementDurationDays = workoutsProgramListElementDurationDays;
    this.workoutsProgramListElementDurationLayout = workoutsProgramListElementDurationLayout;
    this.workoutsProgramListElementDurationWeeks = workoutsProgramListElementDurationWeeks;
    this.workoutsProgramListElementEquipment = workoutsProgramListElementEquipment;
    this.workoutsProgramListElementImage = workoutsProgramListElementImage;
    this.workoutsProgramListElementImageContainer = workoutsProgramListElementImageContainer;
    this.workoutsProgramListElementLevel = workoutsProgramListElementLevel;
    this.workoutsProgramListElementNew = workoutsProgramListElementNew;
    this.workoutsProgramListElementRoot = workoutsProgramListElementRoot;
    this.workoutsProgramListElementTitle = workoutsProgramListElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor sized by a parent's
    // layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added afterwards with
    // addView, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.workouts_program_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsProgramListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the ID of the view that
    // was not found; the normal path returns from inside the block.
    missingId: {
      id = R.id.levelLayout;
      ConstraintLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementCategories;
      TextView workoutsProgramListElementCategories = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementCategories == null) {
        break missingId;
      }

      // The resource IDs carry underscores that the field names drop, so
      // workoutsProgramListElementDifficulty_1 fills workoutsProgramListElementDifficulty1, and
      // the same pattern holds for 2 and 3.
      id = R.id.workoutsProgramListElementDifficulty_1;
      ImageView workoutsProgramListElementDifficulty1 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDifficulty1 == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDifficulty_2;
      ImageView workoutsProgramListElementDifficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDifficulty2 == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDifficulty_3;
      ImageView workoutsProgramListElementDifficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDifficulty3 == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDuration;
      TextView workoutsProgramListElementDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDuration == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDurationDays;
      TextView workoutsProgramListElementDurationDays = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDurationDays == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDurationLayout;
      ConstraintLayout workoutsProgramListElementDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDurationLayout == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementDurationWeeks;
      TextView workoutsProgramListElementDurationWeeks = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementDurationWeeks == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementEquipment;
      ImageButton workoutsProgramListElementEquipment = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementEquipment == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementImage;
      ImageView workoutsProgramListElementImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementImage == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementImageContainer;
      // Assigned to a CardView variable, so the layout element with this ID must be a CardView or
      // a subclass, or the assignment throws ClassCastException.
      CardView workoutsProgramListElementImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementImageContainer == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementLevel;
      TextView workoutsProgramListElementLevel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementLevel == null) {
        break missingId;
      }

      id = R.id.workoutsProgramListElementNew;
      TextView workoutsProgramListElementNew = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementNew == null) {
        break missingId;
      }

      // Taken straight from the root by cast instead of looked up, so id is not changed here; a
      // missing title after this step still reports the title's ID.
      ConstraintLayout workoutsProgramListElementRoot = (ConstraintLayout) rootView;

      id = R.id.workoutsProgramListElementTitle;
      TextView workoutsProgramListElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgramListElementTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for both rootView and workoutsProgramListElementRoot,
      // so both fields refer to the same view.
      return new WorkoutsProgramListItemBinding((ConstraintLayout) rootView, levelLayout,
          workoutsProgramListElementCategories, workoutsProgramListElementDifficulty1,
          workoutsProgramListElementDifficulty2, workoutsProgramListElementDifficulty3,
          workoutsProgramListElementDuration, workoutsProgramListElementDurationDays,
          workoutsProgramListElementDurationLayout, workoutsProgramListElementDurationWeeks,
          workoutsProgramListElementEquipment, workoutsProgramListElementImage,
          workoutsProgramListElementImageContainer, workoutsProgramListElementLevel,
          workoutsProgramListElementNew, workoutsProgramListElementRoot,
          workoutsProgramListElementTitle);
    }
    // Reached only through a break; for example, if the equipment button is absent, id still holds
    // workoutsProgramListElementEquipment and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
