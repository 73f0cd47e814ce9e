/*
 * Binds the root and three child views of the rtw_playlist_element layout into one object whose
 * fields are final and non-null. inflate creates the tree and hands its root to bind. bind looks
 * up the count, cover and title views by id and throws a NullPointerException naming the first one
 * it cannot find. The root ConstraintLayout is held twice, as rootView behind getRoot and as
 * rtwPlaylistElementRoot.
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

public final class RtwPlaylistElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rtwPlaylistElementCount;

  @NonNull
  public final ImageView rtwPlaylistElementCover;

  @NonNull
  public final ConstraintLayout rtwPlaylistElementRoot;

  @NonNull
  public final TextView rtwPlaylistElementTitle;

  private RtwPlaylistElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rtwPlaylistElementCount, @NonNull ImageView rtwPlaylistElementCover,
      @NonNull ConstraintLayout rtwPlaylistElementRoot,
      @NonNull TextView rtwPlaylistElementTitle) {
    this.rootView = rootView;
    this.rtwPlaylistElementCount = rtwPlaylistElementCount;
    this.rtwPlaylistElementCover = rtwPlaylistElementCover;
    this.rtwPlaylistElementRoot = rtwPlaylistElementRoot;
    this.rtwPlaylistElementTitle = rtwPlaylistElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwPlaylistElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwPlaylistElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this element's own root for bind; when attachToParent is true,
    // the parent must be non-null, since it receives the root through addView.
    View root = inflater.inflate(R.layout.rtw_playlist_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwPlaylistElementBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the exception after a break names the missing
    // view.
    int id;
    missingId: {
      id = R.id.rtwPlaylistElementCount;
      TextView rtwPlaylistElementCount = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistElementCount == null) {
        break missingId;
      }

      id = R.id.rtwPlaylistElementCover;
      ImageView rtwPlaylistElementCover = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistElementCover == null) {
        break missingId;
      }

      // Assigned by cast rather than lookup; a root of another class throws ClassCastException
      // here.
      ConstraintLayout rtwPlaylistElementRoot = (ConstraintLayout) rootView;

      id = R.id.rtwPlaylistElementTitle;
      TextView rtwPlaylistElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwPlaylistElementTitle == null) {
        break missingId;
      }

      // Reached only when the count, cover and title lookups all succeeded.
      return new RtwPlaylistElementBinding((ConstraintLayout) rootView, rtwPlaylistElementCount,
          rtwPlaylistElementCover, rtwPlaylistElementRoot, rtwPlaylistElementTitle);
    }
    // For example, a missing title yields a message ending in id/rtwPlaylistElementTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
