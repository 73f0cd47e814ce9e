/*
 * Inflates or wraps the onboarding_gender_identities layout and holds typed references to seven
 * child views: four check boxes, a button, an image and a title text view. The inflate overloads
 * lead to bind, which looks up every view by id in a fixed order and constructs the object only
 * when all are found. An absent view stops the lookups and throws NullPointerException naming that
 * view's id. A view of the wrong type throws ClassCastException at its assignment.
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

public final class OnboardingGenderIdentitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox man;

  @NonNull
  public final CheckBox nonBinary;

  @NonNull
  public final CheckBox notToAnswer;

  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  @NonNull
  public final CheckBox woman;

  private OnboardingGenderIdentitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox man, @NonNull CheckBox nonBinary, @NonNull CheckBox notToAnswer,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle, @NonNull CheckBox woman) {
    this.rootView = rootView;
    this.man = man;
    this.nonBinary = nonBinary;
    this.notToAnswer = notToAnswer;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
    this.woman = woman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGenderIdentitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGenderIdentitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the new root; attaching to parent happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.onboarding_gender_identities, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGenderIdentitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // woman is looked up last, so if only it is absent, all six earlier views are found first and
    // the break leaves id as R.id.woman.
    missingId: {
      id = R.id.man;
      CheckBox man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.nonBinary;
      CheckBox nonBinary = ViewBindings.findChildViewById(rootView, id);
      if (nonBinary == null) {
        break missingId;
      }

      id = R.id.notToAnswer;
      CheckBox notToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (notToAnswer == null) {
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

      id = R.id.woman;
      CheckBox woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; a swap among the four CheckBox
      // arguments would still compile.
      return new OnboardingGenderIdentitiesBinding((ConstraintLayout) rootView, man, nonBinary,
          notToAnswer, weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle, woman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break and names the absent view through its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
