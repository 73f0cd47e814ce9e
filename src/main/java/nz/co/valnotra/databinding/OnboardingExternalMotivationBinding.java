/*
 * Inflates or wraps the onboarding_external_motivation layout and exposes three of its views: an
 * image, a title text view and a button. bind resolves all three by id and only then builds the
 * object, so callers never see a partly filled binding. If a view is absent, bind throws
 * NullPointerException naming that id.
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

public final class OnboardingExternalMotivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final Button nextBtn;

  private OnboardingExternalMotivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull TextView firstStepTitle, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.firstStepTitle = firstStepTitle;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingExternalMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingExternalMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_external_motivation, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException; the
    // inflate call above never attaches, so it returns the new view rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingExternalMotivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in declaration order; if arrowBack and firstStepTitle are found but
    // nextBtn is not, id holds R.id.nextBtn at the break, and that is the name reported.
    missingId: {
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

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found.
      return new OnboardingExternalMotivationBinding((ConstraintLayout) rootView, arrowBack,
          firstStepTitle, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
