/*
 * Gives typed access to the root ConstraintLayout and twenty child views of the
 * onboarding_main_focus_second layout: twelve check boxes, three guidelines, three spacers, an
 * icon and a title. The two inflate overloads inflate the layout, optionally attach it to a
 * parent, and then pass it to bind. bind looks up every view, throws on the first one it cannot
 * find, and only then calls the private constructor. Every field is final, so a built instance
 * never holds a null view.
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

public final class OnboardingMainFocusSecondBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout; getRoot exposes it, and every public
   * field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox abs;

  @NonNull
  public final CheckBox arms;

  @NonNull
  public final CheckBox booty;

  @NonNull
  public final CheckBox chest;

  @NonNull
  public final CheckBox core;

  @NonNull
  public final CheckBox energyLevels;

  @NonNull
  public final CheckBox flexibility;

  /**
   * The three guidelines are invisible ConstraintLayout anchors, but bind treats each as required
   * and reports the first missing one by name.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CheckBox legs;

  @NonNull
  public final CheckBox mindfulness;

  @NonNull
  public final CheckBox muscleBuilding;

  /**
   * Space views only reserve room and draw nothing; like the guidelines they are still required,
   * so the layout must declare spacer1 to spacer3.
   */
  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final Space spacer3;

  @NonNull
  public final CheckBox stress;

  @NonNull
  public final CheckBox upperBody;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Private, so instances come only from bind, which passes in twenty views it has already
   * null-checked; nothing here validates its arguments.
   */
  private OnboardingMainFocusSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox abs, @NonNull CheckBox arms, @NonNull CheckBox booty,
      @NonNull CheckBox chest, @NonNull CheckBox core, @NonNull CheckBox energyLevels,
      @NonNull CheckBox flexibility, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull CheckBox legs, @NonNull CheckBox mindfulness,
      @NonNull CheckBox muscleBuilding, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull Space spacer3, @NonNull CheckBox stress, @NonNull CheckBox upperBody,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.abs = abs;
    this.arms = arms;
    this.booty = booty;
    this.chest = chest;
    this.core = core;
    this.energyLevels = energyLevels;
    this.flexibility = flexibility;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.legs = legs;
    this.mindfulness = mindfulness;
    this.muscleBuilding = muscleBuilding;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.spacer3 = spacer3;
    this.stress = stress;
    this.upperBody = upperBody;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind was given, the view to place
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's parent-dependent layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static OnboardingMainFocusSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainFocusSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent; the
    // parent, if any, only supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.onboarding_main_focus_second, parent, false);
    // A true attachToParent requires a non-null parent; the root goes in as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound even when it was attached, so a missing view throws after the attach has
    // already happened.
    return bind(root);
  }

  @NonNull
  public static OnboardingMainFocusSecondBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block makes every failed lookup jump to the error path with id still holding the
    // ID that was being searched for; lookups follow field order, so e.g. if guideline2 and
    // spacer3 are both absent, guideline2 is the one reported.
    missingId: {
      id = R.id.abs;
      CheckBox abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.arms;
      CheckBox arms = ViewBindings.findChildViewById(rootView, id);
      if (arms == null) {
        break missingId;
      }

      id = R.id.booty;
      CheckBox booty = ViewBindings.findChildViewById(rootView, id);
      if (booty == null) {
        break missingId;
      }

      id = R.id.chest;
      CheckBox chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.core;
      CheckBox core = ViewBindings.findChildViewById(rootView, id);
      if (core == null) {
        break missingId;
      }

      id = R.id.energyLevels;
      CheckBox energyLevels = ViewBindings.findChildViewById(rootView, id);
      if (energyLevels == null) {
        break missingId;
      }

      id = R.id.flexibility;
      CheckBox flexibility = ViewBindings.findChildViewById(rootView, id);
      if (flexibility == null) {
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

      id = R.id.legs;
      CheckBox legs = ViewBindings.findChildViewById(rootView, id);
      if (legs == null) {
        break missingId;
      }

      id = R.id.mindfulness;
      CheckBox mindfulness = ViewBindings.findChildViewById(rootView, id);
      if (mindfulness == null) {
        break missingId;
      }

      id = R.id.muscleBuilding;
      CheckBox muscleBuilding = ViewBindings.findChildViewById(rootView, id);
      if (muscleBuilding == null) {
        break missingId;
      }

      // The spacers come after the guidelines and the three trailing check boxes, and are checked
      // in the same alphabetical field order as the rest.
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

      id = R.id.stress;
      CheckBox stress = ViewBindings.findChildViewById(rootView, id);
      if (stress == null) {
        break missingId;
      }

      id = R.id.upperBody;
      CheckBox upperBody = ViewBindings.findChildViewById(rootView, id);
      if (upperBody == null) {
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

      // Only reached once all twenty lookups succeed; the cast requires the root view itself to be
      // a ConstraintLayout, or a ClassCastException is thrown here.
      return new OnboardingMainFocusSecondBinding((ConstraintLayout) rootView, abs, arms, booty,
          chest, core, energyLevels, flexibility, guideline1, guideline2, guideline3, legs,
          mindfulness, muscleBuilding, spacer1, spacer2, spacer3, stress, upperBody, weightGoalIcon,
          weightGoalTitle);
    }
    // Converts the stored numeric ID into its package:id/entry resource name for the message; an
    // ID unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, so fixing the layout may reveal further
    // missing IDs one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
