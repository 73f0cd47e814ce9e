/*
 * Maps the camera_activity layout onto a RelativeLayout root holding one required child
 * RelativeLayout. bind looks that child up by id and throws a NullPointerException naming it if it
 * is absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerId;

  private CameraActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerId) {
    this.rootView = rootView;
    this.fragmentContainerId = fragmentContainerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failure path sits inline.
    int id = R.id.fragmentContainerId;
    RelativeLayout fragmentContainerId = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainerId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a RelativeLayout.
    return new CameraActivityBinding((RelativeLayout) rootView, fragmentContainerId);
  }
}
