/*
 * Binds the community_discuss_tags layout: a ConstraintLayout with back and save buttons, a label,
 * a RecyclerView and two guidelines. Both inflate methods end in bind, which looks up all six
 * children in a fixed order and creates the instance only when none is missing. Otherwise it
 * throws a NullPointerException naming the first missing id. The instance holds references only,
 * set once in the constructor.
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

public final class CommunityDiscussTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityDiscussTagsBack;

  @NonNull
  public final TextView communityDiscussTagsLabel;

  @NonNull
  public final RecyclerView communityDiscussTagsRecycler;

  @NonNull
  public final Button communityDiscussTagsSave;

  /**
   * R.id.lineVerticalLeft is also used by CommunityDiscussPageItemBinding; since lookups search
   * only under the given root, the shared id does not reach across layouts.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  private CommunityDiscussTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityDiscussTagsBack, @NonNull TextView communityDiscussTagsLabel,
      @NonNull RecyclerView communityDiscussTagsRecycler, @NonNull Button communityDiscussTagsSave,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.communityDiscussTagsBack = communityDiscussTagsBack;
    this.communityDiscussTagsLabel = communityDiscussTagsLabel;
    this.communityDiscussTagsRecycler = communityDiscussTagsRecycler;
    this.communityDiscussTagsSave = communityDiscussTagsSave;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDiscussTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root; attaching through addView needs a
   * non-null parent.
   */
  @NonNull
  public static CommunityDiscussTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_discuss_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so the exception after the block reports exactly the
   * child whose lookup failed; for example, a layout lacking only the save button is reported by
   * the name of R.id.communityDiscussTagsSave.
   */
  @NonNull
  public static CommunityDiscussTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityDiscussTagsBack;
      Button communityDiscussTagsBack = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsBack == null) {
        break missingId;
      }

      id = R.id.communityDiscussTagsLabel;
      TextView communityDiscussTagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsLabel == null) {
        break missingId;
      }

      id = R.id.communityDiscussTagsRecycler;
      RecyclerView communityDiscussTagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsRecycler == null) {
        break missingId;
      }

      id = R.id.communityDiscussTagsSave;
      Button communityDiscussTagsSave = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsSave == null) {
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

      // Casting the root means a layout whose top element is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new CommunityDiscussTagsBinding((ConstraintLayout) rootView, communityDiscussTagsBack,
          communityDiscussTagsLabel, communityDiscussTagsRecycler, communityDiscussTagsSave,
          lineVerticalLeft, lineVerticalRight);
    }
    // Converts the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
