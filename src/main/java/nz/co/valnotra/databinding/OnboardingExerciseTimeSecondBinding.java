/*
 * Inflates or wraps the onboarding_exercise_time_second layout and keeps typed references to seven
 * child views, among them the imported CircularSeekBar alongside image and text views. The inflate
 * overloads and bind form one path: inflating builds the tree, then bind looks up each view by id
 * in a fixed order and only then calls the private constructor. Fields are final and set once, so
 * each instance stays tied to the views it was bound to.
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

public final class OnboardingExerciseTimeSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customThumb;

  @NonNull
  public final ImageView seekbarBackground;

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

  private OnboardingExerciseTimeSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingExerciseTimeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stands alone until the caller adds it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingExerciseTimeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the new root itself,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.onboarding_exercise_time_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingExerciseTimeSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every path inside the block ends in return or break, so the code after it runs only when a
    // view is absent.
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
      // findChildViewById is generic, so this assignment casts to CircularSeekBar; a view under
      // this id of another type throws ClassCastException instead of reaching the break.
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

      // All seven views were found, so every constructor argument is non-null; the root must still
      // be a ConstraintLayout for the cast to pass.
      return new OnboardingExerciseTimeSecondBinding((ConstraintLayout) rootView, customThumb,
          seekbarBackground, seekbarCircular, seekbarText, seekbarTriangle, weightGoalIcon,
          weightGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name; for example, when only the first three lookups
    // succeed, it names the seekbarText resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
