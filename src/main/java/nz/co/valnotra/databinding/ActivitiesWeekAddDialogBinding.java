/*
 * Holds the views of the activities_week_add_dialog layout, including one included layout that is
 * kept as its own ElementValueLineArrowBinding. The other views are two guidelines, an image
 * button, text views, buttons, and an editable text field. bind looks up the thirteen children in
 * order and fails on the first one missing, reporting its resource name. Once the included view is
 * found, it is passed to ElementValueLineArrowBinding.bind and the result is stored in place of a
 * plain View. The two inflate overloads only create the view tree and defer to bind.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesWeekAddDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are looked up and required like any other child, so a layout without them fails
   * bind.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final ImageButton weekDialogClose;

  @NonNull
  public final TextView weekDialogDate;

  @NonNull
  public final Button weekDialogDateLess;

  @NonNull
  public final Button weekDialogDateMore;

  @NonNull
  public final TextView weekDialogDateToday;

  @NonNull
  public final EditText weekDialogText;

  @NonNull
  public final TextView weekDialogTitle0;

  @NonNull
  public final TextView weekDialogTitle1;

  @NonNull
  public final TextView weekDialogTitleDate;

  @NonNull
  public final Button weekDialogTypeSave;

  /**
   * This field is held as a nested binding rather than a View, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final ElementValueLineArrowBinding weekDialogTypeTime;

  /**
   * The constructor is private; only bind creates instances, once all thirteen lookups and the
   * nested bind have succeeded.
   */
  private ActivitiesWeekAddDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull ImageButton weekDialogClose, @NonNull TextView weekDialogDate,
      @NonNull Button weekDialogDateLess, @NonNull Button weekDialogDateMore,
      @NonNull TextView weekDialogDateToday, @NonNull EditText weekDialogText,
      @NonNull TextView weekDialogTitle0, @NonNull TextView weekDialogTitle1,
      @NonNull TextView weekDialogTitleDate, @NonNull Button weekDialogTypeSave,
      @NonNull ElementValueLineArrowBinding weekDialogTypeTime) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.weekDialogClose = weekDialogClose;
    this.weekDialogDate = weekDialogDate;
    this.weekDialogDateLess = weekDialogDateLess;
    this.weekDialogDateMore = weekDialogDateMore;
    this.weekDialogDateToday = weekDialogDateToday;
    this.weekDialogText = weekDialogText;
    this.weekDialogTitle0 = weekDialogTitle0;
    this.weekDialogTitle1 = weekDialogTitle1;
    this.weekDialogTitleDate = weekDialogTitleDate;
    this.weekDialogTypeSave = weekDialogTypeSave;
    this.weekDialogTypeTime = weekDialogTypeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the ConstraintLayout root, not the included view.
    return rootView;
  }

  @NonNull
  public static ActivitiesWeekAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesWeekAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than the parent. The add happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activities_week_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesWeekAddDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first, so a break leaves id naming the missing view. For example, if
    // weekDialogDateMore is absent, the five views before it are found and the error names
    // weekDialogDateMore.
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

      id = R.id.weekDialogClose;
      ImageButton weekDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogClose == null) {
        break missingId;
      }

      id = R.id.weekDialogDate;
      TextView weekDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogDate == null) {
        break missingId;
      }

      id = R.id.weekDialogDateLess;
      Button weekDialogDateLess = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogDateLess == null) {
        break missingId;
      }

      id = R.id.weekDialogDateMore;
      Button weekDialogDateMore = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogDateMore == null) {
        break missingId;
      }

      id = R.id.weekDialogDateToday;
      TextView weekDialogDateToday = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogDateToday == null) {
        break missingId;
      }

      id = R.id.weekDialogText;
      EditText weekDialogText = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogText == null) {
        break missingId;
      }

      id = R.id.weekDialogTitle0;
      TextView weekDialogTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogTitle0 == null) {
        break missingId;
      }

      id = R.id.weekDialogTitle1;
      TextView weekDialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogTitle1 == null) {
        break missingId;
      }

      id = R.id.weekDialogTitleDate;
      TextView weekDialogTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogTitleDate == null) {
        break missingId;
      }

      id = R.id.weekDialogTypeSave;
      Button weekDialogTypeSave = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogTypeSave == null) {
        break missingId;
      }

      id = R.id.weekDialogTypeTime;
      // This view is looked up as a plain View; only its presence is checked here, before it is
      // handed to the nested binding.
      View weekDialogTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (weekDialogTypeTime == null) {
        break missingId;
      }
      // This call runs after the null check, so the nested bind always receives a view. Anything
      // it throws leaves this method without reaching the error below.
      ElementValueLineArrowBinding binding_weekDialogTypeTime = ElementValueLineArrowBinding.bind(weekDialogTypeTime);

      // The root is cast to ConstraintLayout, so a root of another class throws a
      // ClassCastException.
      return new ActivitiesWeekAddDialogBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, weekDialogClose, weekDialogDate, weekDialogDateLess, weekDialogDateMore,
          weekDialogDateToday, weekDialogText, weekDialogTitle0, weekDialogTitle1, weekDialogTitleDate,
          weekDialogTypeSave, binding_weekDialogTypeTime);
    }
    // getResourceName gives the package:id/entry form of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
