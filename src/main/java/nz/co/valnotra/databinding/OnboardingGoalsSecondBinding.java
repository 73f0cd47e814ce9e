/*
 * Wraps the onboarding_goals_second layout in typed, non-null references to its back arrow,
 * indicator include, title, ViewPager2 and next button. It needs the same five ids as
 * OnboardingGoalsBinding but binds the include through PageIndicatorsReverseColorBinding. Callers
 * go through inflate or bind; bind checks each id in turn, and only a complete set reaches the
 * private constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nz.co.valnotra.R;

public final class OnboardingGoalsSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final PageIndicatorsReverseColorBinding dotsIndicator;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final ViewPager2 goalsPager;

  @NonNull
  public final Button nextBtn;

  /**
   * Reached only from bind with every view already found; the fields are final, so a binding stays
   * tied to one view tree.
   */
  private OnboardingGoalsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull PageIndicatorsReverseColorBinding dotsIndicator,
      @NonNull TextView goalTitle, @NonNull ViewPager2 goalsPager, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.dotsIndicator = dotsIndicator;
    this.goalTitle = goalTitle;
    this.goalsPager = goalsPager;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are generated for the root and it is
   * left unattached.
   */
  @NonNull
  public static OnboardingGoalsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGoalsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_goals_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGoalsSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // A missing include breaks out here; once found, it is handed to
      // PageIndicatorsReverseColorBinding.bind and stored as that binding.
      id = R.id.dotsIndicator;
      View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      PageIndicatorsReverseColorBinding binding_dotsIndicator =
          PageIndicatorsReverseColorBinding.bind(dotsIndicator);

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goalsPager;
      ViewPager2 goalsPager = ViewBindings.findChildViewById(rootView, id);
      if (goalsPager == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new OnboardingGoalsSecondBinding((ConstraintLayout) rootView, arrowBack,
          binding_dotsIndicator, goalTitle, goalsPager, nextBtn);
    }
    // getResourceName turns the numeric id into its full resource name, ending for example in
    // id/goalsPager, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
