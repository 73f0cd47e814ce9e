/*
 * Gives typed references to the children of the onboarding_page_subscription_offer layout, whose
 * root must be a ScrollView. The inflate overloads inflate the layout without attaching,
 * optionally add it to a parent, and hand the root to bind. bind then checks seventeen required
 * children by id in a fixed order. The two offer cards are wrapped in
 * OnboardingSubscriptionCardBinding, and the timer views sit beside their ConstraintLayout wrapper
 * as separate fields. Any missing child stops binding with a NullPointerException naming that id,
 * so a binding object always has every field non-null.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * getRoot is narrowed to ScrollView, matching the cast in bind, so callers can use scrolling
 * methods on the root directly.
 */
public final class OnboardingPageSubscriptionOfferBinding implements ViewBinding {
    /**
     * Stored after bind's cast; since bind casts before constructing, a root that is not a
     * ScrollView never produces a binding.
     */
    private final ScrollView rootView;

    public final Guideline lineVerticalLeft;

    public final Guideline lineVerticalRight;

    public final ImageView subscriptionOfferBackground;

    public final ImageView subscriptionOfferBackgroundShadow;

    /**
     * Nested bindings for the two cards; the raw card Views are not kept, so code that needs them
     * goes through these objects.
     */
    public final OnboardingSubscriptionCardBinding subscriptionOfferCard1;

    public final OnboardingSubscriptionCardBinding subscriptionOfferCard2;

    public final ImageButton subscriptionOfferClose;

    public final TextView subscriptionOfferDiscountText;

    public final Button subscriptionOfferPrivacy;

    public final Button subscriptionOfferRestore;

    public final Button subscriptionOfferTerms;

    public final TextView subscriptionOfferTimer;

    public final ImageView subscriptionOfferTimerIcon;

    public final TextView subscriptionOfferTimerText;

    public final TextView subscriptionOfferTimerTitle;

    /**
     * The wrapper and the timer text and icon fields are separate lookups on the root, so each is
     * required on its own and none is reached through the wrapper.
     */
    public final ConstraintLayout subscriptionOfferTimerWrapper;

    public final TextView subscriptionOfferTitle;

    /**
     * Private, so instances come only from bind after every argument passed its null check; the
     * constructor just stores what it receives.
     */
    private OnboardingPageSubscriptionOfferBinding(ScrollView rootView, Guideline lineVerticalLeft,
            Guideline lineVerticalRight, ImageView subscriptionOfferBackground,
            ImageView subscriptionOfferBackgroundShadow, OnboardingSubscriptionCardBinding subscriptionOfferCard1,
            OnboardingSubscriptionCardBinding subscriptionOfferCard2, ImageButton subscriptionOfferClose,
            TextView subscriptionOfferDiscountText, Button subscriptionOfferPrivacy, Button subscriptionOfferRestore,
            Button subscriptionOfferTerms, TextView subscriptionOfferTimer, ImageView subscriptionOfferTimerIcon,
            TextView subscriptionOfferTimerText, TextView subscriptionOfferTimerTitle,
            ConstraintLayout subscriptionOfferTimerWrapper, TextView subscriptionOfferTitle) {
        this.rootView = rootView;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.subscriptionOfferBackground = subscriptionOfferBackground;
        this.subscriptionOfferBackgroundShadow = subscriptionOfferBackgroundShadow;
        this.subscriptionOfferCard1 = subscriptionOfferCard1;
        this.subscriptionOfferCard2 = subscriptionOfferCard2;
        this.subscriptionOfferClose = subscriptionOfferClose;
        this.subscriptionOfferDiscountText = subscriptionOfferDiscountText;
        this.subscriptionOfferPrivacy = subscriptionOfferPrivacy;
        this.subscriptionOfferRestore = subscriptionOfferRestore;
        this.subscriptionOfferTerms = subscriptionOfferTerms;
        this.subscriptionOfferTimer = subscriptionOfferTimer;
        this.subscriptionOfferTimerIcon = subscriptionOfferTimerIcon;
        this.subscriptionOfferTimerText = subscriptionOfferTimerText;
        this.subscriptionOfferTimerTitle = subscriptionOfferTimerTitle;
        this.subscriptionOfferTimerWrapper = subscriptionOfferTimerWrapper;
        this.subscriptionOfferTitle = subscriptionOfferTitle;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller must place getRoot() in a hierarchy, and layout
     * params from the XML root are not resolved against any container.
     */
    public static OnboardingPageSubscriptionOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; with
     * false it may be null.
     */
    public static OnboardingPageSubscriptionOfferBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns the ScrollView itself; with true it
        // would return parent and the cast in bind would see the wrong view.
        View root = inflater.inflate(R.layout.onboarding_page_subscription_offer, parent, false);
        // Attaching here, after inflation, keeps root as the layout root while still honouring
        // attachToParent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the exception from bind comes after root may already sit inside
        // parent.
        return bind(root);
    }

