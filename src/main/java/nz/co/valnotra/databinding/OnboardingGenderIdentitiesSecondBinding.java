/*
 * Gives typed access to the views of the onboarding_gender_identities_second layout: four
 * CheckBoxes, an ImageView and a TextView. Either inflate overload builds the tree and hands it to
 * bind. bind looks up each view by ID and returns an instance only when all six are present;
 * otherwise it throws. The fields are final and set once, so an instance always refers to the
 * views of the single tree it was bound to.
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

public final class OnboardingGenderIdentitiesSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox man;

  @NonNull
  public final CheckBox nonBinary;

  @NonNull
  public final CheckBox notToAnswer;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  @NonNull
  public final CheckBox woman;

  private OnboardingGenderIdentitiesSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox man, @NonNull CheckBox nonBinary, @NonNull CheckBox notToAnswer,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle,
      @NonNull CheckBox woman) {
    this.rootView = rootView;
    this.man = man;
    this.nonBinary = nonBinary;
    this.notToAnswer = notToAnswer;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
    this.woman = woman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGenderIdentitiesSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGenderIdentitiesSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. The addView below is
    // the one place the root joins the parent, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.onboarding_gender_identities_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGenderIdentitiesSecondBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so later IDs go unchecked. If
    // nonBinary is absent, man is found and id is set to R.id.nonBinary. That search returns null,
    // and the break jumps past the return with id still holding nonBinary's ID.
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

      id = R.id.woman;
      CheckBox woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      return new OnboardingGenderIdentitiesSecondBinding((ConstraintLayout) rootView, man,
          nonBinary, notToAnswer, weightGoalIcon, weightGoalTitle, woman);
    }
    // Only a break reaches here. getResourceName turns id into a package:id/name string, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
