/*
 * Binds the onboarding_page_4 layout to the same five fields that OnboardingPage3Binding uses, a
 * Guideline, two Spaces and two TextViews; only the inflated layout resource differs. inflate
 * produces the root and hands it to bind, which resolves each id in turn and stops at the first
 * one missing. A successful bind is the only path to the private constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingPage4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline and both Spaces draw nothing themselves, but they are still looked up as
   * required views.
   */
  @NonNull
  public final Guideline lineVerticalTopText;

  @NonNull
  public final TextView onBoardPageDesc;

  @NonNull
  public final Space onBoardPageHeader;

  @NonNull
  public final Space onBoardPagePagerTop;

  @NonNull
  public final TextView onBoardPageTitle;

  private OnboardingPage4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalTopText, @NonNull TextView onBoardPageDesc,
      @NonNull Space onBoardPageHeader, @NonNull Space onBoardPagePagerTop,
      @NonNull TextView onBoardPageTitle) {
    this.rootView = rootView;
    this.lineVerticalTopText = lineVerticalTopText;
    this.onBoardPageDesc = onBoardPageDesc;
    this.onBoardPageHeader = onBoardPageHeader;
    this.onBoardPagePagerTop = onBoardPagePagerTop;
    this.onBoardPageTitle = onBoardPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPage4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this labeled block early; the block can only finish by returning a
    // binding, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.lineVerticalTopText;
      Guideline lineVerticalTopText = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTopText == null) {
        break missingId;
      }

      id = R.id.onBoardPageDesc;
      TextView onBoardPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPageDesc == null) {
        break missingId;
      }

      id = R.id.onBoardPageHeader;
      Space onBoardPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPageHeader == null) {
        break missingId;
      }

      id = R.id.onBoardPagePagerTop;
      Space onBoardPagePagerTop = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPagePagerTop == null) {
        break missingId;
      }

      id = R.id.onBoardPageTitle;
      TextView onBoardPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardPageTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root element; a different root type throws
      // ClassCastException here, after all five lookups have passed.
      return new OnboardingPage4Binding((ConstraintLayout) rootView, lineVerticalTopText,
          onBoardPageDesc, onBoardPageHeader, onBoardPagePagerTop, onBoardPageTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, a missing
    // onBoardPageTitle, the last lookup, reached only if the other four succeed, yields a message
    // ending in id/onBoardPageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
