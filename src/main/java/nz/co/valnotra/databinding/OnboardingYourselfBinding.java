/*
 * Binds the onboarding_yourself layout to eight typed fields: a back arrow, a card, two text
 * views, the dots indicator, a next button, a pager and a title. inflate creates the tree and
 * delegates to bind, which can also wrap a tree inflated elsewhere. bind checks the children in a
 * fixed order and fails on the first one absent, so a successful instance never holds a null
 * field. The indicator here is a PageIndicatorsBinding, while OnboardingYourselfSecondBinding uses
 * PageIndicatorsReverseColorBinding.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nz.co.valnotra.R;

public final class OnboardingYourselfBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    public final CardView cafetyCard;

    /**
     * A whole binding for the included indicator layout, giving access to its nine dots and
     * dotsCounter.
     */
    @NonNull
    public final PageIndicatorsBinding dotsIndicator;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView safetyText;

    @NonNull
    public final TextView safetyTextDesc;

    @NonNull
    public final ViewPager2 yourselfPager;

    @NonNull
    public final TextView yourselfTitle;

    private OnboardingYourselfBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView arrowBack, @NonNull CardView cafetyCard,
                                      @NonNull PageIndicatorsBinding dotsIndicator, @NonNull Button nextBtn,
                                      @NonNull TextView safetyText, @NonNull TextView safetyTextDesc,
                                      @NonNull ViewPager2 yourselfPager, @NonNull TextView yourselfTitle) {
        this.rootView = rootView;
        this.arrowBack = arrowBack;
        this.cafetyCard = cafetyCard;
        this.dotsIndicator = dotsIndicator;
        this.nextBtn = nextBtn;
        this.safetyText = safetyText;
        this.safetyTextDesc = safetyTextDesc;
        this.yourselfPager = yourselfPager;
        this.yourselfTitle = yourselfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingYourselfBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingYourselfBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only guides layout params here; attaching happens on the next lines and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.onboarding_yourself, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingYourselfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and each sets id first; if safetyText is absent, for example,
        // the break leaves id as R.id.safetyText, the later three are skipped, and the exception
        // message carries that resource's name.
        missingId: {
            id = R.id.arrowBack;
            ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
            if (arrowBack == null) {
                break missingId;
            }

            id = R.id.cafetyCard;
            CardView cafetyCard = ViewBindings.findChildViewById(rootView, id);
            if (cafetyCard == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            // This runs only once the include's root is found; its own bind throws if a dot inside
            // it is missing, before nextBtn is searched.
            PageIndicatorsBinding binding_dotsIndicator = PageIndicatorsBinding.bind(dotsIndicator);

            id = R.id.nextBtn;
            Button nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.safetyText;
            TextView safetyText = ViewBindings.findChildViewById(rootView, id);
            if (safetyText == null) {
                break missingId;
            }

            id = R.id.safetyTextDesc;
            TextView safetyTextDesc = ViewBindings.findChildViewById(rootView, id);
            if (safetyTextDesc == null) {
                break missingId;
            }

            id = R.id.yourselfPager;
            ViewPager2 yourselfPager = ViewBindings.findChildViewById(rootView, id);
            if (yourselfPager == null) {
                break missingId;
            }

            id = R.id.yourselfTitle;
            TextView yourselfTitle = ViewBindings.findChildViewById(rootView, id);
            if (yourselfTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view error.
            return new OnboardingYourselfBinding((ConstraintLayout) rootView, arrowBack, cafetyCard,
                    binding_dotsIndicator, nextBtn, safetyText, safetyTextDesc, yourselfPager,
                    yourselfTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
