/*
 * Wraps the workouts_player_cardio layout so callers reach its 26 views through typed final
 * fields: buttons, labels, a count-down ProgressBar, a workout SeekBar, two Guidelines and five
 * section ConstraintLayouts. The inflate methods build the tree and pass it to bind. bind first
 * casts the root for layoutPlayPage, then looks up 25 children one by one, and hands them all to
 * the private constructor. If any lookup finds nothing, binding stops and a NullPointerException
 * names that id, so callers either get every field filled or no binding at all.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsPlayerCardioBinding implements ViewBinding {
  /**
   * Same object as layoutPlayPage; getRoot returns it as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPlayPage;

  @NonNull
  public final Button workoutsPlayerCardioComplete;

  /**
   * A plain ProgressBar, unlike workoutsPlayerCardioProgressWorkout, which must be a SeekBar; the
   * layout's view types at these ids have to match.
   */
  @NonNull
  public final ProgressBar workoutsPlayerCardioCountDownProgress;

  @NonNull
  public final TextView workoutsPlayerCardioCountDownText;

  @NonNull
  public final Button workoutsPlayerCardioExit;

  @NonNull
  public final ImageView workoutsPlayerCardioFinishIcon;

  @NonNull
  public final TextView workoutsPlayerCardioFinishLabel;

  /**
   * The three finish buttons share the Button type and sit next to each other in the constructor,
   * so swapping their argument order would still compile but bind the wrong buttons. The field
   * names must match the layout ids exactly as written, including
   * workoutsPlayerCardioFinishToHard.
   */
  @NonNull
  public final Button workoutsPlayerCardioFinishToHard;

  @NonNull
  public final Button workoutsPlayerCardioFinishTooEasy;

  @NonNull
  public final Button workoutsPlayerCardioFinishToughGood;

  @NonNull
  public final TextView workoutsPlayerCardioHowItWas;

  @NonNull
  public final Button workoutsPlayerCardioKeepWorkingOut;

  /**
   * A Guideline is a ConstraintLayout anchor that draws nothing. Binding it lets callers move it
   * at run time, for example with setGuidelinePercent, instead of changing only the views attached
   * to it.
   */
  @NonNull
  public final Guideline workoutsPlayerCardioLayoutCenter;

  /**
   * One of five section layouts (CountDown, Finish, Pause, Run, Start). All five are bound at once
   * whatever their visibility, so callers can switch between them without further lookups.
   */
  @NonNull
  public final ConstraintLayout workoutsPlayerCardioLayoutCountDown;

  @NonNull
  public final ConstraintLayout workoutsPlayerCardioLayoutFinish;

  @NonNull
  public final ConstraintLayout workoutsPlayerCardioLayoutPause;

  @NonNull
  public final ConstraintLayout workoutsPlayerCardioLayoutRun;

  @NonNull
  public final Guideline workoutsPlayerCardioLayoutRunBottom;

  @NonNull
  public final ConstraintLayout workoutsPlayerCardioLayoutStart;

  @NonNull
  public final TextView workoutsPlayerCardioPauseLabel;

  /**
   * Typed as SeekBar, the draggable ProgressBar subclass, so a plain ProgressBar at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final SeekBar workoutsPlayerCardioProgressWorkout;

  @NonNull
  public final Button workoutsPlayerCardioSkip;

  @NonNull
  public final Button workoutsPlayerCardioStart;

  @NonNull
  public final TextView workoutsPlayerCardioTitle;

  @NonNull
  public final TextView workoutsPlayerCardioWorkoutDuration;

  /**
   * Its name lacks the Cardio part that the other fields share, and the id it is looked up by
   * matches that name, so search for it as written.
   */
  @NonNull
  public final Button workoutsPlayerWorkoutPause;

  /**
   * All 27 arguments are positional, and many share a type: nine Buttons, six TextViews and six
   * ConstraintLayouts besides the root. Any reordering compiles but silently stores views in the
   * wrong fields, so the parameter list, these assignments and the call in bind must change
   * together.
   */
  private WorkoutsPlayerCardioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPlayPage, @NonNull Button workoutsPlayerCardioComplete,
      @NonNull ProgressBar workoutsPlayerCardioCountDownProgress,
      @NonNull TextView workoutsPlayerCardioCountDownText, @NonNull Button workoutsPlayerCardioExit,
      @NonNull ImageView workoutsPlayerCardioFinishIcon,
      @NonNull TextView workoutsPlayerCardioFinishLabel,
      @NonNull Button workoutsPlayerCardioFinishToHard,
      @NonNull Button workoutsPlayerCardioFinishTooEasy,
      @NonNull Button workoutsPlayerCardioFinishToughGood,
      @NonNull TextView workoutsPlayerCardioHowItWas,
      @NonNull Button workoutsPlayerCardioKeepWorkingOut,
      @NonNull Guideline workoutsPlayerCardioLayoutCenter,
      @NonNull ConstraintLayout workoutsPlayerCardioLayoutCountDown,
      @NonNull ConstraintLayout workoutsPlayerCardioLayoutFinish,
      @NonNull ConstraintLayout workoutsPlayerCardioLayoutPause,
      @NonNull ConstraintLayout workoutsPlayerCardioLayoutRun,
      @NonNull Guideline workoutsPlayerCardioLayoutRunBottom,
      @NonNull ConstraintLayout workoutsPlayerCardioLayoutStart,
      @NonNull TextView workoutsPlayerCardioPauseLabel,
      @NonNull SeekBar workoutsPlayerCardioProgressWorkout,
      @NonNull Button workoutsPlayerCardioSkip, @NonNull Button workoutsPlayerCardioStart,
      @NonNull TextView workoutsPlayerCardioTitle,
      @NonNull TextView workoutsPlayerCardioWorkoutDuration,
      @NonNull Button workoutsPlayerWorkoutPause) {
    this.rootView = rootView;
    this.layoutPlayPage = layoutPlayPage;
    this.workoutsPlayerCardioComplete = workoutsPlayerCardioComplete;
    this.workoutsPlayerCardioCountDownProgress = workoutsPlayerCardioCountDownProgress;
    this.workoutsPlayerCardioCountDownText = workoutsPlayerCardioCountDownText;
    this.workoutsPlayerCardioExit = workoutsPlayerCardioExit;
    this.workoutsPlayerCardioFinishIcon = workoutsPlayerCardioFinishIcon;
    this.workoutsPlayerCardioFinishLabel = workoutsPlayerCardioFinishLabel;
    this.workoutsPlayerCardioFinishToHard = workoutsPlayerCardioFinishToHard;
    this.workoutsPlayerCardioFinishTooEasy = workoutsPlayerCardioFinishTooEasy;
    this.workoutsPlayerCardioFinishToughGood = workoutsPlayerCardioFinishToughGood;
    this.workoutsPlayerCardioHowItWas = workoutsPlayerCardioHowItWas;
    this.workoutsPlayerCardioKeepWorkingOut = workoutsPlayerCardioKeepWorkingOut;
    this.workoutsPlayerCardioLayoutCenter = workoutsPlayerCardioLayoutCenter;
    this.workoutsPlayerCardioLayoutCountDown = workoutsPlayerCardioLayoutCountDown;
    this.workoutsPlayerCardioLayoutFinish = workoutsPlayerCardioLayoutFinish;
    this.workoutsPlayerCardioLayoutPause = workoutsPlayerCardioLayoutPause;
    this.workoutsPlayerCardioLayoutRun = workoutsPlayerCardioLayoutRun;
    this.workoutsPlayerCardioLayoutRunBottom = workoutsPlayerCardioLayoutRunBottom;
    this.workoutsPlayerCardioLayoutStart = workoutsPlayerCardioLayoutStart;
    this.workoutsPlayerCardioPauseLabel = workoutsPlayerCardioPauseLabel;
    this.workoutsPlayerCardioProgressWorkout = workoutsPlayerCardioProgressWorkout;
    this.workoutsPlayerCardioSkip = workoutsPlayerCardioSkip;
    this.workoutsPlayerCardioStart = workoutsPlayerCardioStart;
    this.workoutsPlayerCardioTitle = workoutsPlayerCardioTitle;
    this.workoutsPlayerCardioWorkoutDuration = workoutsPlayerCardioWorkoutDuration;
    this.workoutsPlayerWorkoutPause = workoutsPlayerWorkoutPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsPlayerCardioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsPlayerCardioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params, while false keeps the new tree
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.workouts_player_cardio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsPlayerCardioBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block is the single exit for failures: each null lookup breaks out with id set
    // to the view that was missing, and only a full pass reaches the return.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException here rather than with a missing-view message.
      ConstraintLayout layoutPlayPage = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, which decides which id is reported. For example, if both
      // workoutsPlayerCardioCountDownText and workoutsPlayerCardioTitle are absent, the break
      // happens at CountDownText, and only that id appears in the message.
      id = R.id.workoutsPlayerCardioComplete;
      Button workoutsPlayerCardioComplete = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioComplete == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioCountDownProgress;
      ProgressBar workoutsPlayerCardioCountDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioCountDownProgress == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioCountDownText;
      TextView workoutsPlayerCardioCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioCountDownText == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioExit;
      Button workoutsPlayerCardioExit = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioExit == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioFinishIcon;
      ImageView workoutsPlayerCardioFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioFinishIcon == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioFinishLabel;
      TextView workoutsPlayerCardioFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioFinishLabel == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioFinishToHard;
      Button workoutsPlayerCardioFinishToHard = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioFinishToHard == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioFinishTooEasy;
      Button workoutsPlayerCardioFinishTooEasy = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioFinishTooEasy == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioFinishToughGood;
      Button workoutsPlayerCardioFinishToughGood = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioFinishToughGood == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioHowItWas;
      TextView workoutsPlayerCardioHowItWas = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioHowItWas == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioKeepWorkingOut;
      Button workoutsPlayerCardioKeepWorkingOut = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioKeepWorkingOut == null) {
        break missingId;
      }

      // Guidelines are found by id like any other view. Removing one from the layout makes binding
      // throw even though nothing is drawn for it.
      id = R.id.workoutsPlayerCardioLayoutCenter;
      Guideline workoutsPlayerCardioLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutCenter == null) {
        break missingId;
      }

      // The search descends through nested groups, so views placed inside these section layouts
      // are found as well as the sections themselves.
      id = R.id.workoutsPlayerCardioLayoutCountDown;
      ConstraintLayout workoutsPlayerCardioLayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutCountDown == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioLayoutFinish;
      ConstraintLayout workoutsPlayerCardioLayoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutFinish == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioLayoutPause;
      ConstraintLayout workoutsPlayerCardioLayoutPause = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutPause == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioLayoutRun;
      ConstraintLayout workoutsPlayerCardioLayoutRun = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutRun == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioLayoutRunBottom;
      Guideline workoutsPlayerCardioLayoutRunBottom = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutRunBottom == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioLayoutStart;
      ConstraintLayout workoutsPlayerCardioLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioLayoutStart == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioPauseLabel;
      TextView workoutsPlayerCardioPauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioPauseLabel == null) {
        break missingId;
      }

      // The lookup result is assigned to a SeekBar variable, so a view of another class at this id
      // throws ClassCastException here instead of returning null.
      id = R.id.workoutsPlayerCardioProgressWorkout;
      SeekBar workoutsPlayerCardioProgressWorkout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioProgressWorkout == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioSkip;
      Button workoutsPlayerCardioSkip = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioSkip == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioStart;
      Button workoutsPlayerCardioStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioStart == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioTitle;
      TextView workoutsPlayerCardioTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioTitle == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCardioWorkoutDuration;
      TextView workoutsPlayerCardioWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCardioWorkoutDuration == null) {
        break missingId;
      }

      // This is the last of the 25 lookups. Once it passes, every field has a non-null view and
      // the @NonNull promises on the fields hold.
      id = R.id.workoutsPlayerWorkoutPause;
      Button workoutsPlayerWorkoutPause = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutPause == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the root is cast again
      // for rootView, giving the same object as layoutPlayPage.
      return new WorkoutsPlayerCardioBinding((ConstraintLayout) rootView, layoutPlayPage,
          workoutsPlayerCardioComplete, workoutsPlayerCardioCountDownProgress,
          workoutsPlayerCardioCountDownText, workoutsPlayerCardioExit, workoutsPlayerCardioFinishIcon,
          workoutsPlayerCardioFinishLabel, workoutsPlayerCardioFinishToHard,
          workoutsPlayerCardioFinishTooEasy, workoutsPlayerCardioFinishToughGood,
          workoutsPlayerCardioHowItWas, workoutsPlayerCardioKeepWorkingOut,
          workoutsPlayerCardioLayoutCenter, workoutsPlayerCardioLayoutCountDown,
          workoutsPlayerCardioLayoutFinish, workoutsPlayerCardioLayoutPause,
          workoutsPlayerCardioLayoutRun, workoutsPlayerCardioLayoutRunBottom,
          workoutsPlayerCardioLayoutStart, workoutsPlayerCardioPauseLabel,
          workoutsPlayerCardioProgressWorkout, workoutsPlayerCardioSkip, workoutsPlayerCardioStart,
          workoutsPlayerCardioTitle, workoutsPlayerCardioWorkoutDuration, workoutsPlayerWorkoutPause);
    }
    // getResourceName turns the failing id into a full name in the form package:id/name, so the
    // message names the absent view. Only the first missing id in lookup order is reported, even
    // when more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
