/*
 * Binds one workouts list item: a ConstraintLayout root holding the dayTitle TextView and a
 * RecyclerView, with the root also exposed as rtwListElementRoot. inflate creates the row
 * detached, attaches it only when asked, then hands it to bind, which looks up the two children
 * and fails on the first one missing.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  /**
   * The nested RecyclerView is only bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView lifetimeWorkoutRecyclerView;

  /**
   * Same object as rootView, assigned from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout rtwListElementRoot;

  private WorkoutsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull RecyclerView lifetimeWorkoutRecyclerView,
      @NonNull ConstraintLayout rtwListElementRoot) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.lifetimeWorkoutRecyclerView = lifetimeWorkoutRecyclerView;
    this.rtwListElementRoot = rtwListElementRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root, not the parent, so bind receives the item's own
    // tree.
    View root = inflater.inflate(R.layout.workouts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With dayTitle found and lifetimeWorkoutRecyclerView absent, the block exits with id equal to
    // R.id.lifetimeWorkoutRecyclerView.
    missingId: {
      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.lifetimeWorkoutRecyclerView;
      RecyclerView lifetimeWorkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeWorkoutRecyclerView == null) {
        break missingId;
      }

      // The cast runs after both lookups and before construction; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rtwListElementRoot = (ConstraintLayout) rootView;

      return new WorkoutsListItemBinding((ConstraintLayout) rootView, dayTitle,
          lifetimeWorkoutRecyclerView, rtwListElementRoot);
    }
    // Gives a name such as "nz.co.valnotra:id/dayTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
