/*
 * Wraps the inflated onboarding_motivate_second layout in an object whose final fields hold its
 * twelve check boxes, three guidelines, three spacers, one icon and one title, so callers never
 * look these views up themselves. Both inflate overloads end in bind, which resolves every view by
 * id in a fixed order and calls the private constructor only once all twenty are found. A layout
 * that lacks any listed id makes bind throw with that id's name instead of returning a partly
 * filled binding. getRoot hands back the same ConstraintLayout the lookups ran against, and that
 * is the view callers attach or show.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once and never reassigned.
 */
public final class OnboardingMotivateSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox beingStronger;

  @NonNull
  public final CheckBox betterRest;

  @NonNull
  public final CheckBox feelingCalmer;

  @NonNull
  public final CheckBox feelingEnergized;

  @NonNull
  public final CheckBox feelingFlexible;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CheckBox lookingGood;

  @NonNull
  public final CheckBox mentalHealth;

  @NonNull
  public final CheckBox recoveringInjury;

  @NonNull
  public final CheckBox reducingPain;

  @NonNull
  public final CheckBox selfConfident;

  @NonNull
  public final CheckBox selfDiscipline;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final Space spacer3;

  @NonNull
  public final CheckBox sports;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Only stores references: every null check has already happened in bind before this runs, which
   * is what makes the non-null markings hold.
   */
  private OnboardingMotivateSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox beingStronger, @NonNull CheckBox betterRest, @NonNull CheckBox feelingCalmer,
      @NonNull CheckBox feelingEnergized, @NonNull CheckBox feelingFlexible,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull CheckBox lookingGood, @NonNull CheckBox mentalHealth,
      @NonNull CheckBox recoveringInjury, @NonNull CheckBox reducingPain,
      @NonNull CheckBox selfConfident, @NonNull CheckBox selfDiscipline, @NonNull Space spacer1,
      @NonNull Space spacer2, @NonNull Space spacer3, @NonNull CheckBox sports,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.beingStronger = beingStronger;
    this.betterRest = betterRest;
    this.feelingCalmer = feelingCalmer;
    this.feelingEnergized = feelingEnergized;
    this.feelingFlexible = feelingFlexible;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.lookingGood = lookingGood;
    this.mentalHealth = mentalHealth;
    this.recoveringInjury = recoveringInjury;
    this.reducingPain = reducingPain;
    this.selfConfident = selfConfident;
    this.selfDiscipline = selfDiscipline;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.sports = sports;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, the parent of all the fields' views, not a new inflation.
    return rootView;
  }

  @NonNull
  public static OnboardingMotivateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMotivateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.onboarding_motivate_second, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it;
    // adding after inflation keeps root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMotivateSecondBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if beingStronger is found but betterRest is not, the block is left with id still
      // set to R.id.betterRest, and the eighteen later lookups never run.
      id = R.id.beingStronger;
      CheckBox beingStronger = ViewBindings.findChildViewById(rootView, id);
      if (beingStronger == null) {
        break missingId;
      }

      id = R.id.betterRest;
      CheckBox betterRest = ViewBindings.findChildViewById(rootView, id);
      if (betterRest == null) {
        break missingId;
      }

      id = R.id.feelingCalmer;
      CheckBox feelingCalmer = ViewBindings.findChildViewById(rootView, id);
      if (feelingCalmer == null) {
        break missingId;
      }

      id = R.id.feelingEnergized;
      CheckBox feelingEnergized = ViewBindings.findChildViewById(rootView, id);
      if (feelingEnergized == null) {
        break missingId;
      }

      id = R.id.feelingFlexible;
      CheckBox feelingFlexible = ViewBindings.findChildViewById(rootView, id);
      if (feelingFlexible == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.lookingGood;
      CheckBox lookingGood = ViewBindings.findChildViewById(rootView, id);
      if (lookingGood == null) {
        break missingId;
      }

      id = R.id.mentalHealth;
      CheckBox mentalHealth = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealth == null) {
        break missingId;
      }

      id = R.id.recoveringInjury;
      CheckBox recoveringInjury = ViewBindings.findChildViewById(rootView, id);
      if (recoveringInjury == null) {
        break missingId;
      }

      id = R.id.reducingPain;
      CheckBox reducingPain = ViewBindings.findChildViewById(rootView, id);
      if (reducingPain == null) {
        break missingId;
      }

      id = R.id.selfConfident;
      CheckBox selfConfident = ViewBindings.findChildViewById(rootView, id);
      if (selfConfident == null) {
        break missingId;
      }

      id = R.id.selfDiscipline;
      CheckBox selfDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (selfDiscipline == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.spacer3;
      Space spacer3 = ViewBindings.findChildViewById(rootView, id);
      if (spacer3 == null) {
        break missingId;
      }

      id = R.id.sports;
      CheckBox sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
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

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OnboardingMotivateSecondBinding((ConstraintLayout) rootView, beingStronger,
          betterRest, feelingCalmer, feelingEnergized, feelingFlexible, guideline1, guideline2,
          guideline3, lookingGood, mentalHealth, recoveringInjury, reducingPain, selfConfident,
          selfDiscipline, spacer1, spacer2, spacer3, sports, weightGoalIcon, weightGoalTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so for the case above the
    // message ends with id/betterRest rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code catching that type will also catch a
    // mismatch between this class and its layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
