/*
 * Binds the page_indicators_reverse_color layout, which has the same nine dots, dotsCounter and
 * root field as PageIndicatorsBinding but is inflated from its own resource.
 * OnboardingWellbeingSecondBinding and OnboardingYourselfSecondBinding call bind on the view found
 * under their R.id.dotsIndicator, so a fault in this layout surfaces while binding those screens.
 * bind searches the ten children in declaration order and builds the instance only if all are
 * present.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class PageIndicatorsReverseColorBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; it is returned by getRoot and also stored
     * as indicatorGoals.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * dot1 to dot9 are separate fields rather than an array, so code that walks them must name
     * each one.
     */
    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final ImageView dot5;

    @NonNull
    public final ImageView dot6;

    @NonNull
    public final ImageView dot7;

    @NonNull
    public final ImageView dot8;

    @NonNull
    public final ImageView dot9;

    @NonNull
    public final LinearLayout dotsCounter;

    /**
     * Points at the root itself, not at a child view found by ID.
     */
    @NonNull
    public final ConstraintLayout indicatorGoals;

    private PageIndicatorsReverseColorBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView dot1, @NonNull ImageView dot2,
                                              @NonNull ImageView dot3, @NonNull ImageView dot4,
                                              @NonNull ImageView dot5, @NonNull ImageView dot6,
                                              @NonNull ImageView dot7, @NonNull ImageView dot8,
                                              @NonNull ImageView dot9, @NonNull LinearLayout dotsCounter,
                                              @NonNull ConstraintLayout indicatorGoals) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.dot7 = dot7;
        this.dot8 = dot8;
        this.dot9 = dot9;
        this.dotsCounter = dotsCounter;
        this.indicatorGoals = indicatorGoals;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageIndicatorsReverseColorBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageIndicatorsReverseColorBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; addView
        // below attaches the view, which requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.page_indicators_reverse_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageIndicatorsReverseColorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the ID being searched before each lookup; a break jumps past the block with
        // id still naming the first missing view, for instance dot1 if the included layout lacks
        // all dots.
        missingId: {
            id = R.id.dot1;
            ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot4;
            ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.dot5;
            ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
            if (dot5 == null) {
                break missingId;
            }

            id = R.id.dot6;
            ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
            if (dot6 == null) {
                break missingId;
            }

            id = R.id.dot7;
            ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
            if (dot7 == null) {
                break missingId;
            }

            id = R.id.dot8;
            ImageView dot8 = ViewBindings.findChildViewById(rootView, id);
            if (dot8 == null) {
                break missingId;
            }

            id = R.id.dot9;
            ImageView dot9 = ViewBindings.findChildViewById(rootView, id);
            if (dot9 == null) {
                break missingId;
            }

            id = R.id.dotsCounter;
            // Assignment casts the found view to LinearLayout, so a different view type with this
            // ID throws ClassCastException here.
            LinearLayout dotsCounter = ViewBindings.findChildViewById(rootView, id);
            if (dotsCounter == null) {
                break missingId;
            }

            // Reached only after all ten checks pass; the cast requires the root to be a
            // ConstraintLayout.
            ConstraintLayout indicatorGoals = (ConstraintLayout) rootView;

            return new PageIndicatorsReverseColorBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
                    dot4, dot5, dot6, dot7, dot8, dot9, dotsCounter, indicatorGoals);
        }
        // When this bind is called from an outer screen's bind, this exception propagates
        // unchanged and names the dot or dotsCounter, not dotsIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
