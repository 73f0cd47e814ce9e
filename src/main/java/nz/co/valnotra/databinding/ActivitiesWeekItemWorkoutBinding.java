/*
 * Holds the views of the activities_week_item_workout layout: a barrier, a border view, two text
 * views and a LinearLayout. The ConstraintLayout root is also exposed a second time as
 * activitiesWeekItemRoot. bind finds five children by id and casts the root for that extra field.
 * If any child is missing, bind throws with the name of the first one. The inflate overloads
 * create the tree and pass it to bind.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesWeekItemWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier activitiesWeekItemBarrier;

  /**
   * This field is typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View activitiesWeekItemBorder;

  @NonNull
  public final TextView activitiesWeekItemDayNum;

  @NonNull
  public final TextView activitiesWeekItemDayText;

  /**
   * This is the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout activitiesWeekItemRoot;

  @NonNull
  public final LinearLayout activitiesWeekItemWorkoutsLayout;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ActivitiesWeekItemWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier activitiesWeekItemBarrier, @NonNull View activitiesWeekItemBorder,
      @NonNull TextView activitiesWeekItemDayNum, @NonNull TextView activitiesWeekItemDayText,
      @NonNull ConstraintLayout activitiesWeekItemRoot,
      @NonNull LinearLayout activitiesWeekItemWorkoutsLayout) {
    this.rootView = rootView;
    this.activitiesWeekItemBarrier = activitiesWeekItemBarrier;
    this.activitiesWeekItemBorder = activitiesWeekItemBorder;
    this.activitiesWeekItemDayNum = activitiesWeekItemDayNum;
    this.activitiesWeekItemDayText = activitiesWeekItemDayText;
    this.activitiesWeekItemRoot = activitiesWeekItemRoot;
    this.activitiesWeekItemWorkoutsLayout = activitiesWeekItemWorkoutsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards; attachToParent set to true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activities_week_item_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesWeekItemWorkoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the missing view. For example, without
    // activitiesWeekItemDayText, the barrier, border and day number are found and the error names
    // activitiesWeekItemDayText.
    missingId: {
      id = R.id.activitiesWeekItemBarrier;
      Barrier activitiesWeekItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemBarrier == null) {
        break missingId;
      }

      id = R.id.activitiesWeekItemBorder;
      View activitiesWeekItemBorder = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemBorder == null) {
        break missingId;
      }

      id = R.id.activitiesWeekItemDayNum;
      TextView activitiesWeekItemDayNum = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemDayNum == null) {
        break missingId;
      }

      id = R.id.activitiesWeekItemDayText;
      TextView activitiesWeekItemDayText = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemDayText == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a failure on the next lookup
      // still reports activitiesWeekItemWorkoutsLayout. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before that lookup runs.
      ConstraintLayout activitiesWeekItemRoot = (ConstraintLayout) rootView;

      id = R.id.activitiesWeekItemWorkoutsLayout;
      LinearLayout activitiesWeekItemWorkoutsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekItemWorkoutsLayout == null) {
        break missingId;
      }

      return new ActivitiesWeekItemWorkoutBinding((ConstraintLayout) rootView,
          activitiesWeekItemBarrier, activitiesWeekItemBorder, activitiesWeekItemDayNum,
          activitiesWeekItemDayText, activitiesWeekItemRoot, activitiesWeekItemWorkoutsLayout);
    }
    // The id is resolved to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
