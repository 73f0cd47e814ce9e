/*
 * Binds the activities_main_page layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up the pager, tabs, title and two guidelines by id. bind throws a
 * NullPointerException naming the first of these it cannot find. A built instance holds the root
 * and those five views.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nz.co.valnotra.R;

public final class ActivitiesMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager activitiesMainPager;

  @NonNull
  public final TabLayout activitiesMainTabs;

  @NonNull
  public final TextView activitiesMainTitle;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  private ActivitiesMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager activitiesMainPager, @NonNull TabLayout activitiesMainTabs,
      @NonNull TextView activitiesMainTitle, @NonNull Guideline lineVerticalLeft,
      @NonNull Guideline lineVerticalRight) {
    this.rootView = rootView;
    this.activitiesMainPager = activitiesMainPager;
    this.activitiesMainTabs = activitiesMainTabs;
    this.activitiesMainTitle = activitiesMainTitle;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activities_main_page, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesMainPageBinding bind(@NonNull View rootView) {
    // Always holds the id being resolved, so after a break out of missingId it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.activitiesMainPager;
      ViewPager activitiesMainPager = ViewBindings.findChildViewById(rootView, id);
      if (activitiesMainPager == null) {
        break missingId;
      }

      id = R.id.activitiesMainTabs;
      TabLayout activitiesMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (activitiesMainTabs == null) {
        break missingId;
      }

      id = R.id.activitiesMainTitle;
      TextView activitiesMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesMainTitle == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new ActivitiesMainPageBinding((ConstraintLayout) rootView, activitiesMainPager,
          activitiesMainTabs, activitiesMainTitle, lineVerticalLeft, lineVerticalRight);
    }
    // Reached only by a break. For example, a layout without the tabs leaves id as
    // R.id.activitiesMainTabs, getResourceName gives a package:id/activitiesMainTabs name, and the
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
