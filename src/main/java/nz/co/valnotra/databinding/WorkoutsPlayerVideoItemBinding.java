/*
 * Gives typed access to the three children of a video item layout: a texture view, an image and a
 * label. Both inflate overloads load the layout and pass its root to bind. bind looks up each
 * child by ID and builds the holder only when all three are found; otherwise it throws an
 * exception naming the first absent ID.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsPlayerVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureView workoutsPlayerTextureVideo;

  @NonNull
  public final ImageView workoutsPlayerVideoImage;

  @NonNull
  public final TextView workoutsPlayerVideoLabel;

  private WorkoutsPlayerVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView workoutsPlayerTextureVideo, @NonNull ImageView workoutsPlayerVideoImage,
      @NonNull TextView workoutsPlayerVideoLabel) {
    this.rootView = rootView;
    this.workoutsPlayerTextureVideo = workoutsPlayerTextureVideo;
    this.workoutsPlayerVideoImage = workoutsPlayerVideoImage;
    this.workoutsPlayerVideoLabel = workoutsPlayerVideoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsPlayerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsPlayerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params without adding the view; the add is done separately below. With a null parent,
    // attachToParent true would make parent.addView throw, so the one-argument overload passes
    // false.
    View root = inflater.inflate(R.layout.workouts_player_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsPlayerVideoItemBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so after a break out of the labeled block it names the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.workoutsPlayerTextureVideo;
      TextureView workoutsPlayerTextureVideo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerTextureVideo == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerVideoImage;
      ImageView workoutsPlayerVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerVideoImage == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerVideoLabel;
      TextView workoutsPlayerVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerVideoLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WorkoutsPlayerVideoItemBinding((ConstraintLayout) rootView,
          workoutsPlayerTextureVideo, workoutsPlayerVideoImage, workoutsPlayerVideoLabel);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message tells
    // which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
