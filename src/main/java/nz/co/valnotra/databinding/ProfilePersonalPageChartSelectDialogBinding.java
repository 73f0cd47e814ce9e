/*
 * Wraps the profile_personal_page_chart_select_dialog layout, a RelativeLayout root holding one
 * RecyclerView. bind must find that RecyclerView by id or it throws, and both inflate methods end
 * in bind.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ProfilePersonalPageChartSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView profilePersonalSelectRecycler;

  private ProfilePersonalPageChartSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView profilePersonalSelectRecycler) {
    this.rootView = rootView;
    this.profilePersonalSelectRecycler = profilePersonalSelectRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ProfilePersonalPageChartSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; the root is added to parent by hand when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ProfilePersonalPageChartSelectDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_personal_page_chart_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the labelled block either returns a binding or breaks with id set to
   * the RecyclerView's id, which the exception then names in package:id/entry form.
   */
  @NonNull
  public static ProfilePersonalPageChartSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profilePersonalSelectRecycler;
      RecyclerView profilePersonalSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalSelectRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProfilePersonalPageChartSelectDialogBinding((RelativeLayout) rootView,
          profilePersonalSelectRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
