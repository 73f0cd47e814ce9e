/*
 * Binds the views of the profile_personal_page_goal_dialog layout to typed fields, so callers can
 * reach them without doing their own id lookups. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up nine required child views by id in a fixed order and builds
 * an instance only when every one is present. The first missing view stops the lookups and raises
 * a NullPointerException naming that view's resource. All fields are final and set once by the
 * private constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageGoalDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts the root
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final ImageButton profilePersonalPageGoalClose;

  @NonNull
  public final Button profilePersonalPageGoalLess;

  @NonNull
  public final Button profilePersonalPageGoalMore;

  @NonNull
  public final Button profilePersonalPageGoalRemove;

  @NonNull
  public final Button profilePersonalPageGoalSave;

  @NonNull
  public final TextView profilePersonalPageGoalTitle;

  @NonNull
  public final TextView profilePersonalPageGoalValue;

  /**
   * Private, so instances come only from bind after each view has been found; it only stores its
   * arguments.
   */
  private ProfilePersonalPageGoalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull ImageButton profilePersonalPageGoalClose, @NonNull Button profilePersonalPageGoalLess,
      @NonNull Button profilePersonalPageGoalMore, @NonNull Button profilePersonalPageGoalRemove,
      @NonNull Button profilePersonalPageGoalSave, @NonNull TextView profilePersonalPageGoalTitle,
      @NonNull TextView profilePersonalPageGoalValue) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.profilePersonalPageGoalClose = profilePersonalPageGoalClose;
    this.profilePersonalPageGoalLess = profilePersonalPageGoalLess;
    this.profilePersonalPageGoalMore = profilePersonalPageGoalMore;
    this.profilePersonalPageGoalRemove = profilePersonalPageGoalRemove;
    this.profilePersonalPageGoalSave = profilePersonalPageGoalSave;
    this.profilePersonalPageGoalTitle = profilePersonalPageGoalTitle;
    this.profilePersonalPageGoalValue = profilePersonalPageGoalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ProfilePersonalPageGoalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageGoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent, but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.profile_personal_page_goal_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; rootView must be a ConstraintLayout, and the cast
   * happens only after all nine lookups succeed.
   */
  @NonNull
  public static ProfilePersonalPageGoalDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // view in lookup order; with both Less and Save absent, only Less is reported.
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

      id = R.id.profilePersonalPageGoalClose;
      ImageButton profilePersonalPageGoalClose = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalClose == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalLess;
      Button profilePersonalPageGoalLess = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalLess == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalMore;
      Button profilePersonalPageGoalMore = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalMore == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalRemove;
      Button profilePersonalPageGoalRemove = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalRemove == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalSave;
      Button profilePersonalPageGoalSave = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalSave == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalTitle;
      TextView profilePersonalPageGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalTitle == null) {
        break missingId;
      }

      id = R.id.profilePersonalPageGoalValue;
      TextView profilePersonalPageGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPageGoalValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; a root of any type other than
      // ConstraintLayout fails here with a ClassCastException.
      return new ProfilePersonalPageGoalDialogBinding((ConstraintLayout) rootView,
          lineVerticalLeft, lineVerticalRight, profilePersonalPageGoalClose,
          profilePersonalPageGoalLess, profilePersonalPageGoalMore, profilePersonalPageGoalRemove,
          profilePersonalPageGoalSave, profilePersonalPageGoalTitle, profilePersonalPageGoalValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
