/*
 * Binds the food_main_page layout: a horizontally scrolling control strip, seven text views, an
 * image button, a ViewPager and two guidelines, all under a ConstraintLayout root. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind resolves the twelve children one by one in a fixed order, and the first one missing ends
 * the search with a NullPointerException naming its resource. Otherwise the root is cast and all
 * views are stored in final public fields.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nz.co.valnotra.R;

public final class FoodMainPageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, narrower than the View declared by
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView foodMainControls;

  @NonNull
  public final TextView foodMainDaily;

  @NonNull
  public final TextView foodMainDrinks;

  @NonNull
  public final TextView foodMainFoodGuide;

  @NonNull
  public final ViewPager foodMainPager;

  @NonNull
  public final TextView foodMainRecipes;

  @NonNull
  public final TextView foodMainSettings;

  @NonNull
  public final TextView foodMainSides;

  @NonNull
  public final TextView foodMainTitle;

  @NonNull
  public final ImageButton foodMainWatchVideo;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  /**
   * Private: instances come only from bind, after each of the twelve views was found, so no field
   * is ever null.
   */
  private FoodMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView foodMainControls, @NonNull TextView foodMainDaily,
      @NonNull TextView foodMainDrinks, @NonNull TextView foodMainFoodGuide,
      @NonNull ViewPager foodMainPager, @NonNull TextView foodMainRecipes,
      @NonNull TextView foodMainSettings, @NonNull TextView foodMainSides,
      @NonNull TextView foodMainTitle, @NonNull ImageButton foodMainWatchVideo,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.foodMainControls = foodMainControls;
    this.foodMainDaily = foodMainDaily;
    this.foodMainDrinks = foodMainDrinks;
    this.foodMainFoodGuide = foodMainFoodGuide;
    this.foodMainPager = foodMainPager;
    this.foodMainRecipes = foodMainRecipes;
    this.foodMainSettings = foodMainSettings;
    this.foodMainSides = foodMainSides;
    this.foodMainTitle = foodMainTitle;
    this.foodMainWatchVideo = foodMainWatchVideo;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, and parent only informs layout params. The
    // real attach is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.food_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMainPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks sets which id is blamed: the first null result wins, and views
      // after it are never looked up.
      id = R.id.foodMainControls;
      HorizontalScrollView foodMainControls = ViewBindings.findChildViewById(rootView, id);
      if (foodMainControls == null) {
        break missingId;
      }

      id = R.id.foodMainDaily;
      TextView foodMainDaily = ViewBindings.findChildViewById(rootView, id);
      if (foodMainDaily == null) {
        break missingId;
      }

      id = R.id.foodMainDrinks;
      TextView foodMainDrinks = ViewBindings.findChildViewById(rootView, id);
      if (foodMainDrinks == null) {
        break missingId;
      }

      id = R.id.foodMainFoodGuide;
      TextView foodMainFoodGuide = ViewBindings.findChildViewById(rootView, id);
      if (foodMainFoodGuide == null) {
        break missingId;
      }

      // Example: if a layout lacks foodMainPager, the four checks before it pass and this one
      // breaks with id equal to R.id.foodMainPager. The remaining seven lookups are skipped.
      id = R.id.foodMainPager;
      ViewPager foodMainPager = ViewBindings.findChildViewById(rootView, id);
      if (foodMainPager == null) {
        break missingId;
      }

      id = R.id.foodMainRecipes;
      TextView foodMainRecipes = ViewBindings.findChildViewById(rootView, id);
      if (foodMainRecipes == null) {
        break missingId;
      }

      id = R.id.foodMainSettings;
      TextView foodMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (foodMainSettings == null) {
        break missingId;
      }

      id = R.id.foodMainSides;
      TextView foodMainSides = ViewBindings.findChildViewById(rootView, id);
      if (foodMainSides == null) {
        break missingId;
      }

      id = R.id.foodMainTitle;
      TextView foodMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodMainTitle == null) {
        break missingId;
      }

      id = R.id.foodMainWatchVideo;
      ImageButton foodMainWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (foodMainWatchVideo == null) {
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

      // Only reached with all twelve views non-null; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FoodMainPageBinding((ConstraintLayout) rootView, foodMainControls, foodMainDaily,
          foodMainDrinks, foodMainFoodGuide, foodMainPager, foodMainRecipes, foodMainSettings,
          foodMainSides, foodMainTitle, foodMainWatchVideo, lineVerticalLeft, lineVerticalRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
