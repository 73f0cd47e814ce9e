/*
 * Holds typed references to the views of the workouts_programme_card layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id under the given root, stops at the first one that is absent and throws an
 * exception naming it. When every view is found, it builds an instance whose fields never change
 * afterwards. The root, a ConstraintLayout, is kept private and returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class WorkoutsProgrammeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalCenter;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView workoutsProgrammeCardCardTitle;

  @NonNull
  public final ImageView workoutsProgrammeCardCardTrainer;

  @NonNull
  public final CardView workoutsProgrammeCardCardTrainerBackground;

  @NonNull
  public final ImageView workoutsProgrammeCardCardTrainerBackgroundImage;

  @NonNull
  public final ImageView workoutsProgrammeCardCardTrainerBackgroundShadow;

  /**
   * Stores the views exactly as bind found them and performs no checks of its own.
   */
  private WorkoutsProgrammeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalCenter, @NonNull TextView textMessage,
      @NonNull TextView workoutsProgrammeCardCardTitle,
      @NonNull ImageView workoutsProgrammeCardCardTrainer,
      @NonNull CardView workoutsProgrammeCardCardTrainerBackground,
      @NonNull ImageView workoutsProgrammeCardCardTrainerBackgroundImage,
      @NonNull ImageView workoutsProgrammeCardCardTrainerBackgroundShadow) {
    this.rootView = rootView;
    this.lineVerticalCenter = lineVerticalCenter;
    this.textMessage = textMessage;
    this.workoutsProgrammeCardCardTitle = workoutsProgrammeCardCardTitle;
    this.workoutsProgrammeCardCardTrainer = workoutsProgrammeCardCardTrainer;
    this.workoutsProgrammeCardCardTrainerBackground = workoutsProgrammeCardCardTrainerBackground;
    this.workoutsProgrammeCardCardTrainerBackgroundImage = workoutsProgrammeCardCardTrainerBackgroundImage;
    this.workoutsProgrammeCardCardTrainerBackgroundShadow = workoutsProgrammeCardCardTrainerBackgroundShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsProgrammeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsProgrammeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params while the adding happens separately below.
    View root = inflater.inflate(R.layout.workouts_programme_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsProgrammeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the shared error path below; the return inside
    // is reached only when all seven views were found.
    missingId: {
      id = R.id.lineVerticalCenter;
      Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeCardCardTitle;
      TextView workoutsProgrammeCardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeCardCardTitle == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeCardCardTrainer;
      ImageView workoutsProgrammeCardCardTrainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeCardCardTrainer == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeCardCardTrainerBackground;
      CardView workoutsProgrammeCardCardTrainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeCardCardTrainerBackground == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeCardCardTrainerBackgroundImage;
      ImageView workoutsProgrammeCardCardTrainerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeCardCardTrainerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeCardCardTrainerBackgroundShadow;
      ImageView workoutsProgrammeCardCardTrainerBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeCardCardTrainerBackgroundShadow == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is the view passed in, cast directly.
      return new WorkoutsProgrammeCardBinding((ConstraintLayout) rootView, lineVerticalCenter,
          textMessage, workoutsProgrammeCardCardTitle, workoutsProgrammeCardCardTrainer,
          workoutsProgrammeCardCardTrainerBackground, workoutsProgrammeCardCardTrainerBackgroundImage,
          workoutsProgrammeCardCardTrainerBackgroundShadow);
    }
    // Here id still holds the first id that was not found. For example, if the guideline exists
    // but textMessage does not, id is R.id.textMessage and the message ends with its full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
