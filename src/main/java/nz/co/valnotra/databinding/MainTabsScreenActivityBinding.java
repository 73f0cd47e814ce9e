/*
 * Binds the tab screen layout: a FrameLayout root holding a fragment container, five tab buttons,
 * a page marker and a video area with a TextureView and close button, plus their wrapping
 * ConstraintLayouts. bind looks up all twelve children in a fixed order and fails on the first one
 * that is absent, so a returned binding has every field set. Callers get one through either
 * inflate overload, or by calling bind on a root they already inflated from the same layout.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class MainTabsScreenActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerId;

  @NonNull
  public final ImageButton mainTabsButtonFood;

  @NonNull
  public final ImageButton mainTabsButtonProfile;

  @NonNull
  public final ImageButton mainTabsButtonRTW;

  @NonNull
  public final ImageButton mainTabsButtonWorkout;

  @NonNull
  public final ImageButton mainTabsButtonYoutube;

  @NonNull
  public final ConstraintLayout mainTabsContainer;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind; code that needs a
   * specific type must cast it.
   */
  @NonNull
  public final View mainTabsPageMarker;

  /**
   * Same object as rootView and as the result of getRoot; it is not found by ID.
   */
  @NonNull
  public final FrameLayout mainTabsRoot;

  @NonNull
  public final TextureView mainTabsVideo;

  @NonNull
  public final ImageButton mainTabsVideoClose;

  @NonNull
  public final ConstraintLayout mainTabsVideoWrapper;

  @NonNull
  public final ConstraintLayout mainTabsWrapper;

  private MainTabsScreenActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout fragmentContainerId, @NonNull ImageButton mainTabsButtonFood,
      @NonNull ImageButton mainTabsButtonProfile, @NonNull ImageButton mainTabsButtonRTW,
      @NonNull ImageButton mainTabsButtonWorkout, @NonNull ImageButton mainTabsButtonYoutube,
      @NonNull ConstraintLayout mainTabsContainer, @NonNull View mainTabsPageMarker,
      @NonNull FrameLayout mainTabsRoot, @NonNull TextureView mainTabsVideo,
      @NonNull ImageButton mainTabsVideoClose, @NonNull ConstraintLayout mainTabsVideoWrapper,
      @NonNull ConstraintLayout mainTabsWrapper) {
    this.rootView = rootView;
    this.fragmentContainerId = fragmentContainerId;
    this.mainTabsButtonFood = mainTabsButtonFood;
    this.mainTabsButtonProfile = mainTabsButtonProfile;
    this.mainTabsButtonRTW = mainTabsButtonRTW;
    this.mainTabsButtonWorkout = mainTabsButtonWorkout;
    this.mainTabsButtonYoutube = mainTabsButtonYoutube;
    this.mainTabsContainer = mainTabsContainer;
    this.mainTabsPageMarker = mainTabsPageMarker;
    this.mainTabsRoot = mainTabsRoot;
    this.mainTabsVideo = mainTabsVideo;
    this.mainTabsVideoClose = mainTabsVideoClose;
    this.mainTabsVideoWrapper = mainTabsVideoWrapper;
    this.mainTabsWrapper = mainTabsWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root FrameLayout, which bind needs;
    // attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_tabs_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsScreenActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order of the fields, so the first absent ID wins: if both
    // mainTabsButtonRTW and mainTabsVideo are missing, the RTW check breaks out, id stays
    // R.id.mainTabsButtonRTW, and only that name is reported.
    missingId: {
      id = R.id.fragmentContainerId;
      RelativeLayout fragmentContainerId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerId == null) {
        break missingId;
      }

      id = R.id.mainTabsButtonFood;
      ImageButton mainTabsButtonFood = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsButtonFood == null) {
        break missingId;
      }

      id = R.id.mainTabsButtonProfile;
      ImageButton mainTabsButtonProfile = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsButtonProfile == null) {
        break missingId;
      }

      id = R.id.mainTabsButtonRTW;
      ImageButton mainTabsButtonRTW = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsButtonRTW == null) {
        break missingId;
      }

      id = R.id.mainTabsButtonWorkout;
      ImageButton mainTabsButtonWorkout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsButtonWorkout == null) {
        break missingId;
      }

      id = R.id.mainTabsButtonYoutube;
      ImageButton mainTabsButtonYoutube = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsButtonYoutube == null) {
        break missingId;
      }

      id = R.id.mainTabsContainer;
      ConstraintLayout mainTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsContainer == null) {
        break missingId;
      }

      id = R.id.mainTabsPageMarker;
      View mainTabsPageMarker = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsPageMarker == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a FrameLayout throws
      // ClassCastException here only after the first eight children were found and before any
      // video view is checked, so a missing mainTabsVideo would then go unreported.
      FrameLayout mainTabsRoot = (FrameLayout) rootView;

      id = R.id.mainTabsVideo;
      TextureView mainTabsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsVideo == null) {
        break missingId;
      }

      id = R.id.mainTabsVideoClose;
      ImageButton mainTabsVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsVideoClose == null) {
        break missingId;
      }

      id = R.id.mainTabsVideoWrapper;
      ConstraintLayout mainTabsVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsVideoWrapper == null) {
        break missingId;
      }

      id = R.id.mainTabsWrapper;
      ConstraintLayout mainTabsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mainTabsWrapper == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; it is the same object as mainTabsRoot.
      return new MainTabsScreenActivityBinding((FrameLayout) rootView, fragmentContainerId,
          mainTabsButtonFood, mainTabsButtonProfile, mainTabsButtonRTW, mainTabsButtonWorkout,
          mainTabsButtonYoutube, mainTabsContainer, mainTabsPageMarker, mainTabsRoot, mainTabsVideo,
          mainTabsVideoClose, mainTabsVideoWrapper, mainTabsWrapper);
    }
    // The exception carries the resource name of the failing ID rather than its number, so the
    // missing view can be named from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
