/*
 * Binds the community_discuss_search_field layout, a ConstraintLayout that holds an EditText and
 * an ImageView. It can be inflated on its own, or bound by CommunityDiscussSearchBinding.bind onto
 * the root of an included view. In either case, bind requires both children and throws a
 * NullPointerException that names the first absent id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityDiscussSearchFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchFieldFlushButton;

  private CommunityDiscussSearchFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchField, @NonNull ImageView searchFieldFlushButton) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.searchFieldFlushButton = searchFieldFlushButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDiscussSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; the root is added by hand when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static CommunityDiscussSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_discuss_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * searchField is checked first, so when both children are missing the error names searchField.
   */
  @NonNull
  public static CommunityDiscussSearchFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchFieldFlushButton;
      ImageView searchFieldFlushButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldFlushButton == null) {
        break missingId;
      }

      // When called from the including layout, this cast requires the included view's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new CommunityDiscussSearchFieldBinding((ConstraintLayout) rootView, searchField,
          searchFieldFlushButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
