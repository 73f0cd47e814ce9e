/*
 * Binds the rtw_comment_notifications_list_section layout, a LinearLayout holding a
 * MaterialDivider and a TextView, to final fields. inflate builds the tree and passes the root to
 * bind. bind casts the root, then finds the divider and the text by id in that order. A missing
 * child ends in a NullPointerException naming its id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import nz.co.valnotra.R;

public final class RtwCommentNotificationsListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rtwCommentNotificationsListSectionRoot;

  /**
   * Typed as the Material Components divider, so a different view class under this id would make
   * bind throw ClassCastException rather than return.
   */
  @NonNull
  public final MaterialDivider rtwCommentsNotificationsListSectionDivider;

  @NonNull
  public final TextView rtwCommentsNotificationsListSectionText;

  private RtwCommentNotificationsListSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rtwCommentNotificationsListSectionRoot,
      @NonNull MaterialDivider rtwCommentsNotificationsListSectionDivider,
      @NonNull TextView rtwCommentsNotificationsListSectionText) {
    this.rootView = rootView;
    this.rtwCommentNotificationsListSectionRoot = rtwCommentNotificationsListSectionRoot;
    this.rtwCommentsNotificationsListSectionDivider = rtwCommentsNotificationsListSectionDivider;
    this.rtwCommentsNotificationsListSectionText = rtwCommentsNotificationsListSectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwCommentNotificationsListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): the root gets no parent
    // LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwCommentNotificationsListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rtw_comment_notifications_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwCommentNotificationsListSectionBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the divider is reported, because it is searched first and the
    // break happens before id is reassigned to the text's id.
    missingId: {
      LinearLayout rtwCommentNotificationsListSectionRoot = (LinearLayout) rootView;

      id = R.id.rtwCommentsNotificationsListSectionDivider;
      MaterialDivider rtwCommentsNotificationsListSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentsNotificationsListSectionDivider == null) {
        break missingId;
      }

      id = R.id.rtwCommentsNotificationsListSectionText;
      TextView rtwCommentsNotificationsListSectionText = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentsNotificationsListSectionText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as the section root field, so
      // both refer to the same LinearLayout.
      return new RtwCommentNotificationsListSectionBinding((LinearLayout) rootView,
          rtwCommentNotificationsListSectionRoot, rtwCommentsNotificationsListSectionDivider,
          rtwCommentsNotificationsListSectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
