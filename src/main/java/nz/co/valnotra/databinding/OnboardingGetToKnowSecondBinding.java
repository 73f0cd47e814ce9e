/*
 * Binds the onboarding_get_to_know_second layout, exposing two ImageViews, two TextViews and a
 * Button as final fields. inflate creates the view tree from that layout and passes it to bind.
 * bind resolves the five views by ID in field order and builds the instance, or throws naming the
 * first ID it could not find.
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

public final class OnboardingGetToKnowSecondBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView firstStepDesc;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button nextBtn;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private OnboardingGetToKnowSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView firstStepDesc, @NonNull TextView firstStepTitle,
      @NonNull ImageView imageView3, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.back = back;
    this.firstStepDesc = firstStepDesc;
    this.firstStepTitle = firstStepTitle;
    this.imageView3 = imageView3;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGetToKnowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params during inflation, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGetToKnowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_get_to_know_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGetToKnowSecondBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // There are at most five lookups. The first null leaves id at that view's ID, so a missing
    // firstStepTitle is the one reported even if nextBtn is missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.firstStepDesc;
      TextView firstStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc == null) {
        break missingId;
      }

      id = R.id.firstStepTitle;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new OnboardingGetToKnowSecondBinding((ConstraintLayout) rootView, back, firstStepDesc,
          firstStepTitle, imageView3, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
