/*
 * Provides typed references to the onboarding_page_reset_password layout: an EditText, a
 * TextInputLayout, two Buttons and a title TextView under a ConstraintLayout root. inflate
 * produces the tree, and bind looks up the five children by id in order, building the binding only
 * when none is missing. A missing view ends binding with an exception that carries the resource
 * name of the first absent id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.valnotra.R;

public final class OnboardingPageResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText resetPassEmail;

  @NonNull
  public final Button resetPasswordBack;

  @NonNull
  public final Button resetPasswordReset;

  @NonNull
  public final TextView resetPasswordTitle;

  /**
   * Looked up through R.id.signUpEmailLayout, the same constant OnboardingPageSignUpBinding uses;
   * because ids are shared app-wide, this finds the view with that id inside this layout's own
   * tree.
   */
  @NonNull
  public final TextInputLayout signUpEmailLayout;

  private OnboardingPageResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText resetPassEmail, @NonNull Button resetPasswordBack,
      @NonNull Button resetPasswordReset, @NonNull TextView resetPasswordTitle,
      @NonNull TextInputLayout signUpEmailLayout) {
    this.rootView = rootView;
    this.resetPassEmail = resetPassEmail;
    this.resetPasswordBack = resetPasswordBack;
    this.resetPasswordReset = resetPasswordReset;
    this.resetPasswordTitle = resetPasswordTitle;
    this.signUpEmailLayout = signUpEmailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.onboarding_page_reset_password, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.resetPassEmail;
      EditText resetPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (resetPassEmail == null) {
        break missingId;
      }

      id = R.id.resetPasswordBack;
      Button resetPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBack == null) {
        break missingId;
      }

      id = R.id.resetPasswordReset;
      Button resetPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordReset == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      TextView resetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      // This is the last of the five lookups, so it is searched only once resetPassEmail through
      // resetPasswordTitle are all found; if it alone is missing, the message names
      // signUpEmailLayout.
      id = R.id.signUpEmailLayout;
      TextInputLayout signUpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      return new OnboardingPageResetPasswordBinding((ConstraintLayout) rootView, resetPassEmail,
          resetPasswordBack, resetPasswordReset, resetPasswordTitle, signUpEmailLayout);
    }
    // Runs only after a break; getResourceName maps id to its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
