/*
 * Binds the workouts_dialog_achievement layout: a ConstraintLayout with two vertical guidelines, a
 * close image button, an icon, an open button and three text views for title, text and count. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind resolves all eight children and either returns a fully populated instance through the
 * private constructor or throws, naming the first missing id. Fields are final, so each binding
 * keeps the views it was built with.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsDialogAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same guideline ids are looked up by the workouts_dialog_change_week binding; lookups are
   * scoped to rootView, so each binding finds the guideline in its own tree.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final ImageButton workoutsDialogAchievementClose;

  @NonNull
  public final ImageView workoutsDialogAchievementIcon;

  @NonNull
  public final Button workoutsDialogAchievementOpen;

  @NonNull
  public final TextView workoutsDialogAchievementText;

  @NonNull
  public final TextView workoutsDialogAchievementTextCount;

  @NonNull
  public final TextView workoutsDialogAchievementTitle;

  /**
   * Private: instances come only from bind, after each argument has been checked against null.
   */
  private WorkoutsDialogAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull ImageButton workoutsDialogAchievementClose,
      @NonNull ImageView workoutsDialogAchievementIcon,
      @NonNull Button workoutsDialogAchievementOpen,
      @NonNull TextView workoutsDialogAchievementText,
      @NonNull TextView workoutsDialogAchievementTextCount,
      @NonNull TextView workoutsDialogAchievementTitle) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsDialogAchievementClose = workoutsDialogAchievementClose;
    this.workoutsDialogAchievementIcon = workoutsDialogAchievementIcon;
    this.workoutsDialogAchievementOpen = workoutsDialogAchievementOpen;
    this.workoutsDialogAchievementText = workoutsDialogAchievementText;
    this.workoutsDialogAchievementTextCount = workoutsDialogAchievementTextCount;
    this.workoutsDialogAchievementTitle = workoutsDialogAchievementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsDialogAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsDialogAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params to the root; attachToParent false here
    // defers attaching to the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.workouts_dialog_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsDialogAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null. The order is alphabetical by id name, so
    // with both workoutsDialogAchievementIcon and workoutsDialogAchievementTitle absent, the break
    // comes at the icon and the exception names it.
    missingId: {
      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementClose;
      // A view found with this id but of a type other than ImageButton raises ClassCastException
      // at this assignment, since the generic lookup casts to the declared local type.
      ImageButton workoutsDialogAchievementClose = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementClose == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementIcon;
      ImageView workoutsDialogAchievementIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementIcon == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementOpen;
      Button workoutsDialogAchievementOpen = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementOpen == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementText;
      TextView workoutsDialogAchievementText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementText == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementTextCount;
      TextView workoutsDialogAchievementTextCount = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementTextCount == null) {
        break missingId;
      }

      id = R.id.workoutsDialogAchievementTitle;
      TextView workoutsDialogAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsDialogAchievementTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new WorkoutsDialogAchievementBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, workoutsDialogAchievementClose, workoutsDialogAchievementIcon,
          workoutsDialogAchievementOpen, workoutsDialogAchievementText,
          workoutsDialogAchievementTextCount, workoutsDialogAchievementTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if the id
    // has no resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
