/*
 * Binds the onboarding_yourself_second layout, which has the same field names as
 * OnboardingYourselfBinding plus yourselfSecondBackground, and binds its dots through
 * PageIndicatorsReverseColorBinding. The inflate overloads create the tree and call bind, and bind
 * finds every required child by ID before constructing the instance. Unlike the other fields,
 * yourselfSecondBackground is not looked up: it is the root view itself, so it and getRoot()
 * return the same object.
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

public final class OnboardingYourselfSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowBack;

    @NonNull
    public final CardView cafetyCard;

    /**
     * Typed as PageIndicatorsReverseColorBinding, so its nine dots and dotsCounter come from that
     * layout rather than page_indicators.
     */
    @NonNull
    public final PageIndicatorsReverseColorBinding dotsIndicator;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView safetyText;

    @NonNull
    public final TextView safetyTextDesc;

    @NonNull
    public final ViewPager2 yourselfPager;

    /**
     * Refers to the root layout, not a child, so setting properties on it affects the same view
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout yourselfSecondBackground;

    @NonNull
    public final TextView yourselfTitle;

    private OnboardingYourselfSecondBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView arrowBack, @NonNull CardView cafetyCard,
                                            @NonNull PageIndicatorsReverseColorBinding dotsIndicator,
                                            @NonNull Button nextBtn, @NonNull TextView safetyText,
                                            @NonNull TextView safetyTextDesc, @NonNull ViewPager2 yourselfPager,
                                            @NonNull ConstraintLayout yourselfSecondBackground,
                                            @NonNull TextView yourselfTitle) {
        this.rootView = rootView;
        this.arrowBack = arrowBack;
        this.cafetyCard = cafetyCard;
        this.dotsIndicator = dotsIndicator;
        this.nextBtn = nextBtn;
        this.safetyText = safetyText;
        this.safetyTextDesc = safetyTextDesc;
        this.yourselfPager = yourselfPager;
        this.yourselfSecondBackground = yourselfSecondBackground;
        this.yourselfTitle = yourselfTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingYourselfSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false, leaving the root
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingYourselfSecondBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater only borrows parent for layout params; the explicit
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.onboarding_yourself_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingYourselfSecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search so the code after this block can report which ID was
        // missing; the first absent view in lookup order wins, so with nextBtn and yourselfTitle
        // both absent the message names nextBtn.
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
            // A missing dot inside the included layout makes this nested bind throw its own
            // exception naming that dot.
            PageIndicatorsReverseColorBinding binding_dotsIndicator = PageIndicatorsReverseColorBinding.bind(dotsIndicator);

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

            // This cast runs before yourselfTitle is searched, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException even if yourselfTitle is also
            // absent.
            ConstraintLayout yourselfSecondBackground = (ConstraintLayout) rootView;

            id = R.id.yourselfTitle;
            TextView yourselfTitle = ViewBindings.findChildViewById(rootView, id);
            if (yourselfTitle == null) {
                break missingId;
            }

            return new OnboardingYourselfSecondBinding((ConstraintLayout) rootView, arrowBack,
                    cafetyCard, binding_dotsIndicator, nextBtn, safetyText, safetyTextDesc,
                    yourselfPager, yourselfSecondBackground, yourselfTitle);
        }
        // Only a break reaches here; getResourceName turns the numeric ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
