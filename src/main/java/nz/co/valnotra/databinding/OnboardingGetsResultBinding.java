/*
 * Binds the onboarding_gets_result layout to fifteen typed views under a ConstraintLayout root:
 * one ImageView, ten TextViews, three LinearLayouts and a Button. Both inflate overloads funnel
 * into bind, and bind is also the entry point for a tree that is already inflated. It resolves the
 * views in a fixed order and returns an instance only when none is missing. Because the
 * constructor is private and the fields are final, every instance carries a complete, unchanging
 * set of references into one view tree.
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

public final class OnboardingGetsResultBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView getsResultTitle;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout resultsCounter1;

  @NonNull
  public final LinearLayout resultsCounter2;

  @NonNull
  public final LinearLayout resultsCounter3;

  @NonNull
  public final TextView resultsDesc1;

  @NonNull
  public final TextView resultsDesc2;

  @NonNull
  public final TextView resultsDesc3;

  @NonNull
  public final TextView resultsDesc4;

  @NonNull
  public final TextView resultsDesc5;

  @NonNull
  public final TextView resultsDesc6;

  @NonNull
  public final TextView resultsDesc7;

  @NonNull
  public final TextView resultsDesc8;

  @NonNull
  public final TextView resultsDesc9;

  /**
   * Ten parameters are TextViews, so swapping two of them still compiles but crosses their fields.
   * Argument order here and in the call from bind has to match.
   */
  private OnboardingGetsResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView getsResultTitle, @NonNull Button nextBtn,
      @NonNull LinearLayout resultsCounter1, @NonNull LinearLayout resultsCounter2,
      @NonNull LinearLayout resultsCounter3, @NonNull TextView resultsDesc1,
      @NonNull TextView resultsDesc2, @NonNull TextView resultsDesc3,
      @NonNull TextView resultsDesc4, @NonNull TextView resultsDesc5,
      @NonNull TextView resultsDesc6, @NonNull TextView resultsDesc7,
      @NonNull TextView resultsDesc8, @NonNull TextView resultsDesc9) {
    this.rootView = rootView;
    this.back = back;
    this.getsResultTitle = getsResultTitle;
    this.nextBtn = nextBtn;
    this.resultsCounter1 = resultsCounter1;
    this.resultsCounter2 = resultsCounter2;
    this.resultsCounter3 = resultsCounter3;
    this.resultsDesc1 = resultsDesc1;
    this.resultsDesc2 = resultsDesc2;
    this.resultsDesc3 = resultsDesc3;
    this.resultsDesc4 = resultsDesc4;
    this.resultsDesc5 = resultsDesc5;
    this.resultsDesc6 = resultsDesc6;
    this.resultsDesc7 = resultsDesc7;
    this.resultsDesc8 = resultsDesc8;
    this.resultsDesc9 = resultsDesc9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGetsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing supplies layout params during inflation, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGetsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_gets_result, parent, false);
    // When this flag is true, parent is the ViewGroup the root is added to. The add happens before
    // bind runs, so if a view is missing, bind still throws after the root has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGetsResultBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order and end at the first miss. If resultsCounter2 is absent,
    // back, getsResultTitle, nextBtn and resultsCounter1 are found, and the fifth lookup returns
    // null. The break leaves id at R.id.resultsCounter2, and the ten remaining IDs go unchecked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.resultsCounter1;
      LinearLayout resultsCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (resultsCounter1 == null) {
        break missingId;
      }

      id = R.id.resultsCounter2;
      LinearLayout resultsCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (resultsCounter2 == null) {
        break missingId;
      }

      id = R.id.resultsCounter3;
      LinearLayout resultsCounter3 = ViewBindings.findChildViewById(rootView, id);
      if (resultsCounter3 == null) {
        break missingId;
      }

      // Nine description lookups follow. resultsDesc1 through resultsDesc9 each have their own
      // check, so the exception names exactly which one the layout lacks.
      id = R.id.resultsDesc1;
      TextView resultsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc1 == null) {
        break missingId;
      }

      id = R.id.resultsDesc2;
      TextView resultsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc2 == null) {
        break missingId;
      }

      id = R.id.resultsDesc3;
      TextView resultsDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc3 == null) {
        break missingId;
      }

      id = R.id.resultsDesc4;
      TextView resultsDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc4 == null) {
        break missingId;
      }

      id = R.id.resultsDesc5;
      TextView resultsDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc5 == null) {
        break missingId;
      }

      id = R.id.resultsDesc6;
      TextView resultsDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc6 == null) {
        break missingId;
      }

      id = R.id.resultsDesc7;
      TextView resultsDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc7 == null) {
        break missingId;
      }

      id = R.id.resultsDesc8;
      TextView resultsDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc8 == null) {
        break missingId;
      }

      id = R.id.resultsDesc9;
      TextView resultsDesc9 = ViewBindings.findChildViewById(rootView, id);
      if (resultsDesc9 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OnboardingGetsResultBinding((ConstraintLayout) rootView, back, getsResultTitle,
          nextBtn, resultsCounter1, resultsCounter2, resultsCounter3, resultsDesc1, resultsDesc2,
          resultsDesc3, resultsDesc4, resultsDesc5, resultsDesc6, resultsDesc7, resultsDesc8,
          resultsDesc9);
    }
    // At this point id holds the ID of the failed lookup. getResourceName turns it into the
    // package:id/name text that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
