/*
 * Binds the root and three child views of the rtw_list_recent_element layout into one object whose
 * fields are final and non-null. inflate creates the tree and hands its root to bind. bind looks
 * up the badge, image and views text by id and throws a NullPointerException naming the first one
 * that is absent. The root ConstraintLayout is held twice, as rootView behind getRoot and as
 * rtwListRecentElementRoot.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwListRecentElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rtwListRecentElementBadge;

  @NonNull
  public final ImageView rtwListRecentElementImage;

  @NonNull
  public final ConstraintLayout rtwListRecentElementRoot;

  @NonNull
  public final TextView rtwListRecentElementViews;

  private RtwListRecentElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rtwListRecentElementBadge, @NonNull ImageView rtwListRecentElementImage,
      @NonNull ConstraintLayout rtwListRecentElementRoot,
      @NonNull TextView rtwListRecentElementViews) {
    this.rootView = rootView;
    this.rtwListRecentElementBadge = rtwListRecentElementBadge;
    this.rtwListRecentElementImage = rtwListRecentElementImage;
    this.rtwListRecentElementRoot = rtwListRecentElementRoot;
    this.rtwListRecentElementViews = rtwListRecentElementViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwListRecentElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwListRecentElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this element's own root; when attachToParent is true, the
    // parent, which must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.rtw_list_recent_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwListRecentElementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view in the
    // exception.
    int id;
    missingId: {
      id = R.id.rtwListRecentElementBadge;
      TextView rtwListRecentElementBadge = ViewBindings.findChildViewById(rootView, id);
      if (rtwListRecentElementBadge == null) {
        break missingId;
      }

      id = R.id.rtwListRecentElementImage;
      ImageView rtwListRecentElementImage = ViewBindings.findChildViewById(rootView, id);
      if (rtwListRecentElementImage == null) {
        break missingId;
      }

      // Taken by cast, not by search; a root of another class throws ClassCastException here, not
      // the missing-view error.
      ConstraintLayout rtwListRecentElementRoot = (ConstraintLayout) rootView;

      id = R.id.rtwListRecentElementViews;
      TextView rtwListRecentElementViews = ViewBindings.findChildViewById(rootView, id);
      if (rtwListRecentElementViews == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new RtwListRecentElementBinding((ConstraintLayout) rootView,
          rtwListRecentElementBadge, rtwListRecentElementImage, rtwListRecentElementRoot,
          rtwListRecentElementViews);
    }
    // For example, a missing image yields a message ending in id/rtwListRecentElementImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
