/*
 * Binds one blog entry laid out as the community_blog_page_item CardView, with a bookmark icon,
 * date, image and title. inflate and bind resolve those four children in a fixed order and throw a
 * NullPointerException naming the first missing one. When used as a RecyclerView row, call the
 * three-argument inflate with the parent and attachToParent false, because RecyclerView adds the
 * row views itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityBlogPageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The bookmark here is a plain ImageView with no checked state, so bookmark status can only be
   * shown by changing its image, unlike the RadioButton in CommunityArticleBinding.
   */
  @NonNull
  public final ImageView communityPageBlogItemBookmark;

  @NonNull
  public final TextView communityPageBlogItemDate;

  @NonNull
  public final ImageView communityPageBlogItemImage;

  @NonNull
  public final TextView communityPageBlogItemTitle;

  private CommunityBlogPageItemBinding(@NonNull CardView rootView,
      @NonNull ImageView communityPageBlogItemBookmark,
      @NonNull TextView communityPageBlogItemDate,
      @NonNull ImageView communityPageBlogItemImage,
      @NonNull TextView communityPageBlogItemTitle) {
    this.rootView = rootView;
    this.communityPageBlogItemBookmark = communityPageBlogItemBookmark;
    this.communityPageBlogItemDate = communityPageBlogItemDate;
    this.communityPageBlogItemImage = communityPageBlogItemImage;
    this.communityPageBlogItemTitle = communityPageBlogItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBlogPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the card the parent's LayoutParams; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_blog_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups run in order: with the bookmark and date present but the image missing, id
      // ends as R.id.communityPageBlogItemImage and the message names that view.
      id = R.id.communityPageBlogItemBookmark;
      ImageView communityPageBlogItemBookmark = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogItemBookmark == null) {
        break missingId;
      }

      id = R.id.communityPageBlogItemDate;
      TextView communityPageBlogItemDate = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogItemDate == null) {
        break missingId;
      }

      id = R.id.communityPageBlogItemImage;
      ImageView communityPageBlogItemImage = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogItemImage == null) {
        break missingId;
      }

      id = R.id.communityPageBlogItemTitle;
      TextView communityPageBlogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogItemTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a CardView, and a root of any other type throws a
      // ClassCastException here.
      return new CommunityBlogPageItemBinding((CardView) rootView, communityPageBlogItemBookmark,
          communityPageBlogItemDate, communityPageBlogItemImage, communityPageBlogItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
