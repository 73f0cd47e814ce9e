/*
 * Binds the views of the community_discuss_page_item layout, whose root is a FrameLayout, to typed
 * final fields so callers can reach each child without their own findViewById calls. There are two
 * ways in: a caller inflates the layout through one of the two inflate methods, or hands an
 * already inflated root to bind. Both paths end in bind, which looks up every required child and
 * only then calls the private constructor. A missing child stops binding with a
 * NullPointerException that names the resource, so a returned instance has every field set.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.LikeButton;

import nz.co.valnotra.R;

public final class CommunityDiscussPageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout communityCommentsCountContainer;

  @NonNull
  public final ImageView communityDiscussAvatar;

  @NonNull
  public final LinearLayout communityLikesCountContainer;

  /**
   * Typed as the LikeButton widget from the com.like library, so the layout must place that class,
   * or a subclass of it, under this id.
   */
  @NonNull
  public final LikeButton communityPageDiscussItemBookmark;

  @NonNull
  public final TextView communityPageDiscussItemChatText;

  @NonNull
  public final TextView communityPageDiscussItemCommentsCount;

  @NonNull
  public final ImageView communityPageDiscussItemCommentsIcon;

  @NonNull
  public final ConstraintLayout communityPageDiscussItemContent;

  @NonNull
  public final TextView communityPageDiscussItemLikesCount;

  @NonNull
  public final ImageView communityPageDiscussItemLikesIcon;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final FrameLayout communityPageDiscussItemRoot;

  @NonNull
  public final TextView communityPageDiscussItemTag;

  @NonNull
  public final TextView communityPageDiscussItemTitle;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers; they are bound like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineHorizontal;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight1;

  @NonNull
  public final Guideline lineVerticalRight2;

  /**
   * Private so that only bind creates instances, after it has checked each argument for null; the
   * parameter order must match the argument list in bind.
   */
  private CommunityDiscussPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout communityCommentsCountContainer, @NonNull ImageView communityDiscussAvatar,
      @NonNull LinearLayout communityLikesCountContainer,
      @NonNull LikeButton communityPageDiscussItemBookmark,
      @NonNull TextView communityPageDiscussItemChatText,
      @NonNull TextView communityPageDiscussItemCommentsCount,
      @NonNull ImageView communityPageDiscussItemCommentsIcon,
      @NonNull ConstraintLayout communityPageDiscussItemContent,
      @NonNull TextView communityPageDiscussItemLikesCount,
      @NonNull ImageView communityPageDiscussItemLikesIcon,
      @NonNull FrameLayout communityPageDiscussItemRoot, @NonNull TextView communityPageDiscussItemTag,
      @NonNull TextView communityPageDiscussItemTitle, @NonNull Guideline lineHorizontal,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight1,
      @NonNull Guideline lineVerticalRight2) {
    this.rootView = rootView;
    this.communityCommentsCountContainer = communityCommentsCountContainer;
    this.communityDiscussAvatar = communityDiscussAvatar;
    this.communityLikesCountContainer = communityLikesCountContainer;
    this.communityPageDiscussItemBookmark = communityPageDiscussItemBookmark;
    this.communityPageDiscussItemChatText = communityPageDiscussItemChatText;
    this.communityPageDiscussItemCommentsCount = communityPageDiscussItemCommentsCount;
    this.communityPageDiscussItemCommentsIcon = communityPageDiscussItemCommentsIcon;
    this.communityPageDiscussItemContent = communityPageDiscussItemContent;
    this.communityPageDiscussItemLikesCount = communityPageDiscussItemLikesCount;
    this.communityPageDiscussItemLikesIcon = communityPageDiscussItemLikesIcon;
    this.communityPageDiscussItemRoot = communityPageDiscussItemRoot;
    this.communityPageDiscussItemTag = communityPageDiscussItemTag;
    this.communityPageDiscussItemTitle = communityPageDiscussItemTitle;
    this.lineHorizontal = lineHorizontal;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight1 = lineVerticalRight1;
    this.lineVerticalRight2 = lineVerticalRight2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater does not turn
   * the root's layout_ attributes into layout params.
   */
  @NonNull
  public static CommunityDiscussPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * Attaching is left to the explicit addView so that bind always receives the inflated root;
   * inflating with attach set to true would return the parent instead. When attachToParent is
   * true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static CommunityDiscussPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_discuss_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order inside the labelled block missingId. The
   * variable id holds the id being checked, so the first lookup that returns null breaks out with
   * that id still set. Only the first missing view is reported, even when several are absent. Each
   * result is assigned to a declared type, so a view with the right id but a different class fails
   * with a ClassCastException rather than a null.
   */
  @NonNull
  public static CommunityDiscussPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityCommentsCountContainer;
      LinearLayout communityCommentsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityCommentsCountContainer == null) {
        break missingId;
      }

      id = R.id.communityDiscussAvatar;
      ImageView communityDiscussAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussAvatar == null) {
        break missingId;
      }

      id = R.id.communityLikesCountContainer;
      LinearLayout communityLikesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityLikesCountContainer == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemBookmark;
      LikeButton communityPageDiscussItemBookmark = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemBookmark == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemChatText;
      TextView communityPageDiscussItemChatText = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemChatText == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemCommentsCount;
      TextView communityPageDiscussItemCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemCommentsCount == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemCommentsIcon;
      ImageView communityPageDiscussItemCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemCommentsIcon == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemContent;
      ConstraintLayout communityPageDiscussItemContent = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemContent == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemLikesCount;
      TextView communityPageDiscussItemLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemLikesCount == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemLikesIcon;
      ImageView communityPageDiscussItemLikesIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemLikesIcon == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a FrameLayout throws
      // ClassCastException; the rootView argument below repeats the same cast.
      FrameLayout communityPageDiscussItemRoot = (FrameLayout) rootView;

      id = R.id.communityPageDiscussItemTag;
      TextView communityPageDiscussItemTag = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemTag == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussItemTitle;
      TextView communityPageDiscussItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussItemTitle == null) {
        break missingId;
      }

      id = R.id.lineHorizontal;
      Guideline lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      // The resource id carries an underscore that the field name drops, so renaming the id in the
      // layout changes the R constant used here but not the field name.
      id = R.id.lineVerticalRight_1;
      Guideline lineVerticalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight_2;
      Guideline lineVerticalRight2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight2 == null) {
        break missingId;
      }

      return new CommunityDiscussPageItemBinding((FrameLayout) rootView,
          communityCommentsCountContainer, communityDiscussAvatar,
          communityLikesCountContainer, communityPageDiscussItemBookmark,
          communityPageDiscussItemChatText, communityPageDiscussItemCommentsCount,
          communityPageDiscussItemCommentsIcon, communityPageDiscussItemContent,
          communityPageDiscussItemLikesCount, communityPageDiscussItemLikesIcon,
          communityPageDiscussItemRoot, communityPageDiscussItemTag, communityPageDiscussItemTitle,
          lineHorizontal, lineVerticalLeft, lineVerticalRight1, lineVerticalRight2);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing avatar is reported by the name of
    // R.id.communityDiscussAvatar rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
