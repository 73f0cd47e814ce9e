/*
 * Holds typed references to the views of the rtw_list layout, built once by inflate or bind and
 * kept in final fields. inflate creates the layout from R.layout.rtw_list, adds it to a parent if
 * asked, and hands the new root to bind. bind looks up each required child id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, and getRoot returns that same view, which is also exposed as rtwListRoot.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.valnotra.R;

/**
 * Every field is final and set once in the private constructor, so one instance describes one view
 * tree; binding a different tree needs a new instance from bind.
 */
public final class RtwListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout rtwListAppBar;

  @NonNull
  public final LinearLayout rtwListContent;

  @NonNull
  public final ImageButton rtwListFilterButton;

  @NonNull
  public final RecyclerView rtwListFiltersRecyclerView;

  @NonNull
  public final ConstraintLayout rtwListHeader;

  @NonNull
  public final LinearLayout rtwListNothingFoundBlock;

  @NonNull
  public final TextView rtwListNothingFoundText;

  @NonNull
  public final ImageButton rtwListNotificationsButton;

  @NonNull
  public final View rtwListNotificationsButtonBadge;

  @NonNull
  public final RecyclerView rtwListRecentVideosRecyclerView;

  @NonNull
  public final RecyclerView rtwListRecyclerView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout rtwListRoot;

  @NonNull
  public final ImageButton rtwListSearchButton;

  @NonNull
  public final EditText rtwListSearchQuery;

  @NonNull
  public final ImageButton rtwListSearchQueryClearButton;

  @NonNull
  public final TextView rtwListTitle;

  @NonNull
  public final TextView rtwListWorkoutsTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private RtwListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout rtwListAppBar,
      @NonNull LinearLayout rtwListContent, @NonNull ImageButton rtwListFilterButton,
      @NonNull RecyclerView rtwListFiltersRecyclerView, @NonNull ConstraintLayout rtwListHeader,
      @NonNull LinearLayout rtwListNothingFoundBlock, @NonNull TextView rtwListNothingFoundText,
      @NonNull ImageButton rtwListNotificationsButton,
      @NonNull View rtwListNotificationsButtonBadge,
      @NonNull RecyclerView rtwListRecentVideosRecyclerView, @NonNull RecyclerView rtwListRecyclerView,
      @NonNull CoordinatorLayout rtwListRoot, @NonNull ImageButton rtwListSearchButton,
      @NonNull EditText rtwListSearchQuery, @NonNull ImageButton rtwListSearchQueryClearButton,
      @NonNull TextView rtwListTitle, @NonNull TextView rtwListWorkoutsTitle) {
    this.rootView = rootView;
    this.rtwListAppBar = rtwListAppBar;
    this.rtwListContent = rtwListContent;
    this.rtwListFilterButton = rtwListFilterButton;
    this.rtwListFiltersRecyclerView = rtwListFiltersRecyclerView;
    this.rtwListHeader = rtwListHeader;
    this.rtwListNothingFoundBlock = rtwListNothingFoundBlock;
    this.rtwListNothingFoundText = rtwListNothingFoundText;
    this.rtwListNotificationsButton = rtwListNotificationsButton;
    this.rtwListNotificationsButtonBadge = rtwListNotificationsButtonBadge;
    this.rtwListRecentVideosRecyclerView = rtwListRecentVideosRecyclerView;
    this.rtwListRecyclerView = rtwListRecyclerView;
    this.rtwListRoot = rtwListRoot;
    this.rtwListSearchButton = rtwListSearchButton;
    this.rtwListSearchQuery = rtwListSearchQuery;
    this.rtwListSearchQueryClearButton = rtwListSearchQueryClearButton;
    this.rtwListTitle = rtwListTitle;
    this.rtwListWorkoutsTitle = rtwListWorkoutsTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RtwListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params; attachToRoot is false so
    // the call returns the layout's own root rather than the parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.rtw_list, parent, false);
    // Attaching here instead of inside the inflater keeps root pointing at the new view; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from rtw_list. Each required id is checked in turn and
   * the first null result ends the search, so only one missing id is ever reported even when
   * several are absent.
   */
  @NonNull
  public static RtwListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it holds exactly the id that
    // failed; control leaves this block without returning only through a break.
    missingId: {
      id = R.id.rtwListAppBar;
      // findChildViewById returns null rather than throwing when the id is absent beneath
      // rootView, and that null is what triggers the break.
      AppBarLayout rtwListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rtwListAppBar == null) {
        break missingId;
      }

      id = R.id.rtwListContent;
      LinearLayout rtwListContent = ViewBindings.findChildViewById(rootView, id);
      if (rtwListContent == null) {
        break missingId;
      }

      id = R.id.rtwListFilterButton;
      ImageButton rtwListFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFiltersRecyclerView;
      RecyclerView rtwListFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtwListHeader;
      ConstraintLayout rtwListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rtwListHeader == null) {
        break missingId;
      }

      id = R.id.rtwListNothingFoundBlock;
      LinearLayout rtwListNothingFoundBlock = ViewBindings.findChildViewById(rootView, id);
      if (rtwListNothingFoundBlock == null) {
        break missingId;
      }

      id = R.id.rtwListNothingFoundText;
      TextView rtwListNothingFoundText = ViewBindings.findChildViewById(rootView, id);
      if (rtwListNothingFoundText == null) {
        break missingId;
      }

      id = R.id.rtwListNotificationsButton;
      ImageButton rtwListNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListNotificationsButton == null) {
        break missingId;
      }

      id = R.id.rtwListNotificationsButtonBadge;
      View rtwListNotificationsButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (rtwListNotificationsButtonBadge == null) {
        break missingId;
      }

      id = R.id.rtwListRecentVideosRecyclerView;
      RecyclerView rtwListRecentVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwListRecentVideosRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtwListRecyclerView;
      RecyclerView rtwListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwListRecyclerView == null) {
        break missingId;
      }

      // If the layout root is some other type, this cast throws ClassCastException rather than the
      // missing-view exception below.
      CoordinatorLayout rtwListRoot = (CoordinatorLayout) rootView;

      id = R.id.rtwListSearchButton;
      ImageButton rtwListSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListSearchButton == null) {
        break missingId;
      }

      id = R.id.rtwListSearchQuery;
      EditText rtwListSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (rtwListSearchQuery == null) {
        break missingId;
      }

      id = R.id.rtwListSearchQueryClearButton;
      ImageButton rtwListSearchQueryClearButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListSearchQueryClearButton == null) {
        break missingId;
      }

      id = R.id.rtwListTitle;
      TextView rtwListTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListTitle == null) {
        break missingId;
      }

      id = R.id.rtwListWorkoutsTitle;
      TextView rtwListWorkoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListWorkoutsTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView and rtwListRoot are the same
      // object passed twice.
      return new RtwListBinding((CoordinatorLayout) rootView, rtwListAppBar, rtwListContent,
          rtwListFilterButton, rtwListFiltersRecyclerView, rtwListHeader, rtwListNothingFoundBlock,
          rtwListNothingFoundText, rtwListNotificationsButton, rtwListNotificationsButtonBadge,
          rtwListRecentVideosRecyclerView, rtwListRecyclerView, rtwListRoot, rtwListSearchButton,
          rtwListSearchQuery, rtwListSearchQueryClearButton, rtwListTitle, rtwListWorkoutsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing title
    // view yields a message ending in id/rtwListTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
