/*
 * Binds the onboarding_nearly_there_second layout, holding a back image, a title, two description
 * texts and a next button as final fields. inflate produces the view tree and hands its root to
 * bind, which finds the five children by id in order and constructs the binding only if every one
 * exists. A missing child stops the lookups and raises an exception carrying that child's resource
 * name.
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

public final class OnboardingNearlyThereSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView getsResultFirstDecs;

  @NonNull
  public final TextView getsResultSecondDecs;

  @NonNull
  public final TextView getsResultTitle;

  @NonNull
  public final Button nextBtn;

  /**
   * Stores the references bind has already checked; nothing else can create an instance.
   */
  private OnboardingNearlyThereSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView getsResultFirstDecs,
      @NonNull TextView getsResultSecondDecs, @NonNull TextView getsResultTitle,
      @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.back = back;
    this.getsResultFirstDecs = getsResultFirstDecs;
    this.getsResultSecondDecs = getsResultSecondDecs;
    this.getsResultTitle = getsResultTitle;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNearlyThereSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNearlyThereSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself, so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.onboarding_nearly_there_second, parent, false);
    // If attachToParent is true, parent has to be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNearlyThereSecondBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if back exists but getsResultFirstDecs does not, id holds
      // R.id.getsResultFirstDecs when control reaches the throw below.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.getsResultFirstDecs;
      TextView getsResultFirstDecs = ViewBindings.findChildViewById(rootView, id);
      if (getsResultFirstDecs == null) {
        break missingId;
      }

      id = R.id.getsResultSecondDecs;
      TextView getsResultSecondDecs = ViewBindings.findChildViewById(rootView, id);
      if (getsResultSecondDecs == null) {
        break missingId;
      }

      id = R.id.getsResultTitle;
      TextView getsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (getsResultTitle == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout's
      // root is of another class.
      return new OnboardingNearlyThereSecondBinding((ConstraintLayout) rootView, back,
          getsResultFirstDecs, getsResultSecondDecs, getsResultTitle, nextBtn);
    }
    // Turns the stored numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
