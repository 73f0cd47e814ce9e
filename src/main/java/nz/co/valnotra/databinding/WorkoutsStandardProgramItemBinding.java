/*
 * Binds the workouts_standard_program_item layout, whose only required child is
 * standardProgramImage, to a holder. Both inflate overloads inflate without attaching and then
 * call bind, which throws if that image id is absent or if the root is not a ConstraintLayout.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Holds two final references, both set once through bind and never reassigned.
 */
public final class WorkoutsStandardProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView standardProgramImage;

  private WorkoutsStandardProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView standardProgramImage) {
    this.rootView = rootView;
    this.standardProgramImage = standardProgramImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsStandardProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsStandardProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back. It then adds
    // that root to parent only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.workouts_standard_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsStandardProgramItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.standardProgramImage;
      ImageView standardProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (standardProgramImage == null) {
        break missingId;
      }

      return new WorkoutsStandardProgramItemBinding((ConstraintLayout) rootView,
          standardProgramImage);
    }
    // Reached only when the single lookup fails, so the message always names standardProgramImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
