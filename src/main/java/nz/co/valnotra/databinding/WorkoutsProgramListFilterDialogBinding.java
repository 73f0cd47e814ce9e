/*
 * Holds typed references to every view of a filter dialog layout: two guidelines, labels paired
 * with buttons for category, equipment, intensity and sort, a favourites label and switch, close
 * and save buttons, a divider and a title. Both inflate overloads load the layout and hand its
 * root to bind. bind finds each child by ID in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. The root ConstraintLayout is reachable twice,
 * through getRoot and through workoutsListFilterDialogRoot, which bind takes by casting the root
 * rather than by lookup.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind
 * or the inflate overloads that call it.
 */
public final class WorkoutsProgramListFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible positioning helpers in ConstraintLayout; they are still required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button workoutsListFilterDialogCategoryFilterButton;

  @NonNull
  public final TextView workoutsListFilterDialogCategoryFilterLabel;

  @NonNull
  public final ImageButton workoutsListFilterDialogClose;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies the lookup, unlike the
   * Button and TextView fields, where a different widget class fails the cast in bind.
   */
  @NonNull
  public final View workoutsListFilterDialogDivider;

  @NonNull
  public final Button workoutsListFilterDialogEquipmentFilterButton;

  @NonNull
  public final TextView workoutsListFilterDialogEquipmentFilterLabel;

  @NonNull
  public final TextView workoutsListFilterDialogFavFilterLabel;

  /**
   * The lookup result is assigned to a SwitchCompat variable, so the layout element must be a
   * SwitchCompat or a subclass; a plain Switch would throw ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat workoutsListFilterDialogFavFilterSwitch;

  @NonNull
  public final Button workoutsListFilterDialogIntensityFilterButton;

  @NonNull
  public final TextView workoutsListFilterDialogIntensityFilterLabel;

  /**
   * Refers to the same object as rootView, so reading or changing either one affects the single
   * dialog root.
   */
  @NonNull
  public final ConstraintLayout workoutsListFilterDialogRoot;

  @NonNull
  public final Button workoutsListFilterDialogSave;

  @NonNull
  public final Button workoutsListFilterDialogSortButton;

  @NonNull
  public final TextView workoutsListFilterDialogSortLabel;

  @NonNull
  public final TextView workoutsListFilterDialogTitle;

  /**
   * Stores each argument as given, with no checks of its own; bind is its only caller and passes
   * only views it has found non-null.
   */
  private WorkoutsProgramListFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button workoutsListFilterDialogCategoryFilterButton,
      @NonNull TextView workoutsListFilterDialogCategoryFilterLabel,
      @NonNull ImageButton workoutsListFilterDialogClose, @NonNull View workoutsListFilterDialogDivider,
      @NonNull Button workoutsListFilterDialogEquipmentFilterButton,
      @NonNull TextView workoutsListFilterDialogEquipmentFilterLabel,
      @NonNull TextView workoutsListFilterDialogFavFilterLabel,
      @NonNull SwitchCompat workoutsListFilterDialogFavFilterSwitch,
      @NonNull Button workoutsListFilterDialogIntensityFilterButton,
      @NonNull TextView workoutsListFilterDialogIntensityFilterLabel,
      @NonNull ConstraintLayout workoutsListFilterDialogRoot,
      @NonNull Button workoutsListFilterDialogSave, @NonNull Button workoutsListFilterDialogSortButton,
      @NonNull TextView workoutsListFilterDialogSortLabel,
      @NonNull TextView workoutsListFilterDialogTitle) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsListFilterDialogCategoryFilterButton = workoutsListFilterDialogCategoryFilterButton;
    this.workoutsListFilterDialogCategoryFilterLabel = workoutsListFilterDialogCategoryFilterLabel;
    this.workoutsListFilterDialogClose = workoutsListFilterDialogClose;
    this.workoutsListFilterDialogDivider = workoutsListFilterDialogDivider;
    this.workoutsListFilterDialogEquipmentFilterButton = workoutsListFilterDialogEquipmentFilterButton;
    this.workoutsListFilterDialogEquipmentFilterLabel = workoutsListFilterDialogEquipmentFilterLabel;
    this.workoutsListFilterDialogFavFilterLabel = workoutsListFilterDialogFavFilterLabel;
    this.workoutsListFilterDialogFavFilterSwitch = workoutsListFilterDialogFavFilterSwitch;
    this.workoutsListFilterDialogIntensityFilterButton = workoutsListFilterDialogIntensityFilterButton;
    this.workoutsListFilterDialogIntensityFilterLabel = workoutsListFilterDialogIntensityFilterLabel;
    this.workoutsListFilterDialogRoot = workoutsListFilterDialogRoot;
    this.workoutsListFilterDialogSave = workoutsListFilterDialogSave;
    this.workoutsListFilterDialogSortButton = workoutsListFilterDialogSortButton;
    this.workoutsListFilterDialogSortLabel = workoutsListFilterDialogSortLabel;
    this.workoutsListFilterDialogTitle = workoutsListFilterDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsProgramListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater gets no layout params from one, so the root keeps only what
    // the layout itself declares until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsProgramListFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view only when asked, so the returned
    // binding's root is the inflated view itself in both cases. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.workouts_program_list_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsProgramListFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing ID; reaching the end of the block means all lookups succeeded and the
    // method returns from inside it.
    missingId: {
      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogCategoryFilterButton;
      // findChildViewById searches the root's descendants, so the button may sit at any depth
      // below the root, not only as a direct child.
      Button workoutsListFilterDialogCategoryFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogCategoryFilterButton == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogCategoryFilterLabel;
      TextView workoutsListFilterDialogCategoryFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogCategoryFilterLabel == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogClose;
      ImageButton workoutsListFilterDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogClose == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogDivider;
      View workoutsListFilterDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogDivider == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogEquipmentFilterButton;
      Button workoutsListFilterDialogEquipmentFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogEquipmentFilterButton == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogEquipmentFilterLabel;
      TextView workoutsListFilterDialogEquipmentFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogEquipmentFilterLabel == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogFavFilterLabel;
      TextView workoutsListFilterDialogFavFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogFavFilterLabel == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogFavFilterSwitch;
      SwitchCompat workoutsListFilterDialogFavFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogFavFilterSwitch == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogIntensityFilterButton;
      Button workoutsListFilterDialogIntensityFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogIntensityFilterButton == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogIntensityFilterLabel;
      TextView workoutsListFilterDialogIntensityFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogIntensityFilterLabel == null) {
        break missingId;
      }

      // No lookup is done for this field, so this step cannot fail and leaves id unchanged; a
      // later missing view, for example the save button, still reports its own ID.
      ConstraintLayout workoutsListFilterDialogRoot = (ConstraintLayout) rootView;

      id = R.id.workoutsListFilterDialogSave;
      Button workoutsListFilterDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogSave == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogSortButton;
      Button workoutsListFilterDialogSortButton = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogSortButton == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogSortLabel;
      TextView workoutsListFilterDialogSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogSortLabel == null) {
        break missingId;
      }

      id = R.id.workoutsListFilterDialogTitle;
      TextView workoutsListFilterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsListFilterDialogTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; if the layout's root were not a
      // ConstraintLayout, the earlier cast would already have thrown.
      return new WorkoutsProgramListFilterDialogBinding((ConstraintLayout) rootView,
          lineVerticalLeft, lineVerticalRight, workoutsListFilterDialogCategoryFilterButton,
          workoutsListFilterDialogCategoryFilterLabel, workoutsListFilterDialogClose,
          workoutsListFilterDialogDivider, workoutsListFilterDialogEquipmentFilterButton,
          workoutsListFilterDialogEquipmentFilterLabel, workoutsListFilterDialogFavFilterLabel,
          workoutsListFilterDialogFavFilterSwitch, workoutsListFilterDialogIntensityFilterButton,
          workoutsListFilterDialogIntensityFilterLabel, workoutsListFilterDialogRoot,
          workoutsListFilterDialogSave, workoutsListFilterDialogSortButton,
          workoutsListFilterDialogSortLabel, workoutsListFilterDialogTitle);
    }
    // Runs only after a break; id is the first ID, in lookup order, whose view was absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
