/*
 * Binds the onboarding_relax layout: three check boxes (lowRelax, mediumRelax and maxRelax), plus
 * a button, an icon and a title whose IDs start with weightGoalType. Both inflate overloads end in
 * bind. bind resolves the six views under the root in the order lowRelax, maxRelax, mediumRelax,
 * then the three weightGoalType views. Nothing in the binding links the check boxes to each other,
 * so any rule about choosing between them lies outside it.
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

public final class OnboardingRelaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox lowRelax;

  @NonNull
  public final CheckBox maxRelax;

  @NonNull
  public final CheckBox mediumRelax;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  private OnboardingRelaxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox lowRelax,
      @NonNull CheckBox maxRelax, @NonNull CheckBox mediumRelax,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.lowRelax = lowRelax;
    this.maxRelax = maxRelax;
    this.mediumRelax = mediumRelax;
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
  public static OnboardingRelaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingRelaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached until the addView below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_relax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRelaxBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it. For example, if lowRelax is found and
    // maxRelax is not, id holds R.id.maxRelax, the message names maxRelax, and mediumRelax and the
    // later views are never looked up.
    missingId: {
      id = R.id.lowRelax;
      CheckBox lowRelax = ViewBindings.findChildViewById(rootView, id);
      if (lowRelax == null) {
        break missingId;
      }

      id = R.id.maxRelax;
      CheckBox maxRelax = ViewBindings.findChildViewById(rootView, id);
      if (maxRelax == null) {
        break missingId;
      }

      id = R.id.mediumRelax;
      CheckBox mediumRelax = ViewBindings.findChildViewById(rootView, id);
      if (mediumRelax == null) {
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

      // The root must be a ConstraintLayout for this cast. Constructor arguments follow the lookup
      // order.
      return new OnboardingRelaxBinding((ConstraintLayout) rootView, lowRelax, maxRelax, mediumRelax,
          weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // getResourceName expands the integer id into a package:id/entry name, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
