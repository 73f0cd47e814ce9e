/*
 * Binds the views of the camera_selfie_editor layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. Callers can also call bind
 * directly on a view that is already inflated. bind looks up thirteen required child ids in a
 * fixed order and hands the results to the private constructor. A missing id ends bind with an
 * exception naming that id, so every child field of a returned binding has passed a null check.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraSelfieEditorBinding implements ViewBinding {
  /**
   * The layout root that bind received: getRoot returns it, and every child id was looked up
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline fields are in the required set even though guidelines only position other views, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button selfieEditorBack;

  @NonNull
  public final CardView selfieEditorCardView;

  @NonNull
  public final CardView selfieEditorCardViewBottom;

  @NonNull
  public final Space selfieEditorCardViewBottomSpace;

  @NonNull
  public final ImageView selfieEditorCardViewShadow;

  @NonNull
  public final Guideline selfieEditorCenter;

  @NonNull
  public final ImageView selfieEditorImage;

  @NonNull
  public final Button selfieEditorSave;

  @NonNull
  public final Button selfieEditorShare;

  @NonNull
  public final TextView selfieEditorWeek;

  @NonNull
  public final TextView selfieEditorWorkout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references it is given and does no checks of its own.
   */
  private CameraSelfieEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button selfieEditorBack, @NonNull CardView selfieEditorCardView,
      @NonNull CardView selfieEditorCardViewBottom, @NonNull Space selfieEditorCardViewBottomSpace,
      @NonNull ImageView selfieEditorCardViewShadow, @NonNull Guideline selfieEditorCenter,
      @NonNull ImageView selfieEditorImage, @NonNull Button selfieEditorSave,
      @NonNull Button selfieEditorShare, @NonNull TextView selfieEditorWeek,
      @NonNull TextView selfieEditorWorkout) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.selfieEditorBack = selfieEditorBack;
    this.selfieEditorCardView = selfieEditorCardView;
    this.selfieEditorCardViewBottom = selfieEditorCardViewBottom;
    this.selfieEditorCardViewBottomSpace = selfieEditorCardViewBottomSpace;
    this.selfieEditorCardViewShadow = selfieEditorCardViewShadow;
    this.selfieEditorCenter = selfieEditorCenter;
    this.selfieEditorImage = selfieEditorImage;
    this.selfieEditorSave = selfieEditorSave;
    this.selfieEditorShare = selfieEditorShare;
    this.selfieEditorWeek = selfieEditorWeek;
    this.selfieEditorWorkout = selfieEditorWorkout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent and must be added by the caller.
   */
  @NonNull
  public static CameraSelfieEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSelfieEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is always false here and the next step attaches instead, which keeps root
    // pointing at the inflated layout rather than at the parent.
    View root = inflater.inflate(R.layout.camera_selfie_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSelfieEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, with both
      // selfieEditorSave and selfieEditorWeek absent, the exception names selfieEditorSave only.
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

      id = R.id.selfieEditorBack;
      Button selfieEditorBack = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorBack == null) {
        break missingId;
      }

      id = R.id.selfieEditorCardView;
      CardView selfieEditorCardView = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorCardView == null) {
        break missingId;
      }

      id = R.id.selfieEditorCardViewBottom;
      CardView selfieEditorCardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorCardViewBottom == null) {
        break missingId;
      }

      id = R.id.selfieEditorCardViewBottomSpace;
      Space selfieEditorCardViewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorCardViewBottomSpace == null) {
        break missingId;
      }

      id = R.id.selfieEditorCardViewShadow;
      ImageView selfieEditorCardViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorCardViewShadow == null) {
        break missingId;
      }

      id = R.id.selfieEditorCenter;
      Guideline selfieEditorCenter = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorCenter == null) {
        break missingId;
      }

      id = R.id.selfieEditorImage;
      ImageView selfieEditorImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorImage == null) {
        break missingId;
      }

      id = R.id.selfieEditorSave;
      Button selfieEditorSave = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorSave == null) {
        break missingId;
      }

      id = R.id.selfieEditorShare;
      Button selfieEditorShare = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorShare == null) {
        break missingId;
      }

      id = R.id.selfieEditorWeek;
      TextView selfieEditorWeek = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorWeek == null) {
        break missingId;
      }

      id = R.id.selfieEditorWorkout;
      TextView selfieEditorWorkout = ViewBindings.findChildViewById(rootView, id);
      if (selfieEditorWorkout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException, after all thirteen lookups have passed.
      return new CameraSelfieEditorBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, selfieEditorBack, selfieEditorCardView, selfieEditorCardViewBottom,
          selfieEditorCardViewBottomSpace, selfieEditorCardViewShadow, selfieEditorCenter,
          selfieEditorImage, selfieEditorSave, selfieEditorShare, selfieEditorWeek,
          selfieEditorWorkout);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows which
    // layout id has no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
