/*
 * Binds the profile_photo_page_item_row layout, whose only bound view is its root LinearLayout, so
 * bind needs no child lookups and cannot fail for a missing id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class ProfilePhotoPageItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, exposed under the root's id.
   */
  @NonNull
  public final LinearLayout photoItemRowRoot;

  private ProfilePhotoPageItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photoItemRowRoot) {
    this.rootView = rootView;
    this.photoItemRowRoot = photoItemRowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoPageItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoPageItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_photo_page_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoPageItemRowBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null argument at runtime. Without it,
    // the casts below would pass null through and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout photoItemRowRoot = (LinearLayout) rootView;

    return new ProfilePhotoPageItemRowBinding((LinearLayout) rootView, photoItemRowRoot);
  }
}
