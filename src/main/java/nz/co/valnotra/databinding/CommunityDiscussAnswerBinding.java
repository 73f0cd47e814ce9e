/*
 * Wraps an inflated community_discuss_answer view tree and keeps typed references to its child
 * views. The inflate overloads build the view tree and then pass its root to bind. bind looks up
 * each child by id in field order and calls the private constructor only when all of them are
 * found. The first id that is not found stops the lookups and throws a NullPointerException with
 * that id's resource name.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Binds the views of the community_discuss_answer layout, used both as a row of the answers list
 * and, through an include, as the opening post of a discussion; every field is a required view.
 */
public final class CommunityDiscussAnswerBinding implements ViewBinding {
  /**
   * The view that was handed to bind. It is returned through getRoot, which is the only way to
   * reach it from outside the class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView communityDiscussAnswerAttach;

  @NonNull
  public final RecyclerView communityDiscussAnswerAttachesMultiple;

  @NonNull
  public final TextView communityDiscussAnswerAuthor;

  @NonNull
  public final ImageView communityDiscussAnswerAvatar;

  @NonNull
  public final TextView communityDiscussAnswerDate;

  @NonNull
  public final TextView communityDiscussAnswerDot2;

  @NonNull
  public final TextView communityDiscussAnswerLike;

  @NonNull
  public final TextView communityDiscussAnswerReply;

  /**
   * This is a descendant found by id. It is not the same object as rootView, because
   * ViewBindings.findChildViewById searches only the views below the view it is given.
   */
  @NonNull
  public final LinearLayout communityDiscussAnswerRoot;

  @NonNull
  public final TextView communityDiscussAnswerText;

  @NonNull
  public final TextView communityDiscussLikesCount;

  /**
   * This constructor is private, so bind is the only place that creates a binding. That is how
   * every public field is known to be non-null.
   */
  private CommunityDiscussAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView communityDiscussAnswerAttach,
      @NonNull RecyclerView communityDiscussAnswerAttachesMultiple,
      @NonNull TextView communityDiscussAnswerAuthor,
      @NonNull ImageView communityDiscussAnswerAvatar,
      @NonNull TextView communityDiscussAnswerDate,
      @NonNull TextView communityDiscussAnswerDot2,
      @NonNull TextView communityDiscussAnswerLike,
      @NonNull TextView communityDiscussAnswerReply,
      @NonNull LinearLayout communityDiscussAnswerRoot,
      @NonNull TextView communityDiscussAnswerText,
      @NonNull TextView communityDiscussLikesCount) {
    this.rootView = rootView;
    this.communityDiscussAnswerAttach = communityDiscussAnswerAttach;
    this.communityDiscussAnswerAttachesMultiple = communityDiscussAnswerAttachesMultiple;
    this.communityDiscussAnswerAuthor = communityDiscussAnswerAuthor;
    this.communityDiscussAnswerAvatar = communityDiscussAnswerAvatar;
    this.communityDiscussAnswerDate = communityDiscussAnswerDate;
    this.communityDiscussAnswerDot2 = communityDiscussAnswerDot2;
    this.communityDiscussAnswerLike = communityDiscussAnswerLike;
    this.communityDiscussAnswerReply = communityDiscussAnswerReply;
    this.communityDiscussAnswerRoot = communityDiscussAnswerRoot;
    this.communityDiscussAnswerText = communityDiscussAnswerText;
    this.communityDiscussLikesCount = communityDiscussLikesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDiscussAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflater has no container to build LayoutParams from. The
    // layout_ attributes on the XML root are therefore not applied until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDiscussAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can generate the root's LayoutParams. Attaching stays false
    // because inflate with attach true returns the parent rather than the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.community_discuss_answer, parent, false);
    // When attachToParent is true, the view is added only after inflation, so the layout params
    // are already set. bind then runs on the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDiscussAnswerBinding bind(@NonNull View rootView) {
    // id holds the last id that was tried. The failure path after the block can then name the
    // exact view that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw below it.
    missingId: {
      // Lookups run in field order. If both the attach view and the text view are missing, only
      // the attach view's id is reported.
      id = R.id.communityDiscussAnswerAttach;
      ImageView communityDiscussAnswerAttach = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerAttach == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerAttachesMultiple;
      RecyclerView communityDiscussAnswerAttachesMultiple = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerAttachesMultiple == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerAuthor;
      TextView communityDiscussAnswerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerAuthor == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerAvatar;
      ImageView communityDiscussAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerAvatar == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerDate;
      TextView communityDiscussAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerDate == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerDot2;
      TextView communityDiscussAnswerDot2 = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerDot2 == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerLike;
      TextView communityDiscussAnswerLike = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerLike == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerReply;
      TextView communityDiscussAnswerReply = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerReply == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerRoot;
      LinearLayout communityDiscussAnswerRoot = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerRoot == null) {
        break missingId;
      }

      id = R.id.communityDiscussAnswerText;
      TextView communityDiscussAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAnswerText == null) {
        break missingId;
      }

      id = R.id.communityDiscussLikesCount;
      TextView communityDiscussLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussLikesCount == null) {
        break missingId;
      }

      // The root is the include's own view when bound from community_discuss, so it is cast, not
      // looked up by id.
      return new CommunityDiscussAnswerBinding((LinearLayout) rootView,
          communityDiscussAnswerAttach, communityDiscussAnswerAttachesMultiple,
          communityDiscussAnswerAuthor, communityDiscussAnswerAvatar, communityDiscussAnswerDate,
          communityDiscussAnswerDot2, communityDiscussAnswerLike, communityDiscussAnswerReply,
          communityDiscussAnswerRoot, communityDiscussAnswerText, communityDiscussLikesCount);
    }
    // getResourceName returns the id in package:type/entry form, for example
    // "nz.co.valnotra:id/communityDiscussAnswerText".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is added to the message so the missing view can be identified without a
    // debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
