/*
 * Binds the views of the onboarding_interesting_exercise_second layout to typed final fields.
 * Besides the twelve exercise checkboxes, the icon and the title, it also requires three
 * guidelines and three Space views. Callers inflate through either inflate overload or pass an
 * existing tree to bind. Every route ends in bind, which finds all twenty children in a fixed
 * order. It constructs the instance only when all are present; otherwise it throws, naming the
 * first missing id. Fields are final and set once, so the instance reflects the tree exactly as it
 * was at bind time.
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

public final class OnboardingInterestingExerciseSecondBinding implements ViewBinding {
  /**
   * Root view, private and reachable through getRoot. It is the same object bind was called with,
   * cast to ConstraintLayout.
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
   * Layout-only helpers such as these guidelines are still mandatory. If any one is removed or
   * renamed in the layout, bind throws for it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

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

  /**
   * The three Space views are also required, even though they draw nothing. Deleting one from the
   * layout breaks bind just as deleting a checkbox would.
   */
  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final Space spacer3;

  @NonNull
  public final CheckBox stretch;

  @NonNull
  public final CheckBox weightDumbells;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  @NonNull
  public final CheckBox yoga;

  /**
   * Private, so bind is the only source of instances and every argument has already been checked
   * against null.
   */
  private OnboardingInterestingExerciseSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bodySculpt, @NonNull CheckBox cardio, @NonNull CheckBox dance,
      @NonNull CheckBox endurance, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull CheckBox hiit, @NonNull CheckBox intenseClasses,
      @NonNull CheckBox meditation, @NonNull CheckBox pilates, @NonNull CheckBox resistance,
      @NonNull Space spacer1, @NonNull Space spacer2, @NonNull Space spacer3,
      @NonNull CheckBox stretch, @NonNull CheckBox weightDumbells,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle,
      @NonNull CheckBox yoga) {
    this.rootView = rootView;
    this.bodySculpt = bodySculpt;
    this.cardio = cardio;
    this.dance = dance;
    this.endurance = endurance;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.hiit = hiit;
    this.intenseClasses = intenseClasses;
    this.meditation = meditation;
    this.pilates = pilates;
    this.resistance = resistance;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.stretch = stretch;
    this.weightDumbells = weightDumbells;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
    this.yoga = yoga;
  }

  /**
   * Returns the ConstraintLayout root. A caller attaches it or sets it as content, and every
   * public field is a descendant under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so layout attributes on the root are not
   * turned into layout params.
   */
  @NonNull
  public static OnboardingInterestingExerciseSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static OnboardingInterestingExerciseSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // inflated root, not the parent, as the returned view.
    View root = inflater.inflate(R.layout.onboarding_interesting_exercise_second, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the root is already a child of parent.
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing any required id fails the same way
    // however the binding is made.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, but rootView must be a ConstraintLayout, otherwise the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static OnboardingInterestingExerciseSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves id at the first lookup that returned null, and the lookups run in this order.
    // If spacer2 and weightGoalTitle are both missing, only spacer2 is named in the message.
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

      // The result is assigned to a Guideline local. A view with this id but a different class
      // fails with ClassCastException rather than the missing-view message.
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

      id = R.id.yoga;
      CheckBox yoga = ViewBindings.findChildViewById(rootView, id);
      if (yoga == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded, so none of the constructor arguments is
      // null.
      return new OnboardingInterestingExerciseSecondBinding((ConstraintLayout) rootView, bodySculpt,
          cardio, dance, endurance, guideline1, guideline2, guideline3, hiit, intenseClasses,
          meditation, pilates, resistance, spacer1, spacer2, spacer3, stretch, weightDumbells,
          weightGoalIcon, weightGoalTitle, yoga);
    }
    // The numeric id is converted to its package:type/entry resource name so the error text
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
