/*
 * Gives typed access to the onboarding_sign_in layout: two plain Buttons, a Facebook SDK
 * LoginButton, an image and a text view. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID, throws on the first one not found, and only then
 * calls the private constructor. A returned binding therefore has no null field.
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

public final class OnboardingSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final Button facebookBtn;

  /**
   * This field is typed as the Facebook SDK's LoginButton, unlike facebookBtn, and bind requires
   * both views to be in the layout.
   */
  @NonNull
  public final LoginButton facebookBtnRelease;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  private OnboardingSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button emailBtn,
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
  public static OnboardingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below, not by inflate. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.onboarding_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's ID. The
    // code after the block turns that ID into the exception message.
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
      // If the view with this ID is a plain Button rather than a LoginButton, the inferred cast
      // throws ClassCastException instead of reaching the not-found message.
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

      return new OnboardingSignInBinding((ConstraintLayout) rootView, emailBtn, facebookBtn,
          facebookBtnRelease, imageView4, textView2);
    }
    // getResourceName gives the full package:type/entry name. For example, the name ends in
    // id/textView2 when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
