/*
 * Binds the second age group layout to typed fields for four check boxes, an icon and a title. An
 * inflate overload builds the tree from its layout resource and hands the root to bind. bind looks
 * up the six views in declaration order and stops at the first one not found with a
 * NullPointerException naming its id, so a returned binding always has every field set.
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

public final class OnboardingAgeGroupSecondBinding implements ViewBinding {
  /**
   * Reached through getRoot only; it holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox highAge;

  @NonNull
  public final CheckBox lowAge;

  @NonNull
  public final CheckBox maxAge;

  @NonNull
  public final CheckBox mediumAge;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Private, so bind is the only route to an instance, and only once all six lookups have
   * succeeded.
   */
  private OnboardingAgeGroupSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox highAge, @NonNull CheckBox lowAge, @NonNull CheckBox maxAge,
      @NonNull CheckBox mediumAge, @NonNull ImageView weightGoalIcon,
      @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.highAge = highAge;
    this.lowAge = lowAge;
    this.maxAge = maxAge;
    this.mediumAge = mediumAge;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAgeGroupSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAgeGroupSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent with false gives the root parent-based layout params but
    // keeps the inflated root as the return value, which bind needs.
    View root = inflater.inflate(R.layout.onboarding_age_group_second, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAgeGroupSecondBinding bind(@NonNull View rootView) {
    int id;
    // Holds the lookups; a break leaves id on the view that was missing.
    missingId: {
      id = R.id.highAge;
      CheckBox highAge = ViewBindings.findChildViewById(rootView, id);
      if (highAge == null) {
        break missingId;
      }

      id = R.id.lowAge;
      CheckBox lowAge = ViewBindings.findChildViewById(rootView, id);
      if (lowAge == null) {
        break missingId;
      }

      id = R.id.maxAge;
      CheckBox maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }

      id = R.id.mediumAge;
      CheckBox mediumAge = ViewBindings.findChildViewById(rootView, id);
      if (mediumAge == null) {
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new OnboardingAgeGroupSecondBinding((ConstraintLayout) rootView, highAge, lowAge,
          maxAge, mediumAge, weightGoalIcon, weightGoalTitle);
    }
    // For example, a layout lacking weightGoalIcon fails with a message ending
    // "nz.co.valnotra:id/weightGoalIcon", and weightGoalTitle is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
