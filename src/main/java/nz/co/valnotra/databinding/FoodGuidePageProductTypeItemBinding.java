/*
 * Binds the food_guide_page_product_type_item layout: an arrow button, an icon, three text views,
 * an ExpandableLayout and a nested RecyclerView. The two inflate overloads both route through
 * bind. bind looks up the seven children in a fixed order and stops at the first one missing,
 * reporting it by resource name in a NullPointerException. When all seven are present, the root
 * view is cast to ConstraintLayout and stored both as the root and as a separate field, and all
 * fields are final.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FoodGuidePageProductTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton foodGuideProductTypeArrow;

  @NonNull
  public final TextView foodGuideProductTypeExpandLabel;

  @NonNull
  public final TextView foodGuideProductTypeExpandPoint;

  @NonNull
  public final ImageView foodGuideProductTypeIcon;

  /**
   * Expandable container from the net.cachapa library, found by the same child lookup as the plain
   * widgets.
   */
  @NonNull
  public final ExpandableLayout foodGuideProductTypeItemExpandLayout;

  @NonNull
  public final TextView foodGuideProductTypeItemLabel;

  @NonNull
  public final RecyclerView foodGuideProductTypeItemRecycler;

  /**
   * Refers to the same object as rootView; it is never looked up among the children.
   */
  @NonNull
  public final ConstraintLayout foodGuideProductTypeItemRoot;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is checked non-null
   * before it gets here.
   */
  private FoodGuidePageProductTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton foodGuideProductTypeArrow,
      @NonNull TextView foodGuideProductTypeExpandLabel,
      @NonNull TextView foodGuideProductTypeExpandPoint, @NonNull ImageView foodGuideProductTypeIcon,
      @NonNull ExpandableLayout foodGuideProductTypeItemExpandLayout,
      @NonNull TextView foodGuideProductTypeItemLabel,
      @NonNull RecyclerView foodGuideProductTypeItemRecycler,
      @NonNull ConstraintLayout foodGuideProductTypeItemRoot) {
    this.rootView = rootView;
    this.foodGuideProductTypeArrow = foodGuideProductTypeArrow;
    this.foodGuideProductTypeExpandLabel = foodGuideProductTypeExpandLabel;
    this.foodGuideProductTypeExpandPoint = foodGuideProductTypeExpandPoint;
    this.foodGuideProductTypeIcon = foodGuideProductTypeIcon;
    this.foodGuideProductTypeItemExpandLayout = foodGuideProductTypeItemExpandLayout;
    this.foodGuideProductTypeItemLabel = foodGuideProductTypeItemLabel;
    this.foodGuideProductTypeItemRecycler = foodGuideProductTypeItemRecycler;
    this.foodGuideProductTypeItemRoot = foodGuideProductTypeItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGuidePageProductTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodGuidePageProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. When attachToParent is true, the root is added by addView
    // instead, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.food_guide_page_product_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodGuidePageProductTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first absent id in
      // the sequence is the one reported.
      id = R.id.foodGuideProductTypeArrow;
      ImageButton foodGuideProductTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeArrow == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeExpandLabel;
      TextView foodGuideProductTypeExpandLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeExpandLabel == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeExpandPoint;
      TextView foodGuideProductTypeExpandPoint = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeExpandPoint == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeIcon;
      ImageView foodGuideProductTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeIcon == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeItemExpandLayout;
      ExpandableLayout foodGuideProductTypeItemExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeItemExpandLayout == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeItemLabel;
      TextView foodGuideProductTypeItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeItemLabel == null) {
        break missingId;
      }

      id = R.id.foodGuideProductTypeItemRecycler;
      RecyclerView foodGuideProductTypeItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodGuideProductTypeItemRecycler == null) {
        break missingId;
      }

      // Taken from rootView itself after all lookups succeed; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout foodGuideProductTypeItemRoot = (ConstraintLayout) rootView;

      return new FoodGuidePageProductTypeItemBinding((ConstraintLayout) rootView,
          foodGuideProductTypeArrow, foodGuideProductTypeExpandLabel,
          foodGuideProductTypeExpandPoint, foodGuideProductTypeIcon,
          foodGuideProductTypeItemExpandLayout, foodGuideProductTypeItemLabel,
          foodGuideProductTypeItemRecycler, foodGuideProductTypeItemRoot);
    }
    // Example: a layout missing both foodGuideProductTypeIcon and foodGuideProductTypeItemRecycler
    // breaks out at the icon check. id is then R.id.foodGuideProductTypeIcon, and only that name
    // appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
