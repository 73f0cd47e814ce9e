/*
 * Binds a single tab layout: a RelativeLayout root with one TextView child, tab, which bind finds
 * by ID after inflate has built the hierarchy.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class MainTabsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tab;

  private MainTabsTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; attaching is then done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tabs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsTabBinding bind(@NonNull View rootView) {
    int id = R.id.tab;
    TextView tab = ViewBindings.findChildViewById(rootView, id);
    if (tab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not looked up, so a root of another type throws ClassCastException even
    // after tab was found.
    return new MainTabsTabBinding((RelativeLayout) rootView, tab);
  }
}
