/*
 * Binds the views of the category_filter_dialog layout to thirty typed final fields plus the root,
 * so dialog code can reach its switches, buttons and labels directly. Both inflate overloads end
 * in bind. bind checks twenty-nine child ids one by one in a fixed order, takes the root itself as
 * a ConstraintLayout, and passes everything to the private constructor. The first missing id stops
 * bind with an exception naming it, so a returned binding holds no null child field. getRoot and
 * the rtwListFilterDialogRoot field refer to one and the same object.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CategoryFilterDialogBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and all twenty-nine lookups searched beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dairyFreeId, dairyFreeImage, dairyFreeLabel and dairyFreeSwitch form one group of container,
   * image, label and switch; the glutenFree and nutFree fields repeat the same four types.
   */
  @NonNull
  public final LinearLayoutCompat dairyFreeId;

  @NonNull
  public final ImageView dairyFreeImage;

  @NonNull
  public final TextView dairyFreeLabel;

  @NonNull
  public final SwitchCompat dairyFreeSwitch;

  @NonNull
  public final Button dietFilterButton;

  @NonNull
  public final TextView dietFilterLabel;

  /**
   * The favourites group has a container, switch and label but no image field. Its label is looked
   * up by R.id.favouritesabel, so the layout id must keep that exact spelling for this class to
   * compile.
   */
  @NonNull
  public final LinearLayoutCompat favouritesId;

  @NonNull
  public final SwitchCompat favouritesSwitch;

  @NonNull
  public final TextView favouritesabel;

  /**
   * Typed as plain View, so callers get only View methods on the two dividers, and a view of any
   * class in the layout satisfies the lookup.
   */
  @NonNull
  public final View filterDivider;

  @NonNull
  public final View filterDividerFree;

  @NonNull
  public final Button filterFilterDialogTimeFilterButton;

  @NonNull
  public final LinearLayoutCompat glutenFreeId;

  @NonNull
  public final ImageView glutenFreeImage;

  @NonNull
  public final TextView glutenFreeLabel;

  @NonNull
  public final SwitchCompat glutenFreeSwitch;

  /**
   * Required like every other view, even though guidelines only position other views; removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final LinearLayoutCompat nutFreeId;

  @NonNull
  public final ImageView nutFreeImage;

  @NonNull
  public final TextView nutFreeLabel;

  @NonNull
  public final SwitchCompat nutFreeSwitch;

  @NonNull
  public final ImageButton rtwListFilterDialogClose;

  @NonNull
  public final TextView rtwListFilterDialogDesc;

  /**
   * Not looked up: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rtwListFilterDialogRoot;

  @NonNull
  public final TextView rtwListFilterDialogTitle;

  @NonNull
  public final Button sortFilterButton;

  @NonNull
  public final TextView sortFilterLabel;

  @NonNull
  public final Button unitsFilterDialogSave;

  @NonNull
  public final TextView unitsFilterDialogTimeFilterLabel;

  /**
   * Private, so instances come only from bind once every required view has been found; it stores
   * the thirty-one references as given and checks nothing.
   */
  private CategoryFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dairyFreeId, @NonNull ImageView dairyFreeImage,
      @NonNull TextView dairyFreeLabel, @NonNull SwitchCompat dairyFreeSwitch,
      @NonNull Button dietFilterButton, @NonNull TextView dietFilterLabel,
      @NonNull LinearLayoutCompat favouritesId, @NonNull SwitchCompat favouritesSwitch,
      @NonNull TextView favouritesabel, @NonNull View filterDivider,
      @NonNull View filterDividerFree, @NonNull Button filterFilterDialogTimeFilterButton,
      @NonNull LinearLayoutCompat glutenFreeId, @NonNull ImageView glutenFreeImage,
      @NonNull TextView glutenFreeLabel, @NonNull SwitchCompat glutenFreeSwitch,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull LinearLayoutCompat nutFreeId, @NonNull ImageView nutFreeImage,
      @NonNull TextView nutFreeLabel, @NonNull SwitchCompat nutFreeSwitch,
      @NonNull ImageButton rtwListFilterDialogClose, @NonNull TextView rtwListFilterDialogDesc,
      @NonNull ConstraintLayout rtwListFilterDialogRoot, @NonNull TextView rtwListFilterDialogTitle,
      @NonNull Button sortFilterButton, @NonNull TextView sortFilterLabel,
      @NonNull Button unitsFilterDialogSave, @NonNull TextView unitsFilterDialogTimeFilterLabel) {
    this.rootView = rootView;
    this.dairyFreeId = dairyFreeId;
    this.dairyFreeImage = dairyFreeImage;
    this.dairyFreeLabel = dairyFreeLabel;
    this.dairyFreeSwitch = dairyFreeSwitch;
    this.dietFilterButton = dietFilterButton;
    this.dietFilterLabel = dietFilterLabel;
    this.favouritesId = favouritesId;
    this.favouritesSwitch = favouritesSwitch;
    this.favouritesabel = favouritesabel;
    this.filterDivider = filterDivider;
    this.filterDividerFree = filterDividerFree;
    this.filterFilterDialogTimeFilterButton = filterFilterDialogTimeFilterButton;
    this.glutenFreeId = glutenFreeId;
    this.glutenFreeImage = glutenFreeImage;
    this.glutenFreeLabel = glutenFreeLabel;
    this.glutenFreeSwitch = glutenFreeSwitch;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.nutFreeId = nutFreeId;
    this.nutFreeImage = nutFreeImage;
    this.nutFreeLabel = nutFreeLabel;
    this.nutFreeSwitch = nutFreeSwitch;
    this.rtwListFilterDialogClose = rtwListFilterDialogClose;
    this.rtwListFilterDialogDesc = rtwListFilterDialogDesc;
    this.rtwListFilterDialogRoot = rtwListFilterDialogRoot;
    this.rtwListFilterDialogTitle = rtwListFilterDialogTitle;
    this.sortFilterButton = sortFilterButton;
    this.sortFilterLabel = sortFilterLabel;
    this.unitsFilterDialogSave = unitsFilterDialogSave;
    this.unitsFilterDialogTimeFilterLabel = unitsFilterDialogTimeFilterLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; the root then gets
   * no layout params from a parent, and the caller must add it.
   */
  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that root is the inflated layout rather than the parent; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.category_filter_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is dereferenced here, so it must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as it is a ConstraintLayout
   * holding every required id; the binding wraps exactly that view and inflates nothing.
   */
  @NonNull
  public static CategoryFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so the reported id depends on this order. For example,
      // with both dairyFreeSwitch and sortFilterLabel absent, only dairyFreeSwitch is named.
      id = R.id.dairyFreeId;
      LinearLayoutCompat dairyFreeId = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeId == null) {
        break missingId;
      }

      id = R.id.dairyFreeImage;
      ImageView dairyFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeImage == null) {
        break missingId;
      }

      id = R.id.dairyFreeLabel;
      TextView dairyFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeLabel == null) {
        break missingId;
      }

      id = R.id.dairyFreeSwitch;
      SwitchCompat dairyFreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dairyFreeSwitch == null) {
        break missingId;
      }

      id = R.id.dietFilterButton;
      Button dietFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dietFilterButton == null) {
        break missingId;
      }

      id = R.id.dietFilterLabel;
      TextView dietFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (dietFilterLabel == null) {
        break missingId;
      }

      id = R.id.favouritesId;
      LinearLayoutCompat favouritesId = ViewBindings.findChildViewById(rootView, id);
      if (favouritesId == null) {
        break missingId;
      }

      id = R.id.favouritesSwitch;
      SwitchCompat favouritesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSwitch == null) {
        break missingId;
      }

      id = R.id.favouritesabel;
      TextView favouritesabel = ViewBindings.findChildViewById(rootView, id);
      if (favouritesabel == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.filterDividerFree;
      View filterDividerFree = ViewBindings.findChildViewById(rootView, id);
      if (filterDividerFree == null) {
        break missingId;
      }

      id = R.id.filterFilterDialogTimeFilterButton;
      Button filterFilterDialogTimeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterFilterDialogTimeFilterButton == null) {
        break missingId;
      }

      id = R.id.glutenFreeId;
      LinearLayoutCompat glutenFreeId = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeId == null) {
        break missingId;
      }

      id = R.id.glutenFreeImage;
      ImageView glutenFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeImage == null) {
        break missingId;
      }

      id = R.id.glutenFreeLabel;
      TextView glutenFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeLabel == null) {
        break missingId;
      }

      id = R.id.glutenFreeSwitch;
      SwitchCompat glutenFreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeSwitch == null) {
        break missingId;
      }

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

      id = R.id.nutFreeId;
      LinearLayoutCompat nutFreeId = ViewBindings.findChildViewById(rootView, id);
      if (nutFreeId == null) {
        break missingId;
      }

      id = R.id.nutFreeImage;
      ImageView nutFreeImage = ViewBindings.findChildViewById(rootView, id);
      if (nutFreeImage == null) {
        break missingId;
      }

      id = R.id.nutFreeLabel;
      TextView nutFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nutFreeLabel == null) {
        break missingId;
      }

      id = R.id.nutFreeSwitch;
      SwitchCompat nutFreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nutFreeSwitch == null) {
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

      // This step sits between the rtwListFilterDialogDesc and rtwListFilterDialogTitle lookups. A
      // missing view among the first twenty-four ids is still reported first. Otherwise, a root
      // that is not a ConstraintLayout fails here with a ClassCastException before the last five
      // ids are checked.
      ConstraintLayout rtwListFilterDialogRoot = (ConstraintLayout) rootView;

      id = R.id.rtwListFilterDialogTitle;
      TextView rtwListFilterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterDialogTitle == null) {
        break missingId;
      }

      id = R.id.sortFilterButton;
      Button sortFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterButton == null) {
        break missingId;
      }

      id = R.id.sortFilterLabel;
      TextView sortFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterLabel == null) {
        break missingId;
      }

      id = R.id.unitsFilterDialogSave;
      Button unitsFilterDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (unitsFilterDialogSave == null) {
        break missingId;
      }

      id = R.id.unitsFilterDialogTimeFilterLabel;
      TextView unitsFilterDialogTimeFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitsFilterDialogTimeFilterLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the same cast already succeeded for
      // rtwListFilterDialogRoot, so this one cannot fail.
      return new CategoryFilterDialogBinding((ConstraintLayout) rootView, dairyFreeId, dairyFreeImage,
          dairyFreeLabel, dairyFreeSwitch, dietFilterButton, dietFilterLabel, favouritesId,
          favouritesSwitch, favouritesabel, filterDivider, filterDividerFree,
          filterFilterDialogTimeFilterButton, glutenFreeId, glutenFreeImage, glutenFreeLabel,
          glutenFreeSwitch, lineVerticalLeft, lineVerticalRight, nutFreeId, nutFreeImage, nutFreeLabel,
          nutFreeSwitch, rtwListFilterDialogClose, rtwListFilterDialogDesc, rtwListFilterDialogRoot,
          rtwListFilterDialogTitle, sortFilterButton, sortFilterLabel, unitsFilterDialogSave,
          unitsFilterDialogTimeFilterLabel);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows which
    // layout id has no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
