/*
 * Binds the widgets of one food_nosh_nosh_editor_item row, including an ExpandableLayout from the
 * cachapa library and a RecyclerView, to final typed fields. inflate builds the row from its
 * layout and passes it to bind. bind resolves seven children by id in a fixed order, reuses the
 * root as foodNoshEditItemRoot, and only then calls the private constructor. If any lookup misses,
 * it throws a NullPointerException naming that id, so a half-filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import nz.co.valnotra.R;

public final class FoodNoshNoshEditorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button foodNoshEditItemButton;

  @NonNull
  public final TextView foodNoshEditItemCount;

  /**
   * Typed as the library class, so the layout must declare this id on an ExpandableLayout.
   * findChildViewById returns it through a generic cast, so a different widget type surfaces as a
   * ClassCastException at this assignment in bind.
   */
  @NonNull
  public final ExpandableLayout foodNoshEditItemExpandableLayout;

  @NonNull
  public final RecyclerView foodNoshEditItemExpandableRecycler;

  @NonNull
  public final ImageView foodNoshEditItemIcon;

  @NonNull
  public final TextView foodNoshEditItemLabel;

  @NonNull
  public final ConstraintLayout foodNoshEditItemRoot;

  /**
   * Held as a plain View, so any widget type carrying this id satisfies the binding.
   */
  @NonNull
  public final View foodNoshEditItemTapExpand;

  private FoodNoshNoshEditorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button foodNoshEditItemButton, @NonNull TextView foodNoshEditItemCount,
      @NonNull ExpandableLayout foodNoshEditItemExpandableLayout,
      @NonNull RecyclerView foodNoshEditItemExpandableRecycler,
      @NonNull ImageView foodNoshEditItemIcon, @NonNull TextView foodNoshEditItemLabel,
      @NonNull ConstraintLayout foodNoshEditItemRoot, @NonNull View foodNoshEditItemTapExpand) {
    this.rootView = rootView;
    this.foodNoshEditItemButton = foodNoshEditItemButton;
    this.foodNoshEditItemCount = foodNoshEditItemCount;
    this.foodNoshEditItemExpandableLayout = foodNoshEditItemExpandableLayout;
    this.foodNoshEditItemExpandableRecycler = foodNoshEditItemExpandableRecycler;
    this.foodNoshEditItemIcon = foodNoshEditItemIcon;
    this.foodNoshEditItemLabel = foodNoshEditItemLabel;
    this.foodNoshEditItemRoot = foodNoshEditItemRoot;
    this.foodNoshEditItemTapExpand = foodNoshEditItemTapExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNoshNoshEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNoshNoshEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the row root, which bind
    // needs; when attachToParent is true, the row is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.food_nosh_nosh_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNoshNoshEditorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.foodNoshEditItemButton;
      Button foodNoshEditItemButton = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemButton == null) {
        break missingId;
      }

      id = R.id.foodNoshEditItemCount;
      TextView foodNoshEditItemCount = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemCount == null) {
        break missingId;
      }

      id = R.id.foodNoshEditItemExpandableLayout;
      ExpandableLayout foodNoshEditItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemExpandableLayout == null) {
        break missingId;
      }

      id = R.id.foodNoshEditItemExpandableRecycler;
      RecyclerView foodNoshEditItemExpandableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemExpandableRecycler == null) {
        break missingId;
      }

      id = R.id.foodNoshEditItemIcon;
      ImageView foodNoshEditItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemIcon == null) {
        break missingId;
      }

      id = R.id.foodNoshEditItemLabel;
      TextView foodNoshEditItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemLabel == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so a non-ConstraintLayout root makes bind throw
      // ClassCastException rather than the missing-view error.
      ConstraintLayout foodNoshEditItemRoot = (ConstraintLayout) rootView;

      id = R.id.foodNoshEditItemTapExpand;
      View foodNoshEditItemTapExpand = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditItemTapExpand == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new FoodNoshNoshEditorItemBinding((ConstraintLayout) rootView, foodNoshEditItemButton,
          foodNoshEditItemCount, foodNoshEditItemExpandableLayout, foodNoshEditItemExpandableRecycler,
          foodNoshEditItemIcon, foodNoshEditItemLabel, foodNoshEditItemRoot, foodNoshEditItemTapExpand);
    }
    // id still holds the last value assigned before the break. For example, if only the icon is
    // absent, the first four lookups succeed and the message names foodNoshEditItemIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