    /**
     * findChildViewById searches the root's descendants but not the root itself, so an id on the
     * ScrollView would never match a field here.
     */
    public static OnboardingPageSubscriptionOfferBinding bind(View rootView) {
        // Each lookup breaks out of the labelled block on a missing view, leaving its id in `id`.
        int id;
        missingId: {
            // Order decides what is reported: the cards are checked before the close button, so a
            // layout missing both card1 and close reports card1.
            id = R.id.lineVerticalLeft;
            Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalLeft == null) {
                break missingId;
            }

            id = R.id.lineVerticalRight;
            Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalRight == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferBackground;
            ImageView subscriptionOfferBackground = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferBackground == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferBackgroundShadow;
            ImageView subscriptionOfferBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferBackgroundShadow == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferCard1;
            // Fetched as a plain View only to test presence; the typed card binding is made once
            // the check passes.
            View subscriptionOfferCard1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferCard1 == null) {
                break missingId;
            }
            // Called only with a non-null view; anything it throws propagates out of bind
            // unchanged.
            OnboardingSubscriptionCardBinding binding_subscriptionOfferCard1 = OnboardingSubscriptionCardBinding.bind(subscriptionOfferCard1);

            id = R.id.subscriptionOfferCard2;
            View subscriptionOfferCard2 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferCard2 == null) {
                break missingId;
            }
            OnboardingSubscriptionCardBinding binding_subscriptionOfferCard2 = OnboardingSubscriptionCardBinding.bind(subscriptionOfferCard2);

            id = R.id.subscriptionOfferClose;
            ImageButton subscriptionOfferClose = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferClose == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferDiscountText;
            TextView subscriptionOfferDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferDiscountText == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferPrivacy;
            Button subscriptionOfferPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferPrivacy == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferRestore;
            Button subscriptionOfferRestore = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferRestore == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTerms;
            Button subscriptionOfferTerms = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTerms == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTimer;
            TextView subscriptionOfferTimer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTimer == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTimerIcon;
            ImageView subscriptionOfferTimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTimerIcon == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTimerText;
            TextView subscriptionOfferTimerText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTimerText == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTimerTitle;
            TextView subscriptionOfferTimerTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTimerTitle == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTimerWrapper;
            // Looked up as a ConstraintLayout, so a view with this id of another type would fail
            // when the lookup's result is assigned here.
            ConstraintLayout subscriptionOfferTimerWrapper = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTimerWrapper == null) {
                break missingId;
            }

            id = R.id.subscriptionOfferTitle;
            TextView subscriptionOfferTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOfferTitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded; the cast to ScrollView is the
            // last thing that can fail.
            return new OnboardingPageSubscriptionOfferBinding((ScrollView) rootView, lineVerticalLeft,
                    lineVerticalRight, subscriptionOfferBackground, subscriptionOfferBackgroundShadow,
                    binding_subscriptionOfferCard1, binding_subscriptionOfferCard2, subscriptionOfferClose,
                    subscriptionOfferDiscountText, subscriptionOfferPrivacy, subscriptionOfferRestore,
                    subscriptionOfferTerms, subscriptionOfferTimer, subscriptionOfferTimerIcon,
                    subscriptionOfferTimerText, subscriptionOfferTimerTitle, subscriptionOfferTimerWrapper,
                    subscriptionOfferTitle);
        }
        // Reached only by a break, with id holding the first lookup that returned null;
        // getResourceName gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers recovering from an incomplete layout must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
