/*
 * Binds the onboarding_quest_second layout: a ConstraintLayout root holding a guideline and two
 * text views. Both inflate overloads end in bind, and an already inflated root can also be passed
 * to bind directly. Either way, bind returns a binding with all three views set or throws.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingQuestSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView questSecondDesc1;

  @NonNull
  public final TextView questSecondDesc2;

  private OnboardingQuestSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView questSecondDesc1,
      @NonNull TextView questSecondDesc2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.questSecondDesc1 = questSecondDesc1;
    this.questSecondDesc2 = questSecondDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingQuestSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters
    // for the root. Attaching is done separately below, so a true flag needs a non-null parent for
    // addView to work.
    View root = inflater.inflate(R.layout.onboarding_quest_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break out of this block therefore leaves id on the
    // first view that was not found, and the message below names that view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.questSecondDesc1;
      TextView questSecondDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (questSecondDesc1 == null) {
        break missingId;
      }

      id = R.id.questSecondDesc2;
      TextView questSecondDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (questSecondDesc2 == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, after all three lookups have passed.
      return new OnboardingQuestSecondBinding((ConstraintLayout) rootView, guideline,
          questSecondDesc1, questSecondDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
