/*
 * Binds the onboarding_subscription_card layout, whose root is a FrameLayout holding a CardView
 * and text views for the title, price, price description and discount. inflate creates the tree
 * and hands its root to bind. bind looks up the card first and then the four text views, so a
 * returned binding holds all five. The texts are located from the root, not from the card, so bind
 * does not require them to sit inside the card.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingSubscriptionCardBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot narrows ViewBinding's View return type and
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView subscriptionCard;

  @NonNull
  public final TextView subscriptionCardPrice;

  @NonNull
  public final TextView subscriptionCardPriceDescription;

  @NonNull
  public final TextView subscriptionCardPriceDiscount;

  @NonNull
  public final TextView subscriptionCardTitle;

  private OnboardingSubscriptionCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView subscriptionCard, @NonNull TextView subscriptionCardPrice,
      @NonNull TextView subscriptionCardPriceDescription,
      @NonNull TextView subscriptionCardPriceDiscount, @NonNull TextView subscriptionCardTitle) {
    this.rootView = rootView;
    this.subscriptionCard = subscriptionCard;
    this.subscriptionCardPrice = subscriptionCardPrice;
    this.subscriptionCardPriceDescription = subscriptionCardPriceDescription;
    this.subscriptionCardPriceDiscount = subscriptionCardPriceDiscount;
    this.subscriptionCardTitle = subscriptionCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflate(inflater, null, false): the root is not attached, and its
    // layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSubscriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's own root, which bind needs. With
    // attach set to true, it would return the parent instead.
    View root = inflater.inflate(R.layout.onboarding_subscription_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSubscriptionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups, in order. On the first null result, control jumps past the return
    // with id naming that view. For example, a layout lacking subscriptionCardPriceDiscount
    // reports that ID even when the title, checked later, is also absent.
    missingId: {
      id = R.id.subscriptionCard;
      CardView subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.subscriptionCardPrice;
      TextView subscriptionCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionCardPriceDescription;
      // Each TextView lookup also casts. A view with this ID but of another class throws
      // ClassCastException instead of taking the break path.
      TextView subscriptionCardPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardPriceDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionCardPriceDiscount;
      TextView subscriptionCardPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardPriceDiscount == null) {
        break missingId;
      }

      id = R.id.subscriptionCardTitle;
      TextView subscriptionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout whose root has another type
      // fails here with ClassCastException.
      return new OnboardingSubscriptionCardBinding((FrameLayout) rootView, subscriptionCard,
          subscriptionCardPrice, subscriptionCardPriceDescription, subscriptionCardPriceDiscount,
          subscriptionCardTitle);
    }
    // Turns the int ID into its package:type/entry name so the message identifies the view, for
    // example a name ending in id/subscriptionCardPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
