/*
 * Turns the activities_week_item_workout_card layout into typed fields. The static inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and hands them all to the private constructor, so a binding exists only when every required view
 * was found. If one is missing, bind throws a NullPointerException naming the first missing id,
 * and no partial binding is returned.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesWeekItemWorkoutCardBinding implements ViewBinding {
  /**
   * Same object as activitiesWeekItemWorkoutCardTitle, because bind fills both from the one root
   * view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton activitiesWeekButtonRemove;

  @NonNull
  public final CardView activitiesWeekItemWorkoutCardTitle;

  @NonNull
  public final ConstraintLayout activitiesWeekItemWorkoutCardTitleRoot;

  @NonNull
  public final TextView activitiesWeekItemWorkoutDuration;

  @NonNull
  public final TextView activitiesWeekItemWorkoutTitle;

  /**
   * Only bind calls this, after each searched view was checked for null.
   */
  private ActivitiesWeekItemWorkoutCardBinding(@NonNull CardView rootView,
      @NonNull ImageButton activitiesWeekButtonRemove,
      @NonNull CardView activitiesWeekItemWorkoutCardTitle,
      @NonNull ConstraintLayout activitiesWeekItemWorkoutCardTitleRoot,
      @NonNull TextView activitiesWeekItemWorkoutDuration,
      @NonNull TextView activitiesWeekItemWorkoutTitle) {
    this.rootView = rootView;
    this.activitiesWeekButtonRemove = activitiesWeekButtonRemove;
    this.activitiesWeekItemWorkoutCardTitle = activitiesWeekItemWorkoutCardTitle;
    this.activitiesWeekItemWorkoutCardTitleRoot = activitiesWeekItemWorkoutCardTitleRoot;
    this.activitiesWeekItemWorkoutDuration = activitiesWeekItemWorkoutDuration;
    this.activitiesWeekItemWorkoutTitle = activitiesWeekItemWorkoutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout
    // parameters. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activities_week_item_workout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // view not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.activitiesWeekButtonRemove;
      ImageButton activitiesWeekButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekButtonRemove == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id search, so this step never breaks out
      // of the block. It throws ClassCastException if the layout's root is not a CardView.
      CardView activitiesWeekItemWorkoutCardTitle = (CardView) rootView;

      id = R.id.activitiesWeekItemWorkoutCardTitleRoot;
      ConstraintLayout activitiesWeekItemWorkoutCardTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemWorkoutCardTitleRoot == null) {
        break missingId;
      }

      id = R.id.activitiesWeekItemWorkoutDuration;
      TextView activitiesWeekItemWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemWorkoutDuration == null) {
        break missingId;
      }

      id = R.id.activitiesWeekItemWorkoutTitle;
      TextView activitiesWeekItemWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemWorkoutTitle == null) {
        break missingId;
      }

      return new ActivitiesWeekItemWorkoutCardBinding((CardView) rootView,
          activitiesWeekButtonRemove, activitiesWeekItemWorkoutCardTitle,
          activitiesWeekItemWorkoutCardTitleRoot, activitiesWeekItemWorkoutDuration,
          activitiesWeekItemWorkoutTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
