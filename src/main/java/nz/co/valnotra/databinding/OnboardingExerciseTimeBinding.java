/*
 * Inflates or wraps the onboarding_exercise_time layout and holds typed references to six of its
 * child views. Both inflate overloads end in bind, which can also be called on an existing view
 * tree. bind finds every view before it builds the object, so a returned instance has no null
 * field. If a view is absent, bind throws NullPointerException naming that view's id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingExerciseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox maxTime;

  @NonNull
  public final CheckBox mediumTime;

  @NonNull
  public final CheckBox minTime;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  private OnboardingExerciseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox maxTime, @NonNull CheckBox mediumTime, @NonNull CheckBox minTime,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.maxTime = maxTime;
    this.mediumTime = mediumTime;
    this.minTime = minTime;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingExerciseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingExerciseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, while a non-null
    // parent still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.onboarding_exercise_time, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingExerciseTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view: if maxTime
    // is found but mediumTime is not, the second break runs, later ids are never searched, and the
    // message names mediumTime.
    missingId: {
      id = R.id.maxTime;
      CheckBox maxTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTime == null) {
        break missingId;
      }

      id = R.id.mediumTime;
      CheckBox mediumTime = ViewBindings.findChildViewById(rootView, id);
      if (mediumTime == null) {
        break missingId;
      }

      id = R.id.minTime;
      CheckBox minTime = ViewBindings.findChildViewById(rootView, id);
      if (minTime == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeAllert;
      Button weightGoalTypeAllert = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeAllert == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeAllertIcon;
      ImageView weightGoalTypeAllertIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeAllertIcon == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeTitle;
      TextView weightGoalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTypeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new OnboardingExerciseTimeBinding((ConstraintLayout) rootView, maxTime, mediumTime,
          minTime, weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
