/*
 * Wraps the rtw_video_player layout, exposing its cast route button and player view as typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view tree they already hold. bind checks every required
 * child before the private constructor runs.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import nz.co.valnotra.R;

public final class RtwVideoPlayerBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot; bind casts it to FrameLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaRouteButton rtwVideoPlayerCast;

  @NonNull
  public final PlayerView rtwVideoPlayerView;

  private RtwVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull MediaRouteButton rtwVideoPlayerCast, @NonNull PlayerView rtwVideoPlayerView) {
    this.rootView = rootView;
    this.rtwVideoPlayerCast = rtwVideoPlayerCast;
    this.rtwVideoPlayerView = rtwVideoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rtw_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it holding the id that was
    // not found; e.g. with the cast button present but the player view absent, id is
    // R.id.rtwVideoPlayerView and the message names that view.
    missingId: {
      id = R.id.rtwVideoPlayerCast;
      MediaRouteButton rtwVideoPlayerCast = ViewBindings.findChildViewById(rootView, id);
      if (rtwVideoPlayerCast == null) {
        break missingId;
      }

      id = R.id.rtwVideoPlayerView;
      PlayerView rtwVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rtwVideoPlayerView == null) {
        break missingId;
      }

      return new RtwVideoPlayerBinding((FrameLayout) rootView, rtwVideoPlayerCast,
          rtwVideoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
