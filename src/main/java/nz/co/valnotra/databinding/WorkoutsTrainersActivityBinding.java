package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nz.co.valnotra.R;

/**
 * A view binding class for the workouts_trainers_activity.xml layout file.
 *
 * This class provides a direct reference to the layout's root view and its child views,
 * eliminating the need for findViewById calls. Each public field corresponds to a view
 * with an ID in the layout's XML file.
 */
public final class WorkoutsTrainersActivityBinding implements ViewBinding {

    /**
     * The root view of the layout, which is the ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * A reference to the 'buttonLeft' Button view.
     */
    @NonNull public final Button buttonLeft;

    /**
     * A reference to the 'buttonRight' Button view.
     */
    @NonNull public final Button buttonRight;

    /**
     * A reference to the 'buttonStart' Button view.
     */
    @NonNull public final Button buttonStart;

    /**
     * A reference to the 'lineHorizontalButtons' Guideline view.
     */
    @NonNull public final Guideline lineHorizontalButtons;

    /**
     * A reference to the 'lineVerticalLeft' Guideline view.
     */
    @NonNull public final Guideline lineVerticalLeft;

    /**
     * A reference to the 'lineVerticalRight' Guideline view.
     */
    @NonNull public final Guideline lineVerticalRight;

    /**
     * A reference to the 'viewPagerTrainer' ViewPager view.
     */
    @NonNull public final ViewPager viewPagerTrainer;

    /**
     * Private constructor; instances are created through {@link #bind(View)}.
     *
     * @param rootView The root view of the layout.
     * @param buttonLeft The Button view with ID 'buttonLeft'.
     * @param buttonRight The Button view with ID 'buttonRight'.
     * @param buttonStart The Button view with ID 'buttonStart'.
     * @param lineHorizontalButtons The Guideline view with ID 'lineHorizontalButtons'.
     * @param lineVerticalLeft The Guideline view with ID 'lineVerticalLeft'.
     * @param lineVerticalRight The Guideline view with ID 'lineVerticalRight'.
     * @param viewPagerTrainer The ViewPager view with ID 'viewPagerTrainer'.
     */
    private WorkoutsTrainersActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button buttonLeft,
            @NonNull Button buttonRight,
            @NonNull Button buttonStart,
            @NonNull Guideline lineHorizontalButtons,
            @NonNull Guideline lineVerticalLeft,
            @NonNull Guideline lineVerticalRight,
            @NonNull ViewPager viewPagerTrainer) {
        // Every field is final and set once here, so a binding always refers to the views of the
        // one inflated tree it was built from. A new inflation needs a new binding.
        this.rootView = rootView;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.buttonStart = buttonStart;
        this.lineHorizontalButtons = lineHorizontalButtons;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.viewPagerTrainer = viewPagerTrainer;
    }

    /**
     * Static factory method to create an instance of this binding class by inflating a layout.
     * This is used when you need to create a new view from XML.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static WorkoutsTrainersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and because
        // attachToParent is false, parent.addView is never reached with null.
        return inflate(inflater, null, false);
    }

    /**
     * Static factory method to create an instance of this binding class by inflating a layout.
     * This is used when you need to create a new view from XML.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view the layout will be added to.
     * @param attachToParent Whether to attach the layout to the parent view.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static WorkoutsTrainersActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent always false so the parent can still provide
        // layout params for the root. Attaching is done separately on the next lines.
        View root = inflater.inflate(R.layout.workouts_trainers_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Static factory method to create an instance of this binding class from an existing root view.
     *
     * @param rootView The existing root view of the layout.
     * @return A new instance of the binding class.
     * @throws NullPointerException if any required view is missing from the layout.
     */
    @NonNull
    public static WorkoutsTrainersActivityBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it is the ID that was not found,
        // which is why it is declared outside the labeled block.
        int id;
        // The lookups run in a fixed order and stop at the first missing view. If several views
        // are absent, only the first in this order is named in the exception.
        missingId:
        {
            id = R.id.buttonLeft;
            // The search covers the root's descendants, so each ID must sit somewhere below the
            // ConstraintLayout. A view found under a different type from the field fails with a
            // ClassCastException instead of a break.
            Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonLeft == null) {
                break missingId;
            }

            id = R.id.buttonRight;
            Button buttonRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRight == null) {
                break missingId;
            }

            id = R.id.buttonStart;
            Button buttonStart = ViewBindings.findChildViewById(rootView, id);
            if (buttonStart == null) {
                break missingId;
            }

            // Guidelines are views too, so removing one from the layout makes bind throw just as a
            // missing button would.
            id = R.id.lineHorizontalButtons;
            Guideline lineHorizontalButtons = ViewBindings.findChildViewById(rootView, id);
            if (lineHorizontalButtons == null) {
                break missingId;
            }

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

            id = R.id.viewPagerTrainer;
            ViewPager viewPagerTrainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTrainer == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's root is ever changed to
            // anything other than a ConstraintLayout.
            return new WorkoutsTrainersActivityBinding((ConstraintLayout) rootView, buttonLeft,
                    buttonRight, buttonStart, lineHorizontalButtons, lineVerticalLeft,
                    lineVerticalRight, viewPagerTrainer);
        }
        // This runs only after a break from the block, so id names the view that was not found.
        // The resource name goes into the message to make the failing view easy to identify.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout, which is the ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
