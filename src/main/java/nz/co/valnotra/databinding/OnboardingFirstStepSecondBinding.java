/*
 * Inflates or wraps the onboarding_first_step_second layout and keeps five of its views: the back
 * and imageView3 images, a title and a description text view, and a button. bind checks them by id
 * one after another and builds the object only when all are present. Otherwise it throws
 * NullPointerException carrying the name of the first absent id.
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

public final class OnboardingFirstStepSecondBinding implements ViewBinding {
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

  private OnboardingFirstStepSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingFirstStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstStepSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's own root, so bind receives
    // it even when parent is given.
    View root = inflater.inflate(R.layout.onboarding_first_step_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstStepSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run in the order back, firstStepDesc, firstStepTitle, imageView3, nextBtn;
    // the first null triggers the break with id still holding that view's id.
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

      // The cast to ConstraintLayout happens only after all five lookups pass, so a root of
      // another type throws ClassCastException rather than the absent-view error.
      return new OnboardingFirstStepSecondBinding((ConstraintLayout) rootView, back, firstStepDesc,
          firstStepTitle, imageView3, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
