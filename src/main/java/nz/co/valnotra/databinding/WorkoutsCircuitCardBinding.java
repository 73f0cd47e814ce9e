/*
 * Binds the workouts_circuit_card layout, a RelativeLayout root holding a RecyclerView. Inflation
 * paths all end in bind, which requires the recycler to exist. bind reuses the root itself for the
 * workoutsCircuitCardRoot field instead of searching for it.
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

public final class WorkoutsCircuitCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView workoutsCircuitCardRecycler;

  /**
   * Same object as rootView, kept as a separate public field alongside getRoot.
   */
  @NonNull
  public final RelativeLayout workoutsCircuitCardRoot;

  private WorkoutsCircuitCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView workoutsCircuitCardRecycler,
      @NonNull RelativeLayout workoutsCircuitCardRoot) {
    this.rootView = rootView;
    this.workoutsCircuitCardRecycler = workoutsCircuitCardRecycler;
    this.workoutsCircuitCardRoot = workoutsCircuitCardRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsCircuitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsCircuitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workouts_circuit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsCircuitCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.workoutsCircuitCardRecycler;
      // The search covers only rootView's descendants, so the root is taken by the cast below
      // instead.
      RecyclerView workoutsCircuitCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workoutsCircuitCardRecycler == null) {
        break missingId;
      }

      // No null check is made because rootView is annotated non-null; a root that is not a
      // RelativeLayout throws ClassCastException here, before the constructor runs.
      RelativeLayout workoutsCircuitCardRoot = (RelativeLayout) rootView;

      return new WorkoutsCircuitCardBinding((RelativeLayout) rootView,
          workoutsCircuitCardRecycler, workoutsCircuitCardRoot);
    }
    // Only the recycler lookup can break out of the block, so a failure here always names
    // workoutsCircuitCardRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
