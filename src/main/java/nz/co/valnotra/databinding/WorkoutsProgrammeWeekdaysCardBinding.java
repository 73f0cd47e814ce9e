/*
 * Holds typed references to the seven views of the workouts_programme_weekdays_card layout, whose
 * root is a LinearLayout returned by getRoot. Both inflate overloads inflate that layout and pass
 * the result to bind. bind looks up each view by id in a fixed order and throws an exception
 * naming the first id it cannot find. Only when all lookups succeed does it construct the
 * instance, so no partly filled object can exist.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Instances are produced only by bind, through the private constructor, and every field is
 * assigned once there and never changes.
 */
public final class WorkoutsProgrammeWeekdaysCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workoutsWorkoutCardBackground;

  @NonNull
  public final TextView workoutsWorkoutCardDay;

  @NonNull
  public final TextView workoutsWorkoutCardDuration;

  @NonNull
  public final TextView workoutsWorkoutCardInnerDelimiter;

  @NonNull
  public final ConstraintLayout workoutsWorkoutCardRoot;

  @NonNull
  public final Guideline workoutsWorkoutCardStart;

  @NonNull
  public final TextView workoutsWorkoutCardTitle;

  private WorkoutsProgrammeWeekdaysCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workoutsWorkoutCardBackground, @NonNull TextView workoutsWorkoutCardDay,
      @NonNull TextView workoutsWorkoutCardDuration,
      @NonNull TextView workoutsWorkoutCardInnerDelimiter,
      @NonNull ConstraintLayout workoutsWorkoutCardRoot,
      @NonNull Guideline workoutsWorkoutCardStart, @NonNull TextView workoutsWorkoutCardTitle) {
    this.rootView = rootView;
    this.workoutsWorkoutCardBackground = workoutsWorkoutCardBackground;
    this.workoutsWorkoutCardDay = workoutsWorkoutCardDay;
    this.workoutsWorkoutCardDuration = workoutsWorkoutCardDuration;
    this.workoutsWorkoutCardInnerDelimiter = workoutsWorkoutCardInnerDelimiter;
    this.workoutsWorkoutCardRoot = workoutsWorkoutCardRoot;
    this.workoutsWorkoutCardStart = workoutsWorkoutCardStart;
    this.workoutsWorkoutCardTitle = workoutsWorkoutCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsProgrammeWeekdaysCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsProgrammeWeekdaysCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that adding to the parent, when requested, happens in the
    // addView call below.
    View root = inflater.inflate(R.layout.workouts_programme_weekdays_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsProgrammeWeekdaysCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the shared error path after this block; the return inside runs
    // only when all seven views are present.
    missingId: {
      id = R.id.workoutsWorkoutCardBackground;
      ImageView workoutsWorkoutCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardBackground == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutCardDay;
      TextView workoutsWorkoutCardDay = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardDay == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutCardDuration;
      TextView workoutsWorkoutCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardDuration == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutCardInnerDelimiter;
      TextView workoutsWorkoutCardInnerDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardInnerDelimiter == null) {
        break missingId;
      }

      // The inner ConstraintLayout is checked in sequence with the rest, so its absence is
      // reported even when the views meant to sit inside it exist.
      id = R.id.workoutsWorkoutCardRoot;
      ConstraintLayout workoutsWorkoutCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardRoot == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutCardStart;
      Guideline workoutsWorkoutCardStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardStart == null) {
        break missingId;
      }

      id = R.id.workoutsWorkoutCardTitle;
      TextView workoutsWorkoutCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsWorkoutCardTitle == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout; a layout whose top view is another class fails
      // here with a ClassCastException.
      return new WorkoutsProgrammeWeekdaysCardBinding((LinearLayout) rootView,
          workoutsWorkoutCardBackground, workoutsWorkoutCardDay, workoutsWorkoutCardDuration,
          workoutsWorkoutCardInnerDelimiter, workoutsWorkoutCardRoot, workoutsWorkoutCardStart,
          workoutsWorkoutCardTitle);
    }
    // id holds the id from the last lookup attempted, which is the first one that failed. For
    // example, if only the duration text is absent, id is R.id.workoutsWorkoutCardDuration when
    // the break fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
