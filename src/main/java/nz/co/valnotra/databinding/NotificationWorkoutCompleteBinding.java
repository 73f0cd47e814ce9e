/*
 * Binds the workout-complete notification layout: a RelativeLayout root with an icon, a title and
 * a vertical line image. inflate builds the view tree and hands its root to bind, which looks up
 * the three children by ID in that order and stops at the first absent one with a
 * NullPointerException naming it. A binding is therefore created only when all three views exist,
 * and its fields never change after construction.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class NotificationWorkoutCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationWorkoutCompleteIcon;

  @NonNull
  public final TextView notificationWorkoutCompleteTitle;

  @NonNull
  public final ImageView notificationWorkoutCompleteVerticalLine;

  private NotificationWorkoutCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationWorkoutCompleteIcon,
      @NonNull TextView notificationWorkoutCompleteTitle,
      @NonNull ImageView notificationWorkoutCompleteVerticalLine) {
    this.rootView = rootView;
    this.notificationWorkoutCompleteIcon = notificationWorkoutCompleteIcon;
    this.notificationWorkoutCompleteTitle = notificationWorkoutCompleteTitle;
    this.notificationWorkoutCompleteVerticalLine = notificationWorkoutCompleteVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind; attaching is
    // then done by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.notification_workout_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWorkoutCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // With the icon present but the title missing, the second check breaks out, id is
    // R.id.notificationWorkoutCompleteTitle, and the vertical line is never looked up.
    missingId: {
      id = R.id.notificationWorkoutCompleteIcon;
      ImageView notificationWorkoutCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutCompleteIcon == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutCompleteTitle;
      TextView notificationWorkoutCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutCompleteTitle == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutCompleteVerticalLine;
      ImageView notificationWorkoutCompleteVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutCompleteVerticalLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // three children were found.
      return new NotificationWorkoutCompleteBinding((RelativeLayout) rootView,
          notificationWorkoutCompleteIcon, notificationWorkoutCompleteTitle,
          notificationWorkoutCompleteVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
