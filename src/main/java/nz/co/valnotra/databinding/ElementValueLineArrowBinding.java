/*
 * Binds the element_value_line_arrow layout, a ConstraintLayout with a title TextView, a value
 * TextView and two Buttons named Less and More. inflate loads the layout, optionally adds it to a
 * parent, and passes it to bind. bind resolves all four children in order and builds the binding
 * only if none is missing, so a returned binding never holds a null field.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ElementValueLineArrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button elementValueLineArrowLess;

  @NonNull
  public final Button elementValueLineArrowMore;

  @NonNull
  public final TextView elementValueLineArrowTitle;

  @NonNull
  public final TextView elementValueLineArrowValue;

  private ElementValueLineArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button elementValueLineArrowLess, @NonNull Button elementValueLineArrowMore,
      @NonNull TextView elementValueLineArrowTitle,
      @NonNull TextView elementValueLineArrowValue) {
    this.rootView = rootView;
    this.elementValueLineArrowLess = elementValueLineArrowLess;
    this.elementValueLineArrowMore = elementValueLineArrowMore;
    this.elementValueLineArrowTitle = elementValueLineArrowTitle;
    this.elementValueLineArrowValue = elementValueLineArrowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementValueLineArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementValueLineArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater only borrows parent's layout params.
    // Attaching is done below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.element_value_line_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementValueLineArrowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookup order is Less, More, Title, Value. Each step overwrites id before searching, so
    // whichever lookup first returns null is the one reported. For instance, a layout lacking both
    // More and Value reports only elementValueLineArrowMore.
    missingId: {
      id = R.id.elementValueLineArrowLess;
      Button elementValueLineArrowLess = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLineArrowLess == null) {
        break missingId;
      }

      id = R.id.elementValueLineArrowMore;
      Button elementValueLineArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLineArrowMore == null) {
        break missingId;
      }

      id = R.id.elementValueLineArrowTitle;
      TextView elementValueLineArrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLineArrowTitle == null) {
        break missingId;
      }

      id = R.id.elementValueLineArrowValue;
      TextView elementValueLineArrowValue = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLineArrowValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ElementValueLineArrowBinding((ConstraintLayout) rootView,
          elementValueLineArrowLess, elementValueLineArrowMore, elementValueLineArrowTitle,
          elementValueLineArrowValue);
    }
    // getResourceName converts the int id to package:id/name, giving a readable message such as
    // one ending in id/elementValueLineArrowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
