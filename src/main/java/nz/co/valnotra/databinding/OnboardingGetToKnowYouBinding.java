/*
 * Binds the onboarding_get_to_know_you layout. Its fifteen looked-up views are two ImageViews,
 * nine TextViews, three LinearLayouts and a Button, all under a ConstraintLayout root. Callers
 * either inflate, which creates the tree and passes it on, or call bind on a tree they already
 * hold. bind finds each view by ID and only then runs the private constructor. No field changes
 * after construction, and the instance holds nothing beyond these view references, so binding the
 * same root again yields references to the same views.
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

public final class OnboardingGetToKnowYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView firstStepTitle;

  /**
   * The three counter fields are typed LinearLayout. If a view with one of these IDs exists but
   * has another type, bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout getToKnowCounter1;

  @NonNull
  public final LinearLayout getToKnowCounter2;

  @NonNull
  public final LinearLayout getToKnowCounter3;

  @NonNull
  public final TextView getToKnowDesc1;

  @NonNull
  public final TextView getToKnowDesc2;

  @NonNull
  public final TextView getToKnowDesc3;

  @NonNull
  public final TextView getToKnowDesc4;

  @NonNull
  public final TextView getToKnowDesc5;

  @NonNull
  public final TextView getToKnowDesc6;

  @NonNull
  public final TextView getToKnowDesc7;

  @NonNull
  public final TextView getToKnowDesc8;

  @NonNull
  public final ImageView getToKnowImg;

  @NonNull
  public final Button nextBtn;

  /**
   * The nine TextView parameters share one type, so only argument order ties each view to its
   * field. The call in bind must list them in exactly this order.
   */
  private OnboardingGetToKnowYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView firstStepTitle, @NonNull LinearLayout getToKnowCounter1,
      @NonNull LinearLayout getToKnowCounter2, @NonNull LinearLayout getToKnowCounter3,
      @NonNull TextView getToKnowDesc1, @NonNull TextView getToKnowDesc2,
      @NonNull TextView getToKnowDesc3, @NonNull TextView getToKnowDesc4,
      @NonNull TextView getToKnowDesc5, @NonNull TextView getToKnowDesc6,
      @NonNull TextView getToKnowDesc7, @NonNull TextView getToKnowDesc8,
      @NonNull ImageView getToKnowImg, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.back = back;
    this.firstStepTitle = firstStepTitle;
    this.getToKnowCounter1 = getToKnowCounter1;
    this.getToKnowCounter2 = getToKnowCounter2;
    this.getToKnowCounter3 = getToKnowCounter3;
    this.getToKnowDesc1 = getToKnowDesc1;
    this.getToKnowDesc2 = getToKnowDesc2;
    this.getToKnowDesc3 = getToKnowDesc3;
    this.getToKnowDesc4 = getToKnowDesc4;
    this.getToKnowDesc5 = getToKnowDesc5;
    this.getToKnowDesc6 = getToKnowDesc6;
    this.getToKnowDesc7 = getToKnowDesc7;
    this.getToKnowDesc8 = getToKnowDesc8;
    this.getToKnowImg = getToKnowImg;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGetToKnowYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGetToKnowYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Joining the parent is left to the addView
    // below, so the root comes back unattached when attachToParent is false.
    View root = inflater.inflate(R.layout.onboarding_get_to_know_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGetToKnowYouBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The fifteen lookups run in declaration order and stop at the first null. If getToKnowDesc5
    // is absent, the nine views before it are found and the tenth lookup returns null. id still
    // holds R.id.getToKnowDesc5, and the last five IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.firstStepTitle;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.getToKnowCounter1;
      LinearLayout getToKnowCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowCounter1 == null) {
        break missingId;
      }

      id = R.id.getToKnowCounter2;
      LinearLayout getToKnowCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowCounter2 == null) {
        break missingId;
      }

      id = R.id.getToKnowCounter3;
      LinearLayout getToKnowCounter3 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowCounter3 == null) {
        break missingId;
      }

      // The eight description views are looked up one by one. Each needs its own null check,
      // because a layout lacking any one of them must fail here rather than leave a null field.
      id = R.id.getToKnowDesc1;
      TextView getToKnowDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc1 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc2;
      TextView getToKnowDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc2 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc3;
      TextView getToKnowDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc3 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc4;
      TextView getToKnowDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc4 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc5;
      TextView getToKnowDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc5 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc6;
      TextView getToKnowDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc6 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc7;
      TextView getToKnowDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc7 == null) {
        break missingId;
      }

      id = R.id.getToKnowDesc8;
      TextView getToKnowDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowDesc8 == null) {
        break missingId;
      }

      id = R.id.getToKnowImg;
      ImageView getToKnowImg = ViewBindings.findChildViewById(rootView, id);
      if (getToKnowImg == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Runs only after all fifteen checks pass, so every field of the new instance is non-null.
      // The root cast requires a ConstraintLayout.
      return new OnboardingGetToKnowYouBinding((ConstraintLayout) rootView, back, firstStepTitle,
          getToKnowCounter1, getToKnowCounter2, getToKnowCounter3, getToKnowDesc1, getToKnowDesc2,
          getToKnowDesc3, getToKnowDesc4, getToKnowDesc5, getToKnowDesc6, getToKnowDesc7,
          getToKnowDesc8, getToKnowImg, nextBtn);
    }
    // getResourceName maps the saved id to its package:id/name form, so the message ends in, for
    // example, id/getToKnowDesc5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
