/*
 * Binds the onboarding_gets_result_second layout, giving typed access to one ImageView, three
 * TextViews and a Button. inflate builds the tree, optionally attaches it, and calls bind. bind
 * checks each view by ID and either constructs the binding or throws with the name of the first
 * missing one.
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

public final class OnboardingGetsResultSecondBinding implements ViewBinding {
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
   * Three of the parameters are TextViews. The call in bind passes them in this order, and
   * swapping two would still compile while crossing their fields.
   */
  private OnboardingGetsResultSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingGetsResultSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGetsResultSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent shape layout params,
    // while the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.onboarding_gets_result_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGetsResultSecondBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookup order is back, getsResultFirstDecs, getsResultSecondDecs, getsResultTitle,
    // nextBtn. If getsResultTitle is missing, three views are found and the fourth lookup returns
    // null. id keeps R.id.getsResultTitle, and nextBtn is never searched.
    missingId: {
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

      return new OnboardingGetsResultSecondBinding((ConstraintLayout) rootView, back,
          getsResultFirstDecs, getsResultSecondDecs, getsResultTitle, nextBtn);
    }
    // The thrown message ends with the resource name for id, such as the getsResultTitle entry in
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
