/*
 * Gives typed access to the views of the rtw_playlist screen layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind finds each of twelve required children
 * by id, in field order, and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first missing id. The root is reachable both through getRoot and
 * through rtwPlaylistRoot, which hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Implements ViewBinding, so getRoot is typed to the concrete LinearLayout rather than a plain
 * View.
 */
public final class RtwPlaylistBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton rtwPlaylistBack;

  @NonNull
  public final ImageButton rtwPlaylistFilterButton;

  /**
   * Two RecyclerView fields are bound, one for filters and one for the main list, and they are
   * told apart only by id.
   */
  @NonNull
  public final RecyclerView rtwPlaylistFiltersRecyclerView;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; it is found by search, unlike the
   * root, so it must carry its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout rtwPlaylistHeader;

  /**
   * Both the nothing-found block and its text are required, so the layout must contain them even
   * while they are not shown.
   */
  @NonNull
  public final LinearLayout rtwPlaylistNothingFoundBlock;

  @NonNull
  public final TextView rtwPlaylistNothingFoundText;

  @NonNull
  public final RecyclerView rtwPlaylistRecyclerView;

  /**
   * Same object as rootView; bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout rtwPlaylistRoot;

  @NonNull
  public final ImageButton rtwPlaylistSearchButton;

  @NonNull
  public final EditText rtwPlaylistSearchQuery;

  @NonNull
  public final ImageButton rtwPlaylistSearchQueryClearButton;

  @NonNull
  public final TextView rtwPlaylistTitle;

  @NonNull
  public final TextView rtwPlaylistWorkoutsTitle;

  /**
   * Private so that only bind creates instances, and only after all twelve lookups have returned
   * views.
   */
  private RtwPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton rtwPlaylistBack, @NonNull ImageButton rtwPlaylistFilterButton,
      @NonNull RecyclerView rtwPlaylistFiltersRecyclerView,
      @NonNull ConstraintLayout rtwPlaylistHeader,
      @NonNull LinearLayout rtwPlaylistNothingFoundBlock,
      @NonNull TextView rtwPlaylistNothingFoundText,
      @NonNull RecyclerView rtwPlaylistRecyclerView, @NonNull LinearLayout rtwPlaylistRoot,
      @NonNull ImageButton rtwPlaylistSearchButton, @NonNull EditText rtwPlaylistSearchQuery,
      @NonNull ImageButton rtwPlaylistSearchQueryClearButton, @NonNull TextView rtwPlaylistTitle,
      @NonNull TextView rtwPlaylistWorkoutsTitle) {
    this.rootView = rootView;
    this.rtwPlaylistBack = rtwPlaylistBack;
    this.rtwPlaylistFilterButton = rtwPlaylistFilterButton;
    this.rtwPlaylistFiltersRecyclerView = rtwPlaylistFiltersRecyclerView;
    this.rtwPlaylistHeader = rtwPlaylistHeader;
    this.rtwPlaylistNothingFoundBlock = rtwPlaylistNothingFoundBlock;
    this.rtwPlaylistNothingFoundText = rtwPlaylistNothingFoundText;
    this.rtwPlaylistRecyclerView = rtwPlaylistRecyclerView;
    this.rtwPlaylistRoot = rtwPlaylistRoot;
    this.rtwPlaylistSearchButton = rtwPlaylistSearchButton;
    this.rtwPlaylistSearchQuery = rtwPlaylistSearchQuery;
    this.rtwPlaylistSearchQueryClearButton = rtwPlaylistSearchQueryClearButton;
    this.rtwPlaylistTitle = rtwPlaylistTitle;
    this.rtwPlaylistWorkoutsTitle = rtwPlaylistWorkoutsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root for bind; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.rtw_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwPlaylistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view that was not found;
    // when several are missing, only the first in field order is reported.
    missingId: {
      id = R.id.rtwPlaylistBack;
      ImageButton rtwPlaylistBack = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistBack == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistFilterButton;
      ImageButton rtwPlaylistFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistFiltersRecyclerView;
      RecyclerView rtwPlaylistFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistHeader;
      // A view under this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than breaking out.
      ConstraintLayout rtwPlaylistHeader = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistHeader == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistNothingFoundBlock;
      LinearLayout rtwPlaylistNothingFoundBlock = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistNothingFoundBlock == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistNothingFoundText;
      TextView rtwPlaylistNothingFoundText = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistNothingFoundText == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistRecyclerView;
      RecyclerView rtwPlaylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistRecyclerView == null) {
        break missingId;
      }

      // The root is not searched for, so id is not updated here; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rtwPlaylistRoot = (LinearLayout) rootView;

      id = R.id.rtwPlaylistSearchButton;
      ImageButton rtwPlaylistSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistSearchButton == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistSearchQuery;
      EditText rtwPlaylistSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistSearchQuery == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistSearchQueryClearButton;
      ImageButton rtwPlaylistSearchQueryClearButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistSearchQueryClearButton == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistTitle;
      TextView rtwPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistWorkoutsTitle;
      TextView rtwPlaylistWorkoutsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistWorkoutsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new RtwPlaylistBinding((LinearLayout) rootView, rtwPlaylistBack,
          rtwPlaylistFilterButton, rtwPlaylistFiltersRecyclerView, rtwPlaylistHeader,
          rtwPlaylistNothingFoundBlock, rtwPlaylistNothingFoundText, rtwPlaylistRecyclerView,
          rtwPlaylistRoot, rtwPlaylistSearchButton, rtwPlaylistSearchQuery,
          rtwPlaylistSearchQueryClearButton, rtwPlaylistTitle, rtwPlaylistWorkoutsTitle);
    }
    // Turns the stored id into its resource name; for example, a missing search field gives a
    // message ending in id/rtwPlaylistSearchQuery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
