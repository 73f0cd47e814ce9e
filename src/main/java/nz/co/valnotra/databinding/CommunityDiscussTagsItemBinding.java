/*
 * Binds the community_discuss_tags_item layout, a ConstraintLayout holding a Button and a
 * TextView. The layout can be inflated through either inflate method or attached to an existing
 * view through bind. Both children are required, and the first one missing is named in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityDiscussTagsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any Button subclass in the layout satisfies this type; a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Button communityDiscussTagsCheck;

  @NonNull
  public final TextView communityDiscussTagsText;

  private CommunityDiscussTagsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityDiscussTagsCheck, @NonNull TextView communityDiscussTagsText) {
    this.rootView = rootView;
    this.communityDiscussTagsCheck = communityDiscussTagsCheck;
    this.communityDiscussTagsText = communityDiscussTagsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes do not become layout params until
   * it is added somewhere.
   */
  @NonNull
  public static CommunityDiscussTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build suitable layout params; attaching stays a separate
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static CommunityDiscussTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_discuss_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The Button is checked before the TextView, so if both are missing only
   * communityDiscussTagsCheck is named in the error.
   */
  @NonNull
  public static CommunityDiscussTagsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityDiscussTagsCheck;
      Button communityDiscussTagsCheck = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsCheck == null) {
        break missingId;
      }

      id = R.id.communityDiscussTagsText;
      TextView communityDiscussTagsText = ViewBindings.findChildViewById(rootView, id);
      if (communityDiscussTagsText == null) {
        break missingId;
      }

      return new CommunityDiscussTagsItemBinding((ConstraintLayout) rootView,
          communityDiscussTagsCheck, communityDiscussTagsText);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
