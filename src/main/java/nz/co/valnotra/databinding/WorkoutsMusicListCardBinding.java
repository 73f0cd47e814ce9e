/*
 * Binds a music list card layout to typed fields for an ImageView, a CardView and a TextView, all
 * under a ConstraintLayout root. inflate creates the card without attaching it, attaches it only
 * if asked, and always finishes in bind. bind resolves the three ids in order and throws on the
 * first one missing.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsMusicListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workoutsMusicImage;

  @NonNull
  public final CardView workoutsMusicImageCard;

  @NonNull
  public final TextView workoutsMusicText;

  /**
   * Private, so every instance passes through bind with all three views present.
   */
  private WorkoutsMusicListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workoutsMusicImage, @NonNull CardView workoutsMusicImageCard,
      @NonNull TextView workoutsMusicText) {
    this.rootView = rootView;
    this.workoutsMusicImage = workoutsMusicImage;
    this.workoutsMusicImageCard = workoutsMusicImageCard;
    this.workoutsMusicText = workoutsMusicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: no parent and no attach.
   */
  @NonNull
  public static WorkoutsMusicListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsMusicListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the card root for bind; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.workouts_music_list_card, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsMusicListCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run image, card, then text. If the image and card are found but the text is not, id
    // ends as R.id.workoutsMusicText.
    missingId: {
      id = R.id.workoutsMusicImage;
      ImageView workoutsMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicImage == null) {
        break missingId;
      }

      id = R.id.workoutsMusicImageCard;
      CardView workoutsMusicImageCard = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicImageCard == null) {
        break missingId;
      }

      id = R.id.workoutsMusicText;
      TextView workoutsMusicText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsMusicText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkoutsMusicListCardBinding((ConstraintLayout) rootView, workoutsMusicImage,
          workoutsMusicImageCard, workoutsMusicText);
    }
    // Yields a name such as "nz.co.valnotra:id/workoutsMusicText" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
