/*
 * Wraps the camera_measurements_element_left layout in a holder with three typed TextView fields
 * and no other state. Both inflate overloads build the view tree from that layout resource and
 * pass its root to bind. bind looks up each TextView by id and calls the private constructor only
 * once all three are found. Callers set text through the public fields and place getRoot in their
 * own hierarchy. If a view is absent, bind throws a NullPointerException naming the first missing
 * id rather than returning a partly filled holder.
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

public final class CameraMeasurementsElementLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView measureLeftBustWaistHips;

  @NonNull
  public final TextView measureLeftDate;

  @NonNull
  public final TextView measureLeftWeight;

  /**
   * Private, so an instance comes only from bind after every lookup succeeded; the final fields
   * never change afterwards.
   */
  private CameraMeasurementsElementLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView measureLeftBustWaistHips, @NonNull TextView measureLeftDate,
      @NonNull TextView measureLeftWeight) {
    this.rootView = rootView;
    this.measureLeftBustWaistHips = measureLeftBustWaistHips;
    this.measureLeftDate = measureLeftDate;
    this.measureLeftWeight = measureLeftWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMeasurementsElementLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMeasurementsElementLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent turn the root's layout attributes into LayoutParams
    // while root stays the returned view; with true, LayoutInflater would return parent itself and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.camera_measurements_element_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMeasurementsElementLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id,
    // skipping the constructor and reaching the throw; lookups run measureLeftBustWaistHips,
    // measureLeftDate, then measureLeftWeight, so if both the date and weight views are absent
    // only the date id is reported.
    missingId: {
      id = R.id.measureLeftBustWaistHips;
      TextView measureLeftBustWaistHips = ViewBindings.findChildViewById(rootView, id);
      if (measureLeftBustWaistHips == null) {
        break missingId;
      }

      id = R.id.measureLeftDate;
      TextView measureLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (measureLeftDate == null) {
        break missingId;
      }

      id = R.id.measureLeftWeight;
      TextView measureLeftWeight = ViewBindings.findChildViewById(rootView, id);
      if (measureLeftWeight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new CameraMeasurementsElementLeftBinding((ConstraintLayout) rootView,
          measureLeftBustWaistHips, measureLeftDate, measureLeftWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
