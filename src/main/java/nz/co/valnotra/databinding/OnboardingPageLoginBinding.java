/*
 * Wraps the onboarding_page_login layout in typed fields under a ConstraintLayout root: two
 * EditTexts, two TextInputLayouts, four Buttons, a title TextView and a NestedScrollView. inflate
 * builds the view tree and passes its root to bind. bind fetches the ten children by id one after
 * another and constructs the binding only once every one is found; on the first miss it throws,
 * naming that id. getRoot returns the root held from bind, which is what a caller places on
 * screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import nz.co.valnotra.R;

public final class OnboardingPageLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginBack;

  /**
   * loginEmail and loginPassword are fetched separately from the TextInputLayout fields beside
   * them, so each field and each layout must carry its own id.
   */
  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final TextInputLayout loginEmailLayout;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextInputLayout loginPasswordLayout;

  @NonNull
  public final Button loginReset;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final Button loginSignup;

  @NonNull
  public final TextView loginTitle;

  /**
   * This id name also appears in OnboardingPageSignUpBinding; R.id constants are shared across
   * layouts, and each binding searches only the tree it was given.
   */
  @NonNull
  public final Button signUpLogIn;

  private OnboardingPageLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginBack,
      @NonNull EditText loginEmail, @NonNull TextInputLayout loginEmailLayout,
      @NonNull EditText loginPassword, @NonNull TextInputLayout loginPasswordLayout,
      @NonNull Button loginReset, @NonNull NestedScrollView loginScroll, @NonNull Button loginSignup,
      @NonNull TextView loginTitle, @NonNull Button signUpLogIn) {
    this.rootView = rootView;
    this.loginBack = loginBack;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.loginPassword = loginPassword;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginReset = loginReset;
    this.loginScroll = loginScroll;
    this.loginSignup = loginSignup;
    this.loginTitle = loginTitle;
    this.signUpLogIn = signUpLogIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; parent is still
    // used to build the root's LayoutParams when supplied.
    View root = inflater.inflate(R.layout.onboarding_page_login, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loginBack;
      Button loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.loginEmailLayout;
      TextInputLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginPasswordLayout;
      TextInputLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.loginReset;
      Button loginReset = ViewBindings.findChildViewById(rootView, id);
      if (loginReset == null) {
        break missingId;
      }

      // A mid-list miss shows the flow: with loginScroll absent, the first six lookups succeed, id
      // becomes R.id.loginScroll, the break skips the last three lookups, and the exception names
      // loginScroll.
      id = R.id.loginScroll;
      NestedScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.loginSignup;
      Button loginSignup = ViewBindings.findChildViewById(rootView, id);
      if (loginSignup == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.signUpLogIn;
      Button signUpLogIn = ViewBindings.findChildViewById(rootView, id);
      if (signUpLogIn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the layout's root
      // element to be a ConstraintLayout, else it throws ClassCastException.
      return new OnboardingPageLoginBinding((ConstraintLayout) rootView, loginBack, loginEmail,
          loginEmailLayout, loginPassword, loginPasswordLayout, loginReset, loginScroll, loginSignup,
          loginTitle, signUpLogIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
