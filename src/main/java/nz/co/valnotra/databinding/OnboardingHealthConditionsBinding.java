/*
 * Binds the onboarding_health_conditions layout: seven CheckBoxes (bloodPressure, cholesterol,
 * depression, diabetes, injury, noCondition, otherCondition) plus a Button, an ImageView and a
 * TextView whose ids begin with weightGoalType. bind finds all ten by id, and the private
 * constructor stores them with the ConstraintLayout root. No listener or checked state is set
 * here; the widgets are exposed exactly as the layout defines them.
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

public final class OnboardingHealthConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bloodPressure;

  @NonNull
  public final CheckBox cholesterol;

  @NonNull
  public final CheckBox depression;

  @NonNull
  public final CheckBox diabetes;

  @NonNull
  public final CheckBox injury;

  @NonNull
  public final CheckBox noCondition;

  @NonNull
  public final CheckBox otherCondition;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Seven CheckBox parameters in a row mean a swapped pair in the call from bind would still
   * compile; the order must match the field list.
   */
  private OnboardingHealthConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bloodPressure, @NonNull CheckBox cholesterol, @NonNull CheckBox depression,
      @NonNull CheckBox diabetes, @NonNull CheckBox injury, @NonNull CheckBox noCondition,
      @NonNull CheckBox otherCondition, @NonNull Button weightGoalTypeAllert,
      @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.bloodPressure = bloodPressure;
    this.cholesterol = cholesterol;
    this.depression = depression;
    this.diabetes = diabetes;
    this.injury = injury;
    this.noCondition = noCondition;
    this.otherCondition = otherCondition;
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
  public static OnboardingHealthConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingHealthConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so this method, not LayoutInflater, decides attachment; parent,
    // if non-null, still yields layout params for the root.
    View root = inflater.inflate(R.layout.onboarding_health_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingHealthConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check sets id first; e.g. if only injury is absent, the first four boxes are found, id
    // is R.id.injury at the break, and noCondition through weightGoalTypeTitle are never looked
    // up.
    missingId: {
      id = R.id.bloodPressure;
      CheckBox bloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressure == null) {
        break missingId;
      }

      id = R.id.cholesterol;
      CheckBox cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

      id = R.id.depression;
      CheckBox depression = ViewBindings.findChildViewById(rootView, id);
      if (depression == null) {
        break missingId;
      }

      id = R.id.diabetes;
      CheckBox diabetes = ViewBindings.findChildViewById(rootView, id);
      if (diabetes == null) {
        break missingId;
      }

      id = R.id.injury;
      CheckBox injury = ViewBindings.findChildViewById(rootView, id);
      if (injury == null) {
        break missingId;
      }

      // noCondition is an ordinary CheckBox to this code; nothing here links its state to the
      // other boxes.
      id = R.id.noCondition;
      CheckBox noCondition = ViewBindings.findChildViewById(rootView, id);
      if (noCondition == null) {
        break missingId;
      }

      id = R.id.otherCondition;
      CheckBox otherCondition = ViewBindings.findChildViewById(rootView, id);
      if (otherCondition == null) {
        break missingId;
      }

      // The Button and ImageView ids must match R.id.weightGoalTypeAllert and
      // R.id.weightGoalTypeAllertIcon exactly as declared in the layout.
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

      // Reached only when all ten lookups returned non-null; the cast then also requires the root
      // to be a ConstraintLayout.
      return new OnboardingHealthConditionsBinding((ConstraintLayout) rootView, bloodPressure,
          cholesterol, depression, diabetes, injury, noCondition, otherCondition,
          weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // The message carries the resource name of the first missing view, ending for example in
    // id/diabetes; later missing ids stay unreported until this one exists in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
