/*
 * Gives typed access to the camera_collage_add tree: two buttons, two labels, a plain view, a
 * RecyclerView, two guidelines and the root itself. inflate creates the tree and delegates to
 * bind. bind resolves each child beneath the root in a fixed order and throws on the first one
 * absent, so callers never receive a binding with a null field. The root ConstraintLayout is
 * exposed twice, through getRoot and through addCollageRoot.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraCollageAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCollageBack;

  @NonNull
  public final TextView addCollageLabel0;

  @NonNull
  public final TextView addCollageLabel1;

  @NonNull
  public final View addCollageLine;

  @NonNull
  public final RecyclerView addCollageRecycler;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than looking
   * it up by ID.
   */
  @NonNull
  public final ConstraintLayout addCollageRoot;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button photoManagerButtonAddCollage;

  /**
   * Private and reached only from bind, after every lookup has succeeded; the argument order must
   * match this parameter list.
   */
  private CameraCollageAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCollageBack, @NonNull TextView addCollageLabel0,
      @NonNull TextView addCollageLabel1, @NonNull View addCollageLine,
      @NonNull RecyclerView addCollageRecycler, @NonNull ConstraintLayout addCollageRoot,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button photoManagerButtonAddCollage) {
    this.rootView = rootView;
    this.addCollageBack = addCollageBack;
    this.addCollageLabel0 = addCollageLabel0;
    this.addCollageLabel1 = addCollageLabel1;
    this.addCollageLine = addCollageLine;
    this.addCollageRecycler = addCollageRecycler;
    this.addCollageRoot = addCollageRoot;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.photoManagerButtonAddCollage = photoManagerButtonAddCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCollageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCollageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters while leaving attachment to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_collage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCollageAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in declaration order, so when several views are absent only the earliest is
    // reported. For example, with both addCollageLabel1 and lineVerticalRight missing, the break
    // fires while id still holds addCollageLabel1, and the later lookups never run.
    missingId: {
      id = R.id.addCollageBack;
      Button addCollageBack = ViewBindings.findChildViewById(rootView, id);
      if (addCollageBack == null) {
        break missingId;
      }

      id = R.id.addCollageLabel0;
      TextView addCollageLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (addCollageLabel0 == null) {
        break missingId;
      }

      id = R.id.addCollageLabel1;
      TextView addCollageLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (addCollageLabel1 == null) {
        break missingId;
      }

      id = R.id.addCollageLine;
      View addCollageLine = ViewBindings.findChildViewById(rootView, id);
      if (addCollageLine == null) {
        break missingId;
      }

      id = R.id.addCollageRecycler;
      RecyclerView addCollageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addCollageRecycler == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds addCollageRecycler's ID. The root is reused
      // under this name, and a root that is not a ConstraintLayout throws ClassCastException at
      // this cast, before the guideline lookups.
      ConstraintLayout addCollageRoot = (ConstraintLayout) rootView;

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

      id = R.id.photoManagerButtonAddCollage;
      Button photoManagerButtonAddCollage = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerButtonAddCollage == null) {
        break missingId;
      }

      return new CameraCollageAddBinding((ConstraintLayout) rootView, addCollageBack,
          addCollageLabel0, addCollageLabel1, addCollageLine, addCollageRecycler, addCollageRoot,
          lineVerticalLeft, lineVerticalRight, photoManagerButtonAddCollage);
    }
    // This point is reached only through a break, since a full pass returns above; getResourceName
    // turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
