/*
 * Binds the average sleep onboarding layout to typed fields for four check boxes, a button, an
 * icon and a title. Either inflate overload creates the view tree and passes its root to bind.
 * bind resolves the seven views by id in a fixed order and calls the private constructor only when
 * all of them exist. The first view that is not found ends the bind with a NullPointerException
 * carrying that view's resource name.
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

public final class OnboardingAverageSleepBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; set from the view given to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox highSleep;

  @NonNull
  public final CheckBox lowSleep;

  @NonNull
  public final CheckBox maxSleep;

  @NonNull
  public final CheckBox mediumSleep;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Private, so no instance exists unless bind found all seven views.
   */
  private OnboardingAverageSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox highSleep, @NonNull CheckBox lowSleep, @NonNull CheckBox maxSleep,
      @NonNull CheckBox mediumSleep, @NonNull Button weightGoalTypeAllert,
      @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.highSleep = highSleep;
    this.lowSleep = lowSleep;
    this.maxSleep = maxSleep;
    this.mediumSleep = mediumSleep;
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
  public static OnboardingAverageSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false: the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAverageSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent but false lets the inflater size the root from the parent's layout
    // params while still returning the root itself, not the parent, for bind to search.
    View root = inflater.inflate(R.layout.onboarding_average_sleep, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAverageSleepBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.highSleep;
      CheckBox highSleep = ViewBindings.findChildViewById(rootView, id);
      if (highSleep == null) {
        break missingId;
      }

      id = R.id.lowSleep;
      CheckBox lowSleep = ViewBindings.findChildViewById(rootView, id);
      if (lowSleep == null) {
        break missingId;
      }

      id = R.id.maxSleep;
      CheckBox maxSleep = ViewBindings.findChildViewById(rootView, id);
      if (maxSleep == null) {
        break missingId;
      }

      id = R.id.mediumSleep;
      CheckBox mediumSleep = ViewBindings.findChildViewById(rootView, id);
      if (mediumSleep == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OnboardingAverageSleepBinding((ConstraintLayout) rootView, highSleep, lowSleep,
          maxSleep, mediumSleep, weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // For example, if highSleep, lowSleep and maxSleep are found but mediumSleep is not, the
    // message ends with "nz.co.valnotra:id/mediumSleep". The three views after it are never looked
    // up, so only that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
