/*
 * Wraps the profile_personal_page_chart_entry layout, whose root is itself the only bound view, so
 * binding needs no lookups.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class ProfilePersonalPageChartEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView; both getRoot and this field return the layout's root.
   */
  @NonNull
  public final View barChartEntry;

  private ProfilePersonalPageChartEntryBinding(@NonNull View rootView,
      @NonNull View barChartEntry) {
    this.rootView = rootView;
    this.barChartEntry = barChartEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageChartEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand.
   */
  @NonNull
  public static ProfilePersonalPageChartEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_page_chart_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalPageChartEntryBinding bind(@NonNull View rootView) {
    // With no lookups, a null root is the only case bind rejects, and it does so with a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View barChartEntry = rootView;

    return new ProfilePersonalPageChartEntryBinding(rootView, barChartEntry);
  }
}
