/*
 * Binds the profile_personal_page_tab layout, a LinearLayout holding two TextViews. inflate
 * creates the tree, and bind looks up both text views by id before building the object. One public
 * field, personalTabTextRoot, is the root itself rather than a child.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personalTabText;

  @NonNull
  public final TextView personalTabTextNum;

  /**
   * Same object as rootView and as getRoot's result. bind sets it by casting the root, not by an
   * id lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout personalTabTextRoot;

  private ProfilePersonalPageTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personalTabText, @NonNull TextView personalTabTextNum,
      @NonNull LinearLayout personalTabTextRoot) {
    this.rootView = rootView;
    this.personalTabText = personalTabText;
    this.personalTabTextNum = personalTabTextNum;
    this.personalTabTextRoot = personalTabTextRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the tab's own LinearLayout. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_personal_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalPageTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // Only the two text lookups can fail; the third field comes from the root with no search.
    missingId: {
      id = R.id.personalTabText;
      TextView personalTabText = ViewBindings.findChildViewById(rootView, id);
      if (personalTabText == null) {
        break missingId;
      }

      id = R.id.personalTabTextNum;
      TextView personalTabTextNum = ViewBindings.findChildViewById(rootView, id);
      if (personalTabTextNum == null) {
        break missingId;
      }

      // Taken from the root by cast, so this field and rootView refer to one view, and a change
      // made through either is seen through both.
      LinearLayout personalTabTextRoot = (LinearLayout) rootView;

      // The root is cast to LinearLayout twice, once for each of the two fields. A root of any
      // other type throws ClassCastException at the earlier cast.
      return new ProfilePersonalPageTabBinding((LinearLayout) rootView, personalTabText,
          personalTabTextNum, personalTabTextRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
