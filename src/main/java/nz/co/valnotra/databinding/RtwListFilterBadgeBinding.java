/*
 * Binds the rtw_list_filter_badge layout, a ConstraintLayout root holding a close button and a
 * title text. inflate creates the layout and hands its root to bind, which looks up the two
 * children in order. If either child is missing, bind throws a NullPointerException naming the
 * first absent id; otherwise it stores both children with the root in final fields.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwListFilterBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rtwListFilterBadgeCloseButton;

  /**
   * Same object as rootView: bind takes it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rtwListFilterBadgeRoot;

  @NonNull
  public final TextView rtwListFilterBadgeTitle;

  private RtwListFilterBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rtwListFilterBadgeCloseButton,
      @NonNull ConstraintLayout rtwListFilterBadgeRoot,
      @NonNull TextView rtwListFilterBadgeTitle) {
    this.rootView = rootView;
    this.rtwListFilterBadgeCloseButton = rtwListFilterBadgeCloseButton;
    this.rtwListFilterBadgeRoot = rtwListFilterBadgeRoot;
    this.rtwListFilterBadgeTitle = rtwListFilterBadgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtwListFilterBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtwListFilterBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so the call returns the
    // badge root itself.
    View root = inflater.inflate(R.layout.rtw_list_filter_badge, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtwListFilterBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rtwListFilterBadgeCloseButton;
      ImageButton rtwListFilterBadgeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterBadgeCloseButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the badge root is not a ConstraintLayout.
      ConstraintLayout rtwListFilterBadgeRoot = (ConstraintLayout) rootView;

      id = R.id.rtwListFilterBadgeTitle;
      TextView rtwListFilterBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtwListFilterBadgeTitle == null) {
        break missingId;
      }

      return new RtwListFilterBadgeBinding((ConstraintLayout) rootView,
          rtwListFilterBadgeCloseButton, rtwListFilterBadgeRoot, rtwListFilterBadgeTitle);
    }
    // id still holds the lookup that returned null, so the message names the close button or the
    // title, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
