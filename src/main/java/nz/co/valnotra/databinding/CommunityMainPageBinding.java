/*
 * Wraps the view tree of the community_main_page layout and exposes nine of its descendants as
 * typed public fields; the root must be a CoordinatorLayout. Both inflate overloads end in bind,
 * which looks up every child by id and builds the binding only when all nine exist. A missing
 * child raises NullPointerException, and a root of another type raises ClassCastException at the
 * cast.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.valnotra.R;

public final class CommunityMainPageBinding implements ViewBinding {
  /**
   * Holds the exact object passed to bind, cast to CoordinatorLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null, because bind returns
   * a binding only after each lookup succeeded.
   */
  @NonNull
  public final RecyclerView communityDiscussionsTagsFilter;

  @NonNull
  public final ImageView communityMainBlog;

  @NonNull
  public final ImageView communityMainSearch;

  @NonNull
  public final TextView communityMainTitle;

  @NonNull
  public final FloatingActionButton communityPageDiscussAdd;

  @NonNull
  public final RecyclerView communityPageDiscussRecycler;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Bound from the layout id named view and typed only as View, so any subclass behaviour needs a
   * cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance; the constructor itself checks nothing.
   */
  private CommunityMainPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView communityDiscussionsTagsFilter, @NonNull ImageView communityMainBlog,
      @NonNull ImageView communityMainSearch, @NonNull TextView communityMainTitle,
      @NonNull FloatingActionButton communityPageDiscussAdd,
      @NonNull RecyclerView communityPageDiscussRecycler, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight, @NonNull View view) {
    this.rootView = rootView;
    this.communityDiscussionsTagsFilter = communityDiscussionsTagsFilter;
    this.communityMainBlog = communityMainBlog;
    this.communityMainSearch = communityMainSearch;
    this.communityMainTitle = communityMainTitle;
    this.communityPageDiscussAdd = communityPageDiscussAdd;
    this.communityPageDiscussRecycler = communityPageDiscussRecycler;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build the root's layout params for that
    // parent type without adding the view. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.community_main_page, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps the inflated view as the root that bind
      // sees. LayoutInflater.inflate returns the parent when it attaches the view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityMainPageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // view that was not found.
    missingId: {
      // Lookups run in a fixed order, and only the first absent child is reported. For example,
      // with both communityMainTitle and view missing, the error names communityMainTitle.
      id = R.id.communityDiscussionsTagsFilter;
      RecyclerView communityDiscussionsTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussionsTagsFilter == null) {
        break missingId;
      }

      id = R.id.communityMainBlog;
      ImageView communityMainBlog = ViewBindings.findChildViewById(rootView, id);
      if (communityMainBlog == null) {
        break missingId;
      }

      id = R.id.communityMainSearch;
      ImageView communityMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (communityMainSearch == null) {
        break missingId;
      }

      id = R.id.communityMainTitle;
      TextView communityMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityMainTitle == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussAdd;
      FloatingActionButton communityPageDiscussAdd = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussAdd == null) {
        break missingId;
      }

      id = R.id.communityPageDiscussRecycler;
      RecyclerView communityPageDiscussRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityPageDiscussRecycler == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new CommunityMainPageBinding((CoordinatorLayout) rootView,
          communityDiscussionsTagsFilter, communityMainBlog, communityMainSearch, communityMainTitle,
          communityPageDiscussAdd, communityPageDiscussRecycler, lineVerticalLeft, lineVerticalRight,
          view);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
