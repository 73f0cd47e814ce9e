/*
 * Binds the onboarding_good_hands_second layout to typed fields for its back ImageView, two
 * TextViews, imageView3 and next Button. inflate builds the tree without attaching it, optionally
 * adds it to parent, then calls bind, which requires all five ids and a ConstraintLayout root
 * before the private constructor stores them.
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

import nz.co.valnotra.R;

public final class OnboardingGoodHandsSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goodHandsSecondDesc;

  @NonNull
  public final TextView goodHandsSecondTitle;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button nextBtn;

  private OnboardingGoodHandsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView goodHandsSecondDesc,
      @NonNull TextView goodHandsSecondTitle, @NonNull ImageView imageView3,
      @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.back = back;
    this.goodHandsSecondDesc = goodHandsSecondDesc;
    this.goodHandsSecondTitle = goodHandsSecondTitle;
    this.imageView3 = imageView3;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGoodHandsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGoodHandsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps LayoutInflater from attaching; parent, when given, only supplies layout
    // params, and the addView below attaches only if asked.
    View root = inflater.inflate(R.layout.onboarding_good_hands_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGoodHandsSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order back, goodHandsSecondDesc, goodHandsSecondTitle, imageView3, nextBtn decides which
    // id is reported: with both imageView3 and nextBtn absent, the exception names imageView3.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.goodHandsSecondDesc;
      TextView goodHandsSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsSecondDesc == null) {
        break missingId;
      }

      id = R.id.goodHandsSecondTitle;
      TextView goodHandsSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsSecondTitle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // Typed as ImageView like back, so the constructor call must keep these two in their
      // declared positions or they would be stored in each other's fields.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new OnboardingGoodHandsSecondBinding((ConstraintLayout) rootView, back,
          goodHandsSecondDesc, goodHandsSecondTitle, imageView3, nextBtn);
    }
    // Reached only through a break; a full set of views returns inside the block and never gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
