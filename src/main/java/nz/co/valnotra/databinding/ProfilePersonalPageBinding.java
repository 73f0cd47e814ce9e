/*
 * Gives typed, final references to the views of the profile_personal_page layout, whose root is a
 * NestedScrollView holding a ViewPager, a TabLayout, two buttons and three guidelines. Both
 * inflate methods end in bind, which resolves seven children by id and builds an instance only
 * when all are present.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nz.co.valnotra.R;

public final class ProfilePersonalPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline lineHorizontalBottom;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final ViewPager personalPager;

  @NonNull
  public final TabLayout personalTabs;

  @NonNull
  public final Button personalTextChangeGoal;

  @NonNull
  public final Button personalTextMeasure;

  /**
   * Reached only from bind once all seven views were found. Parameter order must match that call,
   * since the three Guideline arguments could be swapped without a compile error.
   */
  private ProfilePersonalPageBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline lineHorizontalBottom, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight, @NonNull ViewPager personalPager,
      @NonNull TabLayout personalTabs, @NonNull Button personalTextChangeGoal,
      @NonNull Button personalTextMeasure) {
    this.rootView = rootView;
    this.lineHorizontalBottom = lineHorizontalBottom;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.personalPager = personalPager;
    this.personalTabs = personalTabs;
    this.personalTextChangeGoal = personalTextChangeGoal;
    this.personalTextMeasure = personalTextMeasure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach; the caller adds getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static ProfilePersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand when attachToParent is true, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ProfilePersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven views in declaration order and stops at the first one not found, whose id is
   * then reported. For example, a layout with no personalTabs but all earlier views fails naming
   * personalTabs, and later views are not looked up.
   */
  @NonNull
  public static ProfilePersonalPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineHorizontalBottom;
      Guideline lineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalBottom == null) {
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

      id = R.id.personalPager;
      ViewPager personalPager = ViewBindings.findChildViewById(rootView, id);
      if (personalPager == null) {
        break missingId;
      }

      id = R.id.personalTabs;
      // A view with this id that is not a TabLayout makes the cast of findChildViewById's result
      // throw ClassCastException rather than reaching the null check.
      TabLayout personalTabs = ViewBindings.findChildViewById(rootView, id);
      if (personalTabs == null) {
        break missingId;
      }

      id = R.id.personalTextChangeGoal;
      Button personalTextChangeGoal = ViewBindings.findChildViewById(rootView, id);
      if (personalTextChangeGoal == null) {
        break missingId;
      }

      id = R.id.personalTextMeasure;
      Button personalTextMeasure = ViewBindings.findChildViewById(rootView, id);
      if (personalTextMeasure == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ProfilePersonalPageBinding((NestedScrollView) rootView, lineHorizontalBottom,
          lineVerticalLeft, lineVerticalRight, personalPager, personalTabs, personalTextChangeGoal,
          personalTextMeasure);
    }
    // id still holds the failed lookup's id here; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
