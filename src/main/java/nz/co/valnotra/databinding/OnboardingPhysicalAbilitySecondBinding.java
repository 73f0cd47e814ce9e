/*
 * Binds the onboarding_physical_ability_second layout, which holds three guidelines, a seek bar
 * with a text and a triangle image, and an icon with a title. inflate creates the views, and bind
 * fills the eight final fields by id in declaration order. The constructor only stores what bind
 * found. Because bind throws before constructing, a caller never sees a binding with an unset
 * field.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingPhysicalAbilitySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Exposed as found; nothing in this class sets its range, progress or change listener.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final ImageView seekbarTriangle;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  private OnboardingPhysicalAbilitySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull SeekBar seekBar, @NonNull TextView seekbarText, @NonNull ImageView seekbarTriangle,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.seekBar = seekBar;
    this.seekbarText = seekbarText;
    this.seekbarTriangle = seekbarTriangle;
    this.weightGoalIcon = weightGoalIcon;
    this.weightGoalTitle = weightGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPhysicalAbilitySecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and is built without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPhysicalAbilitySecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters suited to
    // that parent without adding it to the parent.
    View root = inflater.inflate(R.layout.onboarding_physical_ability_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching does not change which
    // children are found.
    return bind(root);
  }

  @NonNull
  public static OnboardingPhysicalAbilitySecondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Guidelines are resolved first, so a layout lacking guideline1 is reported as guideline1 even
    // if later views are also absent.
    missingId: {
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

      id = R.id.seekBar;
      // findChildViewById returns null when no child carries the id; a child that has the id but
      // is not a SeekBar fails at this assignment instead.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbarText;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.seekbarTriangle;
      ImageView seekbarTriangle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTriangle == null) {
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

      // Passing rootView as the first argument makes getRoot return the very view given to bind.
      return new OnboardingPhysicalAbilitySecondBinding((ConstraintLayout) rootView, guideline1,
          guideline2, guideline3, seekBar, seekbarText, seekbarTriangle, weightGoalIcon,
          weightGoalTitle);
    }
    // If the id has no resource entry, getResourceName throws its own not-found exception and this
    // message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
