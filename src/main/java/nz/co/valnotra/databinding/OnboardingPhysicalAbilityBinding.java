/*
 * Binds the onboarding_physical_ability layout: four check boxes, a button, an icon and a title
 * text, seven children in all. inflate builds the view tree and delegates to bind. bind resolves
 * the children in a fixed order and either returns a fully populated binding or throws on the
 * first absent one. No static state is kept, and each call returns a new binding object.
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

public final class OnboardingPhysicalAbilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox abilityHigh;

  @NonNull
  public final CheckBox abilityLow;

  @NonNull
  public final CheckBox abilityMax;

  @NonNull
  public final CheckBox abilityMedium;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Stores the references as given; no lookups or checks happen here, because bind has already
   * done them.
   */
  private OnboardingPhysicalAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox abilityHigh, @NonNull CheckBox abilityLow, @NonNull CheckBox abilityMax,
      @NonNull CheckBox abilityMedium, @NonNull Button weightGoalTypeAllert,
      @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.abilityHigh = abilityHigh;
    this.abilityLow = abilityLow;
    this.abilityMax = abilityMax;
    this.abilityMedium = abilityMedium;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static OnboardingPhysicalAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this form never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPhysicalAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.onboarding_physical_ability, parent, false);
    if (attachToParent) {
      // This runs before bind, so the parent already holds the view even if bind then throws for a
      // missing child; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPhysicalAbilityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported: abilityHigh is tried first and
    // weightGoalTypeTitle last.
    missingId: {
      id = R.id.abilityHigh;
      CheckBox abilityHigh = ViewBindings.findChildViewById(rootView, id);
      if (abilityHigh == null) {
        break missingId;
      }

      id = R.id.abilityLow;
      CheckBox abilityLow = ViewBindings.findChildViewById(rootView, id);
      if (abilityLow == null) {
        break missingId;
      }

      id = R.id.abilityMax;
      CheckBox abilityMax = ViewBindings.findChildViewById(rootView, id);
      if (abilityMax == null) {
        break missingId;
      }

      id = R.id.abilityMedium;
      CheckBox abilityMedium = ViewBindings.findChildViewById(rootView, id);
      if (abilityMedium == null) {
        break missingId;
      }

      id = R.id.weightGoalTypeAllert;
      // The Button type is applied at this assignment, so a view with this id but of another type
      // throws ClassCastException instead of yielding null.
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

      return new OnboardingPhysicalAbilityBinding((ConstraintLayout) rootView, abilityHigh,
          abilityLow, abilityMax, abilityMedium, weightGoalTypeAllert, weightGoalTypeAllertIcon,
          weightGoalTypeTitle);
    }
    // getResourceName turns the int id back into a readable name; for example, R.id.abilityMax
    // gives a name ending in id/abilityMax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
