/*
 * Gives typed, ready-made references to the children of the onboarding_page_subscription layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind, and bind can also be
 * called directly on a root inflated elsewhere. bind looks up each required child by id in a fixed
 * order. It then either returns a binding holding all of them, with the five card views wrapped in
 * OnboardingSubscriptionCardBinding, or throws NullPointerException naming the first id it could
 * not find. Every field is final and set once by the private constructor, so a binding never
 * changes after bind returns.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * Implements ViewBinding, but getRoot narrows the return type to ConstraintLayout so callers get
 * the root without a cast.
 */
public final class OnboardingPageSubscriptionBinding implements ViewBinding {
    /**
     * The exact View bind was given, kept after the cast; a root of any other type fails in bind
     * with ClassCastException before a binding exists.
     */
    private final ConstraintLayout rootView;

    /**
     * The two guidelines are looked up like any other child and are just as required: a layout
     * lacking either one makes bind throw.
     */
    public final Guideline lineVerticalLeft;

    public final Guideline lineVerticalRight;

    public final ImageView subscriptionBackground;

    public final ImageButton subscriptionClose;

    public final TextView subscriptionDesc;

    public final TextView subscriptionDisclaimer;

    /**
     * Each card field holds a nested binding rather than a View, and the card's own View is not
     * stored here, so reach it through the nested binding object.
     */
    public final OnboardingSubscriptionCardBinding subscriptionHalfyearCard;

    public final OnboardingSubscriptionCardBinding subscriptionLifetimeCard;

    public final OnboardingSubscriptionCardBinding subscriptionMonthlyCard;

    public final Button subscriptionPrivacyPolicyButton;

    public final OnboardingSubscriptionCardBinding subscriptionQuarterlyCard;

    public final Button subscriptionRestore;

    public final TextView subscriptionTerms;

    public final Button subscriptionTermsButton;

    public final TextView subscriptionTitle;

    public final OnboardingSubscriptionCardBinding subscriptionTrialCard;

    /**
     * Private, so bind is the only way to get an instance and every argument has already passed
     * its null check; the constructor itself checks nothing and stores each argument as given.
     */
    private OnboardingPageSubscriptionBinding(ConstraintLayout rootView, Guideline lineVerticalLeft,
            Guideline lineVerticalRight, ImageView subscriptionBackground, ImageButton subscriptionClose,
            TextView subscriptionDesc, TextView subscriptionDisclaimer,
            OnboardingSubscriptionCardBinding subscriptionHalfyearCard,
            OnboardingSubscriptionCardBinding subscriptionLifetimeCard,
            OnboardingSubscriptionCardBinding subscriptionMonthlyCard, Button subscriptionPrivacyPolicyButton,
            OnboardingSubscriptionCardBinding subscriptionQuarterlyCard, Button subscriptionRestore,
            TextView subscriptionTerms, Button subscriptionTermsButton, TextView subscriptionTitle,
            OnboardingSubscriptionCardBinding subscriptionTrialCard) {
        this.rootView = rootView;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.subscriptionBackground = subscriptionBackground;
        this.subscriptionClose = subscriptionClose;
        this.subscriptionDesc = subscriptionDesc;
        this.subscriptionDisclaimer = subscriptionDisclaimer;
        this.subscriptionHalfyearCard = subscriptionHalfyearCard;
        this.subscriptionLifetimeCard = subscriptionLifetimeCard;
        this.subscriptionMonthlyCard = subscriptionMonthlyCard;
        this.subscriptionPrivacyPolicyButton = subscriptionPrivacyPolicyButton;
        this.subscriptionQuarterlyCard = subscriptionQuarterlyCard;
        this.subscriptionRestore = subscriptionRestore;
        this.subscriptionTerms = subscriptionTerms;
        this.subscriptionTermsButton = subscriptionTermsButton;
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionTrialCard = subscriptionTrialCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout params are not resolved
     * against a container; the caller must add getRoot() to a hierarchy itself.
     */
    public static OnboardingPageSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or parent.addView throws
     * NullPointerException; when false, parent may be null and only informs the inflater.
     */
    public static OnboardingPageSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false even when attaching, so the inflater returns the layout's own root;
        // passing true would return parent instead, and bind would be handed the container.
        View root = inflater.inflate(R.layout.onboarding_page_subscription, parent, false);
        // Adding the view by hand after inflation attaches it while still keeping root pointing at
        // the layout root, not at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child only surfaces here as bind's NullPointerException, by which time root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the order below and stop at the first failure, so exactly one missing id is
     * reported even when several are absent.
     */
    public static OnboardingPageSubscriptionBinding bind(View rootView) {
        // Each lookup breaks out of the labelled block on a missing view, leaving its id in `id`.
        int id;
        missingId: {
            // Example: if lineVerticalLeft is found but lineVerticalRight is not, id ends as
            // R.id.lineVerticalRight and the thrown message names that entry.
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

            id = R.id.subscriptionBackground;
            ImageView subscriptionBackground = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBackground == null) {
                break missingId;
            }

            id = R.id.subscriptionClose;
            ImageButton subscriptionClose = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionClose == null) {
                break missingId;
            }

            id = R.id.subscriptionDesc;
            TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDesc == null) {
                break missingId;
            }

