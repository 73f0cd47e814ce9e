/*
 * Binds the age group onboarding layout to typed fields for four check boxes, a button, an icon
 * and a title. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the seven views by id in declaration order and calls the private constructor only when
 * all of them are present. The first missing view aborts the bind with a NullPointerException
 * naming its id.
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

public final class OnboardingAgeGroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the root here after casting it to ConstraintLayout.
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
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private OnboardingAgeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox highAge,
      @NonNull CheckBox lowAge, @NonNull CheckBox maxAge, @NonNull CheckBox mediumAge,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.highAge = highAge;
    this.lowAge = lowAge;
    this.maxAge = maxAge;
    this.mediumAge = mediumAge;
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
  public static OnboardingAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it,
    // while the attachment is left to addView below, so the inflated root rather than the parent
    // is what reaches bind.
    View root = inflater.inflate(R.layout.onboarding_age_group, parent, false);
    // A true flag with a null parent cannot work, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAgeGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block, leaving id set to the view that was not found.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new OnboardingAgeGroupBinding((ConstraintLayout) rootView, highAge, lowAge, maxAge,
          mediumAge, weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // For example, if highAge and lowAge are found but maxAge is not, the message ends with
    // "nz.co.valnotra:id/maxAge" and mediumAge is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
