/*
 * Binds the workouts_programme_weekdays_page layout to a set of typed view references, so callers
 * need no id lookups of their own. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and either builds the holder or throws on the first id it
 * cannot find. The holder keeps no state beyond final references set at construction, so it
 * matches only the view tree it was bound to. A new tree, for example after inflating again, needs
 * a new call to bind or inflate.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full set of id checks and none of its public fields is null.
 */
public final class WorkoutsProgrammeWeekdaysPageBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, kept under the narrower ConstraintLayout type after
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven button fields are typed TextView, so only TextView methods are available on them
   * without a cast, whatever the views are named.
   */
  @NonNull
  public final TextView buttonFriday;

  @NonNull
  public final TextView buttonMonday;

  @NonNull
  public final TextView buttonSaturday;

  @NonNull
  public final TextView buttonSunday;

  @NonNull
  public final TextView buttonThursday;

  @NonNull
  public final TextView buttonTuesday;

  @NonNull
  public final TextView buttonWednesday;

  /**
   * The six divider fields are plain View references; bind checks only that each id exists and
   * asks for no narrower class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Guideline is a ConstraintLayout helper view rather than a visible widget, yet bind still
   * requires both guidelines to be present or it throws.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final TextView textFriday;

  @NonNull
  public final TextView textMonday;

  @NonNull
  public final TextView textSaturday;

  @NonNull
  public final TextView textSunday;

  @NonNull
  public final TextView textThursday;

  @NonNull
  public final TextView textTuesday;

  @NonNull
  public final TextView textWednesday;

  @NonNull
  public final Button workoutsProgrammeWeekDaysBack;

  @NonNull
  public final Button workoutsProgrammeWeekDaysCalendar;

  @NonNull
  public final TextView workoutsProgrammeWeekDaysCompleted;

  @NonNull
  public final TextView workoutsProgrammeWeekDaysLabelSchedule;

  @NonNull
  public final NestedScrollView workoutsProgrammeWeekDaysNestedScroll;

  @NonNull
  public final RecyclerView workoutsProgrammeWeekDaysRecycler;

  @NonNull
  public final RecyclerView workoutsProgrammeWeekDaysRecyclerCompleted;

  @NonNull
  public final Button workoutsProgrammeWeekDaysReset;

  @NonNull
  public final TextView workoutsProgrammeWeekDaysTitle;

  @NonNull
  public final TextView workoutsProgrammeWeekDaysWeekNum;

  @NonNull
  public final ImageButton workoutsProgrammeWeekDaysWeekNumSelect;

  /**
   * Stores each argument unchanged and does no null checks of its own, relying on bind having done
   * them before the call. Many parameters share the same type, so swapping two TextView arguments
   * would still compile and silently bind the wrong views; the argument order in bind must match
   * this list.
   */
  private WorkoutsProgrammeWeekdaysPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFriday, @NonNull TextView buttonMonday,
      @NonNull TextView buttonSaturday, @NonNull TextView buttonSunday,
      @NonNull TextView buttonThursday, @NonNull TextView buttonTuesday,
      @NonNull TextView buttonWednesday, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull TextView textFriday, @NonNull TextView textMonday, @NonNull TextView textSaturday,
      @NonNull TextView textSunday, @NonNull TextView textThursday, @NonNull TextView textTuesday,
      @NonNull TextView textWednesday, @NonNull Button workoutsProgrammeWeekDaysBack,
      @NonNull Button workoutsProgrammeWeekDaysCalendar,
      @NonNull TextView workoutsProgrammeWeekDaysCompleted,
      @NonNull TextView workoutsProgrammeWeekDaysLabelSchedule,
      @NonNull NestedScrollView workoutsProgrammeWeekDaysNestedScroll,
      @NonNull RecyclerView workoutsProgrammeWeekDaysRecycler,
      @NonNull RecyclerView workoutsProgrammeWeekDaysRecyclerCompleted,
      @NonNull Button workoutsProgrammeWeekDaysReset,
      @NonNull TextView workoutsProgrammeWeekDaysTitle,
      @NonNull TextView workoutsProgrammeWeekDaysWeekNum,
      @NonNull ImageButton workoutsProgrammeWeekDaysWeekNumSelect) {
    this.rootView = rootView;
    this.buttonFriday = buttonFriday;
    this.buttonMonday = buttonMonday;
    this.buttonSaturday = buttonSaturday;
    this.buttonSunday = buttonSunday;
    this.buttonThursday = buttonThursday;
    this.buttonTuesday = buttonTuesday;
    this.buttonWednesday = buttonWednesday;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.textFriday = textFriday;
    this.textMonday = textMonday;
    this.textSaturday = textSaturday;
    this.textSunday = textSunday;
    this.textThursday = textThursday;
    this.textTuesday = textTuesday;
    this.textWednesday = textWednesday;
    this.workoutsProgrammeWeekDaysBack = workoutsProgrammeWeekDaysBack;
    this.workoutsProgrammeWeekDaysCalendar = workoutsProgrammeWeekDaysCalendar;
    this.workoutsProgrammeWeekDaysCompleted = workoutsProgrammeWeekDaysCompleted;
    this.workoutsProgrammeWeekDaysLabelSchedule = workoutsProgrammeWeekDaysLabelSchedule;
    this.workoutsProgrammeWeekDaysNestedScroll = workoutsProgrammeWeekDaysNestedScroll;
    this.workoutsProgrammeWeekDaysRecycler = workoutsProgrammeWeekDaysRecycler;
    this.workoutsProgrammeWeekDaysRecyclerCompleted = workoutsProgrammeWeekDaysRecyclerCompleted;
    this.workoutsProgrammeWeekDaysReset = workoutsProgrammeWeekDaysReset;
    this.workoutsProgrammeWeekDaysTitle = workoutsProgrammeWeekDaysTitle;
    this.workoutsProgrammeWeekDaysWeekNum = workoutsProgrammeWeekDaysWeekNum;
    this.workoutsProgrammeWeekDaysWeekNumSelect = workoutsProgrammeWeekDaysWeekNumSelect;
  }

  /**
   * Returns the root view passed to bind, which is the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, then binds the result. With no parent, the root's
   * layout_ attributes are not turned into layout parameters, so the caller must supply them when
   * it adds the view later.
   */
  @NonNull
  public static WorkoutsProgrammeWeekdaysPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to it directly.
   */
  @NonNull
  public static WorkoutsProgrammeWeekdaysPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the layout's own root. Passing parent still
    // lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.workouts_programme_weekdays_page, parent, false);
    // Attaching is a separate addView after inflation, so the view added to parent is the same
    // root that is bound and returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind throws for a missing id, the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks ids one at a time in declaration order, and the first absent one decides the error. For
   * example, if divider3 and textFriday are both absent, the seven button lookups and divider1 and
   * divider2 succeed. The divider3 lookup then returns null and the block is left with id holding
   * divider3. textFriday is never checked, so the message names only divider3.
   */
  @NonNull
  public static WorkoutsProgrammeWeekdaysPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it.
    int id;
    // The label lets any failed check jump straight past the constructor call to the error lines
    // below. A successful run returns from inside the block and never reaches them.
    missingId: {
      // id is assigned before each lookup, so it holds the id being checked whenever a break
      // happens, and reading it after the block reports the right view.
      id = R.id.buttonFriday;
      // The result type is taken from the variable, so a view of a different class under this id
      // fails with a ClassCastException here rather than with a missing-view error.
      TextView buttonFriday = ViewBindings.findChildViewById(rootView, id);
      if (buttonFriday == null) {
        break missingId;
      }

      id = R.id.buttonMonday;
      TextView buttonMonday = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonday == null) {
        break missingId;
      }

      id = R.id.buttonSaturday;
      TextView buttonSaturday = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaturday == null) {
        break missingId;
      }

      id = R.id.buttonSunday;
      TextView buttonSunday = ViewBindings.findChildViewById(rootView, id);
      if (buttonSunday == null) {
        break missingId;
      }

      id = R.id.buttonThursday;
      TextView buttonThursday = ViewBindings.findChildViewById(rootView, id);
      if (buttonThursday == null) {
        break missingId;
      }

      id = R.id.buttonTuesday;
      TextView buttonTuesday = ViewBindings.findChildViewById(rootView, id);
      if (buttonTuesday == null) {
        break missingId;
      }

      id = R.id.buttonWednesday;
      TextView buttonWednesday = ViewBindings.findChildViewById(rootView, id);
      if (buttonWednesday == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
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

      id = R.id.textFriday;
      TextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.textMonday;
      TextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.textSaturday;
      TextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.textSunday;
      TextView textSunday = ViewBindings.findChildViewById(rootView, id);
      if (textSunday == null) {
        break missingId;
      }

      id = R.id.textThursday;
      TextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.textTuesday;
      TextView textTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textTuesday == null) {
        break missingId;
      }

      id = R.id.textWednesday;
      TextView textWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textWednesday == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysBack;
      Button workoutsProgrammeWeekDaysBack = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysBack == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysCalendar;
      Button workoutsProgrammeWeekDaysCalendar = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysCalendar == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysCompleted;
      TextView workoutsProgrammeWeekDaysCompleted = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysCompleted == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysLabelSchedule;
      TextView workoutsProgrammeWeekDaysLabelSchedule = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysLabelSchedule == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysNestedScroll;
      NestedScrollView workoutsProgrammeWeekDaysNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysNestedScroll == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysRecycler;
      RecyclerView workoutsProgrammeWeekDaysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysRecyclerCompleted;
      RecyclerView workoutsProgrammeWeekDaysRecyclerCompleted = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysRecyclerCompleted == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysReset;
      Button workoutsProgrammeWeekDaysReset = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysReset == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysTitle;
      TextView workoutsProgrammeWeekDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysTitle == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysWeekNum;
      TextView workoutsProgrammeWeekDaysWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysWeekNum == null) {
        break missingId;
      }

      id = R.id.workoutsProgrammeWeekDaysWeekNumSelect;
      ImageButton workoutsProgrammeWeekDaysWeekNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (workoutsProgrammeWeekDaysWeekNumSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all the id checks have passed.
      return new WorkoutsProgrammeWeekdaysPageBinding((ConstraintLayout) rootView, buttonFriday,
          buttonMonday, buttonSaturday, buttonSunday, buttonThursday, buttonTuesday, buttonWednesday,
          divider1, divider2, divider3, divider4, divider5, divider6, lineVerticalLeft,
          lineVerticalRight, textFriday, textMonday, textSaturday, textSunday, textThursday,
          textTuesday, textWednesday, workoutsProgrammeWeekDaysBack, workoutsProgrammeWeekDaysCalendar,
          workoutsProgrammeWeekDaysCompleted, workoutsProgrammeWeekDaysLabelSchedule,
          workoutsProgrammeWeekDaysNestedScroll, workoutsProgrammeWeekDaysRecycler,
          workoutsProgrammeWeekDaysRecyclerCompleted, workoutsProgrammeWeekDaysReset,
          workoutsProgrammeWeekDaysTitle, workoutsProgrammeWeekDaysWeekNum,
          workoutsProgrammeWeekDaysWeekNumSelect);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into the full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
