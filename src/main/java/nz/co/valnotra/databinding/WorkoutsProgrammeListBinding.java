/*
 * Holds typed references to the six views of the workouts_programme_list layout, with its
 * ConstraintLayout root kept private behind getRoot. Each inflate overload inflates the layout and
 * passes the result to bind. bind checks the ids one after another and either builds the instance
 * or throws an exception naming the first view that is missing. Once built, the object only
 * exposes the views it found; it keeps no other state.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * The private constructor means bind is the only way to get an instance, so all six public fields
 * are guaranteed non-null.
 */
public final class WorkoutsProgrammeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View workoutsProgrammeListAtHomeMaskBottom;

  @NonNull
  public final View workoutsProgrammeListAtHomeMaskTop;

  @NonNull
  public final TextView workoutsProgrammeListDebugText;

  @NonNull
  public final ImageView workoutsProgrammeListImage;

  @NonNull
  public final TextView workoutsProgrammeListSubtitle;

  @NonNull
  public final TextView workoutsProgrammeListTitle;

  private WorkoutsProgrammeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View workoutsProgrammeListAtHomeMaskBottom,
      @NonNull View workoutsProgrammeListAtHomeMaskTop,
      @NonNull TextView workoutsProgrammeListDebugText,
      @NonNull ImageView workoutsProgrammeListImage,
      @NonNull TextView workoutsProgrammeListSubtitle,
      @NonNull TextView workoutsProgrammeListTitle) {
    this.rootView = rootView;
    this.workoutsProgrammeListAtHomeMaskBottom = workoutsProgrammeListAtHomeMaskBottom;
    this.workoutsProgrammeListAtHomeMaskTop = workoutsProgrammeListAtHomeMaskTop;
    this.workoutsProgrammeListDebugText = workoutsProgrammeListDebugText;
    this.workoutsProgrammeListImage = workoutsProgrammeListImage;
    this.workoutsProgrammeListSubtitle = workoutsProgrammeListSubtitle;
    this.workoutsProgrammeListTitle = workoutsProgrammeListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsProgrammeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsProgrammeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the addView call below, so the
    // parent's params still shape the inflated root.
    View root = inflater.inflate(R.layout.workouts_programme_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsProgrammeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with the bottom mask, so when several ids are absent
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.workoutsProgrammeListAtHomeMaskBottom;
      View workoutsProgrammeListAtHomeMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListAtHomeMaskBottom == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeListAtHomeMaskTop;
      View workoutsProgrammeListAtHomeMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListAtHomeMaskTop == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeListDebugText;
      TextView workoutsProgrammeListDebugText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListDebugText == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeListImage;
      ImageView workoutsProgrammeListImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListImage == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeListSubtitle;
      TextView workoutsProgrammeListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListSubtitle == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeListTitle;
      TextView workoutsProgrammeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeListTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's top view
      // is of another class.
      return new WorkoutsProgrammeListBinding((ConstraintLayout) rootView,
          workoutsProgrammeListAtHomeMaskBottom, workoutsProgrammeListAtHomeMaskTop,
          workoutsProgrammeListDebugText, workoutsProgrammeListImage, workoutsProgrammeListSubtitle,
          workoutsProgrammeListTitle);
    }
    // Example: if only the title is missing, the five earlier lookups succeed, id ends as
    // R.id.workoutsProgrammeListTitle, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
