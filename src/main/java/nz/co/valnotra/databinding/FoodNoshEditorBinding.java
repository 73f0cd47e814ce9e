/*
 * Holds typed references to the widgets of the food_nosh_editor layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, then either passes them all to the
 * private constructor or throws, naming the first absent id. The root ConstraintLayout doubles as
 * foodNoshEditRoot, so it is never looked up by id. Once built, every field is final and non-null,
 * and getRoot returns the same view that was bound.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class FoodNoshEditorBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it, and it is the same
   * object as foodNoshEditRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button foodNoshEditBack;

  @NonNull
  public final Button foodNoshEditDelete;

  @NonNull
  public final TextView foodNoshEditLabel;

  @NonNull
  public final TextView foodNoshEditLabelDate;

  @NonNull
  public final RecyclerView foodNoshEditRecycler;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout foodNoshEditRoot;

  @NonNull
  public final Button foodNoshEditSave;

  @NonNull
  public final Button foodNoshEditSaveOnly;

  @NonNull
  public final EditText foodNoshEditText;

  /**
   * bind treats both guidelines like any other required view, so if either is absent from the
   * layout, binding fails.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   */
  private FoodNoshEditorBinding(@NonNull ConstraintLayout rootView, @NonNull Button foodNoshEditBack,
      @NonNull Button foodNoshEditDelete, @NonNull TextView foodNoshEditLabel,
      @NonNull TextView foodNoshEditLabelDate, @NonNull RecyclerView foodNoshEditRecycler,
      @NonNull ConstraintLayout foodNoshEditRoot, @NonNull Button foodNoshEditSave,
      @NonNull Button foodNoshEditSaveOnly, @NonNull EditText foodNoshEditText,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodNoshEditBack = foodNoshEditBack;
    this.foodNoshEditDelete = foodNoshEditDelete;
    this.foodNoshEditLabel = foodNoshEditLabel;
    this.foodNoshEditLabelDate = foodNoshEditLabelDate;
    this.foodNoshEditRecycler = foodNoshEditRecycler;
    this.foodNoshEditRoot = foodNoshEditRoot;
    this.foodNoshEditSave = foodNoshEditSave;
    this.foodNoshEditSaveOnly = foodNoshEditSaveOnly;
    this.foodNoshEditText = foodNoshEditText;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodNoshEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodNoshEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because when it is true inflate returns parent rather
    // than the layout root, and bind would then search the wrong view; attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.food_nosh_editor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodNoshEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.foodNoshEditBack;
      Button foodNoshEditBack = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditBack == null) {
        break missingId;
      }

      id = R.id.foodNoshEditDelete;
      Button foodNoshEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditDelete == null) {
        break missingId;
      }

      id = R.id.foodNoshEditLabel;
      TextView foodNoshEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditLabel == null) {
        break missingId;
      }

      id = R.id.foodNoshEditLabelDate;
      TextView foodNoshEditLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditLabelDate == null) {
        break missingId;
      }

      id = R.id.foodNoshEditRecycler;
      RecyclerView foodNoshEditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditRecycler == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the editor's root, so bind fails with
      // ClassCastException if it is handed a view of another type.
      ConstraintLayout foodNoshEditRoot = (ConstraintLayout) rootView;

      id = R.id.foodNoshEditSave;
      Button foodNoshEditSave = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditSave == null) {
        break missingId;
      }

      id = R.id.foodNoshEditSaveOnly;
      Button foodNoshEditSaveOnly = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditSaveOnly == null) {
        break missingId;
      }

      id = R.id.foodNoshEditText;
      EditText foodNoshEditText = ViewBindings.findChildViewById(rootView, id);
      if (foodNoshEditText == null) {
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

      // Reached only when all ten lookups have returned non-null.
      return new FoodNoshEditorBinding((ConstraintLayout) rootView, foodNoshEditBack,
          foodNoshEditDelete, foodNoshEditLabel, foodNoshEditLabelDate, foodNoshEditRecycler,
          foodNoshEditRoot, foodNoshEditSave, foodNoshEditSaveOnly, foodNoshEditText,
          lineVerticalLeft, lineVerticalRight);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view. For example, if only the recycler is absent, the four earlier lookups succeed and
    // id still holds R.id.foodNoshEditRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
