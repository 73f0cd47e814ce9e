/*
 * Binds the second average sleep layout, which holds a CircularSeekBar with its text, thumb,
 * background and triangle images plus an icon and a title, to typed fields. An inflate overload
 * builds the tree and hands the root to bind. bind finds the seven views by id in declaration
 * order and fills the private constructor only if every one is present. Otherwise it throws a
 * NullPointerException naming the first id that found nothing.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import nz.co.valnotra.R;

public final class OnboardingAverageSleepSecondBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customThumb;

  @NonNull
  public final ImageView seekbarBackground;

  /**
   * Typed as the seek bar class from the circular seek bar library, so the view found under this
   * id must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularSeekBar seekbarCircular;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final ImageView seekbarTriangle;

  @NonNull
  public final ImageView weightGoalIcon;

  @NonNull
  public final TextView weightGoalTitle;

  /**
   * Private, so only bind creates instances, after all seven lookups have returned a view.
   */
  private OnboardingAverageSleepSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customThumb, @NonNull ImageView seekbarBackground,
      @NonNull CircularSeekBar seekbarCircular, @NonNull TextView seekbarText,
      @NonNull ImageView seekbarTriangle, @NonNull ImageView weightGoalIcon,
      @NonNull TextView weightGoalTitle) {
    this.rootView = rootView;
    this.customThumb = customThumb;
    this.seekbarBackground = seekbarBackground;
    this.seekbarCircular = seekbarCircular;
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
  public static OnboardingAverageSleepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root comes back unattached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAverageSleepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from it
    // while returning the inflated root, which is what bind must search.
    View root = inflater.inflate(R.layout.onboarding_average_sleep_second, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAverageSleepSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id on the view that could not be found.
    missingId: {
      id = R.id.customThumb;
      ImageView customThumb = ViewBindings.findChildViewById(rootView, id);
      if (customThumb == null) {
        break missingId;
      }

      id = R.id.seekbarBackground;
      ImageView seekbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBackground == null) {
        break missingId;
      }

      id = R.id.seekbarCircular;
      CircularSeekBar seekbarCircular = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCircular == null) {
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

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new OnboardingAverageSleepSecondBinding((ConstraintLayout) rootView, customThumb,
          seekbarBackground, seekbarCircular, seekbarText, seekbarTriangle, weightGoalIcon,
          weightGoalTitle);
    }
    // For example, if customThumb and seekbarBackground are found but seekbarCircular is not, the
    // message ends with "nz.co.valnotra:id/seekbarCircular", and the four views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
