/*
 * Holds typed references to every view in food_daily_chart_element. For each of carbs, fats,
 * fruits, prots and veges there is a ProgressBar plus three TextViews, and there is also a
 * Guideline and the root ConstraintLayout. The inflate overloads create the view tree and hand it
 * to bind. bind resolves each id in turn under the root and constructs the binding only once all
 * twenty-one lookups succeed; otherwise it throws, naming the first id it could not find. The
 * private constructor sets every field once and all of them are final, so a binding keeps pointing
 * at the views it was bound to.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class FoodDailyChartElementBinding implements ViewBinding {
  /**
   * This is the layout root and the same instance as dailyChartRoot, since bind passes the one
   * cast view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each nutrient group has the same shape: a ProgressBar, then a Text, a TextCount and a
   * TextCountMax view, and bind checks them in that order within each group.
   */
  @NonNull
  public final ProgressBar dailyChartCarbsProgress;

  @NonNull
  public final TextView dailyChartCarbsText;

  @NonNull
  public final TextView dailyChartCarbsTextCount;

  @NonNull
  public final TextView dailyChartCarbsTextCountMax;

  /**
   * The only bound view that is neither text nor progress. Like the others it is required, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline dailyChartCardLineLevel;

  @NonNull
  public final ProgressBar dailyChartFatsProgress;

  @NonNull
  public final TextView dailyChartFatsText;

  @NonNull
  public final TextView dailyChartFatsTextCount;

  @NonNull
  public final TextView dailyChartFatsTextCountMax;

  @NonNull
  public final ProgressBar dailyChartFruitsProgress;

  @NonNull
  public final TextView dailyChartFruitsText;

  @NonNull
  public final TextView dailyChartFruitsTextCount;

  @NonNull
  public final TextView dailyChartFruitsTextCountMax;

  @NonNull
  public final ProgressBar dailyChartProtsProgress;

  @NonNull
  public final TextView dailyChartProtsText;

  @NonNull
  public final TextView dailyChartProtsTextCount;

  @NonNull
  public final TextView dailyChartProtsTextCountMax;

  /**
   * Refers to the root itself rather than to a child. Unlike the other fields, it is never looked
   * up by id and cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout dailyChartRoot;

  @NonNull
  public final ProgressBar dailyChartVegesProgress;

  @NonNull
  public final TextView dailyChartVegesText;

  @NonNull
  public final TextView dailyChartVegesTextCount;

  @NonNull
  public final TextView dailyChartVegesTextCountMax;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private FoodDailyChartElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dailyChartCarbsProgress, @NonNull TextView dailyChartCarbsText,
      @NonNull TextView dailyChartCarbsTextCount, @NonNull TextView dailyChartCarbsTextCountMax,
      @NonNull Guideline dailyChartCardLineLevel, @NonNull ProgressBar dailyChartFatsProgress,
      @NonNull TextView dailyChartFatsText, @NonNull TextView dailyChartFatsTextCount,
      @NonNull TextView dailyChartFatsTextCountMax, @NonNull ProgressBar dailyChartFruitsProgress,
      @NonNull TextView dailyChartFruitsText, @NonNull TextView dailyChartFruitsTextCount,
      @NonNull TextView dailyChartFruitsTextCountMax, @NonNull ProgressBar dailyChartProtsProgress,
      @NonNull TextView dailyChartProtsText, @NonNull TextView dailyChartProtsTextCount,
      @NonNull TextView dailyChartProtsTextCountMax, @NonNull ConstraintLayout dailyChartRoot,
      @NonNull ProgressBar dailyChartVegesProgress, @NonNull TextView dailyChartVegesText,
      @NonNull TextView dailyChartVegesTextCount, @NonNull TextView dailyChartVegesTextCountMax) {
    this.rootView = rootView;
    this.dailyChartCarbsProgress = dailyChartCarbsProgress;
    this.dailyChartCarbsText = dailyChartCarbsText;
    this.dailyChartCarbsTextCount = dailyChartCarbsTextCount;
    this.dailyChartCarbsTextCountMax = dailyChartCarbsTextCountMax;
    this.dailyChartCardLineLevel = dailyChartCardLineLevel;
    this.dailyChartFatsProgress = dailyChartFatsProgress;
    this.dailyChartFatsText = dailyChartFatsText;
    this.dailyChartFatsTextCount = dailyChartFatsTextCount;
    this.dailyChartFatsTextCountMax = dailyChartFatsTextCountMax;
    this.dailyChartFruitsProgress = dailyChartFruitsProgress;
    this.dailyChartFruitsText = dailyChartFruitsText;
    this.dailyChartFruitsTextCount = dailyChartFruitsTextCount;
    this.dailyChartFruitsTextCountMax = dailyChartFruitsTextCountMax;
    this.dailyChartProtsProgress = dailyChartProtsProgress;
    this.dailyChartProtsText = dailyChartProtsText;
    this.dailyChartProtsTextCount = dailyChartProtsTextCount;
    this.dailyChartProtsTextCountMax = dailyChartProtsTextCountMax;
    this.dailyChartRoot = dailyChartRoot;
    this.dailyChartVegesProgress = dailyChartVegesProgress;
    this.dailyChartVegesText = dailyChartVegesText;
    this.dailyChartVegesTextCount = dailyChartVegesTextCount;
    this.dailyChartVegesTextCountMax = dailyChartVegesTextCountMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout as dailyChartRoot.
    return rootView;
  }

  @NonNull
  public static FoodDailyChartElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to generate layout params from. The root's
    // own layout attributes therefore take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodDailyChartElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is forced to false and the view is attached by hand afterwards.
    // bind always gets the layout root this way, never the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.food_daily_chart_element, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodDailyChartElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if only dailyChartFatsText is absent, the six lookups before it succeed. id is
      // left at R.id.dailyChartFatsText when the break runs, and the later lookups are never
      // tried.
      id = R.id.dailyChartCarbsProgress;
      // The result is typed by assignment, so a view with this id but a different class fails here
      // with ClassCastException, not with the missing-view error.
      ProgressBar dailyChartCarbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartCarbsProgress == null) {
        break missingId;
      }

      id = R.id.dailyChartCarbsText;
      TextView dailyChartCarbsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartCarbsText == null) {
        break missingId;
      }

      id = R.id.dailyChartCarbsTextCount;
      TextView dailyChartCarbsTextCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartCarbsTextCount == null) {
        break missingId;
      }

      id = R.id.dailyChartCarbsTextCountMax;
      TextView dailyChartCarbsTextCountMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartCarbsTextCountMax == null) {
        break missingId;
      }

      id = R.id.dailyChartCardLineLevel;
      Guideline dailyChartCardLineLevel = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartCardLineLevel == null) {
        break missingId;
      }

      id = R.id.dailyChartFatsProgress;
      ProgressBar dailyChartFatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFatsProgress == null) {
        break missingId;
      }

      id = R.id.dailyChartFatsText;
      TextView dailyChartFatsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFatsText == null) {
        break missingId;
      }

      id = R.id.dailyChartFatsTextCount;
      TextView dailyChartFatsTextCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFatsTextCount == null) {
        break missingId;
      }

      id = R.id.dailyChartFatsTextCountMax;
      TextView dailyChartFatsTextCountMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFatsTextCountMax == null) {
        break missingId;
      }

      id = R.id.dailyChartFruitsProgress;
      ProgressBar dailyChartFruitsProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFruitsProgress == null) {
        break missingId;
      }

      id = R.id.dailyChartFruitsText;
      TextView dailyChartFruitsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFruitsText == null) {
        break missingId;
      }

      id = R.id.dailyChartFruitsTextCount;
      TextView dailyChartFruitsTextCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFruitsTextCount == null) {
        break missingId;
      }

      id = R.id.dailyChartFruitsTextCountMax;
      TextView dailyChartFruitsTextCountMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartFruitsTextCountMax == null) {
        break missingId;
      }

      id = R.id.dailyChartProtsProgress;
      ProgressBar dailyChartProtsProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartProtsProgress == null) {
        break missingId;
      }

      id = R.id.dailyChartProtsText;
      TextView dailyChartProtsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartProtsText == null) {
        break missingId;
      }

      id = R.id.dailyChartProtsTextCount;
      TextView dailyChartProtsTextCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartProtsTextCount == null) {
        break missingId;
      }

      id = R.id.dailyChartProtsTextCountMax;
      TextView dailyChartProtsTextCountMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartProtsTextCountMax == null) {
        break missingId;
      }

      // The root cast sits between the prots and veges lookups. A root that is not a
      // ConstraintLayout is therefore reported only after the first seventeen lookups have passed.
      ConstraintLayout dailyChartRoot = (ConstraintLayout) rootView;

      id = R.id.dailyChartVegesProgress;
      ProgressBar dailyChartVegesProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartVegesProgress == null) {
        break missingId;
      }

      id = R.id.dailyChartVegesText;
      TextView dailyChartVegesText = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartVegesText == null) {
        break missingId;
      }

      id = R.id.dailyChartVegesTextCount;
      TextView dailyChartVegesTextCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartVegesTextCount == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return means all twenty-one views were
      // found.
      id = R.id.dailyChartVegesTextCountMax;
      TextView dailyChartVegesTextCountMax = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartVegesTextCountMax == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and as dailyChartRoot.
      return new FoodDailyChartElementBinding((ConstraintLayout) rootView,
          dailyChartCarbsProgress, dailyChartCarbsText, dailyChartCarbsTextCount,
          dailyChartCarbsTextCountMax, dailyChartCardLineLevel, dailyChartFatsProgress,
          dailyChartFatsText, dailyChartFatsTextCount, dailyChartFatsTextCountMax,
          dailyChartFruitsProgress, dailyChartFruitsText, dailyChartFruitsTextCount,
          dailyChartFruitsTextCountMax, dailyChartProtsProgress, dailyChartProtsText,
          dailyChartProtsTextCount, dailyChartProtsTextCountMax, dailyChartRoot,
          dailyChartVegesProgress, dailyChartVegesText, dailyChartVegesTextCount,
          dailyChartVegesTextCountMax);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package, type
    // and entry name, which makes the message readable where the bare integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch missing views; no
    // partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
