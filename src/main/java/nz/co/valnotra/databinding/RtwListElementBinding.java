/*
 * Binds one row of the rtw_list_element layout: inflate builds it from R.layout.rtw_list_element
 * and passes the root to bind. bind looks up the eleven required child views in order and stores
 * them, with the root, in final fields. The root must be a ConstraintLayout; getRoot returns it,
 * and it is also exposed as rtwListElementRoot. If a child is missing, bind stops at the first
 * absent id and throws a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwListElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rtwListElementCategories;

  @NonNull
  public final TextView rtwListElementDate;

  /**
   * The three difficulty images are separate fields matched to the ids rtwListElementDifficulty_1
   * to _3; the field names drop the underscore that the ids carry.
   */
  @NonNull
  public final ImageView rtwListElementDifficulty1;

  @NonNull
  public final ImageView rtwListElementDifficulty2;

  @NonNull
  public final ImageView rtwListElementDifficulty3;

  @NonNull
  public final TextView rtwListElementDuration;

  @NonNull
  public final TextView rtwListElementEquipment;

  @NonNull
  public final ImageView rtwListElementImage;

  @NonNull
  public final ImageButton rtwListElementLikeButton;

  @NonNull
  public final ImageView rtwListElementNew;

  /**
   * Same object as rootView: bind takes it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rtwListElementRoot;

  @NonNull
  public final TextView rtwListElementTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private RtwListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rtwListElementCategories, @NonNull TextView rtwListElementDate,
      @NonNull ImageView rtwListElementDifficulty1, @NonNull ImageView rtwListElementDifficulty2,
      @NonNull ImageView rtwListElementDifficulty3, @NonNull TextView rtwListElementDuration,
      @NonNull TextView rtwListElementEquipment, @NonNull ImageView rtwListElementImage,
      @NonNull ImageButton rtwListElementLikeButton, @NonNull ImageView rtwListElementNew,
      @NonNull ConstraintLayout rtwListElementRoot, @NonNull TextView rtwListElementTitle) {
    this.rootView = rootView;
    this.rtwListElementCategories = rtwListElementCategories;
    this.rtwListElementDate = rtwListElementDate;
    this.rtwListElementDifficulty1 = rtwListElementDifficulty1;
    this.rtwListElementDifficulty2 = rtwListElementDifficulty2;
    this.rtwListElementDifficulty3 = rtwListElementDifficulty3;
    this.rtwListElementDuration = rtwListElementDuration;
    this.rtwListElementEquipment = rtwListElementEquipment;
    this.rtwListElementImage = rtwListElementImage;
    this.rtwListElementLikeButton = rtwListElementLikeButton;
    this.rtwListElementNew = rtwListElementNew;
    this.rtwListElementRoot = rtwListElementRoot;
    this.rtwListElementTitle = rtwListElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and stays detached.
   */
  @NonNull
  public static RtwListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attachToRoot stays
    // false so the call returns the row root, not the parent.
    View root = inflater.inflate(R.layout.rtw_list_element, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: if both the
   * date and the title views are absent, the message names rtwListElementDate, because its check
   * runs first.
   */
  @NonNull
  public static RtwListElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the id whose view was not
    // found.
    missingId: {
      id = R.id.rtwListElementCategories;
      TextView rtwListElementCategories = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementCategories == null) {
        break missingId;
      }

      id = R.id.rtwListElementDate;
      TextView rtwListElementDate = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementDate == null) {
        break missingId;
      }

      id = R.id.rtwListElementDifficulty_1;
      ImageView rtwListElementDifficulty1 = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementDifficulty1 == null) {
        break missingId;
      }

      id = R.id.rtwListElementDifficulty_2;
      ImageView rtwListElementDifficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementDifficulty2 == null) {
        break missingId;
      }

      id = R.id.rtwListElementDifficulty_3;
      ImageView rtwListElementDifficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementDifficulty3 == null) {
        break missingId;
      }

      id = R.id.rtwListElementDuration;
      TextView rtwListElementDuration = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementDuration == null) {
        break missingId;
      }

      id = R.id.rtwListElementEquipment;
      TextView rtwListElementEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementEquipment == null) {
        break missingId;
      }

      id = R.id.rtwListElementImage;
      ImageView rtwListElementImage = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementImage == null) {
        break missingId;
      }

      id = R.id.rtwListElementLikeButton;
      ImageButton rtwListElementLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementLikeButton == null) {
        break missingId;
      }

      id = R.id.rtwListElementNew;
      ImageView rtwListElementNew = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementNew == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the row root is
      // not a ConstraintLayout.
      ConstraintLayout rtwListElementRoot = (ConstraintLayout) rootView;

      id = R.id.rtwListElementTitle;
      TextView rtwListElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListElementTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView and rtwListElementRoot are the
      // same object passed twice.
      return new RtwListElementBinding((ConstraintLayout) rootView, rtwListElementCategories,
          rtwListElementDate, rtwListElementDifficulty1, rtwListElementDifficulty2,
          rtwListElementDifficulty3, rtwListElementDuration, rtwListElementEquipment,
          rtwListElementImage, rtwListElementLikeButton, rtwListElementNew, rtwListElementRoot,
          rtwListElementTitle);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
