/*
 * Binds the community_discuss_search layout: a ConstraintLayout with a back button, count and
 * label texts, a RecyclerView, two guidelines, and two included sub-layouts that are wrapped in
 * their own binding objects. Both inflate methods finish in bind, which checks each child in
 * declaration order and builds the instance only when all of them are present. The search field is
 * handled by CommunityDiscussSearchFieldBinding, so its EditText and flush ImageView are reached
 * through communityDiscussSearchField rather than as direct fields here.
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

public final class CommunityDiscussSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityDiscussSearchBack;

  @NonNull
  public final TextView communityDiscussSearchCount;

  /**
   * Holds a nested binding, not a view; its getRoot is the included view found under this layout's
   * communityDiscussSearchField id.
   */
  @NonNull
  public final CommunityDiscussSearchFieldBinding communityDiscussSearchField;

  @NonNull
  public final TextView communityDiscussSearchLabel;

  /**
   * Nested binding for the included view, created by ElementSearchNoResultBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ElementSearchNoResultBinding communityDiscussSearchNoResult;

  @NonNull
  public final RecyclerView communityDiscussSearchRecycler;

  @NonNull
  public final Guideline lineVerticalLeft1;

  @NonNull
  public final Guideline lineVerticalRight1;

  private CommunityDiscussSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityDiscussSearchBack, @NonNull TextView communityDiscussSearchCount,
      @NonNull CommunityDiscussSearchFieldBinding communityDiscussSearchField,
      @NonNull TextView communityDiscussSearchLabel,
      @NonNull ElementSearchNoResultBinding communityDiscussSearchNoResult,
      @NonNull RecyclerView communityDiscussSearchRecycler, @NonNull Guideline lineVerticalLeft1,
      @NonNull Guideline lineVerticalRight1) {
    this.rootView = rootView;
    this.communityDiscussSearchBack = communityDiscussSearchBack;
    this.communityDiscussSearchCount = communityDiscussSearchCount;
    this.communityDiscussSearchField = communityDiscussSearchField;
    this.communityDiscussSearchLabel = communityDiscussSearchLabel;
    this.communityDiscussSearchNoResult = communityDiscussSearchNoResult;
    this.communityDiscussSearchRecycler = communityDiscussSearchRecycler;
    this.lineVerticalLeft1 = lineVerticalLeft1;
    this.lineVerticalRight1 = lineVerticalRight1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDiscussSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the root passed to bind is the layout root;
   * if attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static CommunityDiscussSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_discuss_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same first-missing-id scheme as the other bindings, except that the two included views are
   * first found here and then handed to their own bind methods.
   */
  @NonNull
  public static CommunityDiscussSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityDiscussSearchBack;
      Button communityDiscussSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchBack == null) {
        break missingId;
      }

      id = R.id.communityDiscussSearchCount;
      TextView communityDiscussSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchCount == null) {
        break missingId;
      }

      id = R.id.communityDiscussSearchField;
      // Looked up as a plain View because the included root is passed on to the nested binding,
      // which checks its own children.
      View communityDiscussSearchField = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchField == null) {
        break missingId;
      }
      // If the nested bind cannot find searchField or searchFieldFlushButton, it throws its own
      // NullPointerException naming that id, and the ids after this point are never checked.
      CommunityDiscussSearchFieldBinding binding_communityDiscussSearchField = CommunityDiscussSearchFieldBinding.bind(communityDiscussSearchField);

      id = R.id.communityDiscussSearchLabel;
      TextView communityDiscussSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchLabel == null) {
        break missingId;
      }

      id = R.id.communityDiscussSearchNoResult;
      View communityDiscussSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchNoResult == null) {
        break missingId;
      }
      // Same delegation as for the search field: a failure inside
      // ElementSearchNoResultBinding.bind propagates from here before the RecyclerView is looked
      // up.
      ElementSearchNoResultBinding binding_communityDiscussSearchNoResult = ElementSearchNoResultBinding.bind(communityDiscussSearchNoResult);

      id = R.id.communityDiscussSearchRecycler;
      RecyclerView communityDiscussSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussSearchRecycler == null) {
        break missingId;
      }

      // Resource ids lineVerticalLeft_1 and lineVerticalRight_1 map to fields without the
      // underscore.
      id = R.id.lineVerticalLeft_1;
      Guideline lineVerticalLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight_1;
      Guideline lineVerticalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight1 == null) {
        break missingId;
      }

      // The root cast means this binding accepts only a ConstraintLayout root; any other root type
      // throws ClassCastException even when every child was found.
      return new CommunityDiscussSearchBinding((ConstraintLayout) rootView,
          communityDiscussSearchBack, communityDiscussSearchCount,
          binding_communityDiscussSearchField, communityDiscussSearchLabel,
          binding_communityDiscussSearchNoResult, communityDiscussSearchRecycler, lineVerticalLeft1,
          lineVerticalRight1);
    }
    // The message carries the full resource name of the first missing id, which can only be one of
    // this layout's direct lookups, because nested failures throw earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
