/*
 * Gives typed references to the profile_personal_page_chart_select_dialog_item layout: a
 * ConstraintLayout holding a plain view, two text views and a LinearLayout. Both inflate methods
 * end in bind, which resolves the four children by id in a fixed order and builds an instance only
 * when all are present.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageChartSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes bind without a cast error.
   */
  @NonNull
  public final View profilePersonalSelectItemLine;

  @NonNull
  public final TextView profilePersonalSelectItemText0;

  @NonNull
  public final TextView profilePersonalSelectItemText1;

  @NonNull
  public final LinearLayout profilePersonalSelectItemTextLayout;

  /**
   * Called only from bind. The two TextView parameters sit next to each other, so swapping Text0
   * and Text1 in bind's call would compile but mix up the fields.
   */
  private ProfilePersonalPageChartSelectDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View profilePersonalSelectItemLine,
      @NonNull TextView profilePersonalSelectItemText0,
      @NonNull TextView profilePersonalSelectItemText1,
      @NonNull LinearLayout profilePersonalSelectItemTextLayout) {
    this.rootView = rootView;
    this.profilePersonalSelectItemLine = profilePersonalSelectItemLine;
    this.profilePersonalSelectItemText0 = profilePersonalSelectItemText0;
    this.profilePersonalSelectItemText1 = profilePersonalSelectItemText1;
    this.profilePersonalSelectItemTextLayout = profilePersonalSelectItemTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageChartSelectDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; the root is added by hand when attachToParent is true, so
   * parent must then be non-null, and the root stays added if bind throws.
   */
  @NonNull
  public static ProfilePersonalPageChartSelectDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_page_chart_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four views in declaration order and stops at the first null. For example, if
   * profilePersonalSelectItemText1 is missing, profilePersonalSelectItemTextLayout is never looked
   * up and the message names Text1's id.
   */
  @NonNull
  public static ProfilePersonalPageChartSelectDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profilePersonalSelectItemLine;
      View profilePersonalSelectItemLine = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalSelectItemLine == null) {
        break missingId;
      }

      id = R.id.profilePersonalSelectItemText0;
      TextView profilePersonalSelectItemText0 = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalSelectItemText0 == null) {
        break missingId;
      }

      id = R.id.profilePersonalSelectItemText1;
      TextView profilePersonalSelectItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalSelectItemText1 == null) {
        break missingId;
      }

      id = R.id.profilePersonalSelectItemTextLayout;
      LinearLayout profilePersonalSelectItemTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalSelectItemTextLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new ProfilePersonalPageChartSelectDialogItemBinding((ConstraintLayout) rootView,
          profilePersonalSelectItemLine, profilePersonalSelectItemText0, profilePersonalSelectItemText1,
          profilePersonalSelectItemTextLayout);
    }
    // getResourceName turns the id left by the break into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
