/*
 * Wraps the workouts_music_player layout so callers reach its visualizer, image buttons, text and
 * two ConstraintLayout sections through typed final fields. The inflate methods create the tree
 * and hand it to bind. bind looks up nine required children in a fixed order, then casts the root
 * to ConstraintLayout for workoutsPlayerRoot, and builds the instance in one constructor call. A
 * missing child stops binding with a NullPointerException naming the first absent id, so a partly
 * filled binding is never returned.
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

import com.chibde.visualizer.BarVisualizer;

import nz.co.valnotra.R;

public final class WorkoutsMusicPlayerBinding implements ViewBinding {
  /**
   * Same object as workoutsPlayerRoot; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the visualizer library's BarVisualizer, so the layout must declare that class, or a
   * subclass of it, at this id. Any other view type there fails the cast when bind assigns the
   * lookup result. The binding only holds the reference and does no setup on it.
   */
  @NonNull
  public final BarVisualizer workoutsPlayerEqualizer;

  @NonNull
  public final ImageView workoutsPlayerEqualizerIcon;

  @NonNull
  public final ImageButton workoutsPlayerMusicBack;

  @NonNull
  public final ImageView workoutsPlayerMusicIconWait;

  @NonNull
  public final ImageButton workoutsPlayerMusicNext;

  @NonNull
  public final ImageButton workoutsPlayerMusicPause;

  /**
   * Both section layouts are bound whatever their visibility, because bind checks only that a view
   * with the id is present, not whether it is shown.
   */
  @NonNull
  public final ConstraintLayout workoutsPlayerMusicPlayLayout;

  @NonNull
  public final TextView workoutsPlayerMusicText;

  @NonNull
  public final ConstraintLayout workoutsPlayerMusicWaitLayout;

  @NonNull
  public final ConstraintLayout workoutsPlayerRoot;

  private WorkoutsMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarVisualizer workoutsPlayerEqualizer,
      @NonNull ImageView workoutsPlayerEqualizerIcon, @NonNull ImageButton workoutsPlayerMusicBack,
      @NonNull ImageView workoutsPlayerMusicIconWait, @NonNull ImageButton workoutsPlayerMusicNext,
      @NonNull ImageButton workoutsPlayerMusicPause,
      @NonNull ConstraintLayout workoutsPlayerMusicPlayLayout,
      @NonNull TextView workoutsPlayerMusicText,
      @NonNull ConstraintLayout workoutsPlayerMusicWaitLayout,
      @NonNull ConstraintLayout workoutsPlayerRoot) {
    this.rootView = rootView;
    this.workoutsPlayerEqualizer = workoutsPlayerEqualizer;
    this.workoutsPlayerEqualizerIcon = workoutsPlayerEqualizerIcon;
    this.workoutsPlayerMusicBack = workoutsPlayerMusicBack;
    this.workoutsPlayerMusicIconWait = workoutsPlayerMusicIconWait;
    this.workoutsPlayerMusicNext = workoutsPlayerMusicNext;
    this.workoutsPlayerMusicPause = workoutsPlayerMusicPause;
    this.workoutsPlayerMusicPlayLayout = workoutsPlayerMusicPlayLayout;
    this.workoutsPlayerMusicText = workoutsPlayerMusicText;
    this.workoutsPlayerMusicWaitLayout = workoutsPlayerMusicWaitLayout;
    this.workoutsPlayerRoot = workoutsPlayerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params of the parent's type.
    // false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.workouts_music_player, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsMusicPlayerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves exactly the
    // failing id for the message below.
    missingId: {
      id = R.id.workoutsPlayerEqualizer;
      // findChildViewById searches the views beneath rootView, and the result is cached in a final
      // field so callers never repeat the search.
      BarVisualizer workoutsPlayerEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerEqualizer == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerEqualizerIcon;
      ImageView workoutsPlayerEqualizerIcon = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerEqualizerIcon == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicBack;
      ImageButton workoutsPlayerMusicBack = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicBack == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicIconWait;
      ImageView workoutsPlayerMusicIconWait = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicIconWait == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicNext;
      ImageButton workoutsPlayerMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicNext == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicPause;
      ImageButton workoutsPlayerMusicPause = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicPause == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicPlayLayout;
      ConstraintLayout workoutsPlayerMusicPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicPlayLayout == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicText;
      TextView workoutsPlayerMusicText = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicText == null) {
        break missingId;
      }

      id = R.id.workoutsPlayerMusicWaitLayout;
      ConstraintLayout workoutsPlayerMusicWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (workoutsPlayerMusicWaitLayout == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed. A root of the wrong type is therefore
      // detected, as a ClassCastException, only when every child exists; a missing child is
      // reported first.
      ConstraintLayout workoutsPlayerRoot = (ConstraintLayout) rootView;

      // The constructor takes its arguments by position, and three of them are ImageButtons and
      // three are ConstraintLayouts, so the order must match the parameter list exactly or views
      // land in the wrong fields without a compile error.
      return new WorkoutsMusicPlayerBinding((ConstraintLayout) rootView, workoutsPlayerEqualizer,
          workoutsPlayerEqualizerIcon, workoutsPlayerMusicBack, workoutsPlayerMusicIconWait,
          workoutsPlayerMusicNext, workoutsPlayerMusicPause, workoutsPlayerMusicPlayLayout,
          workoutsPlayerMusicText, workoutsPlayerMusicWaitLayout, workoutsPlayerRoot);
    }
    // The name comes back in the form package:id/name, so the exception message identifies the
    // absent layout child directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
