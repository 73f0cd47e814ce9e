/*
 * Binds the profile_photo_page layout, whose root is a ConstraintLayout holding two Guidelines, a
 * Button and a RecyclerView, to typed fields. inflate builds the view tree and hands its root to
 * bind. bind fetches each child in a fixed order and stops at the first one missing. A binding is
 * immutable once built, and getRoot returns the same root view that bind received.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePhotoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button profilePhotoAdd;

  @NonNull
  public final RecyclerView profilePhotoRecycler;

  private ProfilePhotoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button profilePhotoAdd, @NonNull RecyclerView profilePhotoRecycler) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.profilePhotoAdd = profilePhotoAdd;
    this.profilePhotoRecycler = profilePhotoRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root element's layout_ attributes into
    // LayoutParams, so whatever container later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_photo_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // searched for. For example, if the Button is absent, id equals R.id.profilePhotoAdd when
    // control reaches the throw below.
    missingId: {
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

      id = R.id.profilePhotoAdd;
      Button profilePhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoAdd == null) {
        break missingId;
      }

      id = R.id.profilePhotoRecycler;
      RecyclerView profilePhotoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, for instance a view from a different layout.
      return new ProfilePhotoPageBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, profilePhotoAdd, profilePhotoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
