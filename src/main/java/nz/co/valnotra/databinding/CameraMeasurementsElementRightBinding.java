/*
 * Mirrors the left element for the camera_measurements_element_right layout: a holder with three
 * final TextView fields and the root ConstraintLayout. inflate creates the tree from that
 * resource, adds it to a parent only on request, and passes the root to bind. bind resolves
 * measureRightBustWaistHips, measureRightDate and measureRightWeight by id and builds the holder
 * only when all exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id it could not find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CameraMeasurementsElementRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView measureRightBustWaistHips;

  @NonNull
  public final TextView measureRightDate;

  @NonNull
  public final TextView measureRightWeight;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before the call.
   */
  private CameraMeasurementsElementRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView measureRightBustWaistHips, @NonNull TextView measureRightDate,
      @NonNull TextView measureRightWeight) {
    this.rootView = rootView;
    this.measureRightBustWaistHips = measureRightBustWaistHips;
    this.measureRightDate = measureRightDate;
    this.measureRightWeight = measureRightWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMeasurementsElementRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMeasurementsElementRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, since the LayoutInflater returns
    // the parent when attaching. Attachment is done separately below, so the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.camera_measurements_element_right, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMeasurementsElementRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check jumps past the constructor to the throw, leaving id set to the view that
    // failed; the order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.measureRightBustWaistHips;
      TextView measureRightBustWaistHips = ViewBindings.findChildViewById(rootView, id);
      if (measureRightBustWaistHips == null) {
        break missingId;
      }

      id = R.id.measureRightDate;
      TextView measureRightDate = ViewBindings.findChildViewById(rootView, id);
      if (measureRightDate == null) {
        break missingId;
      }

      id = R.id.measureRightWeight;
      TextView measureRightWeight = ViewBindings.findChildViewById(rootView, id);
      if (measureRightWeight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CameraMeasurementsElementRightBinding((ConstraintLayout) rootView,
          measureRightBustWaistHips, measureRightDate, measureRightWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
