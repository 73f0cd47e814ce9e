/*
 * Turns the element_food_search_no_result layout, a ConstraintLayout with an icon ImageView and a
 * TextView, into a typed binding. inflate loads the layout and hands it to bind. bind looks up
 * both children by id and either returns a binding holding them or throws, naming the first id it
 * could not find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class ElementFoodSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView elementSearchNoResultIcon;

  @NonNull
  public final TextView elementSearchNoResultText;

  private ElementFoodSearchNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView elementSearchNoResultIcon,
      @NonNull TextView elementSearchNoResultText) {
    this.rootView = rootView;
    this.elementSearchNoResultIcon = elementSearchNoResultIcon;
    this.elementSearchNoResultText = elementSearchNoResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFoodSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementFoodSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. Adding
    // happens on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.element_food_search_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFoodSearchNoResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The icon is checked before the text, so if both are missing only elementSearchNoResultIcon
    // is named in the exception.
    missingId: {
      id = R.id.elementSearchNoResultIcon;
      ImageView elementSearchNoResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (elementSearchNoResultIcon == null) {
        break missingId;
      }

      id = R.id.elementSearchNoResultText;
      TextView elementSearchNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (elementSearchNoResultText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ElementFoodSearchNoResultBinding((ConstraintLayout) rootView,
          elementSearchNoResultIcon, elementSearchNoResultText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
