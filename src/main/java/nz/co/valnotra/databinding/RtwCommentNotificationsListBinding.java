/*
 * Binds the rtw_comment_notifications_list layout to typed fields: a ConstraintLayout with two
 * Guidelines, a placeholder View, an ImageButton, a RecyclerView and a TextView. inflate produces
 * the tree and passes it to bind. bind looks each child up by id in a fixed order, then takes the
 * root itself as rtwCommentNotificationsListRoot. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwCommentNotificationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Plain View type: bind accepts whatever class carries this id.
   */
  @NonNull
  public final View rightButtonPlaceholder;

  @NonNull
  public final ImageButton rtwCommentNotificationListBack;

  @NonNull
  public final RecyclerView rtwCommentNotificationListRecyclerView;

  @NonNull
  public final TextView rtwCommentNotificationListTitle;

  /**
   * The root view under its own id; it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout rtwCommentNotificationsListRoot;

  private RtwCommentNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull View rightButtonPlaceholder, @NonNull ImageButton rtwCommentNotificationListBack,
      @NonNull RecyclerView rtwCommentNotificationListRecyclerView,
      @NonNull TextView rtwCommentNotificationListTitle,
      @NonNull ConstraintLayout rtwCommentNotificationsListRoot) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.rightButtonPlaceholder = rightButtonPlaceholder;
    this.rtwCommentNotificationListBack = rtwCommentNotificationListBack;
    this.rtwCommentNotificationListRecyclerView = rtwCommentNotificationListRecyclerView;
    this.rtwCommentNotificationListTitle = rtwCommentNotificationListTitle;
    this.rtwCommentNotificationsListRoot = rtwCommentNotificationsListRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwCommentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. When the root is later added to a container with addView, that
    // container's default LayoutParams apply instead of the root's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwCommentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while attachToRoot false keeps the return value as the layout root. addView then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rtw_comment_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwCommentNotificationsListBinding bind(@NonNull View rootView) {
    int id;
    // Any child lookup that returns null breaks out of this block, and the code after it turns id
    // into a resource name. Example: if the back ImageButton is absent, the first three lookups
    // succeed, id is set to R.id.rtwCommentNotificationListBack, and that name appears in the
    // message.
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

      id = R.id.rightButtonPlaceholder;
      View rightButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonPlaceholder == null) {
        break missingId;
      }

      id = R.id.rtwCommentNotificationListBack;
      ImageButton rtwCommentNotificationListBack = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentNotificationListBack == null) {
        break missingId;
      }

      id = R.id.rtwCommentNotificationListRecyclerView;
      RecyclerView rtwCommentNotificationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentNotificationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtwCommentNotificationListTitle;
      TextView rtwCommentNotificationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentNotificationListTitle == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById only searches descendants
      // and would not find the root's own id.
      ConstraintLayout rtwCommentNotificationsListRoot = (ConstraintLayout) rootView;

      return new RtwCommentNotificationsListBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, rightButtonPlaceholder, rtwCommentNotificationListBack,
          rtwCommentNotificationListRecyclerView, rtwCommentNotificationListTitle,
          rtwCommentNotificationsListRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
