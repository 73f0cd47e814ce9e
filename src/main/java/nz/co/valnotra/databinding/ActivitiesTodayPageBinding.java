/*
 * Binds the activities_today_page layout, a scrolling root holding food, water-cup, steps and
 * calories views, to typed view references. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves each required view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The food chart is an included
 * sub-layout, so bind finds its container and then delegates to FoodDailyChartElementBinding.bind,
 * storing that nested binding instead of a raw view. The root itself is stored twice, once
 * privately for getRoot and once as a public field.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ActivitiesTodayPageBinding implements ViewBinding {
  /**
   * Same object as activitiesTodayRoot. This copy backs getRoot, whose return type commits the
   * layout root to being a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout activitiesTodayAddMeal;

  @NonNull
  public final TextView activitiesTodayCaloriesCount;

  @NonNull
  public final ImageView activitiesTodayCaloriesIcon;

  @NonNull
  public final TextView activitiesTodayCaloriesLabel;

  @NonNull
  public final ConstraintLayout activitiesTodayCardFood;

  @NonNull
  public final ConstraintLayout activitiesTodayCardWater;

  /**
   * A nested binding rather than a view: it carries the chart's own child references and is built
   * from the view found under the activitiesTodayFoodChart id.
   */
  @NonNull
  public final FoodDailyChartElementBinding activitiesTodayFoodChart;

  @NonNull
  public final TextView activitiesTodayFoodCount;

  @NonNull
  public final TextView activitiesTodayFoodCountLabel;

  @NonNull
  public final TextView activitiesTodayFoodLabel;

  @NonNull
  public final TextView activitiesTodayFoodRecommended;

  /**
   * First of eight cup images, Cup0 through Cup7. Each is a separate required field with no array
   * behind them, so the layout must define all eight ids.
   */
  @NonNull
  public final ImageView activitiesTodayImageCup0;

  @NonNull
  public final ImageView activitiesTodayImageCup1;

  @NonNull
  public final ImageView activitiesTodayImageCup2;

  @NonNull
  public final ImageView activitiesTodayImageCup3;

  @NonNull
  public final ImageView activitiesTodayImageCup4;

  @NonNull
  public final ImageView activitiesTodayImageCup5;

  @NonNull
  public final ImageView activitiesTodayImageCup6;

  @NonNull
  public final ImageView activitiesTodayImageCup7;

  @NonNull
  public final LinearLayout activitiesTodayInfo;

  @NonNull
  public final LinearLayout activitiesTodayLayoutWaterCups;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is always the same
   * instance as rootView.
   */
  @NonNull
  public final NestedScrollView activitiesTodayRoot;

  @NonNull
  public final TextView activitiesTodayStepsCount;

  @NonNull
  public final ImageView activitiesTodayStepsIcon;

  @NonNull
  public final TextView activitiesTodayStepsLabel;

  @NonNull
  public final TextView activitiesTodayWaterDrinked;

  @NonNull
  public final TextView activitiesTodayWaterRecommended;

  @NonNull
  public final TextView activitiesTodayWaterTitle;

  @NonNull
  public final TextView activitiesTodayWaterTotal;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private so instances come only from bind, after every argument has been found. Many parameters
   * share a type, so swapping two TextView or ImageView arguments in the call at the end of bind
   * would still compile and silently misroute views.
   */
  private ActivitiesTodayPageBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout activitiesTodayAddMeal, @NonNull TextView activitiesTodayCaloriesCount,
      @NonNull ImageView activitiesTodayCaloriesIcon,
      @NonNull TextView activitiesTodayCaloriesLabel,
      @NonNull ConstraintLayout activitiesTodayCardFood,
      @NonNull ConstraintLayout activitiesTodayCardWater,
      @NonNull FoodDailyChartElementBinding activitiesTodayFoodChart,
      @NonNull TextView activitiesTodayFoodCount,
      @NonNull TextView activitiesTodayFoodCountLabel, @NonNull TextView activitiesTodayFoodLabel,
      @NonNull TextView activitiesTodayFoodRecommended, @NonNull ImageView activitiesTodayImageCup0,
      @NonNull ImageView activitiesTodayImageCup1, @NonNull ImageView activitiesTodayImageCup2,
      @NonNull ImageView activitiesTodayImageCup3, @NonNull ImageView activitiesTodayImageCup4,
      @NonNull ImageView activitiesTodayImageCup5, @NonNull ImageView activitiesTodayImageCup6,
      @NonNull ImageView activitiesTodayImageCup7, @NonNull LinearLayout activitiesTodayInfo,
      @NonNull LinearLayout activitiesTodayLayoutWaterCups,
      @NonNull NestedScrollView activitiesTodayRoot, @NonNull TextView activitiesTodayStepsCount,
      @NonNull ImageView activitiesTodayStepsIcon, @NonNull TextView activitiesTodayStepsLabel,
      @NonNull TextView activitiesTodayWaterDrinked,
      @NonNull TextView activitiesTodayWaterRecommended,
      @NonNull TextView activitiesTodayWaterTitle, @NonNull TextView activitiesTodayWaterTotal,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    // Only stores references; no view state is read or changed while binding.
    this.rootView = rootView;
    this.activitiesTodayAddMeal = activitiesTodayAddMeal;
    this.activitiesTodayCaloriesCount = activitiesTodayCaloriesCount;
    this.activitiesTodayCaloriesIcon = activitiesTodayCaloriesIcon;
    this.activitiesTodayCaloriesLabel = activitiesTodayCaloriesLabel;
    this.activitiesTodayCardFood = activitiesTodayCardFood;
    this.activitiesTodayCardWater = activitiesTodayCardWater;
    this.activitiesTodayFoodChart = activitiesTodayFoodChart;
    this.activitiesTodayFoodCount = activitiesTodayFoodCount;
    this.activitiesTodayFoodCountLabel = activitiesTodayFoodCountLabel;
    this.activitiesTodayFoodLabel = activitiesTodayFoodLabel;
    this.activitiesTodayFoodRecommended = activitiesTodayFoodRecommended;
    this.activitiesTodayImageCup0 = activitiesTodayImageCup0;
    this.activitiesTodayImageCup1 = activitiesTodayImageCup1;
    this.activitiesTodayImageCup2 = activitiesTodayImageCup2;
    this.activitiesTodayImageCup3 = activitiesTodayImageCup3;
    this.activitiesTodayImageCup4 = activitiesTodayImageCup4;
    this.activitiesTodayImageCup5 = activitiesTodayImageCup5;
    this.activitiesTodayImageCup6 = activitiesTodayImageCup6;
    this.activitiesTodayImageCup7 = activitiesTodayImageCup7;
    this.activitiesTodayInfo = activitiesTodayInfo;
    this.activitiesTodayLayoutWaterCups = activitiesTodayLayoutWaterCups;
    this.activitiesTodayRoot = activitiesTodayRoot;
    this.activitiesTodayStepsCount = activitiesTodayStepsCount;
    this.activitiesTodayStepsIcon = activitiesTodayStepsIcon;
    this.activitiesTodayStepsLabel = activitiesTodayStepsLabel;
    this.activitiesTodayWaterDrinked = activitiesTodayWaterDrinked;
    this.activitiesTodayWaterRecommended = activitiesTodayWaterRecommended;
    this.activitiesTodayWaterTitle = activitiesTodayWaterTitle;
    this.activitiesTodayWaterTotal = activitiesTodayWaterTotal;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesTodayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesTodayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // needs as its starting point; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activities_today_page, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesTodayPageBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break out of missingId it identifies the absent
    // view for the error message.
    int id;
    missingId: {
      id = R.id.activitiesTodayAddMeal;
      // ViewBindings.findChildViewById searches beneath the root, not the root itself, and returns
      // null when nothing matches, which triggers the break.
      FrameLayout activitiesTodayAddMeal = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayAddMeal == null) {
        break missingId;
      }

      id = R.id.activitiesTodayCaloriesCount;
      TextView activitiesTodayCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayCaloriesCount == null) {
        break missingId;
      }

      id = R.id.activitiesTodayCaloriesIcon;
      ImageView activitiesTodayCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayCaloriesIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTodayCaloriesLabel;
      TextView activitiesTodayCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTodayCardFood;
      ConstraintLayout activitiesTodayCardFood = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayCardFood == null) {
        break missingId;
      }

      id = R.id.activitiesTodayCardWater;
      ConstraintLayout activitiesTodayCardWater = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayCardWater == null) {
        break missingId;
      }

      id = R.id.activitiesTodayFoodChart;
      // Looked up as a plain View because its concrete type belongs to the included layout; only
      // its presence is checked here.
      View activitiesTodayFoodChart = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayFoodChart == null) {
        break missingId;
      }
      // Any checks on the chart's own children happen inside this call, not through this method's
      // missingId path.
      FoodDailyChartElementBinding binding_activitiesTodayFoodChart = FoodDailyChartElementBinding.bind(activitiesTodayFoodChart);

      id = R.id.activitiesTodayFoodCount;
      TextView activitiesTodayFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayFoodCount == null) {
        break missingId;
      }

      id = R.id.activitiesTodayFoodCountLabel;
      TextView activitiesTodayFoodCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayFoodCountLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTodayFoodLabel;
      TextView activitiesTodayFoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayFoodLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTodayFoodRecommended;
      TextView activitiesTodayFoodRecommended = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayFoodRecommended == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup0;
      // Each cup is checked on its own in order 0 to 7, so when several are absent the
      // lowest-numbered one is reported.
      ImageView activitiesTodayImageCup0 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup0 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup1;
      ImageView activitiesTodayImageCup1 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup1 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup2;
      ImageView activitiesTodayImageCup2 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup2 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup3;
      ImageView activitiesTodayImageCup3 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup3 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup4;
      ImageView activitiesTodayImageCup4 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup4 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup5;
      ImageView activitiesTodayImageCup5 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup5 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup6;
      ImageView activitiesTodayImageCup6 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup6 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayImageCup7;
      ImageView activitiesTodayImageCup7 = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayImageCup7 == null) {
        break missingId;
      }

      id = R.id.activitiesTodayInfo;
      LinearLayout activitiesTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayInfo == null) {
        break missingId;
      }

      id = R.id.activitiesTodayLayoutWaterCups;
      LinearLayout activitiesTodayLayoutWaterCups = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayLayoutWaterCups == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById only searches below the root, so
      // the root is cast directly instead of looked up. A root that is not a NestedScrollView
      // fails here with ClassCastException.
      NestedScrollView activitiesTodayRoot = (NestedScrollView) rootView;

      id = R.id.activitiesTodayStepsCount;
      TextView activitiesTodayStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayStepsCount == null) {
        break missingId;
      }

      id = R.id.activitiesTodayStepsIcon;
      ImageView activitiesTodayStepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayStepsIcon == null) {
        break missingId;
      }

      id = R.id.activitiesTodayStepsLabel;
      TextView activitiesTodayStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayStepsLabel == null) {
        break missingId;
      }

      id = R.id.activitiesTodayWaterDrinked;
      TextView activitiesTodayWaterDrinked = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayWaterDrinked == null) {
        break missingId;
      }

      id = R.id.activitiesTodayWaterRecommended;
      TextView activitiesTodayWaterRecommended = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayWaterRecommended == null) {
        break missingId;
      }

      id = R.id.activitiesTodayWaterTitle;
      TextView activitiesTodayWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayWaterTitle == null) {
        break missingId;
      }

      id = R.id.activitiesTodayWaterTotal;
      TextView activitiesTodayWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTodayWaterTotal == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      // The guideline ids are the same names the main page binding uses. Each lookup is scoped to
      // this root, so the shared names resolve to this layout's own guidelines.
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with
      // binding_activitiesTodayFoodChart passed where the nested binding is expected and the root
      // passed both as rootView and as activitiesTodayRoot.
      return new ActivitiesTodayPageBinding((NestedScrollView) rootView, activitiesTodayAddMeal,
          activitiesTodayCaloriesCount, activitiesTodayCaloriesIcon, activitiesTodayCaloriesLabel,
          activitiesTodayCardFood, activitiesTodayCardWater, binding_activitiesTodayFoodChart,
          activitiesTodayFoodCount, activitiesTodayFoodCountLabel, activitiesTodayFoodLabel,
          activitiesTodayFoodRecommended, activitiesTodayImageCup0, activitiesTodayImageCup1,
          activitiesTodayImageCup2, activitiesTodayImageCup3, activitiesTodayImageCup4,
          activitiesTodayImageCup5, activitiesTodayImageCup6, activitiesTodayImageCup7,
          activitiesTodayInfo, activitiesTodayLayoutWaterCups, activitiesTodayRoot,
          activitiesTodayStepsCount, activitiesTodayStepsIcon, activitiesTodayStepsLabel,
          activitiesTodayWaterDrinked, activitiesTodayWaterRecommended, activitiesTodayWaterTitle,
          activitiesTodayWaterTotal, lineVerticalLeft, lineVerticalRight);
    }
    // Reached only by a break. For example, if the layout lacks the water-total text, id still
    // holds R.id.activitiesTodayWaterTotal, getResourceName turns it into a
    // package:id/activitiesTodayWaterTotal name, and the message ends with it. Views checked
    // before it were found; later ones were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing layout view have to catch NullPointerException, the
    // type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
