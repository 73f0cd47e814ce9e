/*
 * Wraps the views of the workouts_player layout so callers can use typed fields instead of
 * repeated findViewById calls. A caller either asks inflate to build the layout, or passes an
 * already inflated root to bind. bind finds every child view by its id, stops at the first one it
 * cannot find, and otherwise hands all of them to the private constructor in a single call. The
 * result is an immutable holder: every field is final and set once, and getRoot returns the same
 * root view that bind received. A missing view ends in a NullPointerException whose message names
 * that view's resource, so a layout that lacks an expected id fails as soon as it is bound.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;
import nz.co.valnotra.ui.extra.TightTextView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class WorkoutsPlayerBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to ConstraintLayout; getRoot returns it and the class
   * never reassigns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking it up among the children.
   */
  @NonNull public final ConstraintLayout layoutPlayPage;

  @NonNull public final Guideline lineHorizontalTop;

  @NonNull public final TextView workoutsPlayerCircuitName;

  @NonNull public final TextView workoutsPlayerCircuitNameFake;

  @NonNull public final ProgressBar workoutsPlayerCountDownProgress;

  @NonNull public final TextView workoutsPlayerCountDownText;

  @NonNull public final TextView workoutsPlayerExerciseCountDown;

  @NonNull public final Guideline workoutsPlayerExerciseEnd;

  @NonNull public final ImageView workoutsPlayerExerciseInfo;

  /**
   * Typed as the project's TightTextView, so the view with this id must be of that type or a
   * subclass of it; bind's generic lookup casts on assignment and fails there if it is not.
   */
  @NonNull public final TightTextView workoutsPlayerExerciseTitle;

  @NonNull public final Button workoutsPlayerExit;

  @NonNull public final ImageView workoutsPlayerFinishIcon;

  @NonNull public final TextView workoutsPlayerFinishLabel;

  @NonNull public final Button workoutsPlayerFinishToHard;

  @NonNull public final Button workoutsPlayerFinishTooEasy;

  @NonNull public final Button workoutsPlayerFinishToughGood;

  @NonNull public final TextView workoutsPlayerHowItWas;

  @NonNull public final Button workoutsPlayerKeepWorkingOut;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutCountDown;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutExerciseInfo;

  @NonNull public final ImageButton workoutsPlayerLayoutExerciseInfoClose;

  @NonNull public final LinearLayout workoutsPlayerLayoutExerciseInfoTextLayout;

  @NonNull public final TextView workoutsPlayerLayoutExerciseInfoTitle;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutFinish;

  @NonNull public final FragmentContainerView workoutsPlayerLayoutMusicPlayer;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutPause;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutRest;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutStart;

  @NonNull public final ConstraintLayout workoutsPlayerLayoutVideo;

  @NonNull public final View workoutsPlayerNextImageMask;

  @NonNull public final TextView workoutsPlayerPauseLabel;

  @NonNull public final SeekBar workoutsPlayerProgressExercise;

  @NonNull public final SeekBar workoutsPlayerProgressWorkout;

  @NonNull public final Button workoutsPlayerQuit;

  @NonNull public final RecyclerView workoutsPlayerRecycler;

  @NonNull public final TextView workoutsPlayerRestCountDown;

  @NonNull public final ProgressBar workoutsPlayerRestCountDownProgress;

  @NonNull public final Button workoutsPlayerSkipCircuit;

  @NonNull public final Button workoutsPlayerStart;

  @NonNull public final View workoutsPlayerTextureVideoMask;

  @NonNull public final Button workoutsPlayerWorkoutBack;

  @NonNull public final TextView workoutsPlayerWorkoutDuration;

  @NonNull public final Button workoutsPlayerWorkoutNext;

  @NonNull public final Button workoutsPlayerWorkoutNextRest;

  @NonNull public final View workoutsPlayerWorkoutNextRestMarginProgress;

  @NonNull public final View workoutsPlayerWorkoutNextRestMarginVideo;

  @NonNull public final Button workoutsPlayerWorkoutPause;

  @NonNull public final Button workoutsPlayerWorkoutPauseRest;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all of its
   * lookups have succeeded. The order of the parameters must match the order of the arguments in
   * bind's single call, because many neighbouring parameters share a type, such as the run of
   * Buttons. If two of them are swapped, the code still compiles but binds the wrong views.
   */
  private WorkoutsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPlayPage, @NonNull Guideline lineHorizontalTop,
      @NonNull TextView workoutsPlayerCircuitName, @NonNull TextView workoutsPlayerCircuitNameFake,
      @NonNull ProgressBar workoutsPlayerCountDownProgress,
      @NonNull TextView workoutsPlayerCountDownText,
      @NonNull TextView workoutsPlayerExerciseCountDown,
      @NonNull Guideline workoutsPlayerExerciseEnd, @NonNull ImageView workoutsPlayerExerciseInfo,
      @NonNull TightTextView workoutsPlayerExerciseTitle, @NonNull Button workoutsPlayerExit,
      @NonNull ImageView workoutsPlayerFinishIcon, @NonNull TextView workoutsPlayerFinishLabel,
      @NonNull Button workoutsPlayerFinishToHard, @NonNull Button workoutsPlayerFinishTooEasy,
      @NonNull Button workoutsPlayerFinishToughGood, @NonNull TextView workoutsPlayerHowItWas,
      @NonNull Button workoutsPlayerKeepWorkingOut,
      @NonNull ConstraintLayout workoutsPlayerLayoutCountDown,
      @NonNull ConstraintLayout workoutsPlayerLayoutExerciseInfo,
      @NonNull ImageButton workoutsPlayerLayoutExerciseInfoClose,
      @NonNull LinearLayout workoutsPlayerLayoutExerciseInfoTextLayout,
      @NonNull TextView workoutsPlayerLayoutExerciseInfoTitle,
      @NonNull ConstraintLayout workoutsPlayerLayoutFinish,
      @NonNull FragmentContainerView workoutsPlayerLayoutMusicPlayer,
      @NonNull ConstraintLayout workoutsPlayerLayoutPause,
      @NonNull ConstraintLayout workoutsPlayerLayoutRest,
      @NonNull ConstraintLayout workoutsPlayerLayoutStart,
      @NonNull ConstraintLayout workoutsPlayerLayoutVideo,
      @NonNull View workoutsPlayerNextImageMask, @NonNull TextView workoutsPlayerPauseLabel,
      @NonNull SeekBar workoutsPlayerProgressExercise,
      @NonNull SeekBar workoutsPlayerProgressWorkout, @NonNull Button workoutsPlayerQuit,
      @NonNull RecyclerView workoutsPlayerRecycler, @NonNull TextView workoutsPlayerRestCountDown,
      @NonNull ProgressBar workoutsPlayerRestCountDownProgress,
      @NonNull Button workoutsPlayerSkipCircuit, @NonNull Button workoutsPlayerStart,
      @NonNull View workoutsPlayerTextureVideoMask, @NonNull Button workoutsPlayerWorkoutBack,
      @NonNull TextView workoutsPlayerWorkoutDuration, @NonNull Button workoutsPlayerWorkoutNext,
      @NonNull Button workoutsPlayerWorkoutNextRest,
      @NonNull View workoutsPlayerWorkoutNextRestMarginProgress,
      @NonNull View workoutsPlayerWorkoutNextRestMarginVideo,
      @NonNull Button workoutsPlayerWorkoutPause, @NonNull Button workoutsPlayerWorkoutPauseRest) {
    // Plain field stores with no null checks; these parameters are non-null only because bind
    // returns early through its label whenever a lookup yields null.
    this.rootView = rootView;
    this.layoutPlayPage = layoutPlayPage;
    this.lineHorizontalTop = lineHorizontalTop;
    this.workoutsPlayerCircuitName = workoutsPlayerCircuitName;
    this.workoutsPlayerCircuitNameFake = workoutsPlayerCircuitNameFake;
    this.workoutsPlayerCountDownProgress = workoutsPlayerCountDownProgress;
    this.workoutsPlayerCountDownText = workoutsPlayerCountDownText;
    this.workoutsPlayerExerciseCountDown = workoutsPlayerExerciseCountDown;
    this.workoutsPlayerExerciseEnd = workoutsPlayerExerciseEnd;
    this.workoutsPlayerExerciseInfo = workoutsPlayerExerciseInfo;
    this.workoutsPlayerExerciseTitle = workoutsPlayerExerciseTitle;
    this.workoutsPlayerExit = workoutsPlayerExit;
    this.workoutsPlayerFinishIcon = workoutsPlayerFinishIcon;
    this.workoutsPlayerFinishLabel = workoutsPlayerFinishLabel;
    this.workoutsPlayerFinishToHard = workoutsPlayerFinishToHard;
    this.workoutsPlayerFinishTooEasy = workoutsPlayerFinishTooEasy;
    this.workoutsPlayerFinishToughGood = workoutsPlayerFinishToughGood;
    this.workoutsPlayerHowItWas = workoutsPlayerHowItWas;
    this.workoutsPlayerKeepWorkingOut = workoutsPlayerKeepWorkingOut;
    this.workoutsPlayerLayoutCountDown = workoutsPlayerLayoutCountDown;
    this.workoutsPlayerLayoutExerciseInfo = workoutsPlayerLayoutExerciseInfo;
    this.workoutsPlayerLayoutExerciseInfoClose = workoutsPlayerLayoutExerciseInfoClose;
    this.workoutsPlayerLayoutExerciseInfoTextLayout = workoutsPlayerLayoutExerciseInfoTextLayout;
    this.workoutsPlayerLayoutExerciseInfoTitle = workoutsPlayerLayoutExerciseInfoTitle;
    this.workoutsPlayerLayoutFinish = workoutsPlayerLayoutFinish;
    this.workoutsPlayerLayoutMusicPlayer = workoutsPlayerLayoutMusicPlayer;
    this.workoutsPlayerLayoutPause = workoutsPlayerLayoutPause;
    this.workoutsPlayerLayoutRest = workoutsPlayerLayoutRest;
    this.workoutsPlayerLayoutStart = workoutsPlayerLayoutStart;
    this.workoutsPlayerLayoutVideo = workoutsPlayerLayoutVideo;
    this.workoutsPlayerNextImageMask = workoutsPlayerNextImageMask;
    this.workoutsPlayerPauseLabel = workoutsPlayerPauseLabel;
    this.workoutsPlayerProgressExercise = workoutsPlayerProgressExercise;
    this.workoutsPlayerProgressWorkout = workoutsPlayerProgressWorkout;
    this.workoutsPlayerQuit = workoutsPlayerQuit;
    this.workoutsPlayerRecycler = workoutsPlayerRecycler;
    this.workoutsPlayerRestCountDown = workoutsPlayerRestCountDown;
    this.workoutsPlayerRestCountDownProgress = workoutsPlayerRestCountDownProgress;
    this.workoutsPlayerSkipCircuit = workoutsPlayerSkipCircuit;
    this.workoutsPlayerStart = workoutsPlayerStart;
    this.workoutsPlayerTextureVideoMask = workoutsPlayerTextureVideoMask;
    this.workoutsPlayerWorkoutBack = workoutsPlayerWorkoutBack;
    this.workoutsPlayerWorkoutDuration = workoutsPlayerWorkoutDuration;
    this.workoutsPlayerWorkoutNext = workoutsPlayerWorkoutNext;
    this.workoutsPlayerWorkoutNextRest = workoutsPlayerWorkoutNextRest;
    this.workoutsPlayerWorkoutNextRestMarginProgress = workoutsPlayerWorkoutNextRestMarginProgress;
    this.workoutsPlayerWorkoutNextRestMarginVideo = workoutsPlayerWorkoutNextRestMarginVideo;
    this.workoutsPlayerWorkoutPause = workoutsPlayerWorkoutPause;
    this.workoutsPlayerWorkoutPauseRest = workoutsPlayerWorkoutPauseRest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, which narrows the View return type that ViewBinding
    // declares.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into LayoutParams. The caller has to attach the returned root to a container itself.
   */
  @NonNull
  public static WorkoutsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the LayoutParams for the root. attachToParent decides
   * whether the root is also added to that parent. A true flag needs a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static WorkoutsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller wants attachment. With true,
    // LayoutInflater returns the parent instead of the layout's root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.workouts_player, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so the child is appended at the end of the parent's
      // current children.
      parent.addView(root);
    }
    // Both inflate overloads end up here, so inflated and externally supplied roots go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static WorkoutsPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the error code
    // below it. Every lookup therefore shares one failure path instead of each one throwing on its
    // own.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-id error.
      ConstraintLayout layoutPlayPage = (ConstraintLayout) rootView;

      // Ids are checked one by one in this fixed order, and only the first one missing is
      // reported. If both lineHorizontalTop and workoutsPlayerQuit are absent, the message names
      // lineHorizontalTop alone.
      id = R.id.lineHorizontalTop;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, which is why the root is bound by a cast above rather than by id.
      Guideline lineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCircuitName;
      TextView workoutsPlayerCircuitName = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCircuitName == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCircuitNameFake;
      TextView workoutsPlayerCircuitNameFake = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCircuitNameFake == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCountDownProgress;
      ProgressBar workoutsPlayerCountDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCountDownProgress == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerCountDownText;
      TextView workoutsPlayerCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerCountDownText == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerExerciseCountDown;
      TextView workoutsPlayerExerciseCountDown = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerExerciseCountDown == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerExerciseEnd;
      Guideline workoutsPlayerExerciseEnd = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerExerciseEnd == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerExerciseInfo;
      ImageView workoutsPlayerExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerExerciseInfo == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerExerciseTitle;
      // The generic return type is inferred from the local variable's type, so the view found
      // under this id is cast to TightTextView at this assignment.
      TightTextView workoutsPlayerExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerExerciseTitle == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerExit;
      Button workoutsPlayerExit = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerExit == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerFinishIcon;
      ImageView workoutsPlayerFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerFinishIcon == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerFinishLabel;
      TextView workoutsPlayerFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerFinishLabel == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerFinishToHard;
      Button workoutsPlayerFinishToHard = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerFinishToHard == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerFinishTooEasy;
      Button workoutsPlayerFinishTooEasy = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerFinishTooEasy == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerFinishToughGood;
      Button workoutsPlayerFinishToughGood = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerFinishToughGood == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerHowItWas;
      TextView workoutsPlayerHowItWas = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerHowItWas == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerKeepWorkingOut;
      Button workoutsPlayerKeepWorkingOut = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerKeepWorkingOut == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutCountDown;
      // Gets each of the screen's ConstraintLayout sections by id in the same way as the other
      // views. The lookups do not depend on one another, so the order only decides which missing
      // id is reported first.
      ConstraintLayout workoutsPlayerLayoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutCountDown == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutExerciseInfo;
      ConstraintLayout workoutsPlayerLayoutExerciseInfo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutExerciseInfo == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutExerciseInfoClose;
      ImageButton workoutsPlayerLayoutExerciseInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutExerciseInfoClose == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutExerciseInfoTextLayout;
      LinearLayout workoutsPlayerLayoutExerciseInfoTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutExerciseInfoTextLayout == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutExerciseInfoTitle;
      TextView workoutsPlayerLayoutExerciseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutExerciseInfoTitle == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutFinish;
      ConstraintLayout workoutsPlayerLayoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutFinish == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutMusicPlayer;
      // The container is only looked up here. Binding does not place a fragment in it, so whatever
      // is hosted inside has to be managed elsewhere.
      FragmentContainerView workoutsPlayerLayoutMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutMusicPlayer == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutPause;
      ConstraintLayout workoutsPlayerLayoutPause = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutPause == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutRest;
      ConstraintLayout workoutsPlayerLayoutRest = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutRest == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutStart;
      ConstraintLayout workoutsPlayerLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutStart == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerLayoutVideo;
      ConstraintLayout workoutsPlayerLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerLayoutVideo == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerNextImageMask;
      View workoutsPlayerNextImageMask = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerNextImageMask == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerPauseLabel;
      TextView workoutsPlayerPauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerPauseLabel == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerProgressExercise;
      SeekBar workoutsPlayerProgressExercise = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerProgressExercise == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerProgressWorkout;
      SeekBar workoutsPlayerProgressWorkout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerProgressWorkout == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerQuit;
      Button workoutsPlayerQuit = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerQuit == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerRecycler;
      // Binding a RecyclerView does not give it an adapter or layout manager; those have to be set
      // on this field after bind returns.
      RecyclerView workoutsPlayerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerRestCountDown;
      TextView workoutsPlayerRestCountDown = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerRestCountDown == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerRestCountDownProgress;
      ProgressBar workoutsPlayerRestCountDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerRestCountDownProgress == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerSkipCircuit;
      Button workoutsPlayerSkipCircuit = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerSkipCircuit == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerStart;
      Button workoutsPlayerStart = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerStart == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerTextureVideoMask;
      View workoutsPlayerTextureVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerTextureVideoMask == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutBack;
      Button workoutsPlayerWorkoutBack = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutBack == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutDuration;
      TextView workoutsPlayerWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutDuration == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutNext;
      Button workoutsPlayerWorkoutNext = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutNext == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutNextRest;
      Button workoutsPlayerWorkoutNextRest = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutNextRest == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutNextRestMarginProgress;
      // Typed as a plain View, so any view class in the layout satisfies this lookup; only a
      // missing id fails it.
      View workoutsPlayerWorkoutNextRestMarginProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutNextRestMarginProgress == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutNextRestMarginVideo;
      View workoutsPlayerWorkoutNextRestMarginVideo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutNextRestMarginVideo == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerWorkoutPause;
      Button workoutsPlayerWorkoutPause = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutPause == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means that all forty-seven
      // child lookups found a view.
      id = R.id.workoutsPlayerWorkoutPauseRest;
      Button workoutsPlayerWorkoutPauseRest = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerWorkoutPauseRest == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutPlayPage, and both are cast
      // to ConstraintLayout. The arguments follow the constructor's parameter order one for one.
      return new WorkoutsPlayerBinding((ConstraintLayout) rootView, layoutPlayPage,
          lineHorizontalTop, workoutsPlayerCircuitName, workoutsPlayerCircuitNameFake,
          workoutsPlayerCountDownProgress, workoutsPlayerCountDownText,
          workoutsPlayerExerciseCountDown, workoutsPlayerExerciseEnd, workoutsPlayerExerciseInfo,
          workoutsPlayerExerciseTitle, workoutsPlayerExit, workoutsPlayerFinishIcon,
          workoutsPlayerFinishLabel, workoutsPlayerFinishToHard, workoutsPlayerFinishTooEasy,
          workoutsPlayerFinishToughGood, workoutsPlayerHowItWas, workoutsPlayerKeepWorkingOut,
          workoutsPlayerLayoutCountDown, workoutsPlayerLayoutExerciseInfo,
          workoutsPlayerLayoutExerciseInfoClose, workoutsPlayerLayoutExerciseInfoTextLayout,
          workoutsPlayerLayoutExerciseInfoTitle, workoutsPlayerLayoutFinish,
          workoutsPlayerLayoutMusicPlayer, workoutsPlayerLayoutPause, workoutsPlayerLayoutRest,
          workoutsPlayerLayoutStart, workoutsPlayerLayoutVideo, workoutsPlayerNextImageMask,
          workoutsPlayerPauseLabel, workoutsPlayerProgressExercise, workoutsPlayerProgressWorkout,
          workoutsPlayerQuit, workoutsPlayerRecycler, workoutsPlayerRestCountDown,
          workoutsPlayerRestCountDownProgress, workoutsPlayerSkipCircuit, workoutsPlayerStart,
          workoutsPlayerTextureVideoMask, workoutsPlayerWorkoutBack, workoutsPlayerWorkoutDuration,
          workoutsPlayerWorkoutNext, workoutsPlayerWorkoutNextRest,
          workoutsPlayerWorkoutNextRestMarginProgress, workoutsPlayerWorkoutNextRestMarginVideo,
          workoutsPlayerWorkoutPause, workoutsPlayerWorkoutPauseRest);
    }
    // Only reached through a break, so id holds the id that failed. getResourceName turns it into
    // the package:type/entry form; for example, a missing workoutsPlayerQuit yields a name ending
    // in id/workoutsPlayerQuit.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw uses NullPointerException to report a required view that was not found. The
    // message joins a fixed prefix to the resource name above, and that name tells you which id to
    // look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
