/*
 * Holds typed references to the views of the onboarding_health_conditions_second layout, so
 * callers reach its checkboxes, alert text, icon and title through fields instead of looking them
 * up by id. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child in a fixed order and calls the private constructor only when every one is
 * present; otherwise it throws. Each field is final and set once in the constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingHealthConditionsSecondBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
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
  public final TextView healthConditionsAlert;

  @NonNull
  public final CheckBox injury;

  @NonNull
  public final CheckBox noCondition;

  @NonNull
  public final CheckBox otherCondition;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Private, so an instance can come only from bind, which has already checked that no argument is
   * null.
   */
  private OnboardingHealthConditionsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bloodPressure, @NonNull CheckBox cholesterol, @NonNull CheckBox depression,
      @NonNull CheckBox diabetes, @NonNull TextView healthConditionsAlert,
      @NonNull CheckBox injury, @NonNull CheckBox noCondition, @NonNull CheckBox otherCondition,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.bloodPressure = bloodPressure;
    this.cholesterol = cholesterol;
    this.depression = depression;
    this.diabetes = diabetes;
    this.healthConditionsAlert = healthConditionsAlert;
    this.injury = injury;
    this.noCondition = noCondition;
    this.otherCondition = otherCondition;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a caller attaches or
   * sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params.
   */
  @NonNull
  public static OnboardingHealthConditionsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static OnboardingHealthConditionsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.onboarding_health_conditions_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that attachToParent already added stays in parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only a freshly inflated one, but rootView must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static OnboardingHealthConditionsSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id holding the first id not found. If
    // both cholesterol and injury are absent, cholesterol is the one reported.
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

      id = R.id.healthConditionsAlert;
      TextView healthConditionsAlert = ViewBindings.findChildViewById(rootView, id);
      if (healthConditionsAlert == null) {
        break missingId;
      }

      id = R.id.injury;
      CheckBox injury = ViewBindings.findChildViewById(rootView, id);
      if (injury == null) {
        break missingId;
      }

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

      id = R.id.weightGoalIcon;
      ImageView weightGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalIcon == null) {
        break missingId;
      }

      id = R.id.weightGoalTitle;
      TextView weightGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded.
      return new OnboardingHealthConditionsSecondBinding((ConstraintLayout) rootView, bloodPressure,
          cholesterol, depression, diabetes, healthConditionsAlert, injury, noCondition,
          otherCondition, weightGoalIcon, weightGoalTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
