/*
 * Binds the full-screen activity layout, whose RelativeLayout root must contain a RelativeLayout
 * with ID fragmentContainerId. The inflate overloads build the hierarchy, and bind then checks for
 * that view and wraps it together with the root.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class MainFullScreenActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainerId;

  private MainFullScreenActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainerId) {
    this.rootView = rootView;
    this.fragmentContainerId = fragmentContainerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which is what bind needs; attaching afterwards
    // with addView means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_full_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFullScreenActivityBinding bind(@NonNull View rootView) {
    int id = R.id.fragmentContainerId;
    RelativeLayout fragmentContainerId = ViewBindings.findChildViewById(rootView, id);
    // A missing container stops binding here with a NullPointerException carrying the resource
    // name, so no binding with a null field is created.
    if (fragmentContainerId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainFullScreenActivityBinding((RelativeLayout) rootView, fragmentContainerId);
  }
}
