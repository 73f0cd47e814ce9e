/*
 * Gives typed, non-null access to the views of the onboarding_page_3 layout: a Guideline, two
 * Spaces and two TextViews under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find.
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

public final class OnboardingPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private OnboardingPage3Binding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build LayoutParams from, so the root element's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root, and bind needs the root; any attaching is done by addView.
    View root = inflater.inflate(R.layout.onboarding_page_3, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPage3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      return new OnboardingPage3Binding((ConstraintLayout) rootView, lineVerticalTopText,
          onBoardPageDesc, onBoardPageHeader, onBoardPagePagerTop, onBoardPageTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; e.g. if
    // onBoardPageHeader is absent, the first two lookups pass, id is R.id.onBoardPageHeader and
    // the message ends with id/onBoardPageHeader, while the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
