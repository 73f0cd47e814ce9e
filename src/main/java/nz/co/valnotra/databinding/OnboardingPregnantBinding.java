/*
 * Binds the onboarding_pregnant layout: three check boxes, an alert button with its icon, and a
 * title text. Control runs from either inflate method into bind, which resolves the six children
 * by id. The binding is constructed only when none of them is missing. The returned object is a
 * fixed set of references into the view tree and holds no other state.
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

/**
 * Final class with a private constructor, so inflate and bind are the only ways to obtain an
 * instance.
 */
public final class OnboardingPregnantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox breast;

  @NonNull
  public final CheckBox negative;

  @NonNull
  public final CheckBox pregnant;

  /**
   * The button and icon ids share the weightGoalTypeAllert prefix with the physical-ability
   * binding, but each binding searches only its own root.
   */
  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  private OnboardingPregnantBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox breast,
      @NonNull CheckBox negative, @NonNull CheckBox pregnant,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.breast = breast;
    this.negative = negative;
    this.pregnant = pregnant;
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
  public static OnboardingPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that neither supplies layout parameters from a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; bind later requires that
    // root to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.onboarding_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPregnantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup so that, on a break, it names the child that was just
    // found missing.
    missingId: {
      id = R.id.breast;
      CheckBox breast = ViewBindings.findChildViewById(rootView, id);
      if (breast == null) {
        break missingId;
      }

      id = R.id.negative;
      CheckBox negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.pregnant;
      CheckBox pregnant = ViewBindings.findChildViewById(rootView, id);
      if (pregnant == null) {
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

      // Reached only after all six lookups succeeded, so each argument is non-null.
      return new OnboardingPregnantBinding((ConstraintLayout) rootView, breast, negative, pregnant,
          weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // Example: a layout without the pregnant check box reaches here with id equal to
    // R.id.pregnant, after breast and negative were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