            id = R.id.subscriptionDisclaimer;
            TextView subscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDisclaimer == null) {
                break missingId;
            }

            id = R.id.subscriptionHalfyearCard;
            // Cards are first fetched as plain Views, since only their presence is checked at this
            // step; the typed wrapper is built right after the check.
            View subscriptionHalfyearCard = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionHalfyearCard == null) {
                break missingId;
            }
            // Runs only after the null check, so OnboardingSubscriptionCardBinding.bind never gets
            // null; any exception it throws leaves this method unchanged.
            OnboardingSubscriptionCardBinding binding_subscriptionHalfyearCard = OnboardingSubscriptionCardBinding.bind(subscriptionHalfyearCard);

            id = R.id.subscriptionLifetimeCard;
            View subscriptionLifetimeCard = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLifetimeCard == null) {
                break missingId;
            }
            OnboardingSubscriptionCardBinding binding_subscriptionLifetimeCard = OnboardingSubscriptionCardBinding.bind(subscriptionLifetimeCard);

            id = R.id.subscriptionMonthlyCard;
            View subscriptionMonthlyCard = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMonthlyCard == null) {
                break missingId;
            }
            OnboardingSubscriptionCardBinding binding_subscriptionMonthlyCard = OnboardingSubscriptionCardBinding.bind(subscriptionMonthlyCard);

            id = R.id.subscriptionPrivacyPolicyButton;
            Button subscriptionPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPrivacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.subscriptionQuarterlyCard;
            View subscriptionQuarterlyCard = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionQuarterlyCard == null) {
                break missingId;
            }
            OnboardingSubscriptionCardBinding binding_subscriptionQuarterlyCard = OnboardingSubscriptionCardBinding.bind(subscriptionQuarterlyCard);

            id = R.id.subscriptionRestore;
            Button subscriptionRestore = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionRestore == null) {
                break missingId;
            }

            id = R.id.subscriptionTerms;
            TextView subscriptionTerms = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTerms == null) {
                break missingId;
            }

            id = R.id.subscriptionTermsButton;
            Button subscriptionTermsButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTermsButton == null) {
                break missingId;
            }

            id = R.id.subscriptionTitle;
            TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitle == null) {
                break missingId;
            }

            id = R.id.subscriptionTrialCard;
            View subscriptionTrialCard = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTrialCard == null) {
                break missingId;
            }
            OnboardingSubscriptionCardBinding binding_subscriptionTrialCard = OnboardingSubscriptionCardBinding.bind(subscriptionTrialCard);

            // Reached only when all sixteen lookups succeeded; the cast is the final check on the
            // root's type.
            return new OnboardingPageSubscriptionBinding((ConstraintLayout) rootView, lineVerticalLeft,
                    lineVerticalRight, subscriptionBackground, subscriptionClose, subscriptionDesc,
                    subscriptionDisclaimer, binding_subscriptionHalfyearCard, binding_subscriptionLifetimeCard,
                    binding_subscriptionMonthlyCard, subscriptionPrivacyPolicyButton,
                    binding_subscriptionQuarterlyCard, subscriptionRestore, subscriptionTerms,
                    subscriptionTermsButton, subscriptionTitle, binding_subscriptionTrialCard);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to survive a layout lacking a view must catch NullPointerException,
        // since that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
