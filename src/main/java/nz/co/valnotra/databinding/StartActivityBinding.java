/*
 * Gives typed access to the ConstraintLayout root and its lineVerticalTop guideline. The inflate
 * overloads inflate the layout and delegate to bind, which checks the one required child before
 * building an instance.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * A view binding class for the layout start_activity.xml
 */
public final class StartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline lineVerticalTop;

  private StartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline lineVerticalTop) {
    this.rootView = rootView;
    this.lineVerticalTop = lineVerticalTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labelled block has one exit; if lineVerticalTop is absent,
    // id still holds R.id.lineVerticalTop, and its resource name goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.lineVerticalTop;
      Guideline lineVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StartActivityBinding((ConstraintLayout) rootView, lineVerticalTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
