/*
 * Exposes the onboarding_sign_up layout's two plain Buttons, Facebook SDK LoginButton, image and
 * text view as final public fields. Its view types and lookup order match the sign-in binding's;
 * only the layout resource differs. Either inflate overload feeds the new root to bind. bind
 * resolves all five children before constructing the object.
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

import com.facebook.login.widget.LoginButton;

import nz.co.valnotra.R;

public final class OnboardingSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final Button facebookBtn;

  /**
   * This field is kept as the SDK LoginButton type, so its lookup throws ClassCastException if the
   * view with this ID is of another class.
   */
  @NonNull
  public final LoginButton facebookBtnRelease;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  private OnboardingSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button emailBtn,
      @NonNull Button facebookBtn, @NonNull LoginButton facebookBtnRelease,
      @NonNull ImageView imageView4, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.facebookBtn = facebookBtn;
    this.facebookBtnRelease = facebookBtnRelease;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout_ attributes,
    // so adding getRoot() later gets the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand so that bind receives the inflated root itself.
    // With attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.onboarding_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labelled block, a failed lookup breaks out to the shared throw after it, while a
    // full pass returns from inside. The throw is therefore reached only on failure.
    missingId: {
      id = R.id.emailBtn;
      Button emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      Button facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtnRelease;
      LoginButton facebookBtnRelease = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtnRelease == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A different root type throws
      // ClassCastException only at this point, after all children were found.
      return new OnboardingSignUpBinding((ConstraintLayout) rootView, emailBtn, facebookBtn,
          facebookBtnRelease, imageView4, textView2);
    }
    // This line is reached only by a break, so id holds the first child ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
