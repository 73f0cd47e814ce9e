/*
 * Gives typed access to the views of the rtw_list_filter_dialog layout. inflate builds the view
 * tree, and bind looks up each required child by id and packs the results into one immutable
 * object. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every public view field is final and non-null once an instance exists. When a
 * lookup fails, bind throws instead of returning a partial binding. The root ConstraintLayout is
 * exposed twice, through getRoot and through rtwListFilterDialogRoot, and both refer to the same
 * object.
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
 * Implements ViewBinding so that code written against any binding can reach this dialog's root
 * through getRoot.
 */
public final class RtwListFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views and draw nothing, but bind still looks them up, so
   * removing one from the layout makes bind fail like any other missing view.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Each filter button has a matching label field, and bind requires both, so removing either one
   * from the layout makes every bind call throw.
   */
  @NonNull
  public final Button rtwListFilterDialogCategoryFilterButton;

  @NonNull
  public final TextView rtwListFilterDialogCategoryFilterLabel;

  @NonNull
  public final ImageButton rtwListFilterDialogClose;

  @NonNull
  public final TextView rtwListFilterDialogDesc;

  @NonNull
  public final View rtwListFilterDialogDivider;

  @NonNull
  public final Button rtwListFilterDialogEquipmentFilterButton;

  @NonNull
  public final TextView rtwListFilterDialogEquipmentFilterLabel;

  @NonNull
  public final TextView rtwListFilterDialogFavFilterLabel;

  /**
   * Typed as SwitchCompat, so the layout must declare that widget class; a view of another class
   * under this id fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat rtwListFilterDialogFavFilterSwitch;

  @NonNull
  public final Button rtwListFilterDialogIntensityFilterButton;

  @NonNull
  public final TextView rtwListFilterDialogIntensityFilterLabel;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rtwListFilterDialogRoot;

  @NonNull
  public final Button rtwListFilterDialogSave;

  @NonNull
  public final Button rtwListFilterDialogSortButton;

  @NonNull
  public final TextView rtwListFilterDialogSortLabel;

  @NonNull
  public final Button rtwListFilterDialogTimeFilterButton;

  @NonNull
  public final TextView rtwListFilterDialogTimeFilterLabel;

  @NonNull
  public final TextView rtwListFilterDialogTitle;

  @NonNull
  public final Button rtwListFilterDialogTrainerFilterButton;

  @NonNull
  public final TextView rtwListFilterDialogTrainerFilterLabel;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * arguments follow the field order and are stored without further checks.
   */
  private RtwListFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button rtwListFilterDialogCategoryFilterButton,
      @NonNull TextView rtwListFilterDialogCategoryFilterLabel,
      @NonNull ImageButton rtwListFilterDialogClose, @NonNull TextView rtwListFilterDialogDesc,
      @NonNull View rtwListFilterDialogDivider,
      @NonNull Button rtwListFilterDialogEquipmentFilterButton,
      @NonNull TextView rtwListFilterDialogEquipmentFilterLabel,
      @NonNull TextView rtwListFilterDialogFavFilterLabel,
      @NonNull SwitchCompat rtwListFilterDialogFavFilterSwitch,
      @NonNull Button rtwListFilterDialogIntensityFilterButton,
      @NonNull TextView rtwListFilterDialogIntensityFilterLabel,
      @NonNull ConstraintLayout rtwListFilterDialogRoot, @NonNull Button rtwListFilterDialogSave,
      @NonNull Button rtwListFilterDialogSortButton, @NonNull TextView rtwListFilterDialogSortLabel,
      @NonNull Button rtwListFilterDialogTimeFilterButton,
      @NonNull TextView rtwListFilterDialogTimeFilterLabel,
      @NonNull TextView rtwListFilterDialogTitle,
      @NonNull Button rtwListFilterDialogTrainerFilterButton,
      @NonNull TextView rtwListFilterDialogTrainerFilterLabel) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.rtwListFilterDialogCategoryFilterButton = rtwListFilterDialogCategoryFilterButton;
    this.rtwListFilterDialogCategoryFilterLabel = rtwListFilterDialogCategoryFilterLabel;
    this.rtwListFilterDialogClose = rtwListFilterDialogClose;
    this.rtwListFilterDialogDesc = rtwListFilterDialogDesc;
    this.rtwListFilterDialogDivider = rtwListFilterDialogDivider;
    this.rtwListFilterDialogEquipmentFilterButton = rtwListFilterDialogEquipmentFilterButton;
    this.rtwListFilterDialogEquipmentFilterLabel = rtwListFilterDialogEquipmentFilterLabel;
    this.rtwListFilterDialogFavFilterLabel = rtwListFilterDialogFavFilterLabel;
    this.rtwListFilterDialogFavFilterSwitch = rtwListFilterDialogFavFilterSwitch;
    this.rtwListFilterDialogIntensityFilterButton = rtwListFilterDialogIntensityFilterButton;
    this.rtwListFilterDialogIntensityFilterLabel = rtwListFilterDialogIntensityFilterLabel;
    this.rtwListFilterDialogRoot = rtwListFilterDialogRoot;
    this.rtwListFilterDialogSave = rtwListFilterDialogSave;
    this.rtwListFilterDialogSortButton = rtwListFilterDialogSortButton;
    this.rtwListFilterDialogSortLabel = rtwListFilterDialogSortLabel;
    this.rtwListFilterDialogTimeFilterButton = rtwListFilterDialogTimeFilterButton;
    this.rtwListFilterDialogTimeFilterLabel = rtwListFilterDialogTimeFilterLabel;
    this.rtwListFilterDialogTitle = rtwListFilterDialogTitle;
    this.rtwListFilterDialogTrainerFilterButton = rtwListFilterDialogTrainerFilterButton;
    this.rtwListFilterDialogTrainerFilterLabel = rtwListFilterDialogTrainerFilterLabel;
  }

  /**
   * Returns the view that bind received, which is also rtwListFilterDialogRoot; this is the view
   * to show, because every field points into this one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static RtwListFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwListFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout parameters only; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.rtw_list_filter_dialog, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws, the inflated tree is
    // already attached.
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id in field order and returns a binding
   * only when every one is found; the root itself becomes the dialog root without a search.
   */
  @NonNull
  public static RtwListFilterDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup rather than after it, so at any break it holds the id just
    // searched; if two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.lineVerticalLeft;
      // findChildViewById returns null for an absent id; a view that is present but of the wrong
      // class instead throws ClassCastException at this assignment, which bind does not catch.
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogCategoryFilterButton;
      Button rtwListFilterDialogCategoryFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogCategoryFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogCategoryFilterLabel;
      TextView rtwListFilterDialogCategoryFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogCategoryFilterLabel == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogClose;
      ImageButton rtwListFilterDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogClose == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogDesc;
      TextView rtwListFilterDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogDesc == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogDivider;
      View rtwListFilterDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogDivider == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogEquipmentFilterButton;
      Button rtwListFilterDialogEquipmentFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogEquipmentFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogEquipmentFilterLabel;
      TextView rtwListFilterDialogEquipmentFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogEquipmentFilterLabel == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogFavFilterLabel;
      TextView rtwListFilterDialogFavFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogFavFilterLabel == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogFavFilterSwitch;
      SwitchCompat rtwListFilterDialogFavFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogFavFilterSwitch == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogIntensityFilterButton;
      Button rtwListFilterDialogIntensityFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogIntensityFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogIntensityFilterLabel;
      TextView rtwListFilterDialogIntensityFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogIntensityFilterLabel == null) {
        break missingId;
      }

      // Found by cast, not by search: a root of another class throws ClassCastException here
      // rather than the missing-view error, and id still holds the previous lookup's value.
      ConstraintLayout rtwListFilterDialogRoot = (ConstraintLayout) rootView;

      id = R.id.rtwListFilterDialogSave;
      Button rtwListFilterDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogSave == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogSortButton;
      Button rtwListFilterDialogSortButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogSortButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogSortLabel;
      TextView rtwListFilterDialogSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogSortLabel == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogTimeFilterButton;
      Button rtwListFilterDialogTimeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTimeFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogTimeFilterLabel;
      TextView rtwListFilterDialogTimeFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTimeFilterLabel == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogTitle;
      TextView rtwListFilterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTitle == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogTrainerFilterButton;
      Button rtwListFilterDialogTrainerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTrainerFilterButton == null) {
        break missingId;
      }

      id = R.id.rtwListFilterDialogTrainerFilterLabel;
      TextView rtwListFilterDialogTrainerFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTrainerFilterLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups above returned non-null views.
      return new RtwListFilterDialogBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, rtwListFilterDialogCategoryFilterButton,
          rtwListFilterDialogCategoryFilterLabel, rtwListFilterDialogClose, rtwListFilterDialogDesc,
          rtwListFilterDialogDivider, rtwListFilterDialogEquipmentFilterButton,
          rtwListFilterDialogEquipmentFilterLabel, rtwListFilterDialogFavFilterLabel,
          rtwListFilterDialogFavFilterSwitch, rtwListFilterDialogIntensityFilterButton,
          rtwListFilterDialogIntensityFilterLabel, rtwListFilterDialogRoot, rtwListFilterDialogSave,
          rtwListFilterDialogSortButton, rtwListFilterDialogSortLabel,
          rtwListFilterDialogTimeFilterButton, rtwListFilterDialogTimeFilterLabel,
          rtwListFilterDialogTitle, rtwListFilterDialogTrainerFilterButton,
          rtwListFilterDialogTrainerFilterLabel);
    }
    // getResourceName turns the numeric id back into its resource name; for example, a missing
    // save button gives a message ending in id/rtwListFilterDialogSave.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
