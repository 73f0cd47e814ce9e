/*
 * Binds the onboarding_sex_at_birth layout: three check boxes (female, intersex and male), plus a
 * button, an icon and a title whose IDs start with weightGoalType. Both inflate overloads inflate
 * the root and hand it to bind. bind finds the six views in a fixed order and either builds the
 * binding or throws, naming the first missing ID. The binding does not tie the check boxes
 * together, so keeping one of them selected is up to the code that uses these fields.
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

public final class OnboardingSexAtBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox female;

  @NonNull
  public final CheckBox intersex;

  @NonNull
  public final CheckBox male;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  private OnboardingSexAtBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox female, @NonNull CheckBox intersex, @NonNull CheckBox male,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.female = female;
    this.intersex = intersex;
    this.male = male;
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
  public static OnboardingSexAtBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSexAtBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand keeps attaching optional. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.onboarding_sex_at_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSexAtBirthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was missing. For example,
    // if female is found but intersex is not, the message names intersex, and male and the
    // weightGoalType views are not searched.
    missingId: {
      id = R.id.female;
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

      // The root must be a ConstraintLayout for this cast. Arguments are passed in the same order
      // the views were found.
      return new OnboardingSexAtBirthBinding((ConstraintLayout) rootView, female, intersex, male,
          weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // getResourceName converts the integer id into its package:id/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
