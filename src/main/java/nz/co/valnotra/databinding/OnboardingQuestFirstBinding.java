/*
 * Binds the onboarding_quest_first layout, a guideline and two description text views, to final
 * fields. inflate creates the views and delegates to bind, which finds the three children in order
 * and throws for the first missing one.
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

public final class OnboardingQuestFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView questFirstDesc1;

  @NonNull
  public final TextView questFirstDesc2;

  private OnboardingQuestFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView questFirstDesc1,
      @NonNull TextView questFirstDesc2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.questFirstDesc1 = questFirstDesc1;
    this.questFirstDesc2 = questFirstDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingQuestFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.onboarding_quest_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With only three lookups, id ends as R.id.guideline, R.id.questFirstDesc1 or
    // R.id.questFirstDesc2 when a break is taken.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.questFirstDesc1;
      TextView questFirstDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (questFirstDesc1 == null) {
        break missingId;
      }

      id = R.id.questFirstDesc2;
      TextView questFirstDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (questFirstDesc2 == null) {
        break missingId;
      }

      // Both text views are stored as found; their text is not set here.
      return new OnboardingQuestFirstBinding((ConstraintLayout) rootView, guideline,
          questFirstDesc1, questFirstDesc2);
    }
    // Example: if questFirstDesc2 is absent but the other two are present, the message names
    // questFirstDesc2's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
