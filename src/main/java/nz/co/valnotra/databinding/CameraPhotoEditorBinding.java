/*
 * Holds typed references to every view of the camera_photo_editor layout, two of them as nested
 * bindings for included sub-layouts. inflate builds the tree from that resource and hands its root
 * to bind. bind runs nineteen id lookups in field order. It wraps the photoEditorButtons and
 * photoEditorMeasureViews roots with CameraButtonsElementBinding and
 * CameraMeasurementsElementBinding, then passes everything to the private constructor. Callers
 * reach the buttons, the ImageCropView, the image views and guidelines through the public fields,
 * and show the screen through getRoot. A missing view stops bind with a NullPointerException
 * naming its id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import nz.co.valnotra.R;

public final class CameraPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button photoEditorBack;

  @NonNull
  public final Button photoEditorButtonCrop;

  @NonNull
  public final Button photoEditorButtonOk;

  /**
   * Exposes the included layout as its own binding rather than a raw View, so callers reach its
   * children through this object.
   */
  @NonNull
  public final CameraButtonsElementBinding photoEditorButtons;

  @NonNull
  public final ConstraintLayout photoEditorCardView;

  @NonNull
  public final CardView photoEditorCardViewBottom;

  @NonNull
  public final Space photoEditorCardViewBottomSpace;

  @NonNull
  public final ImageView photoEditorCardViewShadow;

  @NonNull
  public final Guideline photoEditorCenter;

  @NonNull
  public final ImageCropView photoEditorCrop;

  @NonNull
  public final CardView photoEditorCropCard;

  @NonNull
  public final ImageView photoEditorCropPips;

  @NonNull
  public final Button photoEditorDone;

  @NonNull
  public final ImageView photoEditorImage;

  /**
   * Declared as plain View, so using any subclass behaviour needs a cast by the caller.
   */
  @NonNull
  public final View photoEditorLogo;

  @NonNull
  public final Button photoEditorMeasure;

  /**
   * Nested binding built from the view found under photoEditorMeasureViews; its children are
   * accessed through this object.
   */
  @NonNull
  public final CameraMeasurementsElementBinding photoEditorMeasureViews;

  /**
   * Private; bind supplies the arguments in field order once every lookup, including both nested
   * binds, has completed.
   */
  private CameraPhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button photoEditorBack, @NonNull Button photoEditorButtonCrop,
      @NonNull Button photoEditorButtonOk, @NonNull CameraButtonsElementBinding photoEditorButtons,
      @NonNull ConstraintLayout photoEditorCardView, @NonNull CardView photoEditorCardViewBottom,
      @NonNull Space photoEditorCardViewBottomSpace, @NonNull ImageView photoEditorCardViewShadow,
      @NonNull Guideline photoEditorCenter, @NonNull ImageCropView photoEditorCrop,
      @NonNull CardView photoEditorCropCard, @NonNull ImageView photoEditorCropPips,
      @NonNull Button photoEditorDone, @NonNull ImageView photoEditorImage,
      @NonNull View photoEditorLogo, @NonNull Button photoEditorMeasure,
      @NonNull CameraMeasurementsElementBinding photoEditorMeasureViews) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.photoEditorBack = photoEditorBack;
    this.photoEditorButtonCrop = photoEditorButtonCrop;
    this.photoEditorButtonOk = photoEditorButtonOk;
    this.photoEditorButtons = photoEditorButtons;
    this.photoEditorCardView = photoEditorCardView;
    this.photoEditorCardViewBottom = photoEditorCardViewBottom;
    this.photoEditorCardViewBottomSpace = photoEditorCardViewBottomSpace;
    this.photoEditorCardViewShadow = photoEditorCardViewShadow;
    this.photoEditorCenter = photoEditorCenter;
    this.photoEditorCrop = photoEditorCrop;
    this.photoEditorCropCard = photoEditorCropCard;
    this.photoEditorCropPips = photoEditorCropPips;
    this.photoEditorDone = photoEditorDone;
    this.photoEditorImage = photoEditorImage;
    this.photoEditorLogo = photoEditorLogo;
    this.photoEditorMeasure = photoEditorMeasure;
    this.photoEditorMeasureViews = photoEditorMeasureViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not turned into LayoutParams
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view instead of parent, and parent can still supply
    // LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.camera_photo_editor, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPhotoEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id still set, skipping all later
    // lookups and the constructor. Checks run from lineVerticalLeft down to
    // photoEditorMeasureViews, so only the first missing view is reported.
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

      id = R.id.photoEditorBack;
      Button photoEditorBack = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorBack == null) {
        break missingId;
      }

      id = R.id.photoEditorButtonCrop;
      Button photoEditorButtonCrop = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorButtonCrop == null) {
        break missingId;
      }

      id = R.id.photoEditorButtonOk;
      Button photoEditorButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorButtonOk == null) {
        break missingId;
      }

      id = R.id.photoEditorButtons;
      // Found as plain View because it is the root of an included layout. The null check must come
      // first because the nested bind below takes this view as its root.
      View photoEditorButtons = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorButtons == null) {
        break missingId;
      }
      // Anything CameraButtonsElementBinding.bind throws propagates out of this method unchanged
      // and never reaches the id report below.
      CameraButtonsElementBinding binding_photoEditorButtons = CameraButtonsElementBinding.bind(photoEditorButtons);

      id = R.id.photoEditorCardView;
      ConstraintLayout photoEditorCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCardView == null) {
        break missingId;
      }

      id = R.id.photoEditorCardViewBottom;
      CardView photoEditorCardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCardViewBottom == null) {
        break missingId;
      }

      id = R.id.photoEditorCardViewBottomSpace;
      Space photoEditorCardViewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCardViewBottomSpace == null) {
        break missingId;
      }

      id = R.id.photoEditorCardViewShadow;
      ImageView photoEditorCardViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCardViewShadow == null) {
        break missingId;
      }

      id = R.id.photoEditorCenter;
      Guideline photoEditorCenter = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCenter == null) {
        break missingId;
      }

      id = R.id.photoEditorCrop;
      // The element type here must match the layout's view class, because the library call is
      // generic and only the assignment fixes the type.
      ImageCropView photoEditorCrop = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCrop == null) {
        break missingId;
      }

      id = R.id.photoEditorCropCard;
      CardView photoEditorCropCard = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCropCard == null) {
        break missingId;
      }

      id = R.id.photoEditorCropPips;
      ImageView photoEditorCropPips = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorCropPips == null) {
        break missingId;
      }

      id = R.id.photoEditorDone;
      Button photoEditorDone = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorDone == null) {
        break missingId;
      }

      id = R.id.photoEditorImage;
      ImageView photoEditorImage = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorImage == null) {
        break missingId;
      }

      id = R.id.photoEditorLogo;
      View photoEditorLogo = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorLogo == null) {
        break missingId;
      }

      id = R.id.photoEditorMeasure;
      Button photoEditorMeasure = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorMeasure == null) {
        break missingId;
      }

      id = R.id.photoEditorMeasureViews;
      View photoEditorMeasureViews = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorMeasureViews == null) {
        break missingId;
      }
      // Same pattern as photoEditorButtons: look up the included root, check it, then delegate its
      // children to that layout's own bind.
      CameraMeasurementsElementBinding binding_photoEditorMeasureViews = CameraMeasurementsElementBinding.bind(photoEditorMeasureViews);

      // The cast needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException after every lookup succeeded.
      return new CameraPhotoEditorBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, photoEditorBack, photoEditorButtonCrop, photoEditorButtonOk,
          binding_photoEditorButtons, photoEditorCardView, photoEditorCardViewBottom,
          photoEditorCardViewBottomSpace, photoEditorCardViewShadow, photoEditorCenter,
          photoEditorCrop, photoEditorCropCard, photoEditorCropPips, photoEditorDone,
          photoEditorImage, photoEditorLogo, photoEditorMeasure, binding_photoEditorMeasureViews);
    }
    // getResourceName turns the int in id into its package:type/entry form, so the message names
    // the failing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
