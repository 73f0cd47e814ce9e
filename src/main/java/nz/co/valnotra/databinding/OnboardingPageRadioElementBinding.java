/*
 * Binds the onboarding_page_radio_element layout: a RadioButton with a title TextView and a
 * description TextView inside a ConstraintLayout root. inflate creates that small tree, and bind
 * resolves the three children by id in the order description, radio, title. It returns a binding
 * only when all three are present and otherwise throws with the name of the first missing id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingPageRadioElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView radioElementDesc;

  @NonNull
  public final RadioButton radioElementRadio;

  @NonNull
  public final TextView radioElementTitle;

  private OnboardingPageRadioElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView radioElementDesc, @NonNull RadioButton radioElementRadio,
      @NonNull TextView radioElementTitle) {
    this.rootView = rootView;
    this.radioElementDesc = radioElementDesc;
    this.radioElementRadio = radioElementRadio;
    this.radioElementTitle = radioElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageRadioElementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the inflater and must be added to
    // a container by the caller to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageRadioElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, the inflater only takes LayoutParams from it here; adding happens below
    // and needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_page_radio_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageRadioElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioElementDesc;
      TextView radioElementDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioElementDesc == null) {
        break missingId;
      }

      id = R.id.radioElementRadio;
      RadioButton radioElementRadio = ViewBindings.findChildViewById(rootView, id);
      if (radioElementRadio == null) {
        break missingId;
      }

      id = R.id.radioElementTitle;
      TextView radioElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioElementTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root element is a ConstraintLayout.
      return new OnboardingPageRadioElementBinding((ConstraintLayout) rootView, radioElementDesc,
          radioElementRadio, radioElementTitle);
    }
    // If, say, radioElementRadio is missing, id still holds R.id.radioElementRadio when the break
    // fires, so the message names it and radioElementTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
