/*
 * Binds the rtw_comment_notifications_list_element layout, a ConstraintLayout holding two
 * ImageViews and a TextView, to final fields. The inflate overloads create the tree and call bind.
 * bind first takes the root as rtwCommentNotificationsListElementRoot and then resolves the three
 * children by id. The first missing child stops construction with a NullPointerException carrying
 * its resource name.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwCommentNotificationsListElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under its own id, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rtwCommentNotificationsListElementRoot;

  @NonNull
  public final ImageView rtwCommentsNotificationsListElementImage;

  @NonNull
  public final TextView rtwCommentsNotificationsListElementText;

  /**
   * A second ImageView, distinct from rtwCommentsNotificationsListElementImage. Each is found by
   * its own id, so swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final ImageView rtwCommentsNotificationsListElementWorkoutImage;

  private RtwCommentNotificationsListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rtwCommentNotificationsListElementRoot,
      @NonNull ImageView rtwCommentsNotificationsListElementImage,
      @NonNull TextView rtwCommentsNotificationsListElementText,
      @NonNull ImageView rtwCommentsNotificationsListElementWorkoutImage) {
    this.rootView = rootView;
    this.rtwCommentNotificationsListElementRoot = rtwCommentNotificationsListElementRoot;
    this.rtwCommentsNotificationsListElementImage = rtwCommentsNotificationsListElementImage;
    this.rtwCommentsNotificationsListElementText = rtwCommentsNotificationsListElementText;
    this.rtwCommentsNotificationsListElementWorkoutImage = rtwCommentsNotificationsListElementWorkoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwCommentNotificationsListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwCommentNotificationsListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's LayoutParams and does not attach, so root is always the
    // element's own ConstraintLayout. attachToParent true with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.rtw_comment_notifications_list_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwCommentNotificationsListElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong class fails with ClassCastException
      // before any child is searched. The variable is declared inside the block because only the
      // success path uses it.
      ConstraintLayout rtwCommentNotificationsListElementRoot = (ConstraintLayout) rootView;

      id = R.id.rtwCommentsNotificationsListElementImage;
      ImageView rtwCommentsNotificationsListElementImage = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentsNotificationsListElementImage == null) {
        break missingId;
      }

      id = R.id.rtwCommentsNotificationsListElementText;
      TextView rtwCommentsNotificationsListElementText = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentsNotificationsListElementText == null) {
        break missingId;
      }

      id = R.id.rtwCommentsNotificationsListElementWorkoutImage;
      ImageView rtwCommentsNotificationsListElementWorkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (rtwCommentsNotificationsListElementWorkoutImage == null) {
        break missingId;
      }

      return new RtwCommentNotificationsListElementBinding((ConstraintLayout) rootView,
          rtwCommentNotificationsListElementRoot, rtwCommentsNotificationsListElementImage,
          rtwCommentsNotificationsListElementText, rtwCommentsNotificationsListElementWorkoutImage);
    }
    // Runs only after a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
