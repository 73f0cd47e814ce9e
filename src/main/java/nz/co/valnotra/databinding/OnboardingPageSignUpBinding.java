/*
 * Exposes the views of the onboarding_page_sign_up layout as typed fields, all within a
 * ConstraintLayout root: four EditTexts for first name, last name, email and password, each beside
 * a TextInputLayout, plus three Buttons, a title TextView and a NestedScrollView. inflate builds
 * the tree and passes the root to bind, which resolves all thirteen children by id in a fixed
 * order. bind calls the private constructor only when every lookup succeeds; the first failure
 * instead throws with that view's resource name.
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

public final class OnboardingPageSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button signUpBack;

  @NonNull
  public final Button signUpCreateAccount;

  @NonNull
  public final EditText signUpEmail;

  /**
   * Each EditText and the TextInputLayout named after it are separate required lookups, so a
   * layout that keeps one id but drops the other still fails in bind.
   */
  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final EditText signUpFirstName;

  @NonNull
  public final TextInputLayout signUpFirstNameLayout;

  @NonNull
  public final EditText signUpLastName;

  @NonNull
  public final TextInputLayout signUpLastNameLayout;

  /**
   * Shares the signUpLogIn id name with OnboardingPageLoginBinding; because bind searches only the
   * given tree, each binding gets the button from its own layout.
   */
  @NonNull
  public final Button signUpLogIn;

  @NonNull
  public final EditText signUpPassword;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final NestedScrollView signUpScroll;

  @NonNull
  public final TextView signUpTitle;

  private OnboardingPageSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button signUpBack, @NonNull Button signUpCreateAccount,
      @NonNull EditText signUpEmail, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull EditText signUpFirstName, @NonNull TextInputLayout signUpFirstNameLayout,
      @NonNull EditText signUpLastName, @NonNull TextInputLayout signUpLastNameLayout,
      @NonNull Button signUpLogIn, @NonNull EditText signUpPassword,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull NestedScrollView signUpScroll,
      @NonNull TextView signUpTitle) {
    this.rootView = rootView;
    this.signUpBack = signUpBack;
    this.signUpCreateAccount = signUpCreateAccount;
    this.signUpEmail = signUpEmail;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpFirstName = signUpFirstName;
    this.signUpFirstNameLayout = signUpFirstNameLayout;
    this.signUpLastName = signUpLastName;
    this.signUpLastNameLayout = signUpLastNameLayout;
    this.signUpLogIn = signUpLogIn;
    this.signUpPassword = signUpPassword;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.signUpScroll = signUpScroll;
    this.signUpTitle = signUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the new root itself; parent, when given, only shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.onboarding_page_sign_up, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the thirteen lookups below breaks out of this labeled block on null; only the final
    // return leaves it normally, so the throw after it is reached only when a view is missing.
    missingId: {
      id = R.id.signUpBack;
      Button signUpBack = ViewBindings.findChildViewById(rootView, id);
      if (signUpBack == null) {
        break missingId;
      }

      id = R.id.signUpCreateAccount;
      Button signUpCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (signUpCreateAccount == null) {
        break missingId;
      }

      id = R.id.signUpEmail;
      EditText signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.signUpEmailLayout;
      TextInputLayout signUpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.signUpFirstName;
      EditText signUpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpFirstName == null) {
        break missingId;
      }

      id = R.id.signUpFirstNameLayout;
      TextInputLayout signUpFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.signUpLastName;
      EditText signUpLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpLastName == null) {
        break missingId;
      }

      id = R.id.signUpLastNameLayout;
      TextInputLayout signUpLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpLastNameLayout == null) {
        break missingId;
      }

      id = R.id.signUpLogIn;
      Button signUpLogIn = ViewBindings.findChildViewById(rootView, id);
      if (signUpLogIn == null) {
        break missingId;
      }

      // Worked case: if signUpPassword is missing, the nine earlier lookups succeed, id is set to
      // R.id.signUpPassword and the break fires, so signUpPasswordLayout, signUpScroll and
      // signUpTitle are never searched.
      id = R.id.signUpPassword;
      EditText signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.signUpPasswordLayout;
      TextInputLayout signUpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signUpScroll;
      NestedScrollView signUpScroll = ViewBindings.findChildViewById(rootView, id);
      if (signUpScroll == null) {
        break missingId;
      }

      id = R.id.signUpTitle;
      TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's root element; otherwise
      // ClassCastException is thrown even though all views were found.
      return new OnboardingPageSignUpBinding((ConstraintLayout) rootView, signUpBack,
          signUpCreateAccount, signUpEmail, signUpEmailLayout, signUpFirstName,
          signUpFirstNameLayout, signUpLastName, signUpLastNameLayout, signUpLogIn, signUpPassword,
          signUpPasswordLayout, signUpScroll, signUpTitle);
    }
    // The message uses the resource name of id, e.g. ending in id/signUpPassword for the case
    // above, so the missing view is named rather than shown as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
