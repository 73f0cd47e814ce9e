/*
 * Holds direct references to the views of the profile_photo_page_add_dialog layout: a root
 * ConstraintLayout, two TextViews and a plain View. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or pass an already inflated root to bind. bind
 * looks up each child by id and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePhotoPageAddDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profilePhotoAddCollage;

  @NonNull
  public final TextView profilePhotoAddPhoto;

  /**
   * Typed only as View, so any view class under this id in the layout is accepted.
   */
  @NonNull
  public final View profilePhotoAddPhotoLine;

  private ProfilePhotoPageAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profilePhotoAddCollage, @NonNull TextView profilePhotoAddPhoto,
      @NonNull View profilePhotoAddPhotoLine) {
    this.rootView = rootView;
    this.profilePhotoAddCollage = profilePhotoAddCollage;
    this.profilePhotoAddPhoto = profilePhotoAddPhoto;
    this.profilePhotoAddPhotoLine = profilePhotoAddPhotoLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoPageAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoPageAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout root, and bind needs the root. The parent is still used to
    // build the root's LayoutParams, and addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_photo_page_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoPageAddDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profilePhotoAddCollage;
      TextView profilePhotoAddCollage = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoAddCollage == null) {
        break missingId;
      }

      id = R.id.profilePhotoAddPhoto;
      TextView profilePhotoAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoAddPhoto == null) {
        break missingId;
      }

      id = R.id.profilePhotoAddPhotoLine;
      View profilePhotoAddPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoAddPhotoLine == null) {
        break missingId;
      }

      return new ProfilePhotoPageAddDialogBinding((ConstraintLayout) rootView,
          profilePhotoAddCollage, profilePhotoAddPhoto, profilePhotoAddPhotoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
