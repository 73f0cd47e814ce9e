/*
 * Binds the workouts_trainer_page layout to an image, a guideline and three text views. As in the
 * other holders, inflate inflates without attaching, adds the root to parent if asked, and passes
 * it to bind. bind looks up the five ids in order and throws an exception naming the first one
 * that is missing.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsTrainerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Guideline is a ConstraintLayout helper rather than a visible widget, yet bind still treats it
   * as required.
   */
  @NonNull
  public final Guideline lineVerticalCenter;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProgramme;

  @NonNull
  public final TextView textProgrammeLabel;

  /**
   * Called only from bind, after every reference has been found non-null. The three TextView
   * parameters share a type, so their order must match the call in bind or the wrong views would
   * be stored without any error.
   */
  private WorkoutsTrainerPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull Guideline lineVerticalCenter,
      @NonNull TextView textName, @NonNull TextView textProgramme,
      @NonNull TextView textProgrammeLabel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineVerticalCenter = lineVerticalCenter;
    this.textName = textName;
    this.textProgramme = textProgramme;
    this.textProgrammeLabel = textProgrammeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsTrainerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsTrainerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workouts_trainer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking textProgramme passes the imageView, lineVerticalCenter and textName
   * checks, then breaks with id set to textProgramme. textProgrammeLabel is never checked, so a
   * second missing id only shows up after the first one is restored.
   */
  @NonNull
  public static WorkoutsTrainerPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lineVerticalCenter;
      Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textProgramme;
      TextView textProgramme = ViewBindings.findChildViewById(rootView, id);
      if (textProgramme == null) {
        break missingId;
      }

      id = R.id.textProgrammeLabel;
      TextView textProgrammeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProgrammeLabel == null) {
        break missingId;
      }

      return new WorkoutsTrainerPageBinding((ConstraintLayout) rootView, imageView,
          lineVerticalCenter, textName, textProgramme, textProgrammeLabel);
    }
    // The failing id is turned into its full resource name, so the exception message identifies
    // the view by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
