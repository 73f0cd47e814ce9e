/*
 * Binds the community_blog_category layout: a back button, label, title, result list and two
 * guidelines, plus an embedded search field that is held as a nested
 * CommunityDiscussSearchFieldBinding instead of a raw view. Both inflate overloads end in bind.
 * bind looks up the children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The root ConstraintLayout is exposed twice, through getRoot and through the
 * communityBlogCategoryRoot field.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityBlogCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityBlogCategoryBack;

  @NonNull
  public final TextView communityBlogCategoryLabel;

  @NonNull
  public final RecyclerView communityBlogCategoryRecycler;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout communityBlogCategoryRoot;

  /**
   * Holds a nested binding rather than a view; the search field's own widgets are reached through
   * its fields, and its top view through its getRoot.
   */
  @NonNull
  public final CommunityDiscussSearchFieldBinding communityBlogCategorySearch;

  @NonNull
  public final TextView communityBlogCategoryTitle;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  private CommunityBlogCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityBlogCategoryBack, @NonNull TextView communityBlogCategoryLabel,
      @NonNull RecyclerView communityBlogCategoryRecycler,
      @NonNull ConstraintLayout communityBlogCategoryRoot,
      @NonNull CommunityDiscussSearchFieldBinding communityBlogCategorySearch,
      @NonNull TextView communityBlogCategoryTitle, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.communityBlogCategoryBack = communityBlogCategoryBack;
    this.communityBlogCategoryLabel = communityBlogCategoryLabel;
    this.communityBlogCategoryRecycler = communityBlogCategoryRecycler;
    this.communityBlogCategoryRoot = communityBlogCategoryRoot;
    this.communityBlogCategorySearch = communityBlogCategorySearch;
    this.communityBlogCategoryTitle = communityBlogCategoryTitle;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by addView below, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.community_blog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityBlogCategoryBack;
      Button communityBlogCategoryBack = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogCategoryBack == null) {
        break missingId;
      }

      id = R.id.communityBlogCategoryLabel;
      TextView communityBlogCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogCategoryLabel == null) {
        break missingId;
      }

      id = R.id.communityBlogCategoryRecycler;
      RecyclerView communityBlogCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogCategoryRecycler == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException even when later children are also missing.
      ConstraintLayout communityBlogCategoryRoot = (ConstraintLayout) rootView;

      id = R.id.communityBlogCategorySearch;
      // Looked up as a plain View and then wrapped by CommunityDiscussSearchFieldBinding.bind, so
      // that nested binding is built before the title and guidelines are checked.
      View communityBlogCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogCategorySearch == null) {
        break missingId;
      }
      CommunityDiscussSearchFieldBinding binding_communityBlogCategorySearch = CommunityDiscussSearchFieldBinding.bind(communityBlogCategorySearch);

      id = R.id.communityBlogCategoryTitle;
      TextView communityBlogCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogCategoryTitle == null) {
        break missingId;
      }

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

      return new CommunityBlogCategoryBinding((ConstraintLayout) rootView,
          communityBlogCategoryBack, communityBlogCategoryLabel, communityBlogCategoryRecycler,
          communityBlogCategoryRoot, binding_communityBlogCategorySearch, communityBlogCategoryTitle,
          lineVerticalLeft, lineVerticalRight);
    }
    // id still holds the last value assigned, which is the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
