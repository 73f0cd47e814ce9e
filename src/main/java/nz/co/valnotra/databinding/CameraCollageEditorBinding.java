/*
 * Binds the camera_collage_editor tree to typed fields: buttons, image and crop views, card
 * containers, guidelines, a space, plain views and three nested bindings for included sub-layouts.
 * inflate builds the tree and passes it to bind. bind walks a fixed list of IDs beneath the root
 * and checks that each is present. For the three included sub-layouts it builds binding objects
 * from the views it found and stores those instead of the raw views. An absent view ends the walk
 * with a NullPointerException naming its ID, so a returned binding has every field filled, and the
 * root ConstraintLayout is reachable both through getRoot and through collageEditRoot.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CameraCollageEditorBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot; it is the same instance as collageEditRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button collageEditBack;

  @NonNull
  public final Button collageEditButtonCrop;

  @NonNull
  public final Button collageEditButtonEdit;

  @NonNull
  public final Button collageEditButtonSave;

  /**
   * This holds a nested binding rather than a raw view: bind runs CameraButtonsElementBinding.bind
   * on the included view, so its buttons are reached as collageEditButtons.photoButtonsSave and so
   * on. That binding's root is the included view itself.
   */
  @NonNull
  public final CameraButtonsElementBinding collageEditButtons;

  @NonNull
  public final CardView collageEditCardViewBottom;

  @NonNull
  public final Space collageEditCardViewBottomSpace;

  @NonNull
  public final ConstraintLayout collageEditCardViewLeft;

  @NonNull
  public final ConstraintLayout collageEditCardViewRight;

  @NonNull
  public final ImageView collageEditCardViewShadow;

  @NonNull
  public final Guideline collageEditCenter;

  @NonNull
  public final CardView collageEditCropCardLeft;

  @NonNull
  public final CardView collageEditCropCardRight;

  /**
   * Typed as the imported ImageCropView, so the view at this ID must be that class or a subclass,
   * or bind fails with ClassCastException; collageEditCropRight has the same rule.
   */
  @NonNull
  public final ImageCropView collageEditCropLeft;

  @NonNull
  public final ImageView collageEditCropPipsLeft;

  @NonNull
  public final ImageView collageEditCropPipsRight;

  @NonNull
  public final ImageCropView collageEditCropRight;

  @NonNull
  public final Button collageEditDone;

  @NonNull
  public final ImageView collageEditImageLeft;

  @NonNull
  public final ImageView collageEditImageRight;

  /**
   * Declared as a plain View, so any view class at this ID passes the lookup; the same holds for
   * collageEditRightPhotoUnSelected.
   */
  @NonNull
  public final View collageEditLeftPhotoUnSelected;

  @NonNull
  public final Button collageEditMeasure;

  @NonNull
  public final LinearLayout collageEditMeasureViews;

  /**
   * This holds the object returned by CameraMeasurementsElementLeftBinding.bind for the included
   * view, not the view itself; collageEditMeasureViewsRight is filled the same way from its own
   * binding class.
   */
  @NonNull
  public final CameraMeasurementsElementLeftBinding collageEditMeasureViewsLeft;

  @NonNull
  public final CameraMeasurementsElementRightBinding collageEditMeasureViewsRight;

  @NonNull
  public final View collageEditRightPhotoUnSelected;

  /**
   * It is filled from the root itself rather than by a lookup, so it is identical to rootView and
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout collageEditRoot;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private and called only from bind once every lookup has succeeded; the thirty arguments are
   * positional, so their order here must match the call in bind exactly.
   */
  private CameraCollageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button collageEditBack, @NonNull Button collageEditButtonCrop,
      @NonNull Button collageEditButtonEdit, @NonNull Button collageEditButtonSave,
      @NonNull CameraButtonsElementBinding collageEditButtons,
      @NonNull CardView collageEditCardViewBottom,
      @NonNull Space collageEditCardViewBottomSpace,
      @NonNull ConstraintLayout collageEditCardViewLeft,
      @NonNull ConstraintLayout collageEditCardViewRight,
      @NonNull ImageView collageEditCardViewShadow, @NonNull Guideline collageEditCenter,
      @NonNull CardView collageEditCropCardLeft, @NonNull CardView collageEditCropCardRight,
      @NonNull ImageCropView collageEditCropLeft, @NonNull ImageView collageEditCropPipsLeft,
      @NonNull ImageView collageEditCropPipsRight, @NonNull ImageCropView collageEditCropRight,
      @NonNull Button collageEditDone, @NonNull ImageView collageEditImageLeft,
      @NonNull ImageView collageEditImageRight, @NonNull View collageEditLeftPhotoUnSelected,
      @NonNull Button collageEditMeasure, @NonNull LinearLayout collageEditMeasureViews,
      @NonNull CameraMeasurementsElementLeftBinding collageEditMeasureViewsLeft,
      @NonNull CameraMeasurementsElementRightBinding collageEditMeasureViewsRight,
      @NonNull View collageEditRightPhotoUnSelected, @NonNull ConstraintLayout collageEditRoot,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.collageEditBack = collageEditBack;
    this.collageEditButtonCrop = collageEditButtonCrop;
    this.collageEditButtonEdit = collageEditButtonEdit;
    this.collageEditButtonSave = collageEditButtonSave;
    this.collageEditButtons = collageEditButtons;
    this.collageEditCardViewBottom = collageEditCardViewBottom;
    this.collageEditCardViewBottomSpace = collageEditCardViewBottomSpace;
    this.collageEditCardViewLeft = collageEditCardViewLeft;
    this.collageEditCardViewRight = collageEditCardViewRight;
    this.collageEditCardViewShadow = collageEditCardViewShadow;
    this.collageEditCenter = collageEditCenter;
    this.collageEditCropCardLeft = collageEditCropCardLeft;
    this.collageEditCropCardRight = collageEditCropCardRight;
    this.collageEditCropLeft = collageEditCropLeft;
    this.collageEditCropPipsLeft = collageEditCropPipsLeft;
    this.collageEditCropPipsRight = collageEditCropPipsRight;
    this.collageEditCropRight = collageEditCropRight;
    this.collageEditDone = collageEditDone;
    this.collageEditImageLeft = collageEditImageLeft;
    this.collageEditImageRight = collageEditImageRight;
    this.collageEditLeftPhotoUnSelected = collageEditLeftPhotoUnSelected;
    this.collageEditMeasure = collageEditMeasure;
    this.collageEditMeasureViews = collageEditMeasureViews;
    this.collageEditMeasureViewsLeft = collageEditMeasureViewsLeft;
    this.collageEditMeasureViewsRight = collageEditMeasureViewsRight;
    this.collageEditRightPhotoUnSelected = collageEditRightPhotoUnSelected;
    this.collageEditRoot = collageEditRoot;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout parameters; when
    // attachToParent is true, addView does the attaching and the parent must not be null.
    View root = inflater.inflate(R.layout.camera_collage_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCollageEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID behind. For example,
    // with both collageEditCropLeft and collageEditDone missing, the walk stops at
    // collageEditCropLeft and never reaches collageEditDone. A found view of the wrong class
    // throws ClassCastException at its typed assignment instead of breaking out.
    missingId: {
      id = R.id.collageEditBack;
      Button collageEditBack = ViewBindings.findChildViewById(rootView, id);
      if (collageEditBack == null) {
        break missingId;
      }

      id = R.id.collageEditButtonCrop;
      Button collageEditButtonCrop = ViewBindings.findChildViewById(rootView, id);
      if (collageEditButtonCrop == null) {
        break missingId;
      }

      id = R.id.collageEditButtonEdit;
      Button collageEditButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (collageEditButtonEdit == null) {
        break missingId;
      }

      id = R.id.collageEditButtonSave;
      Button collageEditButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (collageEditButtonSave == null) {
        break missingId;
      }

      id = R.id.collageEditButtons;
      // It is fetched as a plain View because the nested bind below checks the included layout's
      // contents and root type.
      View collageEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (collageEditButtons == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner ID, if the included
      // layout lacks one of its three buttons. It also casts the included root to
      // ConstraintLayout. Either failure stops this walk here, so collageEditCardViewBottom and
      // everything after it go unchecked.
      CameraButtonsElementBinding binding_collageEditButtons = CameraButtonsElementBinding.bind(collageEditButtons);

      id = R.id.collageEditCardViewBottom;
      CardView collageEditCardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCardViewBottom == null) {
        break missingId;
      }

      id = R.id.collageEditCardViewBottomSpace;
      Space collageEditCardViewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCardViewBottomSpace == null) {
        break missingId;
      }

      id = R.id.collageEditCardViewLeft;
      ConstraintLayout collageEditCardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCardViewLeft == null) {
        break missingId;
      }

      id = R.id.collageEditCardViewRight;
      ConstraintLayout collageEditCardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCardViewRight == null) {
        break missingId;
      }

      id = R.id.collageEditCardViewShadow;
      ImageView collageEditCardViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCardViewShadow == null) {
        break missingId;
      }

      id = R.id.collageEditCenter;
      Guideline collageEditCenter = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCenter == null) {
        break missingId;
      }

      id = R.id.collageEditCropCardLeft;
      CardView collageEditCropCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropCardLeft == null) {
        break missingId;
      }

      id = R.id.collageEditCropCardRight;
      CardView collageEditCropCardRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropCardRight == null) {
        break missingId;
      }

      id = R.id.collageEditCropLeft;
      ImageCropView collageEditCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropLeft == null) {
        break missingId;
      }

      id = R.id.collageEditCropPipsLeft;
      ImageView collageEditCropPipsLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropPipsLeft == null) {
        break missingId;
      }

      id = R.id.collageEditCropPipsRight;
      ImageView collageEditCropPipsRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropPipsRight == null) {
        break missingId;
      }

      id = R.id.collageEditCropRight;
      ImageCropView collageEditCropRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditCropRight == null) {
        break missingId;
      }

      id = R.id.collageEditDone;
      Button collageEditDone = ViewBindings.findChildViewById(rootView, id);
      if (collageEditDone == null) {
        break missingId;
      }

      id = R.id.collageEditImageLeft;
      ImageView collageEditImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditImageLeft == null) {
        break missingId;
      }

      id = R.id.collageEditImageRight;
      ImageView collageEditImageRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditImageRight == null) {
        break missingId;
      }

      id = R.id.collageEditLeftPhotoUnSelected;
      View collageEditLeftPhotoUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (collageEditLeftPhotoUnSelected == null) {
        break missingId;
      }

      id = R.id.collageEditMeasure;
      Button collageEditMeasure = ViewBindings.findChildViewById(rootView, id);
      if (collageEditMeasure == null) {
        break missingId;
      }

      id = R.id.collageEditMeasureViews;
      LinearLayout collageEditMeasureViews = ViewBindings.findChildViewById(rootView, id);
      if (collageEditMeasureViews == null) {
        break missingId;
      }

      id = R.id.collageEditMeasureViewsLeft;
      View collageEditMeasureViewsLeft = ViewBindings.findChildViewById(rootView, id);
      if (collageEditMeasureViewsLeft == null) {
        break missingId;
      }
      // The nested bind runs before the right-side lookup, so anything it rejects stops the walk
      // before collageEditMeasureViewsRight is checked.
      CameraMeasurementsElementLeftBinding binding_collageEditMeasureViewsLeft = CameraMeasurementsElementLeftBinding.bind(collageEditMeasureViewsLeft);

      id = R.id.collageEditMeasureViewsRight;
      View collageEditMeasureViewsRight = ViewBindings.findChildViewById(rootView, id);
      if (collageEditMeasureViewsRight == null) {
        break missingId;
      }
      // The right-side include goes to its own binding class, and the result is stored in place of
      // the raw view.
      CameraMeasurementsElementRightBinding binding_collageEditMeasureViewsRight = CameraMeasurementsElementRightBinding.bind(collageEditMeasureViewsRight);

      id = R.id.collageEditRightPhotoUnSelected;
      View collageEditRightPhotoUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (collageEditRightPhotoUnSelected == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps collageEditRightPhotoUnSelected's ID. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast, before the guideline
      // lookups.
      ConstraintLayout collageEditRoot = (ConstraintLayout) rootView;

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

      // Reached only after every lookup and nested bind has succeeded. The three nested fields
      // receive binding objects, not the raw included views, and the root is passed both as
      // rootView and as collageEditRoot.
      return new CameraCollageEditorBinding((ConstraintLayout) rootView, collageEditBack,
          collageEditButtonCrop, collageEditButtonEdit, collageEditButtonSave,
          binding_collageEditButtons, collageEditCardViewBottom, collageEditCardViewBottomSpace,
          collageEditCardViewLeft, collageEditCardViewRight, collageEditCardViewShadow,
          collageEditCenter, collageEditCropCardLeft, collageEditCropCardRight, collageEditCropLeft,
          collageEditCropPipsLeft, collageEditCropPipsRight, collageEditCropRight, collageEditDone,
          collageEditImageLeft, collageEditImageRight, collageEditLeftPhotoUnSelected,
          collageEditMeasure, collageEditMeasureViews, binding_collageEditMeasureViewsLeft,
          binding_collageEditMeasureViewsRight, collageEditRightPhotoUnSelected, collageEditRoot,
          lineVerticalLeft, lineVerticalRight);
    }
    // Only the break path gets here; getResourceName converts the numeric ID left in id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
