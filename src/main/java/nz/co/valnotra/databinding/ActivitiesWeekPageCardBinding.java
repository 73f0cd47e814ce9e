/*
 * Maps the activities_week_page_card layout, whose root is a RelativeLayout, onto five typed child
 * views. Both inflate overloads end in bind. bind searches the tree for each required id in turn
 * and constructs the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesWeekPageCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; none of the five public fields refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout activitiesWeekCard;

  @NonNull
  public final Button activitiesWeekCardAddPersonal;

  @NonNull
  public final LinearLayout activitiesWeekCardLayoutWorkouts;

  @NonNull
  public final TextView activitiesWeekCardPeriod;

  @NonNull
  public final TextView activitiesWeekCardTitle;

  /**
   * Private so that every instance comes from bind, with all five views already checked non-null.
   */
  private ActivitiesWeekPageCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout activitiesWeekCard,
      @NonNull Button activitiesWeekCardAddPersonal,
      @NonNull LinearLayout activitiesWeekCardLayoutWorkouts,
      @NonNull TextView activitiesWeekCardPeriod, @NonNull TextView activitiesWeekCardTitle) {
    this.rootView = rootView;
    this.activitiesWeekCard = activitiesWeekCard;
    this.activitiesWeekCardAddPersonal = activitiesWeekCardAddPersonal;
    this.activitiesWeekCardLayoutWorkouts = activitiesWeekCardLayoutWorkouts;
    this.activitiesWeekCardPeriod = activitiesWeekCardPeriod;
    this.activitiesWeekCardTitle = activitiesWeekCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesWeekPageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesWeekPageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is handled by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activities_week_page_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesWeekPageCardBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search leaves id on the failing view. For example, if the first three
    // lookups succeed and activitiesWeekCardPeriod is missing, the message names
    // activitiesWeekCardPeriod.
    missingId: {
      id = R.id.activitiesWeekCard;
      ConstraintLayout activitiesWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCard == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCardAddPersonal;
      // The declared type Button fixes what the view with this id must be. A view of another type
      // fails with ClassCastException rather than returning null.
      Button activitiesWeekCardAddPersonal = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCardAddPersonal == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCardLayoutWorkouts;
      LinearLayout activitiesWeekCardLayoutWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCardLayoutWorkouts == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCardPeriod;
      TextView activitiesWeekCardPeriod = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCardPeriod == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCardTitle;
      TextView activitiesWeekCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCardTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException even after all five children were found.
      return new ActivitiesWeekPageCardBinding((RelativeLayout) rootView, activitiesWeekCard,
          activitiesWeekCardAddPersonal, activitiesWeekCardLayoutWorkouts, activitiesWeekCardPeriod,
          activitiesWeekCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
