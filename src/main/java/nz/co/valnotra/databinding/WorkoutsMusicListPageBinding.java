/*
 * Wraps the workouts_music_list_page layout so callers reach its views through typed final fields
 * instead of repeated id lookups. The inflate methods build the view tree and pass it to bind.
 * bind treats the root itself as layoutPlayPage, looks up the six required children once, and
 * either returns a fully filled instance or throws a NullPointerException naming the first id it
 * could not find. The fields never change after construction, so a binding stays tied to the one
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsMusicListPageBinding implements ViewBinding {
  /**
   * Holds the same object as layoutPlayPage, because both come from the one root view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPlayPage;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button workoutsMusicBack;

  @NonNull
  public final ImageView workoutsMusicIcon;

  @NonNull
  public final RecyclerView workoutsMusicRecycler;

  @NonNull
  public final TextView workoutsMusicTitle;

  private WorkoutsMusicListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPlayPage, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight, @NonNull Button workoutsMusicBack,
      @NonNull ImageView workoutsMusicIcon, @NonNull RecyclerView workoutsMusicRecycler,
      @NonNull TextView workoutsMusicTitle) {
    this.rootView = rootView;
    this.layoutPlayPage = layoutPlayPage;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsMusicBack = workoutsMusicBack;
    this.workoutsMusicIcon = workoutsMusicIcon;
    this.workoutsMusicRecycler = workoutsMusicRecycler;
    this.workoutsMusicTitle = workoutsMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsMusicListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsMusicListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match the container's
    // type, while false keeps the view detached. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.workouts_music_list_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsMusicListPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. Reaching the return means every lookup succeeded.
    missingId: {
      // The root itself serves as layoutPlayPage, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is looked up.
      ConstraintLayout layoutPlayPage = (ConstraintLayout) rootView;

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.workoutsMusicBack;
      Button workoutsMusicBack = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicBack == null) {
        break missingId;
      }

      id = R.id.workoutsMusicIcon;
      ImageView workoutsMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicIcon == null) {
        break missingId;
      }

      id = R.id.workoutsMusicRecycler;
      RecyclerView workoutsMusicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsMusicTitle;
      TextView workoutsMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicTitle == null) {
        break missingId;
      }

      return new WorkoutsMusicListPageBinding((ConstraintLayout) rootView, layoutPlayPage,
          lineVerticalLeft, lineVerticalRight, workoutsMusicBack, workoutsMusicIcon,
          workoutsMusicRecycler, workoutsMusicTitle);
    }
    // getResourceName gives a full name in the form package:id/name, for example ending in
    // id/workoutsMusicTitle. If several children are absent, only the first one in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
