/*
 * Turns the onboarding_goals layout into one object holding typed references to its back arrow,
 * indicator include, title, ViewPager2 and next button. Both inflate overloads end in bind, which
 * finds every required child by id before the private constructor stores them, so a returned
 * instance never has a null field.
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

public final class OnboardingGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final PageIndicatorsBinding dotsIndicator;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final ViewPager2 goalsPager;

  @NonNull
  public final Button nextBtn;

  private OnboardingGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBack,
      @NonNull PageIndicatorsBinding dotsIndicator, @NonNull TextView goalTitle,
      @NonNull ViewPager2 goalsPager, @NonNull Button nextBtn) {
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

  @NonNull
  public static OnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is non-null it only supplies layout params, because inflation passes false;
   * attaching happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static OnboardingGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGoalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first, so when goalTitle is absent id is
    // R.id.goalTitle and the goalsPager and nextBtn lookups never run.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // The include is found as a plain View and passed to PageIndicatorsBinding.bind, so the
      // dotsIndicator field holds that binding, not the raw view.
      PageIndicatorsBinding binding_dotsIndicator = PageIndicatorsBinding.bind(dotsIndicator);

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

      // The cast needs the root of the layout to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new OnboardingGoalsBinding((ConstraintLayout) rootView, arrowBack,
          binding_dotsIndicator, goalTitle, goalsPager, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
