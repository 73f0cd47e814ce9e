/*
 * Binds the onboarding_page_2 layout, with the same five child views as the page 1 binding: a
 * guideline, a title, a description and two spaces, all held in final fields. inflate inflates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all are present. A missing child ends the lookups and throws,
 * naming that child's id.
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

public final class OnboardingPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this guideline even though it shows nothing, so it has to stay in the layout.
   */
  @NonNull
  public final Guideline lineVerticalTopText;

  @NonNull
  public final TextView onBoardPageDesc;

  /**
   * These two spaces carry no content but are required all the same; without either one, bind
   * throws.
   */
  @NonNull
  public final Space onBoardPageHeader;

  @NonNull
  public final Space onBoardPagePagerTop;

  @NonNull
  public final TextView onBoardPageTitle;

  /**
   * Only assigns fields; the null checks happen in bind beforehand.
   */
  private OnboardingPage2Binding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; any given parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.onboarding_page_2, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPage2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if every view up to onBoardPagePagerTop is found but onBoardPageTitle is missing,
      // id is left at R.id.onBoardPageTitle and the exception names it.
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

      // Runs once all five children are resolved; casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new OnboardingPage2Binding((ConstraintLayout) rootView, lineVerticalTopText,
          onBoardPageDesc, onBoardPageHeader, onBoardPagePagerTop, onBoardPageTitle);
    }
    // Looks up the resource name for the stored id so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
