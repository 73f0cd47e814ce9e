/*
 * Wraps the profile_photo_page_item_header layout in typed final fields; the layout is a
 * ConstraintLayout whose seven required children are a Barrier, three TextViews, two plain Views
 * and a VerticalTextView. The static inflate methods create the tree and call bind, and bind may
 * also be used on its own with a root inflated elsewhere. Lookups run in the same order as the
 * constructor parameters. The first absent id aborts construction with a NullPointerException, so
 * no binding is created with a missing child.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;
import nz.co.valnotra.ui.extra.VerticalTextView;

public final class ProfilePhotoPageItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout-only helper, yet it must still be present under this id or bind fails.
   */
  @NonNull
  public final Barrier photoItemHeaderBarrier;

  @NonNull
  public final TextView photoItemHeaderDate;

  @NonNull
  public final TextView photoItemHeaderDays;

  @NonNull
  public final TextView photoItemHeaderMeasure;

  @NonNull
  public final View photoItemHeaderPip;

  /**
   * Both pip fields are plain Views, so bind only checks that something carries each id, not its
   * class.
   */
  @NonNull
  public final View photoItemHeaderPips;

  /**
   * Typed as the app's own VerticalTextView; a view of another class under this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final VerticalTextView photoItemHeaderWeek;

  private ProfilePhotoPageItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier photoItemHeaderBarrier, @NonNull TextView photoItemHeaderDate,
      @NonNull TextView photoItemHeaderDays, @NonNull TextView photoItemHeaderMeasure,
      @NonNull View photoItemHeaderPip, @NonNull View photoItemHeaderPips,
      @NonNull VerticalTextView photoItemHeaderWeek) {
    this.rootView = rootView;
    this.photoItemHeaderBarrier = photoItemHeaderBarrier;
    this.photoItemHeaderDate = photoItemHeaderDate;
    this.photoItemHeaderDays = photoItemHeaderDays;
    this.photoItemHeaderMeasure = photoItemHeaderMeasure;
    this.photoItemHeaderPip = photoItemHeaderPip;
    this.photoItemHeaderPips = photoItemHeaderPips;
    this.photoItemHeaderWeek = photoItemHeaderWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoPageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoPageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root rather than parent, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.profile_photo_page_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoPageItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups overwrites id before it runs, so after any break id names exactly
    // the child that was not found. The order therefore decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.photoItemHeaderBarrier;
      Barrier photoItemHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderDate;
      TextView photoItemHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderDate == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderDays;
      TextView photoItemHeaderDays = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderDays == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderMeasure;
      TextView photoItemHeaderMeasure = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderMeasure == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderPip;
      View photoItemHeaderPip = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderPip == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderPips;
      View photoItemHeaderPips = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderPips == null) {
        break missingId;
      }

      id = R.id.photoItemHeaderWeek;
      VerticalTextView photoItemHeaderWeek = ViewBindings.findChildViewById(rootView, id);
      if (photoItemHeaderWeek == null) {
        break missingId;
      }

      return new ProfilePhotoPageItemHeaderBinding((ConstraintLayout) rootView,
          photoItemHeaderBarrier, photoItemHeaderDate, photoItemHeaderDays, photoItemHeaderMeasure,
          photoItemHeaderPip, photoItemHeaderPips, photoItemHeaderWeek);
    }
    // Reached only through a break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
