/*
 * Gives typed access to the views of the onboarding_sex_at_birth_second layout, which has three
 * check boxes, an icon and a title. Control runs from either inflate overload into bind. bind
 * resolves each view by ID and is the only caller of the private constructor, so every instance
 * holds non-null references into one view tree. Nothing is cached or looked up again after bind
 * returns.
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

public final class OnboardingSexAtBirthSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox female;

  @NonNull
  public final CheckBox intersex;

  @NonNull
  public final CheckBox male;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  private OnboardingSexAtBirthSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox female, @NonNull CheckBox intersex, @NonNull CheckBox male,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.female = female;
    this.intersex = intersex;
    this.male = male;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSexAtBirthSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSexAtBirthSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. Attach is
    // fixed at false because the add happens below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_sex_at_birth_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSexAtBirthSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id keeps the last ID tried, so a break names the first view
    // not found. For example, if female is found but intersex is not, the message ends in
    // id/intersex.
    missingId: {
      id = R.id.female;
      // The found view is cast to the variable's type, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      CheckBox female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.intersex;
      CheckBox intersex = ViewBindings.findChildViewById(rootView, id);
      if (intersex == null) {
        break missingId;
      }

      id = R.id.male;
      CheckBox male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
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

      // The cast is unchecked: a root that is not a ConstraintLayout throws ClassCastException
      // here even after all five lookups succeed.
      return new OnboardingSexAtBirthSecondBinding((ConstraintLayout) rootView, female, intersex,
          male, weightGoalIcon, weightGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
