/*
 * Binds the onboarding_quest layout: agree and disagree buttons, a back arrow, a guideline, a
 * ViewPager2 and an indicator view. bind resolves each child by id in order. The indicator view is
 * wrapped in its own binding through PageIndicatorsReverseColorBinding.bind before the guideline
 * and pager are looked up. The result holds that nested binding, not the raw indicator view.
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

public final class OnboardingQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final Button disagree;

  @NonNull
  public final PageIndicatorsReverseColorBinding dotsIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager2 questPager;

  private OnboardingQuestBinding(@NonNull ConstraintLayout rootView, @NonNull Button agree,
      @NonNull ImageView arrowBack, @NonNull Button disagree,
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
  public static OnboardingQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root after any attach; a null parent with attachToParent true throws
    // before bind is reached.
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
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
      // Looked up as a plain View because its binding, not its concrete type, is what gets stored.
      View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so whatever it does with the indicator
      // view happens before guideline and questPager are looked up; if it throws, this bind never
      // reaches them.
      PageIndicatorsReverseColorBinding binding_dotsIndicator = PageIndicatorsReverseColorBinding.bind(dotsIndicator);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.questPager;
      // The ViewPager2 is returned unconfigured; no adapter or page callback is set in this class.
      ViewPager2 questPager = ViewBindings.findChildViewById(rootView, id);
      if (questPager == null) {
        break missingId;
      }

      return new OnboardingQuestBinding((ConstraintLayout) rootView, agree, arrowBack, disagree,
          binding_dotsIndicator, guideline, questPager);
    }
    // The message names the last id assigned, for example R.id.questPager when every earlier
    // child, including the indicator, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
