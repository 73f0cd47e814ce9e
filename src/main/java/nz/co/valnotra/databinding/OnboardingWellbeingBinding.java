/*
 * Binds the onboarding_wellbeing layout: a back arrow, a ViewPager2, a title, and an included
 * page-indicator layout. The page-indicator layout is wrapped in its own PageIndicatorsBinding
 * instead of being exposed as a view. inflate passes the inflated root to bind. bind finds the
 * children by ID in order and builds the nested binding as soon as its root view is found.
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
import androidx.viewpager2.widget.ViewPager2;

import nz.co.valnotra.R;

public final class OnboardingWellbeingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  /**
   * Holds the nested binding for the included indicator layout, not the included view itself.
   */
  @NonNull
  public final PageIndicatorsBinding dotsIndicator;

  @NonNull
  public final ViewPager2 wellbeingPager;

  @NonNull
  public final TextView wellbeingTitle;

  private OnboardingWellbeingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull PageIndicatorsBinding dotsIndicator,
      @NonNull ViewPager2 wellbeingPager, @NonNull TextView wellbeingTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.dotsIndicator = dotsIndicator;
    this.wellbeingPager = wellbeingPager;
    this.wellbeingTitle = wellbeingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWellbeingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWellbeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind. The addView below
    // then attaches it when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_wellbeing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWellbeingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // This view is looked up as a plain View because only its presence is checked here. Its
      // typed children come from PageIndicatorsBinding.bind.
      View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      // This runs before wellbeingPager and wellbeingTitle are checked, so the nested bind happens
      // even if a later lookup fails. An exception thrown inside it propagates from here instead
      // of producing the message below.
      PageIndicatorsBinding binding_dotsIndicator = PageIndicatorsBinding.bind(dotsIndicator);

      id = R.id.wellbeingPager;
      ViewPager2 wellbeingPager = ViewBindings.findChildViewById(rootView, id);
      if (wellbeingPager == null) {
        break missingId;
      }

      id = R.id.wellbeingTitle;
      TextView wellbeingTitle = ViewBindings.findChildViewById(rootView, id);
      if (wellbeingTitle == null) {
        break missingId;
      }

      return new OnboardingWellbeingBinding((ConstraintLayout) rootView, arrowBack,
          binding_dotsIndicator, wellbeingPager, wellbeingTitle);
    }
    // This line is reached only by a break, so id is the first of arrowBack, dotsIndicator,
    // wellbeingPager and wellbeingTitle whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
