/*
 * Maps the activities_week_page layout, whose root is a NestedScrollView, onto thirty public
 * fields: text, image, layout, recycler, guideline and pager views. Every inflate call ends in
 * bind, and bind is the only caller of the private constructor, so each field of a returned
 * binding refers to a view that was present. The lookups run one after another in a fixed order
 * inside a labeled block. The first one that returns null stops the search, and bind throws a
 * NullPointerException naming that id. The fields are final, so callers read the views directly
 * and they stay fixed for the binding's life.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import nz.co.valnotra.ui.extra.ViewPagerContentWrapped;

public final class ActivitiesWeekPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. activitiesWeekRoot refers to the same object, because bind fills both
   * from the one root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView activitiesMainTitle;

  @NonNull
  public final TextView activitiesTotalAchivLabel;

  @NonNull
  public final TextView activitiesTotalCaloriesCount;

  @NonNull
  public final ImageView activitiesTotalCaloriesIcon;

  @NonNull
  public final TextView activitiesTotalCaloriesLabel;

  @NonNull
  public final ConstraintLayout activitiesTotalCard;

  @NonNull
  public final TextView activitiesTotalCount;

  @NonNull
  public final ImageView activitiesTotalIcon;

  @NonNull
  public final LinearLayout activitiesTotalInfo;

  @NonNull
  public final TextView activitiesTotalLabel;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; callers must supply them
   * before it can show items.
   */
  @NonNull
  public final RecyclerView activitiesTotalRecycler;

  @NonNull
  public final TextView activitiesTotalTimeCount;

  @NonNull
  public final ImageView activitiesTotalTimeIcon;

  @NonNull
  public final TextView activitiesTotalTimeLabel;

  @NonNull
  public final TextView activitiesWeekCaloriesCount;

  @NonNull
  public final ImageView activitiesWeekCaloriesIcon;

  @NonNull
  public final TextView activitiesWeekCaloriesLabel;

  @NonNull
  public final LinearLayout activitiesWeekInfo;

  /**
   * Not found by a child search. bind assigns the root itself here, so this field and getRoot()
   * give the same view.
   */
  @NonNull
  public final NestedScrollView activitiesWeekRoot;

  @NonNull
  public final TextView activitiesWeekTimeCount;

  @NonNull
  public final ImageView activitiesWeekTimeIcon;

  @NonNull
  public final TextView activitiesWeekTimeLabel;

  /**
   * Typed as the project class ViewPagerContentWrapped. The view with this id in the layout must
   * be of that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPagerContentWrapped activitiesWeekViewPager;

  @NonNull
  public final TextView activitiesWeekWorkoutsCount;

  @NonNull
  public final TextView activitiesWeekWorkoutsCountTotal;

  @NonNull
  public final ImageView activitiesWeekWorkoutsIcon;

  @NonNull
  public final TextView activitiesWeekWorkoutsLabel;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but here they are required like any other
   * view, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final TextView totalLabel;

  /**
   * The argument order in bind's call must match this parameter list exactly. Many parameters
   * share the type TextView, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private ActivitiesWeekPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activitiesMainTitle, @NonNull TextView activitiesTotalAchivLabel,
      @NonNull TextView activitiesTotalCaloriesCount, @NonNull ImageView activitiesTotalCaloriesIcon,
      @NonNull TextView activitiesTotalCaloriesLabel,
      @NonNull ConstraintLayout activitiesTotalCard, @NonNull TextView activitiesTotalCount,
      @NonNull ImageView activitiesTotalIcon, @NonNull LinearLayout activitiesTotalInfo,
      @NonNull TextView activitiesTotalLabel, @NonNull RecyclerView activitiesTotalRecycler,
      @NonNull TextView activitiesTotalTimeCount, @NonNull ImageView activitiesTotalTimeIcon,
      @NonNull TextView activitiesTotalTimeLabel, @NonNull TextView activitiesWeekCaloriesCount,
      @NonNull ImageView activitiesWeekCaloriesIcon, @NonNull TextView activitiesWeekCaloriesLabel,
      @NonNull LinearLayout activitiesWeekInfo, @NonNull NestedScrollView activitiesWeekRoot,
      @NonNull TextView activitiesWeekTimeCount, @NonNull ImageView activitiesWeekTimeIcon,
      @NonNull TextView activitiesWeekTimeLabel,
      @NonNull ViewPagerContentWrapped activitiesWeekViewPager,
      @NonNull TextView activitiesWeekWorkoutsCount,
      @NonNull TextView activitiesWeekWorkoutsCountTotal,
      @NonNull ImageView activitiesWeekWorkoutsIcon,
      @NonNull TextView activitiesWeekWorkoutsLabel, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.activitiesMainTitle = activitiesMainTitle;
    this.activitiesTotalAchivLabel = activitiesTotalAchivLabel;
    this.activitiesTotalCaloriesCount = activitiesTotalCaloriesCount;
    this.activitiesTotalCaloriesIcon = activitiesTotalCaloriesIcon;
    this.activitiesTotalCaloriesLabel = activitiesTotalCaloriesLabel;
    this.activitiesTotalCard = activitiesTotalCard;
    this.activitiesTotalCount = activitiesTotalCount;
    this.activitiesTotalIcon = activitiesTotalIcon;
    this.activitiesTotalInfo = activitiesTotalInfo;
    this.activitiesTotalLabel = activitiesTotalLabel;
    this.activitiesTotalRecycler = activitiesTotalRecycler;
    this.activitiesTotalTimeCount = activitiesTotalTimeCount;
    this.activitiesTotalTimeIcon = activitiesTotalTimeIcon;
    this.activitiesTotalTimeLabel = activitiesTotalTimeLabel;
    this.activitiesWeekCaloriesCount = activitiesWeekCaloriesCount;
    this.activitiesWeekCaloriesIcon = activitiesWeekCaloriesIcon;
    this.activitiesWeekCaloriesLabel = activitiesWeekCaloriesLabel;
    this.activitiesWeekInfo = activitiesWeekInfo;
    this.activitiesWeekRoot = activitiesWeekRoot;
    this.activitiesWeekTimeCount = activitiesWeekTimeCount;
    this.activitiesWeekTimeIcon = activitiesWeekTimeIcon;
    this.activitiesWeekTimeLabel = activitiesWeekTimeLabel;
    this.activitiesWeekViewPager = activitiesWeekViewPager;
    this.activitiesWeekWorkoutsCount = activitiesWeekWorkoutsCount;
    this.activitiesWeekWorkoutsCountTotal = activitiesWeekWorkoutsCountTotal;
    this.activitiesWeekWorkoutsIcon = activitiesWeekWorkoutsIcon;
    this.activitiesWeekWorkoutsLabel = activitiesWeekWorkoutsLabel;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.totalLabel = totalLabel;
  }

  /**
   * The return type is narrowed from View to NestedScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesWeekPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesWeekPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. When attachToParent is true, addView
    // below does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activities_week_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesWeekPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be used in
    // the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if activitiesMainTitle is present but
      // activitiesTotalAchivLabel is absent, the second break fires with id equal to
      // R.id.activitiesTotalAchivLabel, and no later lookup runs.
      id = R.id.activitiesMainTitle;
      // findChildViewById is generic, so the declared variable type fixes the expected view type.
      // A view with this id but of another type causes a ClassCastException at the assignment, not
      // a null.
      TextView activitiesMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesMainTitle == null) {
        break missingId;
      }

      id = R.id.activitiesTotalAchivLabel;
      TextView activitiesTotalAchivLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalAchivLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesCount;
      TextView activitiesTotalCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesIcon;
      ImageView activitiesTotalCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCaloriesLabel;
      TextView activitiesTotalCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCard;
      ConstraintLayout activitiesTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCard == null) {
        break missingId;
      }

      id = R.id.activitiesTotalCount;
      TextView activitiesTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalIcon;
      ImageView activitiesTotalIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalInfo;
      LinearLayout activitiesTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalInfo == null) {
        break missingId;
      }

      id = R.id.activitiesTotalLabel;
      TextView activitiesTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTotalRecycler;
      RecyclerView activitiesTotalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalRecycler == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeCount;
      TextView activitiesTotalTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeCount == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeIcon;
      ImageView activitiesTotalTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTotalTimeLabel;
      TextView activitiesTotalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTotalTimeLabel == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCaloriesCount;
      TextView activitiesWeekCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCaloriesCount == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCaloriesIcon;
      ImageView activitiesWeekCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.activitiesWeekCaloriesLabel;
      TextView activitiesWeekCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.activitiesWeekInfo;
      LinearLayout activitiesWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekInfo == null) {
        break missingId;
      }

      // Cast directly from rootView instead of searched by id, so it can never trigger the
      // missing-id break. It throws ClassCastException if the layout's root is not a
      // NestedScrollView.
      NestedScrollView activitiesWeekRoot = (NestedScrollView) rootView;

      id = R.id.activitiesWeekTimeCount;
      TextView activitiesWeekTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekTimeCount == null) {
        break missingId;
      }

      id = R.id.activitiesWeekTimeIcon;
      ImageView activitiesWeekTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekTimeIcon == null) {
        break missingId;
      }

      id = R.id.activitiesWeekTimeLabel;
      TextView activitiesWeekTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekTimeLabel == null) {
        break missingId;
      }

      id = R.id.activitiesWeekViewPager;
      ViewPagerContentWrapped activitiesWeekViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekViewPager == null) {
        break missingId;
      }

      id = R.id.activitiesWeekWorkoutsCount;
      TextView activitiesWeekWorkoutsCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekWorkoutsCount == null) {
        break missingId;
      }

      id = R.id.activitiesWeekWorkoutsCountTotal;
      TextView activitiesWeekWorkoutsCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekWorkoutsCountTotal == null) {
        break missingId;
      }

      id = R.id.activitiesWeekWorkoutsIcon;
      ImageView activitiesWeekWorkoutsIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekWorkoutsIcon == null) {
        break missingId;
      }

      id = R.id.activitiesWeekWorkoutsLabel;
      TextView activitiesWeekWorkoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesWeekWorkoutsLabel == null) {
        break missingId;
      }

      // Checked exactly like visible views, so this guideline and the next must both stay in the
      // layout.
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

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-nine searched views are non-null. The cast root is passed
      // twice: as rootView and as activitiesWeekRoot.
      return new ActivitiesWeekPageBinding((NestedScrollView) rootView, activitiesMainTitle,
          activitiesTotalAchivLabel, activitiesTotalCaloriesCount, activitiesTotalCaloriesIcon,
          activitiesTotalCaloriesLabel, activitiesTotalCard, activitiesTotalCount,
          activitiesTotalIcon, activitiesTotalInfo, activitiesTotalLabel, activitiesTotalRecycler,
          activitiesTotalTimeCount, activitiesTotalTimeIcon, activitiesTotalTimeLabel,
          activitiesWeekCaloriesCount, activitiesWeekCaloriesIcon, activitiesWeekCaloriesLabel,
          activitiesWeekInfo, activitiesWeekRoot, activitiesWeekTimeCount, activitiesWeekTimeIcon,
          activitiesWeekTimeLabel, activitiesWeekViewPager, activitiesWeekWorkoutsCount,
          activitiesWeekWorkoutsCountTotal, activitiesWeekWorkoutsIcon,
          activitiesWeekWorkoutsLabel, lineVerticalLeft, lineVerticalRight, totalLabel);
    }
    // Resolves the id to its resource name so the message reads as a name rather than a bare
    // integer. If several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
