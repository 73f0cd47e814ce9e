/*
 * Binds the views of the onboarding_interesting_exercise layout to typed final fields: twelve
 * exercise checkboxes, a guideline, an alert button with its icon, and a title. A caller either
 * inflates through one of the two inflate overloads or hands an existing tree to bind. Both routes
 * end in bind, which resolves every required child in a fixed order. It builds the instance
 * through the private constructor only when none is missing; otherwise it throws with the missing
 * view's resource name. An instance is immutable: it holds only the views found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingInterestingExerciseBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The cast in bind guarantees it is the same object bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bodySculpt;

  @NonNull
  public final CheckBox cardio;

  @NonNull
  public final CheckBox dance;

  @NonNull
  public final CheckBox endurance;

  /**
   * Although a Guideline only positions other views, bind still requires it. Removing it from the
   * layout makes every bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CheckBox hiit;

  @NonNull
  public final CheckBox intenseClasses;

  @NonNull
  public final CheckBox meditation;

  @NonNull
  public final CheckBox pilates;

  @NonNull
  public final CheckBox resistance;

  @NonNull
  public final CheckBox stretch;

  @NonNull
  public final CheckBox weightDumbells;

  /**
   * A Button, not a CheckBox, so a caller attaches a click listener rather than reading a checked
   * state.
   */
  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  @NonNull
  public final CheckBox yoga;

  /**
   * All sixteen child views plus the root arrive already checked by bind, which is the only
   * caller.
   */
  private OnboardingInterestingExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bodySculpt, @NonNull CheckBox cardio, @NonNull CheckBox dance,
      @NonNull CheckBox endurance, @NonNull Guideline guideline, @NonNull CheckBox hiit,
      @NonNull CheckBox intenseClasses, @NonNull CheckBox meditation, @NonNull CheckBox pilates,
      @NonNull CheckBox resistance, @NonNull CheckBox stretch, @NonNull CheckBox weightDumbells,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle, @NonNull CheckBox yoga) {
    this.rootView = rootView;
    this.bodySculpt = bodySculpt;
    this.cardio = cardio;
    this.dance = dance;
    this.endurance = endurance;
    this.guideline = guideline;
    this.hiit = hiit;
    this.intenseClasses = intenseClasses;
    this.meditation = meditation;
    this.pilates = pilates;
    this.resistance = resistance;
    this.stretch = stretch;
    this.weightDumbells = weightDumbells;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
    this.yoga = yoga;
  }

  /**
   * Gives the caller the root to attach or pass as content; every field is a descendant found
   * under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static OnboardingInterestingExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static OnboardingInterestingExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens explicitly afterwards so the returned root
    // is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.onboarding_interesting_exercise, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a bind failure leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Any other type passes the lookups but fails the cast at
   * the end with ClassCastException.
   */
  @NonNull
  public static OnboardingInterestingExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to that lookup's id. For example, if
    // guideline and yoga are both missing, guideline is checked first and is the one reported.
    missingId: {
      id = R.id.bodySculpt;
      CheckBox bodySculpt = ViewBindings.findChildViewById(rootView, id);
      if (bodySculpt == null) {
        break missingId;
      }

      id = R.id.cardio;
      CheckBox cardio = ViewBindings.findChildViewById(rootView, id);
      if (cardio == null) {
        break missingId;
      }

      id = R.id.dance;
      CheckBox dance = ViewBindings.findChildViewById(rootView, id);
      if (dance == null) {
        break missingId;
      }

      id = R.id.endurance;
      CheckBox endurance = ViewBindings.findChildViewById(rootView, id);
      if (endurance == null) {
        break missingId;
      }

      // The declared local type decides the type findChildViewById returns. A view with this id
      // but another class fails with ClassCastException here, not with the missing-view error.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hiit;
      CheckBox hiit = ViewBindings.findChildViewById(rootView, id);
      if (hiit == null) {
        break missingId;
      }

      id = R.id.intenseClasses;
      CheckBox intenseClasses = ViewBindings.findChildViewById(rootView, id);
      if (intenseClasses == null) {
        break missingId;
      }

      id = R.id.meditation;
      CheckBox meditation = ViewBindings.findChildViewById(rootView, id);
      if (meditation == null) {
        break missingId;
      }

      id = R.id.pilates;
      CheckBox pilates = ViewBindings.findChildViewById(rootView, id);
      if (pilates == null) {
        break missingId;
      }

      id = R.id.resistance;
      CheckBox resistance = ViewBindings.findChildViewById(rootView, id);
      if (resistance == null) {
        break missingId;
      }

      id = R.id.stretch;
      CheckBox stretch = ViewBindings.findChildViewById(rootView, id);
      if (stretch == null) {
        break missingId;
      }

      id = R.id.weightDumbells;
      CheckBox weightDumbells = ViewBindings.findChildViewById(rootView, id);
      if (weightDumbells == null) {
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

      id = R.id.yoga;
      CheckBox yoga = ViewBindings.findChildViewById(rootView, id);
      if (yoga == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new OnboardingInterestingExerciseBinding((ConstraintLayout) rootView, bodySculpt,
          cardio, dance, endurance, guideline, hiit, intenseClasses, meditation, pilates,
          resistance, stretch, weightDumbells, weightGoalTypeAllert, weightGoalTypeAllertIcon,
          weightGoalTypeTitle, yoga);
    }
    // The int id is turned into its full package:type/entry resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
