/*
 * Gives typed access to the root ConstraintLayout and sixteen child views of the
 * onboarding_motivate layout: twelve check boxes, a guideline, a button, an icon and a title.
 * Inflating goes through the three-argument inflate, which always calls bind, and bind is the
 * single place where lookups happen. bind walks the IDs in field order, leaves at the first one
 * not found, and builds an instance only when every one is present. The instance then just holds
 * final references; it keeps no other state.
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

public final class OnboardingMotivateBinding implements ViewBinding {
  /**
   * The view that bind started from, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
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

  /**
   * Draws nothing and only anchors constraints, but bind still refuses a layout without it.
   */
  @NonNull
  public final Guideline guideline;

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
  public final CheckBox sports;

  /**
   * The button, its icon and the title share ID names with OnboardingMainFocusBinding, so bind
   * looks up the same R.id values there; each binding searches only under its own root.
   */
  @NonNull
  public final Button weightGoalTypeAllert;

  @NonNull
  public final ImageView weightGoalTypeAllertIcon;

  @NonNull
  public final TextView weightGoalTypeTitle;

  /**
   * Private so that bind, which has null-checked all sixteen views, is the only caller; the body
   * just assigns fields.
   */
  private OnboardingMotivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox beingStronger, @NonNull CheckBox betterRest,
      @NonNull CheckBox feelingCalmer, @NonNull CheckBox feelingEnergized,
      @NonNull CheckBox feelingFlexible, @NonNull Guideline guideline,
      @NonNull CheckBox lookingGood, @NonNull CheckBox mentalHealth,
      @NonNull CheckBox recoveringInjury, @NonNull CheckBox reducingPain,
      @NonNull CheckBox selfConfident, @NonNull CheckBox selfDiscipline, @NonNull CheckBox sports,
      @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
      @NonNull TextView weightGoalTypeTitle) {
    this.rootView = rootView;
    this.beingStronger = beingStronger;
    this.betterRest = betterRest;
    this.feelingCalmer = feelingCalmer;
    this.feelingEnergized = feelingEnergized;
    this.feelingFlexible = feelingFlexible;
    this.guideline = guideline;
    this.lookingGood = lookingGood;
    this.mentalHealth = mentalHealth;
    this.recoveringInjury = recoveringInjury;
    this.reducingPain = reducingPain;
    this.selfConfident = selfConfident;
    this.selfDiscipline = selfDiscipline;
    this.sports = sports;
    this.weightGoalTypeAllert = weightGoalTypeAllert;
    this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
    this.weightGoalTypeTitle = weightGoalTypeTitle;
  }

  /**
   * The root ConstraintLayout required by ViewBinding, i.e. the view to add to a parent or a
   * window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the root
   * gets no LayoutParams from a parent.
   */
  @NonNull
  public static OnboardingMotivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMotivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams for the parent but returns the
    // inflated root itself; letting the inflater attach would return the parent and break the cast
    // in bind.
    View root = inflater.inflate(R.layout.onboarding_motivate, parent, false);
    // attachToParent true needs a non-null parent, and the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already attached.
    return bind(root);
  }

  @NonNull
  public static OnboardingMotivateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten just before each lookup, so when a break jumps out it still names the
    // missing view; order follows the fields, e.g. with sports and lookingGood both missing,
    // lookingGood is reported because it is checked first.
    missingId: {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.sports;
      CheckBox sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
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

      // Reached only when every lookup above found its view; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new OnboardingMotivateBinding((ConstraintLayout) rootView, beingStronger, betterRest,
          feelingCalmer, feelingEnergized, feelingFlexible, guideline, lookingGood, mentalHealth,
          recoveringInjury, reducingPain, selfConfident, selfDiscipline, sports,
          weightGoalTypeAllert, weightGoalTypeAllertIcon, weightGoalTypeTitle);
    }
    // getResourceName gives the full package:id/entry name of the missing ID for the message, and
    // throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown as a NullPointerException carrying that resource name; it is unchecked, so
    // nothing here or in inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
