/*
 * Binds the dialog_calenar layout, whose root must be a ConstraintLayout, to twelve typed fields:
 * two buttons, four plain Views, three RecyclerViews, a TextView and two Guidelines. Either
 * inflate overload creates the tree and passes it to bind. bind looks up each child in a fixed
 * order and builds the binding only when all twelve are found. Otherwise it throws
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class DialogCalenarBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dialogCalendarClose;

  @NonNull
  public final Button dialogCalendarDone;

  /**
   * These four fields are typed only as View. bind requires them to exist but accepts any view
   * class under their ids.
   */
  @NonNull
  public final View dialogCalendarMaskBottom;

  @NonNull
  public final View dialogCalendarMaskSelectedBottom;

  @NonNull
  public final View dialogCalendarMaskSelectedTop;

  @NonNull
  public final View dialogCalendarMaskTop;

  /**
   * All three RecyclerViews are bound here without any adapter or layout manager. Callers must
   * configure them after bind returns.
   */
  @NonNull
  public final RecyclerView dialogCalendarRecyclerDay;

  @NonNull
  public final RecyclerView dialogCalendarRecyclerMonth;

  @NonNull
  public final RecyclerView dialogCalendarRecyclerYear;

  @NonNull
  public final TextView dialogCalendarTitle;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private and free of checks: each argument has already passed bind's null test before it
   * arrives here.
   */
  private DialogCalenarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogCalendarClose, @NonNull Button dialogCalendarDone,
      @NonNull View dialogCalendarMaskBottom, @NonNull View dialogCalendarMaskSelectedBottom,
      @NonNull View dialogCalendarMaskSelectedTop, @NonNull View dialogCalendarMaskTop,
      @NonNull RecyclerView dialogCalendarRecyclerDay,
      @NonNull RecyclerView dialogCalendarRecyclerMonth,
      @NonNull RecyclerView dialogCalendarRecyclerYear, @NonNull TextView dialogCalendarTitle,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.dialogCalendarClose = dialogCalendarClose;
    this.dialogCalendarDone = dialogCalendarDone;
    this.dialogCalendarMaskBottom = dialogCalendarMaskBottom;
    this.dialogCalendarMaskSelectedBottom = dialogCalendarMaskSelectedBottom;
    this.dialogCalendarMaskSelectedTop = dialogCalendarMaskSelectedTop;
    this.dialogCalendarMaskTop = dialogCalendarMaskTop;
    this.dialogCalendarRecyclerDay = dialogCalendarRecyclerDay;
    this.dialogCalendarRecyclerMonth = dialogCalendarRecyclerMonth;
    this.dialogCalendarRecyclerYear = dialogCalendarRecyclerYear;
    this.dialogCalendarTitle = dialogCalendarTitle;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so root layout attributes that depend on a parent are not
    // applied and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params, but the view is not attached yet, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_calenar, parent, false);
    if (attachToParent) {
      // Runs only on request, and then parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenarBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // id is overwritten before each search, so a break leaves it holding the id that failed, which
    // the code after the block reports.
    missingId: {
      // The lookup order fixes which id is reported when several are absent. For example, with
      // both dialogCalendarDone and dialogCalendarTitle missing, the message names
      // dialogCalendarDone, since it is checked fifth places earlier.
      id = R.id.dialogCalendarClose;
      ImageButton dialogCalendarClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarClose == null) {
        break missingId;
      }

      id = R.id.dialogCalendarDone;
      Button dialogCalendarDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarDone == null) {
        break missingId;
      }

      id = R.id.dialogCalendarMaskBottom;
      View dialogCalendarMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarMaskBottom == null) {
        break missingId;
      }

      id = R.id.dialogCalendarMaskSelectedBottom;
      View dialogCalendarMaskSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarMaskSelectedBottom == null) {
        break missingId;
      }

      id = R.id.dialogCalendarMaskSelectedTop;
      View dialogCalendarMaskSelectedTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarMaskSelectedTop == null) {
        break missingId;
      }

      id = R.id.dialogCalendarMaskTop;
      View dialogCalendarMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarMaskTop == null) {
        break missingId;
      }

      id = R.id.dialogCalendarRecyclerDay;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is what triggers the break.
      RecyclerView dialogCalendarRecyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarRecyclerDay == null) {
        break missingId;
      }

      id = R.id.dialogCalendarRecyclerMonth;
      RecyclerView dialogCalendarRecyclerMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarRecyclerMonth == null) {
        break missingId;
      }

      id = R.id.dialogCalendarRecyclerYear;
      RecyclerView dialogCalendarRecyclerYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarRecyclerYear == null) {
        break missingId;
      }

      id = R.id.dialogCalendarTitle;
      TextView dialogCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCalendarTitle == null) {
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

      // Reached only after every lookup above succeeded. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new DialogCalenarBinding((ConstraintLayout) rootView, dialogCalendarClose,
          dialogCalendarDone, dialogCalendarMaskBottom, dialogCalendarMaskSelectedBottom,
          dialogCalendarMaskSelectedTop, dialogCalendarMaskTop, dialogCalendarRecyclerDay,
          dialogCalendarRecyclerMonth, dialogCalendarRecyclerYear, dialogCalendarTitle,
          lineVerticalLeft, lineVerticalRight);
    }
    // Resolves the failing numeric id to its full resource name, so the exception text names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
