/*
 * Binds the onboarding_pregnant_second layout: the same three check box ids as onboarding_pregnant
 * plus an icon and a title, but no alert button. inflate and bind follow the same path as the
 * other bindings here. The path ends in a single constructor call once all five children are
 * found.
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

public final class OnboardingPregnantSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox breast;

  @NonNull
  public final CheckBox negative;

  @NonNull
  public final CheckBox pregnant;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Plain assignment of the five views and the root; validation is done in bind.
   */
  private OnboardingPregnantSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox breast, @NonNull CheckBox negative, @NonNull CheckBox pregnant,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.breast = breast;
    this.negative = negative;
    this.pregnant = pregnant;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPregnantSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attach and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPregnantSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id differs from onboarding_pregnant, so the breast, negative and pregnant ids
    // resolve to views of this layout only.
    View root = inflater.inflate(R.layout.onboarding_pregnant_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPregnantSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The check boxes are tried first, then weightGoalIcon and weightGoalTitle; the first absent
    // one ends the block.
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

      // The root, cast to ConstraintLayout, becomes the value that getRoot returns.
      return new OnboardingPregnantSecondBinding((ConstraintLayout) rootView, breast, negative,
          pregnant, weightGoalIcon, weightGoalTitle);
    }
    // Builds the message from id as left by the failed lookup, for example R.id.weightGoalIcon
    // when all three check boxes exist but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
