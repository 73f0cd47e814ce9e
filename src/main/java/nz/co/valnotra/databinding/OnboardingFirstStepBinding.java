/*
 * Inflates or wraps the onboarding_first_step layout and holds typed references to twelve child
 * views: six numbered description text views, a title, two images, a button and two LinearLayout
 * containers. The two inflate overloads narrow to one that inflates, optionally attaches, and
 * hands the root to bind. bind looks up each view by id in a fixed sequence and stops at the first
 * absent one. Only a full set of twelve reaches the private constructor, so every public field is
 * non-null once an instance exists.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingFirstStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView firstStepDesc1;

  @NonNull
  public final TextView firstStepDesc2;

  @NonNull
  public final TextView firstStepDesc3;

  @NonNull
  public final TextView firstStepDesc4;

  @NonNull
  public final TextView firstStepDesc5;

  @NonNull
  public final TextView firstStepDesc6;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextBtn;

  /**
   * Held as LinearLayout, the type bind casts the lookup result to; a view under this id of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textCounter1;

  @NonNull
  public final LinearLayout textCounter2;

  private OnboardingFirstStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView firstStepDesc1, @NonNull TextView firstStepDesc2,
      @NonNull TextView firstStepDesc3, @NonNull TextView firstStepDesc4,
      @NonNull TextView firstStepDesc5, @NonNull TextView firstStepDesc6,
      @NonNull TextView firstStepTitle, @NonNull ImageView imageView2, @NonNull Button nextBtn,
      @NonNull LinearLayout textCounter1, @NonNull LinearLayout textCounter2) {
    this.rootView = rootView;
    this.back = back;
    this.firstStepDesc1 = firstStepDesc1;
    this.firstStepDesc2 = firstStepDesc2;
    this.firstStepDesc3 = firstStepDesc3;
    this.firstStepDesc4 = firstStepDesc4;
    this.firstStepDesc5 = firstStepDesc5;
    this.firstStepDesc6 = firstStepDesc6;
    this.firstStepTitle = firstStepTitle;
    this.imageView2 = imageView2;
    this.nextBtn = nextBtn;
    this.textCounter1 = textCounter1;
    this.textCounter2 = textCounter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the addView branch is skipped and the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent provide the root's layout params
    // without making inflate return parent.
    View root = inflater.inflate(R.layout.onboarding_first_step, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet this line needs it non-null whenever attachToParent is true, or
      // it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the twelve lookups sets id first; a break after, say, the seventh lookup leaves id
    // equal to R.id.firstStepDesc6, and the five later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.firstStepDesc1;
      TextView firstStepDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc1 == null) {
        break missingId;
      }

      id = R.id.firstStepDesc2;
      TextView firstStepDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc2 == null) {
        break missingId;
      }

      id = R.id.firstStepDesc3;
      TextView firstStepDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc3 == null) {
        break missingId;
      }

      id = R.id.firstStepDesc4;
      TextView firstStepDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc4 == null) {
        break missingId;
      }

      id = R.id.firstStepDesc5;
      TextView firstStepDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc5 == null) {
        break missingId;
      }

      id = R.id.firstStepDesc6;
      TextView firstStepDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDesc6 == null) {
        break missingId;
      }

      id = R.id.firstStepTitle;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.textCounter1;
      // The generic lookup is cast to LinearLayout on assignment; a view of another type here
      // throws ClassCastException instead of reaching the break.
      LinearLayout textCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (textCounter1 == null) {
        break missingId;
      }

      id = R.id.textCounter2;
      LinearLayout textCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (textCounter2 == null) {
        break missingId;
      }

      // The argument order must match the parameter list; the six description views and the title
      // are all TextViews, so a swap among them would still compile.
      return new OnboardingFirstStepBinding((ConstraintLayout) rootView, back, firstStepDesc1,
          firstStepDesc2, firstStepDesc3, firstStepDesc4, firstStepDesc5, firstStepDesc6,
          firstStepTitle, imageView2, nextBtn, textCounter1, textCounter2);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
