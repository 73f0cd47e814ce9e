/*
 * Binds the workouts_subscrided_programs_item layout to its root and four typed child references.
 * inflate creates the view tree and hands it to bind. bind checks programImage,
 * programProgressBar, programTitle and progressItem in that order and throws on the first that is
 * absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsSubscridedProgramsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final ProgressBar programProgressBar;

  @NonNull
  public final TextView programTitle;

  /**
   * progressItem is a second ConstraintLayout reference, found by id under the root and kept
   * separately from the root field; bind requires it like any other child.
   */
  @NonNull
  public final ConstraintLayout progressItem;

  private WorkoutsSubscridedProgramsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView programImage, @NonNull ProgressBar programProgressBar,
      @NonNull TextView programTitle, @NonNull ConstraintLayout progressItem) {
    this.rootView = rootView;
    this.programImage = programImage;
    this.programProgressBar = programProgressBar;
    this.programTitle = programTitle;
    this.progressItem = progressItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsSubscridedProgramsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsSubscridedProgramsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout parameters can be built. Attaching is left to addView
    // below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.workouts_subscrided_programs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsSubscridedProgramsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // Example: if programTitle is absent, the image and progress bar are found, the break leaves
    // with id set to programTitle, and progressItem is never looked up.
    missingId: {
      id = R.id.programImage;
      ImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.programProgressBar;
      ProgressBar programProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (programProgressBar == null) {
        break missingId;
      }

      id = R.id.programTitle;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.progressItem;
      ConstraintLayout progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even after all four children were found.
      return new WorkoutsSubscridedProgramsItemBinding((ConstraintLayout) rootView, programImage,
          programProgressBar, programTitle, progressItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
