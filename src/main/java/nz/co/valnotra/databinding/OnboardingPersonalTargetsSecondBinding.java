/*
 * Binds the onboarding_personal_targets_second layout to typed fields: five check boxes, a
 * guideline, a space, an icon and a title text. Both inflate methods end in bind, which looks up
 * each child by id and hands the results to the private constructor. A binding therefore exists
 * only once all nine children have been found. Fields are final and set once, and a missing child
 * stops binding with an exception that names its resource.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingPersonalTargetsSecondBinding implements ViewBinding {
  /**
   * The bound root, handed out by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox challenge;

  @NonNull
  public final CheckBox confident;

  @NonNull
  public final CheckBox discipline;

  @NonNull
  public final CheckBox energy;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox lookedAfterMyself;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Called only from bind after each lookup has returned non-null, so every stored reference is
   * non-null.
   */
  private OnboardingPersonalTargetsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox challenge, @NonNull CheckBox confident, @NonNull CheckBox discipline,
      @NonNull CheckBox energy, @NonNull Guideline guideline, @NonNull CheckBox lookedAfterMyself,
      @NonNull Space spacer2, @NonNull ImageView weightGoalIcon,
      @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.challenge = challenge;
    this.confident = confident;
    this.discipline = discipline;
    this.energy = energy;
    this.guideline = guideline;
    this.lookedAfterMyself = lookedAfterMyself;
    this.spacer2 = spacer2;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPersonalTargetsSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPersonalTargetsSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachToRoot stays false and attaching is done separately below.
    View root = inflater.inflate(R.layout.onboarding_personal_targets_second, parent, false);
    // An attachToParent of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPersonalTargetsSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break jumps past this block with id still holding the lookup that failed; the return
    // inside runs only when all nine lookups succeed.
    missingId: {
      id = R.id.challenge;
      CheckBox challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.confident;
      CheckBox confident = ViewBindings.findChildViewById(rootView, id);
      if (confident == null) {
        break missingId;
      }

      id = R.id.discipline;
      CheckBox discipline = ViewBindings.findChildViewById(rootView, id);
      if (discipline == null) {
        break missingId;
      }

      id = R.id.energy;
      CheckBox energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lookedAfterMyself;
      CheckBox lookedAfterMyself = ViewBindings.findChildViewById(rootView, id);
      if (lookedAfterMyself == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with
      // ClassCastException even though every child was found.
      return new OnboardingPersonalTargetsSecondBinding((ConstraintLayout) rootView, challenge,
          confident, discipline, energy, guideline, lookedAfterMyself, spacer2, weightGoalIcon,
          weightGoalTitle);
    }
    // Example: if challenge and confident are found but discipline is missing, id still equals
    // R.id.discipline here, so the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
