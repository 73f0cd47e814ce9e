/*
 * Binds the profile_photo_page_item layout, a CardView holding two ImageViews and a
 * RelativeLayout. inflate creates the tree and delegates to bind, which resolves the children by
 * id and builds the binding. A missing child ends in a NullPointerException that carries its
 * resource name.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePhotoPageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView photoItemImg0;

  @NonNull
  public final ImageView photoItemImg1;

  /**
   * Same object as rootView: the card itself carries this id, so the field is filled by a cast
   * rather than a search.
   */
  @NonNull
  public final CardView photoItemRoot;

  @NonNull
  public final RelativeLayout photoItemSelected;

  private ProfilePhotoPageItemBinding(@NonNull CardView rootView, @NonNull ImageView photoItemImg0,
      @NonNull ImageView photoItemImg1, @NonNull CardView photoItemRoot,
      @NonNull RelativeLayout photoItemSelected) {
    this.rootView = rootView;
    this.photoItemImg0 = photoItemImg0;
    this.photoItemImg1 = photoItemImg1;
    this.photoItemRoot = photoItemRoot;
    this.photoItemSelected = photoItemSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_photo_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoItemImg0;
      // findChildViewById searches only below rootView and never matches rootView itself, which is
      // why the root's id needs no lookup.
      ImageView photoItemImg0 = ViewBindings.findChildViewById(rootView, id);
      if (photoItemImg0 == null) {
        break missingId;
      }

      id = R.id.photoItemImg1;
      ImageView photoItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (photoItemImg1 == null) {
        break missingId;
      }

      // Because the cast comes before the last lookup, a root that is not a CardView fails with
      // ClassCastException before photoItemSelected is checked.
      CardView photoItemRoot = (CardView) rootView;

      id = R.id.photoItemSelected;
      RelativeLayout photoItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (photoItemSelected == null) {
        break missingId;
      }

      return new ProfilePhotoPageItemBinding((CardView) rootView, photoItemImg0, photoItemImg1,
          photoItemRoot, photoItemSelected);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
