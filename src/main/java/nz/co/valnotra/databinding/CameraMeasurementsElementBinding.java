/*
 * Exposes the three TextViews of the camera_measurements_element tree as typed fields on a binding
 * whose root is a ConstraintLayout. inflate creates the tree and calls bind. bind resolves each
 * TextView beneath the root in a set order and throws a NullPointerException naming the first
 * missing ID, so a returned binding never has a null field.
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

public final class CameraMeasurementsElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView measureBustWaistHips;

  @NonNull
  public final TextView measureDate;

  @NonNull
  public final TextView measureWeight;

  private CameraMeasurementsElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView measureBustWaistHips, @NonNull TextView measureDate,
      @NonNull TextView measureWeight) {
    this.rootView = rootView;
    this.measureBustWaistHips = measureBustWaistHips;
    this.measureDate = measureDate;
    this.measureWeight = measureWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMeasurementsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMeasurementsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.camera_measurements_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMeasurementsElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If both measureDate and measureWeight are absent, the break fires while id holds
    // measureDate, so only that one is reported.
    missingId: {
      id = R.id.measureBustWaistHips;
      TextView measureBustWaistHips = ViewBindings.findChildViewById(rootView, id);
      if (measureBustWaistHips == null) {
        break missingId;
      }

      id = R.id.measureDate;
      TextView measureDate = ViewBindings.findChildViewById(rootView, id);
      if (measureDate == null) {
        break missingId;
      }

      id = R.id.measureWeight;
      TextView measureWeight = ViewBindings.findChildViewById(rootView, id);
      if (measureWeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CameraMeasurementsElementBinding((ConstraintLayout) rootView,
          measureBustWaistHips, measureDate, measureWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
