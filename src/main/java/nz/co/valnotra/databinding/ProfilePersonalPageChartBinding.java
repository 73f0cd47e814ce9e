/*
 * Gives typed, final references to the views of the profile_personal_page_chart layout: a
 * ConstraintLayout with a CombinedChart, several text views, an image, a button, a barrier and a
 * guideline. Both inflate methods end in bind, which looks up eleven children by id in a fixed
 * order and builds an instance only if every lookup succeeds. The first missing view ends the
 * search with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import nz.co.valnotra.R;

public final class ProfilePersonalPageChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are resolved by id like the visible views, so the layout must keep these
   * ids or bind fails.
   */
  @NonNull
  public final Barrier profilePersonalChartBarrier;

  @NonNull
  public final CombinedChart profilePersonalChartChart;

  @NonNull
  public final Guideline profilePersonalChartGuideline;

  @NonNull
  public final TextView profilePersonalChartLabel;

  @NonNull
  public final TextView profilePersonalChartLastUpdate;

  @NonNull
  public final Button profilePersonalChartSpinner;

  @NonNull
  public final TextView profilePersonalChartTextGoal;

  @NonNull
  public final ImageView profilePersonalChartTextGoalLine;

  @NonNull
  public final TextView profilePersonalChartTextGoalValue;

  @NonNull
  public final TextView profilePersonalChartTextMax;

  @NonNull
  public final TextView profilePersonalChartTextMin;

  /**
   * Reached only from bind, with every argument already checked. Six parameters are TextView, so
   * the argument order in bind's call is what keeps each field on the right view.
   */
  private ProfilePersonalPageChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier profilePersonalChartBarrier,
      @NonNull CombinedChart profilePersonalChartChart,
      @NonNull Guideline profilePersonalChartGuideline, @NonNull TextView profilePersonalChartLabel,
      @NonNull TextView profilePersonalChartLastUpdate, @NonNull Button profilePersonalChartSpinner,
      @NonNull TextView profilePersonalChartTextGoal,
      @NonNull ImageView profilePersonalChartTextGoalLine,
      @NonNull TextView profilePersonalChartTextGoalValue, @NonNull TextView profilePersonalChartTextMax,
      @NonNull TextView profilePersonalChartTextMin) {
    this.rootView = rootView;
    this.profilePersonalChartBarrier = profilePersonalChartBarrier;
    this.profilePersonalChartChart = profilePersonalChartChart;
    this.profilePersonalChartGuideline = profilePersonalChartGuideline;
    this.profilePersonalChartLabel = profilePersonalChartLabel;
    this.profilePersonalChartLastUpdate = profilePersonalChartLastUpdate;
    this.profilePersonalChartSpinner = profilePersonalChartSpinner;
    this.profilePersonalChartTextGoal = profilePersonalChartTextGoal;
    this.profilePersonalChartTextGoalLine = profilePersonalChartTextGoalLine;
    this.profilePersonalChartTextGoalValue = profilePersonalChartTextGoalValue;
    this.profilePersonalChartTextMax = profilePersonalChartTextMax;
    this.profilePersonalChartTextMin = profilePersonalChartTextMin;
  }

  /**
   * Returns the ConstraintLayout root; all public fields are views under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy and the root gets no parent layout params.
   */
  @NonNull
  public static ProfilePersonalPageChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching; when attachToParent is true the root is
   * added to parent by hand, which requires parent to be non-null. Because bind runs afterwards, a
   * missing view throws with the root already added.
   */
  @NonNull
  public static ProfilePersonalPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_page_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven views in declaration order and returns only when all exist. The search
   * stops at the first null: if profilePersonalChartSpinner and profilePersonalChartTextMin are
   * both missing, the message names profilePersonalChartSpinner, and no lookup after it runs.
   */
  @NonNull
  public static ProfilePersonalPageChartBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.profilePersonalChartBarrier;
      Barrier profilePersonalChartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartBarrier == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartChart;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not a CombinedChart throws ClassCastException on this line instead of reaching the
      // null check.
      CombinedChart profilePersonalChartChart = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartChart == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartGuideline;
      Guideline profilePersonalChartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartGuideline == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartLabel;
      TextView profilePersonalChartLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartLabel == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartLastUpdate;
      TextView profilePersonalChartLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartLastUpdate == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartSpinner;
      Button profilePersonalChartSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartSpinner == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartTextGoal;
      TextView profilePersonalChartTextGoal = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartTextGoal == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartTextGoalLine;
      ImageView profilePersonalChartTextGoalLine = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartTextGoalLine == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartTextGoalValue;
      TextView profilePersonalChartTextGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartTextGoalValue == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartTextMax;
      TextView profilePersonalChartTextMax = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartTextMax == null) {
        break missingId;
      }

      id = R.id.profilePersonalChartTextMin;
      TextView profilePersonalChartTextMin = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChartTextMin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ProfilePersonalPageChartBinding((ConstraintLayout) rootView,
          profilePersonalChartBarrier, profilePersonalChartChart, profilePersonalChartGuideline,
          profilePersonalChartLabel, profilePersonalChartLastUpdate, profilePersonalChartSpinner,
          profilePersonalChartTextGoal, profilePersonalChartTextGoalLine,
          profilePersonalChartTextGoalValue, profilePersonalChartTextMax, profilePersonalChartTextMin);
    }
    // getResourceName expands the numeric id into package:id/entry form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
