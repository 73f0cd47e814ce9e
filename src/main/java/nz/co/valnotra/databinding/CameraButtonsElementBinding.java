/*
 * Wraps an inflated camera_buttons_element tree so its three buttons can be reached as typed
 * fields. Either inflate builds the tree and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind looks up each button beneath the root and throws if one is absent, so a
 * constructed binding never holds a null field.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraButtonsElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button photoButtonsDelete;

  @NonNull
  public final Button photoButtonsSave;

  @NonNull
  public final Button photoEditorShare;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private CameraButtonsElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button photoButtonsDelete, @NonNull Button photoButtonsSave,
      @NonNull Button photoEditorShare) {
    this.rootView = rootView;
    this.photoButtonsDelete = photoButtonsDelete;
    this.photoButtonsSave = photoButtonsSave;
    this.photoEditorShare = photoEditorShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraButtonsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraButtonsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_buttons_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraButtonsElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets a failed lookup skip the constructor while id still holds the ID that
    // was not found. A view of the wrong class does not break out here; it fails with a
    // ClassCastException at the typed assignment.
    missingId: {
      id = R.id.photoButtonsDelete;
      Button photoButtonsDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonsDelete == null) {
        break missingId;
      }

      id = R.id.photoButtonsSave;
      Button photoButtonsSave = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonsSave == null) {
        break missingId;
      }

      id = R.id.photoEditorShare;
      Button photoEditorShare = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CameraButtonsElementBinding((ConstraintLayout) rootView, photoButtonsDelete,
          photoButtonsSave, photoEditorShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
