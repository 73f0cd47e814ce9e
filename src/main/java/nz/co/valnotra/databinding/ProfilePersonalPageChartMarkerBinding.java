/*
 * Wraps the profile_personal_page_chart_marker layout, whose root is a single TextView that also
 * serves as the marker label, so binding performs no child lookups.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class ProfilePersonalPageChartMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView profilePersonalChartMarkerLabel;

  private ProfilePersonalPageChartMarkerBinding(@NonNull TextView rootView,
      @NonNull TextView profilePersonalChartMarkerLabel) {
    this.rootView = rootView;
    this.profilePersonalChartMarkerLabel = profilePersonalChartMarkerLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalPageChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalPageChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.profile_personal_page_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root with a NullPointerException named rootView; any other root that is not a
   * TextView throws ClassCastException at the cast below.
   */
  @NonNull
  public static ProfilePersonalPageChartMarkerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView profilePersonalChartMarkerLabel = (TextView) rootView;

    return new ProfilePersonalPageChartMarkerBinding((TextView) rootView,
        profilePersonalChartMarkerLabel);
  }
}
