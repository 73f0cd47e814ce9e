/*
 * Binds the exercise screen layout to typed, final references for eighteen required views under a
 * ConstraintLayout root. Among them are container types such as a ConstraintLayout, a CardView, a
 * ScrollView and a LinearLayout. The inflate overloads produce the view tree and hand it to bind.
 * bind walks the ids one by one, keeps the last id tried, and either builds the binding from all
 * eighteen views or throws a NullPointerException naming the first missing one. The binding holds
 * only these references and does nothing to the views beyond finding them.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class WorkoutsExerciseBinding implements ViewBinding {
  /**
   * Outer view of the layout, cast in bind; a root that is not a ConstraintLayout makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Button workoutsExerciseBack;

  @NonNull
  public final TextView workoutsExerciseBodyParts;

  @NonNull
  public final TextView workoutsExerciseDurationText;

  @NonNull
  public final ImageView workoutsExerciseIconDuration;

  /**
   * A ConstraintLayout nested under the root and bound as a required view in its own right;
   * lookups search every descendant of the root, so views inside nested containers are still found
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout workoutsExerciseIconDurationGroup;

  @NonNull
  public final TextView workoutsExerciseIconDurationLabel;

  @NonNull
  public final ImageView workoutsExerciseImage;

  /**
   * Each field's declared type is applied to whatever view carries its id, so a layout element of
   * an incompatible type fails with ClassCastException at the assignment in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final ProgressBar workoutsExerciseImageProgress;

  @NonNull
  public final CardView workoutsExerciseImageWrapper;

  /**
   * Typed as ScrollView; the layout's view with this id must be a ScrollView or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final ScrollView workoutsExerciseNestedScrollView;

  @NonNull
  public final RecyclerView workoutsExerciseRecycler;

  @NonNull
  public final ImageView workoutsExerciseReplaceIcon;

  @NonNull
  public final TextView workoutsExerciseReplaceText;

  @NonNull
  public final LinearLayout workoutsExerciseTextLayout;

  @NonNull
  public final TextureView workoutsExerciseTextureVideo;

  @NonNull
  public final TextView workoutsExerciseTitle;

  /**
   * Private and called only from bind once every one of the eighteen lookups has returned a view,
   * so none of these final fields can hold null.
   */
  private WorkoutsExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
      @NonNull Button workoutsExerciseBack, @NonNull TextView workoutsExerciseBodyParts,
      @NonNull TextView workoutsExerciseDurationText,
      @NonNull ImageView workoutsExerciseIconDuration,
      @NonNull ConstraintLayout workoutsExerciseIconDurationGroup,
      @NonNull TextView workoutsExerciseIconDurationLabel, @NonNull ImageView workoutsExerciseImage,
      @NonNull ProgressBar workoutsExerciseImageProgress,
      @NonNull CardView workoutsExerciseImageWrapper,
      @NonNull ScrollView workoutsExerciseNestedScrollView,
      @NonNull RecyclerView workoutsExerciseRecycler,
      @NonNull ImageView workoutsExerciseReplaceIcon,
      @NonNull TextView workoutsExerciseReplaceText, @NonNull LinearLayout workoutsExerciseTextLayout,
      @NonNull TextureView workoutsExerciseTextureVideo, @NonNull TextView workoutsExerciseTitle) {
    this.rootView = rootView;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.workoutsExerciseBack = workoutsExerciseBack;
    this.workoutsExerciseBodyParts = workoutsExerciseBodyParts;
    this.workoutsExerciseDurationText = workoutsExerciseDurationText;
    this.workoutsExerciseIconDuration = workoutsExerciseIconDuration;
    this.workoutsExerciseIconDurationGroup = workoutsExerciseIconDurationGroup;
    this.workoutsExerciseIconDurationLabel = workoutsExerciseIconDurationLabel;
    this.workoutsExerciseImage = workoutsExerciseImage;
    this.workoutsExerciseImageProgress = workoutsExerciseImageProgress;
    this.workoutsExerciseImageWrapper = workoutsExerciseImageWrapper;
    this.workoutsExerciseNestedScrollView = workoutsExerciseNestedScrollView;
    this.workoutsExerciseRecycler = workoutsExerciseRecycler;
    this.workoutsExerciseReplaceIcon = workoutsExerciseReplaceIcon;
    this.workoutsExerciseReplaceText = workoutsExerciseReplaceText;
    this.workoutsExerciseTextLayout = workoutsExerciseTextLayout;
    this.workoutsExerciseTextureVideo = workoutsExerciseTextureVideo;
    this.workoutsExerciseTitle = workoutsExerciseTitle;
  }

  /**
   * Returns the root passed to bind; after inflate without attaching, this is the view the caller
   * must place into its container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and adds the view nowhere, leaving the caller to attach getRoot;
   * without a parent the root's layout params are not built from one.
   */
  @NonNull
  public static WorkoutsExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the new view instead of the parent, so bind searches
    // the exercise layout itself; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.workouts_exercise, parent, false);
    // Attaching is done by hand and needs a non-null parent when attachToParent is true, as
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order below; e.g. with workoutsExerciseImage and
   * workoutsExerciseTitle both absent, the block breaks at the Image lookup and only that id
   * reaches the exception.
   */
  @NonNull
  public static WorkoutsExerciseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the exact view that was not
      // found.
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

      id = R.id.workoutsExerciseBack;
      Button workoutsExerciseBack = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseBack == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseBodyParts;
      TextView workoutsExerciseBodyParts = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseBodyParts == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseDurationText;
      TextView workoutsExerciseDurationText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseDurationText == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseIconDuration;
      ImageView workoutsExerciseIconDuration = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseIconDuration == null) {
        break missingId;
      }

      // This container is checked before the views listed after it, so its absence is reported
      // even if views placed inside it are also missing.
      id = R.id.workoutsExerciseIconDurationGroup;
      ConstraintLayout workoutsExerciseIconDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseIconDurationGroup == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseIconDurationLabel;
      TextView workoutsExerciseIconDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseIconDurationLabel == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseImage;
      ImageView workoutsExerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseImage == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseImageProgress;
      ProgressBar workoutsExerciseImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseImageProgress == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseImageWrapper;
      CardView workoutsExerciseImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseImageWrapper == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseNestedScrollView;
      ScrollView workoutsExerciseNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseNestedScrollView == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseRecycler;
      RecyclerView workoutsExerciseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseRecycler == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplaceIcon;
      ImageView workoutsExerciseReplaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplaceIcon == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseReplaceText;
      TextView workoutsExerciseReplaceText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseReplaceText == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseTextLayout;
      LinearLayout workoutsExerciseTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseTextLayout == null) {
        break missingId;
      }

      // Only the view is looked up; nothing here sets a surface listener or other callback on it.
      id = R.id.workoutsExerciseTextureVideo;
      TextureView workoutsExerciseTextureVideo = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseTextureVideo == null) {
        break missingId;
      }

      id = R.id.workoutsExerciseTitle;
      TextView workoutsExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutsExerciseTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast here, after every child
      // was found.
      return new WorkoutsExerciseBinding((ConstraintLayout) rootView, lineVerticalLeft,
          lineVerticalRight, workoutsExerciseBack, workoutsExerciseBodyParts,
          workoutsExerciseDurationText, workoutsExerciseIconDuration,
          workoutsExerciseIconDurationGroup, workoutsExerciseIconDurationLabel,
          workoutsExerciseImage, workoutsExerciseImageProgress, workoutsExerciseImageWrapper,
          workoutsExerciseNestedScrollView, workoutsExerciseRecycler, workoutsExerciseReplaceIcon,
          workoutsExerciseReplaceText, workoutsExerciseTextLayout, workoutsExerciseTextureVideo,
          workoutsExerciseTitle);
    }
    // Maps the id left by the break to its resource name through the root's Resources, giving a
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is named per failure; once it is present, a later absent view is
    // reported on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
