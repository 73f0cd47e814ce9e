/*
 * Gives typed access to the element_value_line_plus layout: a ConstraintLayout holding Less and
 * More Buttons plus title and value TextViews. Every path to a binding goes through bind, whether
 * from the inflate overloads or from a caller holding an inflated view. bind returns a binding
 * only after finding all four children, so the public fields are all non-null.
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

public final class ElementValueLinePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button elementValueLinePlusLess;

  @NonNull
  public final Button elementValueLinePlusMore;

  @NonNull
  public final TextView elementValueLinePlusTitle;

  @NonNull
  public final TextView elementValueLinePlusValue;

  private ElementValueLinePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button elementValueLinePlusLess, @NonNull Button elementValueLinePlusMore,
      @NonNull TextView elementValueLinePlusTitle,
      @NonNull TextView elementValueLinePlusValue) {
    this.rootView = rootView;
    this.elementValueLinePlusLess = elementValueLinePlusLess;
    this.elementValueLinePlusMore = elementValueLinePlusMore;
    this.elementValueLinePlusTitle = elementValueLinePlusTitle;
    this.elementValueLinePlusValue = elementValueLinePlusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementValueLinePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementValueLinePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added to parent on the next line when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_value_line_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementValueLinePlusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are checked Less, More, Title, Value, and id is set before each search. A break
    // therefore leaves id at the first missing child; for example, a layout with no title reports
    // elementValueLinePlusTitle and never looks for the value.
    missingId: {
      id = R.id.elementValueLinePlusLess;
      Button elementValueLinePlusLess = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLinePlusLess == null) {
        break missingId;
      }

      id = R.id.elementValueLinePlusMore;
      Button elementValueLinePlusMore = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLinePlusMore == null) {
        break missingId;
      }

      id = R.id.elementValueLinePlusTitle;
      TextView elementValueLinePlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLinePlusTitle == null) {
        break missingId;
      }

      id = R.id.elementValueLinePlusValue;
      TextView elementValueLinePlusValue = ViewBindings.findChildViewById(rootView, id);
      if (elementValueLinePlusValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ElementValueLinePlusBinding((ConstraintLayout) rootView,
          elementValueLinePlusLess, elementValueLinePlusMore, elementValueLinePlusTitle,
          elementValueLinePlusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
