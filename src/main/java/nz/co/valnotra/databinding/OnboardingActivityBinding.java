/*
 * Binds the onboarding screen layout to typed fields. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind looks up fourteen views by id in a
 * fixed order and hands them, with the root, to the private constructor. Every lookup must
 * succeed: the first id that finds no view stops the search and becomes the text of a
 * NullPointerException, so a caller gets either a binding with every field set or no binding at
 * all. The fields are final, so a binding keeps the same views for its whole life, and rebinding
 * means calling bind or inflate again.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nz.co.valnotra.R;

public final class OnboardingActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the incoming view to
   * ConstraintLayout before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineHorizontalBottom;

  @NonNull
  public final Guideline lineVerticalCenter;

  @NonNull
  public final ImageView onBoardPageLogo;

  @NonNull
  public final View onBoardingBg;

  @NonNull
  public final Button onBoardingLogIn;

  @NonNull
  public final RadioGroup onBoardingRadioGroup;

  @NonNull
  public final Button onBoardingSignUpEmail;

  @NonNull
  public final TextureView onBoardingVideo;

  @NonNull
  public final ViewPager onBoardingViewPager;

  /**
   * The five radio buttons are looked up one by one by their own ids rather than through
   * onBoardingRadioGroup, so each must be findable under the root by its id or bind fails.
   */
  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  /**
   * Private, so the only way to get an instance is through bind, and only after all fourteen
   * lookups have returned a view.
   */
  private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineHorizontalBottom, @NonNull Guideline lineVerticalCenter,
      @NonNull ImageView onBoardPageLogo, @NonNull View onBoardingBg,
      @NonNull Button onBoardingLogIn, @NonNull RadioGroup onBoardingRadioGroup,
      @NonNull Button onBoardingSignUpEmail, @NonNull TextureView onBoardingVideo,
      @NonNull ViewPager onBoardingViewPager, @NonNull RadioButton radioButton0,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4) {
    this.rootView = rootView;
    this.lineHorizontalBottom = lineHorizontalBottom;
    this.lineVerticalCenter = lineVerticalCenter;
    this.onBoardPageLogo = onBoardPageLogo;
    this.onBoardingBg = onBoardingBg;
    this.onBoardingLogIn = onBoardingLogIn;
    this.onBoardingRadioGroup = onBoardingRadioGroup;
    this.onBoardingSignUpEmail = onBoardingSignUpEmail;
    this.onBoardingVideo = onBoardingVideo;
    this.onBoardingViewPager = onBoardingViewPager;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from any parent and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without attaching it. With true, inflate would return the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception that follows it;
    // reaching the return inside means all fourteen views were found.
    missingId: {
      id = R.id.lineHorizontalBottom;
      Guideline lineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.lineVerticalCenter;
      Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.onBoardPageLogo;
      ImageView onBoardPageLogo = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPageLogo == null) {
        break missingId;
      }

      id = R.id.onBoardingBg;
      View onBoardingBg = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingBg == null) {
        break missingId;
      }

      id = R.id.onBoardingLogIn;
      Button onBoardingLogIn = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLogIn == null) {
        break missingId;
      }

      id = R.id.onBoardingRadioGroup;
      RadioGroup onBoardingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingRadioGroup == null) {
        break missingId;
      }

      id = R.id.onBoardingSignUpEmail;
      Button onBoardingSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSignUpEmail == null) {
        break missingId;
      }

      id = R.id.onBoardingVideo;
      TextureView onBoardingVideo = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingVideo == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      ViewPager onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.radioButton0;
      RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, lineHorizontalBottom,
          lineVerticalCenter, onBoardPageLogo, onBoardingBg, onBoardingLogIn,
          onBoardingRadioGroup, onBoardingSignUpEmail, onBoardingVideo, onBoardingViewPager,
          radioButton0, radioButton1, radioButton2, radioButton3, radioButton4);
    }
    // getResourceName gives the package:type/entry form. For example, if radioButton3 is missing
    // and everything before it was found, the message ends with "nz.co.valnotra:id/radioButton3".
    // Only the first gap in lookup order is reported: with both onBoardingBg and radioButton0
    // missing, only onBoardingBg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
