/*
 * Binds the element_recycler_view_scrolled layout, a ScrollView containing a RecyclerView. Both
 * inflate overloads funnel into bind, which finds the RecyclerView by id and wraps it with the
 * root, or throws with the id's resource name when it is absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ElementRecyclerViewScrolledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewElements;

  private ElementRecyclerViewScrolledBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewElements) {
    this.rootView = rootView;
    this.recyclerViewElements = recyclerViewElements;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRecyclerViewScrolledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementRecyclerViewScrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.element_recycler_view_scrolled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRecyclerViewScrolledBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single child there is one possible failure, so a thrown exception always names
    // recyclerViewElements.
    missingId: {
      id = R.id.recyclerViewElements;
      RecyclerView recyclerViewElements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewElements == null) {
        break missingId;
      }

      // Casts the root to ScrollView, throwing ClassCastException for any other root type.
      return new ElementRecyclerViewScrolledBinding((ScrollView) rootView, recyclerViewElements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
