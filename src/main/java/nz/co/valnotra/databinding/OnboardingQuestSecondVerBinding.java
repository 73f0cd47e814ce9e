/*
 * Binds the onboarding_quest_second_ver layout: agree and disagree buttons, arrowBack, a
 * guideline, a ViewPager2 and an included layout that gets its own
 * PageIndicatorsReverseColorBinding. Both inflate overloads end in bind. bind looks up each view
 * under the root in a fixed order, then either returns a binding with all six members set or
 * throws, naming the first missing ID.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nz.co.valnotra.R;

public final class OnboardingQuestSecondVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final Button disagree;

  /**
   * Holds a nested binding rather than a view. Its root is the view with ID dotsIndicator found in
   * this layout.
   */
  @NonNull
  public final PageIndicatorsReverseColorBinding dotsIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager2 questPager;

  private OnboardingQuestSecondVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button agree, @NonNull ImageView arrowBack, @NonNull Button disagree,
      @NonNull PageIndicatorsReverseColorBinding dotsIndicator, @NonNull Guideline guideline,
      @NonNull ViewPager2 questPager) {
    this.rootView = rootView;
    this.agree = agree;
    this.arrowBack = arrowBack;
    this.disagree = disagree;
    this.dotsIndicator = dotsIndicator;
    this.guideline = guideline;
    this.questPager = questPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingQuestSecondVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestSecondVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout parameters that fit it. The root is
    // added to parent afterwards only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.onboarding_quest_second_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestSecondVerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the view that was not
    // found. For example, if agree and arrowBack exist but disagree does not, the message names
    // disagree and the later IDs are never checked.
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. Anything
      // PageIndicatorsReverseColorBinding.bind does with it happens before guideline and
      // questPager are checked.
      PageIndicatorsReverseColorBinding binding_dotsIndicator = PageIndicatorsReverseColorBinding.bind(dotsIndicator);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.questPager;
      ViewPager2 questPager = ViewBindings.findChildViewById(rootView, id);
      if (questPager == null) {
        break missingId;
      }

      return new OnboardingQuestSecondVerBinding((ConstraintLayout) rootView, agree, arrowBack,
          disagree, binding_dotsIndicator, guideline, questPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
