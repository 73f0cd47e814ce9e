/*
 * Binds the camera_photo_manager layout to fifteen typed fields: two guidelines, two buttons, card
 * views and spaces, an image view, a logo view, and two nested bindings for included layouts.
 * inflate creates the tree from that resource and passes its root to bind. bind resolves each id
 * in field order and wraps the photoManagerButtons and photoManagerMeasureViews roots in their own
 * bindings before calling the private constructor. The holder keeps only these final references
 * and the root returned by getRoot. The first view that cannot be found makes bind throw a
 * NullPointerException naming that id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraPhotoManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button photoManagerAddCollage;

  @NonNull
  public final Button photoManagerBack;

  /**
   * Nested binding rather than a View, built by CameraButtonsElementBinding.bind from the included
   * root found under this id.
   */
  @NonNull
  public final CameraButtonsElementBinding photoManagerButtons;

  /**
   * Typed RelativeLayout here, where the editor screen's card view is a ConstraintLayout; the type
   * must match the layout's element or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout photoManagerCardView;

  @NonNull
  public final CardView photoManagerCardViewBottom;

  @NonNull
  public final Space photoManagerCardViewBottomSpace;

  @NonNull
  public final ImageView photoManagerCardViewShadow;

  @NonNull
  public final Space photoManagerCardViewSpace;

  @NonNull
  public final Guideline photoManagerCenter;

  @NonNull
  public final ImageView photoManagerImage;

  @NonNull
  public final View photoManagerLogo;

  @NonNull
  public final CameraMeasurementsElementBinding photoManagerMeasureViews;

  /**
   * Private; instances exist only via bind, so every field is already checked non-null.
   */
  private CameraPhotoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button photoManagerAddCollage, @NonNull Button photoManagerBack,
      @NonNull CameraButtonsElementBinding photoManagerButtons,
      @NonNull RelativeLayout photoManagerCardView,
      @NonNull CardView photoManagerCardViewBottom,
      @NonNull Space photoManagerCardViewBottomSpace,
      @NonNull ImageView photoManagerCardViewShadow, @NonNull Space photoManagerCardViewSpace,
      @NonNull Guideline photoManagerCenter, @NonNull ImageView photoManagerImage,
      @NonNull View photoManagerLogo,
      @NonNull CameraMeasurementsElementBinding photoManagerMeasureViews) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.photoManagerAddCollage = photoManagerAddCollage;
    this.photoManagerBack = photoManagerBack;
    this.photoManagerButtons = photoManagerButtons;
    this.photoManagerCardView = photoManagerCardView;
    this.photoManagerCardViewBottom = photoManagerCardViewBottom;
    this.photoManagerCardViewBottomSpace = photoManagerCardViewBottomSpace;
    this.photoManagerCardViewShadow = photoManagerCardViewShadow;
    this.photoManagerCardViewSpace = photoManagerCardViewSpace;
    this.photoManagerCenter = photoManagerCenter;
    this.photoManagerImage = photoManagerImage;
    this.photoManagerLogo = photoManagerLogo;
    this.photoManagerMeasureViews = photoManagerMeasureViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPhotoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and its layout
    // attributes are not yet turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPhotoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the new root rather than parent while still letting parent
    // build LayoutParams from the root's layout attributes; the optional attach happens on the
    // next lines.
    View root = inflater.inflate(R.layout.camera_photo_manager, parent, false);
    // attachToParent true needs a non-null parent, because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPhotoManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the labeled block early keeps id at the failing lookup and skips the constructor.
    // Lookup order, from lineVerticalLeft to photoManagerMeasureViews, decides which id is named
    // when several are absent.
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

      id = R.id.photoManagerAddCollage;
      Button photoManagerAddCollage = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerAddCollage == null) {
        break missingId;
      }

      id = R.id.photoManagerBack;
      Button photoManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerBack == null) {
        break missingId;
      }

      id = R.id.photoManagerButtons;
      View photoManagerButtons = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerButtons == null) {
        break missingId;
      }
      // Runs after the null check; an exception from this nested bind propagates out unchanged
      // instead of going through the id report.
      CameraButtonsElementBinding binding_photoManagerButtons = CameraButtonsElementBinding.bind(photoManagerButtons);

      id = R.id.photoManagerCardView;
      RelativeLayout photoManagerCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCardView == null) {
        break missingId;
      }

      id = R.id.photoManagerCardViewBottom;
      CardView photoManagerCardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCardViewBottom == null) {
        break missingId;
      }

      id = R.id.photoManagerCardViewBottomSpace;
      Space photoManagerCardViewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCardViewBottomSpace == null) {
        break missingId;
      }

      id = R.id.photoManagerCardViewShadow;
      ImageView photoManagerCardViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCardViewShadow == null) {
        break missingId;
      }

      id = R.id.photoManagerCardViewSpace;
      Space photoManagerCardViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCardViewSpace == null) {
        break missingId;
      }

      id = R.id.photoManagerCenter;
      Guideline photoManagerCenter = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerCenter == null) {
        break missingId;
      }

      id = R.id.photoManagerImage;
      ImageView photoManagerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerImage == null) {
        break missingId;
      }

      id = R.id.photoManagerLogo;
      View photoManagerLogo = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerLogo == null) {
        break missingId;
      }

      id = R.id.photoManagerMeasureViews;
      View photoManagerMeasureViews = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerMeasureViews == null) {
        break missingId;
      }
      // The included measurements root is checked and then wrapped the same way as
      // photoManagerButtons, so its children are resolved by that binding, not here.
      CameraMeasurementsElementBinding binding_photoManagerMeasureViews = CameraMeasurementsElementBinding.bind(photoManagerMeasureViews);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all lookups passed.
      return new CameraPhotoManagerBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, photoManagerAddCollage, photoManagerBack, binding_photoManagerButtons,
          photoManagerCardView, photoManagerCardViewBottom, photoManagerCardViewBottomSpace,
          photoManagerCardViewShadow, photoManagerCardViewSpace, photoManagerCenter, photoManagerImage,
          photoManagerLogo, binding_photoManagerMeasureViews);
    }
    // The resource name replaces the raw int id in the message, so the missing view is identified
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
