/*
 * Binds the element_video_player layout, whose root is itself the TextureView, so getRoot() and
 * elementVideoPlayer refer to the same object and bind needs no child lookup.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class ElementVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final TextureView rootView;

  @NonNull
  public final TextureView elementVideoPlayer;

  private ElementVideoPlayerBinding(@NonNull TextureView rootView,
      @NonNull TextureView elementVideoPlayer) {
    this.rootView = rootView;
    this.elementVideoPlayer = elementVideoPlayer;
  }

  @Override
  @NonNull
  public TextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.element_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementVideoPlayerBinding bind(@NonNull View rootView) {
    // With no id lookup to fail, a null root is the only missing-view case and is reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextureView.
    TextureView elementVideoPlayer = (TextureView) rootView;

    return new ElementVideoPlayerBinding((TextureView) rootView, elementVideoPlayer);
  }
}
