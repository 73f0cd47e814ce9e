/*
 * Binds the community_blog_list layout, whose root is itself the RecyclerView, so no child lookups
 * are needed. bind only checks for null and casts, and rootView and communityBlogListRecycler both
 * refer to the same object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class CommunityBlogListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView communityBlogListRecycler;

  private CommunityBlogListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView communityBlogListRecycler) {
    this.rootView = rootView;
    this.communityBlogListRecycler = communityBlogListRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogListBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs on this path: a null view would otherwise pass both
    // casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws a ClassCastException here.
    RecyclerView communityBlogListRecycler = (RecyclerView) rootView;

    return new CommunityBlogListBinding((RecyclerView) rootView, communityBlogListRecycler);
  }
}
