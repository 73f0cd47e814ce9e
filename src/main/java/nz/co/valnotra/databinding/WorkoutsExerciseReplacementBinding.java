/*
 * Binds the replacement exercise layout to typed fields: two Guideline children, duration and
 * title text, an image inside a CardView, a button, and a second reference to the ConstraintLayout
 * root. inflate creates the layout detached, attaches it only when asked, and delegates to bind.
 * bind resolves seven children by id in a fixed order and stops at the first one not found. The
 * root appears twice: as the private rootView returned by getRoot and as the public
 * workoutsExerciseReplacementRoot, and both fields refer to the same object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout lacking either guideline id fails bind, just as it would for any other required
   * child.
   */
  @NonNull
  public final Guideline lineVerticalCenter0;

  @NonNull
  public final Guideline lineVerticalCenter1;

  @NonNull
  public final TextView workoutsExerciseReplacementDuration;

  @NonNull
  public final ImageView workoutsExerciseReplacementImage;

  @NonNull
  public final CardView workoutsExerciseReplacementImageCardView;

  /**
   * Same object as rootView, taken from the root rather than found by id, so it can never be the
   * cause of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout workoutsExerciseReplacementRoot;

  @NonNull
  public final Button workoutsExerciseReplacementTODO;

  @NonNull
  public final TextView workoutsExerciseReplacementTitle;

  private WorkoutsExerciseReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalCenter0, @NonNull Guideline lineVerticalCenter1,
      @NonNull TextView workoutsExerciseReplacementDuration,
      @NonNull ImageView workoutsExerciseReplacementImage,
      @NonNull CardView workoutsExerciseReplacementImageCardView,
      @NonNull ConstraintLayout workoutsExerciseReplacementRoot,
      @NonNull Button workoutsExerciseReplacementTODO,
      @NonNull TextView workoutsExerciseReplacementTitle) {
    this.rootView = rootView;
    this.lineVerticalCenter0 = lineVerticalCenter0;
    this.lineVerticalCenter1 = lineVerticalCenter1;
    this.workoutsExerciseReplacementDuration = workoutsExerciseReplacementDuration;
    this.workoutsExerciseReplacementImage = workoutsExerciseReplacementImage;
    this.workoutsExerciseReplacementImageCardView = workoutsExerciseReplacementImageCardView;
    this.workoutsExerciseReplacementRoot = workoutsExerciseReplacementRoot;
    this.workoutsExerciseReplacementTODO = workoutsExerciseReplacementTODO;
    this.workoutsExerciseReplacementTitle = workoutsExerciseReplacementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsExerciseReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static WorkoutsExerciseReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.workouts_exercise_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsExerciseReplacementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. If both guidelines and the duration view exist but the
    // image does not, the block exits with id set to R.id.workoutsExerciseReplacementImage.
    missingId: {
      id = R.id.lineVerticalCenter0;
      Guideline lineVerticalCenter0 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter0 == null) {
        break missingId;
      }

      id = R.id.lineVerticalCenter1;
      Guideline lineVerticalCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalCenter1 == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplacementDuration;
      TextView workoutsExerciseReplacementDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplacementDuration == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplacementImage;
      ImageView workoutsExerciseReplacementImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplacementImage == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplacementImageCardView;
      CardView workoutsExerciseReplacementImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplacementImageCardView == null) {
        break missingId;
      }

      // This cast runs before the button and title lookups, so a root of another type throws
      // ClassCastException even if those views are also absent. id is not reassigned here because
      // nothing is looked up.
      ConstraintLayout workoutsExerciseReplacementRoot = (ConstraintLayout) rootView;

      id = R.id.workoutsExerciseReplacementTODO;
      Button workoutsExerciseReplacementTODO = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplacementTODO == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplacementTitle;
      TextView workoutsExerciseReplacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplacementTitle == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; the root is passed twice, once for rootView and
      // once for workoutsExerciseReplacementRoot.
      return new WorkoutsExerciseReplacementBinding((ConstraintLayout) rootView,
          lineVerticalCenter0, lineVerticalCenter1, workoutsExerciseReplacementDuration,
          workoutsExerciseReplacementImage, workoutsExerciseReplacementImageCardView,
          workoutsExerciseReplacementRoot, workoutsExerciseReplacementTODO,
          workoutsExerciseReplacementTitle);
    }
    // Yields a name such as "nz.co.valnotra:id/lineVerticalCenter0" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // When a child is absent, this exception is the only outcome; a partially filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
