/*
 * Binds the challenge exercise card layout, whose root is a CardView, to typed fields for its
 * duration, image, image card, pips button, text and title views. The inflate overloads inflate
 * the layout without attaching it, add it to a parent only on request, and pass the root to bind.
 * bind checks the six ids in turn and throws on the first one absent, so a returned object never
 * holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseCardChallengeBinding implements ViewBinding {
  /**
   * The outer card itself, distinct from workoutsExerciseChallengeImageCardView, which is a
   * separate CardView found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView workoutsExerciseChallengeDuration;

  @NonNull
  public final ImageView workoutsExerciseChallengeImage;

  @NonNull
  public final CardView workoutsExerciseChallengeImageCardView;

  /**
   * Declared as a Button, so the view with this id must be a Button or subclass, or the assignment
   * from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Button workoutsExerciseChallengePips;

  @NonNull
  public final TextView workoutsExerciseChallengeText;

  @NonNull
  public final TextView workoutsExerciseChallengeTitle;

  private WorkoutsExerciseCardChallengeBinding(@NonNull CardView rootView,
      @NonNull TextView workoutsExerciseChallengeDuration, @NonNull ImageView workoutsExerciseChallengeImage,
      @NonNull CardView workoutsExerciseChallengeImageCardView,
      @NonNull Button workoutsExerciseChallengePips, @NonNull TextView workoutsExerciseChallengeText,
      @NonNull TextView workoutsExerciseChallengeTitle) {
    this.rootView = rootView;
    this.workoutsExerciseChallengeDuration = workoutsExerciseChallengeDuration;
    this.workoutsExerciseChallengeImage = workoutsExerciseChallengeImage;
    this.workoutsExerciseChallengeImageCardView = workoutsExerciseChallengeImageCardView;
    this.workoutsExerciseChallengePips = workoutsExerciseChallengePips;
    this.workoutsExerciseChallengeText = workoutsExerciseChallengeText;
    this.workoutsExerciseChallengeTitle = workoutsExerciseChallengeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static WorkoutsExerciseCardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the card root; attaching, when asked
    // for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.workouts_exercise_card_challenge, parent, false);
    // Needs a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseCardChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and a break leaves id holding the last id tried. With the title
    // absent but the other five present, the exception names workoutsExerciseChallengeTitle.
    missingId: {
      id = R.id.workoutsExerciseChallengeDuration;
      TextView workoutsExerciseChallengeDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengeDuration == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseChallengeImage;
      ImageView workoutsExerciseChallengeImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengeImage == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseChallengeImageCardView;
      CardView workoutsExerciseChallengeImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengeImageCardView == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseChallengePips;
      Button workoutsExerciseChallengePips = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengePips == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseChallengeText;
      TextView workoutsExerciseChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengeText == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseChallengeTitle;
      TextView workoutsExerciseChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseChallengeTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a tree whose root is another view type throws
      // ClassCastException at this point.
      return new WorkoutsExerciseCardChallengeBinding((CardView) rootView,
          workoutsExerciseChallengeDuration, workoutsExerciseChallengeImage,
          workoutsExerciseChallengeImageCardView, workoutsExerciseChallengePips,
          workoutsExerciseChallengeText, workoutsExerciseChallengeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
