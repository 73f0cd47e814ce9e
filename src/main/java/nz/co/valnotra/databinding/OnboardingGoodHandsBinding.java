/*
 * Binds the onboarding_good_hands layout: a back ImageView, three LinearLayout counters,
 * goodHandsDesc2 to goodHandsDesc8, goodHandsTitle to goodHandsTitle3 and a next Button, sixteen
 * views in all, each exposed as a public final field. inflate builds the view tree and hands its
 * root to bind; bind looks up all sixteen ids in fixed order and passes them with the root to the
 * private constructor, which only stores them. If any id is absent from the tree, no binding is
 * returned and bind throws instead.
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

public final class OnboardingGoodHandsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given root to ConstraintLayout before
   * it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout getToKnowCounter1;

  @NonNull
  public final LinearLayout getToKnowCounter2;

  @NonNull
  public final LinearLayout getToKnowCounter3;

  @NonNull
  public final TextView goodHandsDesc2;

  @NonNull
  public final TextView goodHandsDesc3;

  @NonNull
  public final TextView goodHandsDesc4;

  @NonNull
  public final TextView goodHandsDesc5;

  @NonNull
  public final TextView goodHandsDesc6;

  @NonNull
  public final TextView goodHandsDesc7;

  @NonNull
  public final TextView goodHandsDesc8;

  @NonNull
  public final TextView goodHandsTitle;

  @NonNull
  public final TextView goodHandsTitle1;

  @NonNull
  public final TextView goodHandsTitle2;

  @NonNull
  public final TextView goodHandsTitle3;

  @NonNull
  public final Button nextBtn;

  /**
   * Argument order must match the call at the end of bind; several neighbours share a type, so
   * swapping two TextViews such as goodHandsDesc3 and goodHandsDesc4 would still compile but wire
   * the wrong views.
   */
  private OnboardingGoodHandsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout getToKnowCounter1, @NonNull LinearLayout getToKnowCounter2,
      @NonNull LinearLayout getToKnowCounter3, @NonNull TextView goodHandsDesc2,
      @NonNull TextView goodHandsDesc3, @NonNull TextView goodHandsDesc4,
      @NonNull TextView goodHandsDesc5, @NonNull TextView goodHandsDesc6,
      @NonNull TextView goodHandsDesc7, @NonNull TextView goodHandsDesc8,
      @NonNull TextView goodHandsTitle, @NonNull TextView goodHandsTitle1,
      @NonNull TextView goodHandsTitle2, @NonNull TextView goodHandsTitle3,
      @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.back = back;
    this.getToKnowCounter1 = getToKnowCounter1;
    this.getToKnowCounter2 = getToKnowCounter2;
    this.getToKnowCounter3 = getToKnowCounter3;
    this.goodHandsDesc2 = goodHandsDesc2;
    this.goodHandsDesc3 = goodHandsDesc3;
    this.goodHandsDesc4 = goodHandsDesc4;
    this.goodHandsDesc5 = goodHandsDesc5;
    this.goodHandsDesc6 = goodHandsDesc6;
    this.goodHandsDesc7 = goodHandsDesc7;
    this.goodHandsDesc8 = goodHandsDesc8;
    this.goodHandsTitle = goodHandsTitle;
    this.goodHandsTitle1 = goodHandsTitle1;
    this.goodHandsTitle2 = goodHandsTitle2;
    this.goodHandsTitle3 = goodHandsTitle3;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGoodHandsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root stays detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only shapes the root's layout params;
   * when attachToParent is true the root is added afterwards with addView, which needs parent to
   * be non-null.
   */
  @NonNull
  public static OnboardingGoodHandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_good_hands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGoodHandsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Sixteen lookups guard the single return; e.g. if getToKnowCounter2 is absent, id holds
    // R.id.getToKnowCounter2 at the break, the remaining thirteen lookups are skipped, and the
    // back and getToKnowCounter1 views already found are discarded.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The counters are typed as LinearLayout; a view with this id of another type fails the cast
      // on assignment instead of returning null.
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

      id = R.id.goodHandsDesc2;
      TextView goodHandsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc2 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc3;
      TextView goodHandsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc3 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc4;
      TextView goodHandsDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc4 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc5;
      TextView goodHandsDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc5 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc6;
      TextView goodHandsDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc6 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc7;
      TextView goodHandsDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc7 == null) {
        break missingId;
      }

      id = R.id.goodHandsDesc8;
      TextView goodHandsDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsDesc8 == null) {
        break missingId;
      }

      // goodHandsTitle has no number and is looked up before goodHandsTitle1 to goodHandsTitle3,
      // matching the field and constructor order.
      id = R.id.goodHandsTitle;
      TextView goodHandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsTitle == null) {
        break missingId;
      }

      id = R.id.goodHandsTitle1;
      TextView goodHandsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsTitle1 == null) {
        break missingId;
      }

      id = R.id.goodHandsTitle2;
      TextView goodHandsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsTitle2 == null) {
        break missingId;
      }

      id = R.id.goodHandsTitle3;
      TextView goodHandsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (goodHandsTitle3 == null) {
        break missingId;
      }

      // nextBtn is the last check; getting past it means all sixteen views were found.
      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      return new OnboardingGoodHandsBinding((ConstraintLayout) rootView, back,
          getToKnowCounter1, getToKnowCounter2, getToKnowCounter3, goodHandsDesc2,
          goodHandsDesc3, goodHandsDesc4, goodHandsDesc5, goodHandsDesc6, goodHandsDesc7,
          goodHandsDesc8, goodHandsTitle, goodHandsTitle1, goodHandsTitle2, goodHandsTitle3,
          nextBtn);
    }
    // Only one id is ever reported, so a layout missing several views surfaces them one run at a
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
