/*
 * Binds the workout-running notification layout: a RelativeLayout root with an icon, a title, a
 * progress bar with its progress text, and horizontal and vertical line images. Callers inflate
 * through either overload or bind a root they already have, and both paths end in bind, which
 * requires all six children by ID. Lookups go in a fixed order and the first absent ID is the one
 * reported, so a returned binding holds six non-null child views plus the root. All fields are
 * final and set once in the private constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class NotificationWorkoutRunningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationWorkoutRunningHorizontalLine;

  @NonNull
  public final ImageView notificationWorkoutRunningIcon;

  /**
   * Only the view reference is held here; this class sets no progress value or range.
   */
  @NonNull
  public final ProgressBar notificationWorkoutRunningProgressBar;

  /**
   * Kept as a TextView separate from the bar, so text and bar are updated independently and
   * nothing here keeps them in step.
   */
  @NonNull
  public final TextView notificationWorkoutRunningProgressText;

  @NonNull
  public final TextView notificationWorkoutRunningTitle;

  @NonNull
  public final ImageView notificationWorkoutRunningVerticalLine;

  private NotificationWorkoutRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationWorkoutRunningHorizontalLine,
      @NonNull ImageView notificationWorkoutRunningIcon,
      @NonNull ProgressBar notificationWorkoutRunningProgressBar,
      @NonNull TextView notificationWorkoutRunningProgressText,
      @NonNull TextView notificationWorkoutRunningTitle,
      @NonNull ImageView notificationWorkoutRunningVerticalLine) {
    this.rootView = rootView;
    this.notificationWorkoutRunningHorizontalLine = notificationWorkoutRunningHorizontalLine;
    this.notificationWorkoutRunningIcon = notificationWorkoutRunningIcon;
    this.notificationWorkoutRunningProgressBar = notificationWorkoutRunningProgressBar;
    this.notificationWorkoutRunningProgressText = notificationWorkoutRunningProgressText;
    this.notificationWorkoutRunningTitle = notificationWorkoutRunningTitle;
    this.notificationWorkoutRunningVerticalLine = notificationWorkoutRunningVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWorkoutRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWorkoutRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root RelativeLayout rather than parent,
    // which bind needs; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_workout_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWorkoutRunningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // If the horizontal line is absent, the very first check breaks out, so even a layout missing
    // all six views reports only R.id.notificationWorkoutRunningHorizontalLine.
    missingId: {
      id = R.id.notificationWorkoutRunningHorizontalLine;
      ImageView notificationWorkoutRunningHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningHorizontalLine == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutRunningIcon;
      ImageView notificationWorkoutRunningIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningIcon == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutRunningProgressBar;
      ProgressBar notificationWorkoutRunningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningProgressBar == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutRunningProgressText;
      TextView notificationWorkoutRunningProgressText = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningProgressText == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutRunningTitle;
      TextView notificationWorkoutRunningTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningTitle == null) {
        break missingId;
      }

      id = R.id.notificationWorkoutRunningVerticalLine;
      ImageView notificationWorkoutRunningVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationWorkoutRunningVerticalLine == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all six lookups have succeeded.
      return new NotificationWorkoutRunningBinding((RelativeLayout) rootView,
          notificationWorkoutRunningHorizontalLine, notificationWorkoutRunningIcon,
          notificationWorkoutRunningProgressBar, notificationWorkoutRunningProgressText,
          notificationWorkoutRunningTitle, notificationWorkoutRunningVerticalLine);
    }
    // Reached only by a break: the resource name for id is appended to the fixed message, and the
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
