/*
 * Gives typed, non-null access to the views of the onboarding_wellbeing_second layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each required
 * child by ID, binds the included dots indicator through PageIndicatorsReverseColorBinding and
 * hands all of them to the private constructor. Fields are final and set once, so one instance
 * always describes one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nz.co.valnotra.R;

public final class OnboardingWellbeingSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowBack;

    /**
     * Holds the nested binding of the included indicator layout rather than a view, so its dots
     * are reached as dotsIndicator.dot1 and so on.
     */
    @NonNull
    public final PageIndicatorsReverseColorBinding dotsIndicator;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final ViewPager2 wellbeingPager;

    @NonNull
    public final TextView wellbeingTitle;

    private OnboardingWellbeingSecondBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView arrowBack, @NonNull PageIndicatorsReverseColorBinding dotsIndicator,
                                             @NonNull Button nextBtn, @NonNull ViewPager2 wellbeingPager,
                                             @NonNull TextView wellbeingTitle) {
        this.rootView = rootView;
        this.arrowBack = arrowBack;
        this.dotsIndicator = dotsIndicator;
        this.nextBtn = nextBtn;
        this.wellbeingPager = wellbeingPager;
        this.wellbeingTitle = wellbeingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingWellbeingSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingWellbeingSecondBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; the view is
        // then added by hand, so attachToParent true with a null parent throws a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.onboarding_wellbeing_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingWellbeingSecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view; if arrowBack is found but dotsIndicator is not, the message names
        // dotsIndicator and the last three views are never searched.
        missingId: {
            id = R.id.arrowBack;
            ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
            if (arrowBack == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            View dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            // This nested bind runs its own checks and throws for a missing dot or dotsCounter
            // inside the included layout.
            PageIndicatorsReverseColorBinding binding_dotsIndicator = PageIndicatorsReverseColorBinding.bind(dotsIndicator);

            id = R.id.nextBtn;
            Button nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.wellbeingPager;
            ViewPager2 wellbeingPager = ViewBindings.findChildViewById(rootView, id);
            if (wellbeingPager == null) {
                break missingId;
            }

            id = R.id.wellbeingTitle;
            TextView wellbeingTitle = ViewBindings.findChildViewById(rootView, id);
            if (wellbeingTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails with a ClassCastException
            // even after every child was found.
            return new OnboardingWellbeingSecondBinding((ConstraintLayout) rootView, arrowBack,
                    binding_dotsIndicator, nextBtn, wellbeingPager, wellbeingTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
