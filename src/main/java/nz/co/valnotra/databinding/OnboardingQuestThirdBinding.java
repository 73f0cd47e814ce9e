/*
 * Binds the onboarding_quest_third layout, whose ConstraintLayout root holds a single text view,
 * questThirdDesc. inflate creates the root and passes it to bind, which returns a binding only
 * when that view is found under the root.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingQuestThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questThirdDesc;

  private OnboardingQuestThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questThirdDesc) {
    this.rootView = rootView;
    this.questThirdDesc = questThirdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingQuestThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingQuestThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.onboarding_quest_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingQuestThirdBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check replaces the labeled block used for several
    // views, and the message is built inline from the same id.
    int id = R.id.questThirdDesc;
    TextView questThirdDesc = ViewBindings.findChildViewById(rootView, id);
    if (questThirdDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
    return new OnboardingQuestThirdBinding((ConstraintLayout) rootView, questThirdDesc);
  }
}
