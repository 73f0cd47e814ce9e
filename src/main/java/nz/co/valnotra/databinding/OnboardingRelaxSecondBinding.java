/*
 * Binds the onboarding_relax_second layout: a SeekBar, the text view seekbarText and image view
 * seekbarTriangle, plus weightGoalIcon and weightGoalTitle. inflate creates the root and passes it
 * to bind. bind requires all five views under the root and throws, naming the first missing one.
 * The binding holds only references, so reading the SeekBar's progress or changing the text is
 * done through these fields by whoever holds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingRelaxSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private OnboardingRelaxSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar, @NonNull TextView seekbarText, @NonNull ImageView seekbarTriangle,
      @NonNull ImageView weightGoalIcon, @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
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
  public static OnboardingRelaxSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingRelaxSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The root joins parent through addView only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_relax_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRelaxSecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go seekBar, seekbarText, seekbarTriangle, weightGoalIcon, weightGoalTitle. For
    // example, when seekBar and seekbarText exist but seekbarTriangle does not, id holds
    // R.id.seekbarTriangle at the break, and the two weightGoal views are never searched.
    missingId: {
      id = R.id.seekBar;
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

      // Fails with ClassCastException unless the root is a ConstraintLayout, even though all five
      // views were found.
      return new OnboardingRelaxSecondBinding((ConstraintLayout) rootView, seekBar, seekbarText,
          seekbarTriangle, weightGoalIcon, weightGoalTitle);
    }
    // The id left over from the failed lookup is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
