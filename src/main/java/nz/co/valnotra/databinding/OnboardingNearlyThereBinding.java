/*
 * Binds the onboarding_nearly_there layout: a back-arrow image, a title, three description texts
 * and a button, each found once by id and exposed as a final field. inflate delegates to bind,
 * which checks the six ids in declaration order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class OnboardingNearlyThereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final TextView nearlyThereDesc1;

  @NonNull
  public final TextView nearlyThereDesc2;

  @NonNull
  public final TextView nearlyThereDesc3;

  @NonNull
  public final Button nextBtn;

  /**
   * Plain assignment; bind has already guaranteed that none of these arguments is null.
   */
  private OnboardingNearlyThereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull TextView firstStepTitle,
      @NonNull TextView nearlyThereDesc1, @NonNull TextView nearlyThereDesc2,
      @NonNull TextView nearlyThereDesc3, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.firstStepTitle = firstStepTitle;
    this.nearlyThereDesc1 = nearlyThereDesc1;
    this.nearlyThereDesc2 = nearlyThereDesc2;
    this.nearlyThereDesc3 = nearlyThereDesc3;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNearlyThereBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNearlyThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; attaching is done separately so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.onboarding_nearly_there, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is invoked
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNearlyThereBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with arrowBack and firstStepTitle present but nearlyThereDesc1 absent, the block
      // exits with id equal to R.id.nearlyThereDesc1 and the last three views are never searched
      // for.
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.firstStepTitle;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.nearlyThereDesc1;
      TextView nearlyThereDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (nearlyThereDesc1 == null) {
        break missingId;
      }

      id = R.id.nearlyThereDesc2;
      TextView nearlyThereDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (nearlyThereDesc2 == null) {
        break missingId;
      }

      id = R.id.nearlyThereDesc3;
      TextView nearlyThereDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (nearlyThereDesc3 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Runs only after all six views are found; the cast throws ClassCastException for any root
      // that is not a ConstraintLayout.
      return new OnboardingNearlyThereBinding((ConstraintLayout) rootView, arrowBack, firstStepTitle,
          nearlyThereDesc1, nearlyThereDesc2, nearlyThereDesc3, nextBtn);
    }
    // Converts the id kept from the failed lookup into its resource name so the exception message
    // can be read without a table of id values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
