/*
 * Binds the onboarding_quest_third layout's sibling onboarding_quest_second_ver_third: a
 * ConstraintLayout root with seekbarText and seekbarTriangle. inflate builds the root and passes
 * it to bind. bind looks up both views under it and throws a NullPointerException when either is
 * absent, rather than returning a partial binding.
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

import nz.co.valnotra.R;

public final class OnboardingQuestSecondVerThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final ImageView seekbarTriangle;

  private OnboardingQuestSecondVerThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seekbarText, @NonNull ImageView seekbarTriangle) {
    this.rootView = rootView;
    this.seekbarText = seekbarText;
    this.seekbarTriangle = seekbarTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingQuestSecondVerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestSecondVerThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView below. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.onboarding_quest_second_ver_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestSecondVerThirdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set to the failed lookup lets a single message line serve every
    // missing view. For example, a missing seekbarTriangle yields a message ending in
    // id/seekbarTriangle.
    missingId: {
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

      // Needs a ConstraintLayout root; both views have already been found when this cast runs.
      return new OnboardingQuestSecondVerThirdBinding((ConstraintLayout) rootView, seekbarText,
          seekbarTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
