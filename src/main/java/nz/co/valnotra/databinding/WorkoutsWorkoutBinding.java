package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * A view binding class for the workouts_workout.xml layout file.
 *
 * This class provides a direct reference to the layout's root view and its child views,
 * eliminating the need for findViewById calls. Each public field corresponds to a view
 * with an ID in the layout's XML file.
 */
public final class WorkoutsWorkoutBinding implements ViewBinding {

    /**
     * The root view of the layout, which is the ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * A reference to the 'downloadCancelButton' ImageButton view.
     */
    @NonNull public final ImageButton downloadCancelButton;

    /**
     * A reference to the 'lineVerticalCenter' Guideline view.
     */
    @NonNull public final Guideline lineVerticalCenter;

    /**
     * A reference to the 'lineVerticalLeft' Guideline view.
     */
    @NonNull public final Guideline lineVerticalLeft;

    /**
     * A reference to the 'lineVerticalRight' Guideline view.
     */
    @NonNull public final Guideline lineVerticalRight;

    /**
     * A reference to the 'workoutsWorkoutBack' Button view.
     */
    @NonNull public final Button workoutsWorkoutBack;

    /**
     * A reference to the 'workoutsWorkoutBackground' ImageView view.
     */
    @NonNull public final ImageView workoutsWorkoutBackground;

    /**
     * A reference to the 'workoutsWorkoutCalories' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutCalories;

    /**
     * A reference to the 'workoutsWorkoutCaloriesIcon' ImageView view.
     */
    @NonNull public final ImageView workoutsWorkoutCaloriesIcon;

    /**
     * A reference to the 'workoutsWorkoutCaloriesWrapper' ConstraintLayout view.
     */
    @NonNull public final ConstraintLayout workoutsWorkoutCaloriesWrapper;

    /**
     * A reference to the 'workoutsWorkoutCircuits' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutCircuits;

    /**
     * A reference to the 'workoutsWorkoutCircuitsIcon' ImageView view.
     */
    @NonNull public final ImageView workoutsWorkoutCircuitsIcon;

    /**
     * A reference to the 'workoutsWorkoutCircuitsWrapper' ConstraintLayout view.
     */
    @NonNull public final ConstraintLayout workoutsWorkoutCircuitsWrapper;

    /**
     * A reference to the 'workoutsWorkoutDuration' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutDuration;

    /**
     * A reference to the 'workoutsWorkoutDurationIcon' ImageView view.
     */
    @NonNull public final ImageView workoutsWorkoutDurationIcon;

    /**
     * A reference to the 'workoutsWorkoutDurationWrapper' ConstraintLayout view.
     */
    @NonNull public final ConstraintLayout workoutsWorkoutDurationWrapper;

    /**
     * A reference to the 'workoutsWorkoutLoadBackground' ImageView view.
     */
    @NonNull public final ImageView workoutsWorkoutLoadBackground;

    /**
     * A reference to the 'workoutsWorkoutLoadLayout' ConstraintLayout view.
     */
    @NonNull public final ConstraintLayout workoutsWorkoutLoadLayout;

    /**
     * A reference to the 'workoutsWorkoutLoadSeek' SeekBar view.
     */
    @NonNull public final SeekBar workoutsWorkoutLoadSeek;

    /**
     * A reference to the 'workoutsWorkoutLoadText' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutLoadText;

    /**
     * A reference to the 'workoutsWorkoutNestedScrollView' NestedScrollView view.
     */
    @NonNull public final NestedScrollView workoutsWorkoutNestedScrollView;

    /**
     * A reference to the 'workoutsWorkoutNestedScrollViewSpace' View view.
     */
    @NonNull public final View workoutsWorkoutNestedScrollViewSpace;

    /**
     * A reference to the 'workoutsWorkoutRadioGroup' RadioGroup view.
     */
    @NonNull public final RadioGroup workoutsWorkoutRadioGroup;

    /**
     * A reference to the 'workoutsWorkoutRecycler' RecyclerView view.
     */
    @NonNull public final RecyclerView workoutsWorkoutRecycler;

    /**
     * A reference to the 'workoutsWorkoutStart' Button view.
     */
    @NonNull public final Button workoutsWorkoutStart;

    /**
     * A reference to the 'workoutsWorkoutTitle' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutTitle;

    /**
     * A reference to the 'workoutsWorkoutTopBackground' View view.
     */
    @NonNull public final View workoutsWorkoutTopBackground;

    /**
     * A reference to the 'workoutsWorkoutTopTitle' TextView view.
     */
    @NonNull public final TextView workoutsWorkoutTopTitle;

    /**
     * Private constructor; instances are created through {@link #bind(View)}.
     *
     * @param rootView The root view of the layout.
     * @param downloadCancelButton The ImageButton view with ID 'downloadCancelButton'.
     * @param lineVerticalCenter The Guideline view with ID 'lineVerticalCenter'.
     * @param lineVerticalLeft The Guideline view with ID 'lineVerticalLeft'.
     * @param lineVerticalRight The Guideline view with ID 'lineVerticalRight'.
     * @param workoutsWorkoutBack The Button view with ID 'workoutsWorkoutBack'.
     * @param workoutsWorkoutBackground The ImageView view with ID 'workoutsWorkoutBackground'.
     * @param workoutsWorkoutCalories The TextView view with ID 'workoutsWorkoutCalories'.
     * @param workoutsWorkoutCaloriesIcon The ImageView view with ID 'workoutsWorkoutCaloriesIcon'.
     * @param workoutsWorkoutCaloriesWrapper The ConstraintLayout view with ID 'workoutsWorkoutCaloriesWrapper'.
     * @param workoutsWorkoutCircuits The TextView view with ID 'workoutsWorkoutCircuits'.
     * @param workoutsWorkoutCircuitsIcon The ImageView view with ID 'workoutsWorkoutCircuitsIcon'.
     * @param workoutsWorkoutCircuitsWrapper The ConstraintLayout view with ID 'workoutsWorkoutCircuitsWrapper'.
     * @param workoutsWorkoutDuration The TextView view with ID 'workoutsWorkoutDuration'.
     * @param workoutsWorkoutDurationIcon The ImageView view with ID 'workoutsWorkoutDurationIcon'.
     * @param workoutsWorkoutDurationWrapper The ConstraintLayout view with ID 'workoutsWorkoutDurationWrapper'.
     * @param workoutsWorkoutLoadBackground The ImageView view with ID 'workoutsWorkoutLoadBackground'.
     * @param workoutsWorkoutLoadLayout The ConstraintLayout view with ID 'workoutsWorkoutLoadLayout'.
     * @param workoutsWorkoutLoadSeek The SeekBar view with ID 'workoutsWorkoutLoadSeek'.
     * @param workoutsWorkoutLoadText The TextView view with ID 'workoutsWorkoutLoadText'.
     * @param workoutsWorkoutNestedScrollView The NestedScrollView view with ID 'workoutsWorkoutNestedScrollView'.
     * @param workoutsWorkoutNestedScrollViewSpace The View view with ID 'workoutsWorkoutNestedScrollViewSpace'.
     * @param workoutsWorkoutRadioGroup The RadioGroup view with ID 'workoutsWorkoutRadioGroup'.
     * @param workoutsWorkoutRecycler The RecyclerView view with ID 'workoutsWorkoutRecycler'.
     * @param workoutsWorkoutStart The Button view with ID 'workoutsWorkoutStart'.
     * @param workoutsWorkoutTitle The TextView view with ID 'workoutsWorkoutTitle'.
     * @param workoutsWorkoutTopBackground The View view with ID 'workoutsWorkoutTopBackground'.
     * @param workoutsWorkoutTopTitle The TextView view with ID 'workoutsWorkoutTopTitle'.
     */
    private WorkoutsWorkoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton downloadCancelButton,
            @NonNull Guideline lineVerticalCenter,
            @NonNull Guideline lineVerticalLeft,
            @NonNull Guideline lineVerticalRight,
            @NonNull Button workoutsWorkoutBack,
            @NonNull ImageView workoutsWorkoutBackground,
            @NonNull TextView workoutsWorkoutCalories,
            @NonNull ImageView workoutsWorkoutCaloriesIcon,
            @NonNull ConstraintLayout workoutsWorkoutCaloriesWrapper,
            @NonNull TextView workoutsWorkoutCircuits,
            @NonNull ImageView workoutsWorkoutCircuitsIcon,
            @NonNull ConstraintLayout workoutsWorkoutCircuitsWrapper,
            @NonNull TextView workoutsWorkoutDuration,
            @NonNull ImageView workoutsWorkoutDurationIcon,
            @NonNull ConstraintLayout workoutsWorkoutDurationWrapper,
            @NonNull ImageView workoutsWorkoutLoadBackground,
            @NonNull ConstraintLayout workoutsWorkoutLoadLayout,
            @NonNull SeekBar workoutsWorkoutLoadSeek,
            @NonNull TextView workoutsWorkoutLoadText,
            @NonNull NestedScrollView workoutsWorkoutNestedScrollView,
            @NonNull View workoutsWorkoutNestedScrollViewSpace,
            @NonNull RadioGroup workoutsWorkoutRadioGroup,
            @NonNull RecyclerView workoutsWorkoutRecycler,
            @NonNull Button workoutsWorkoutStart,
            @NonNull TextView workoutsWorkoutTitle,
            @NonNull View workoutsWorkoutTopBackground,
            @NonNull TextView workoutsWorkoutTopTitle) {
        this.rootView = rootView;
        this.downloadCancelButton = downloadCancelButton;
        this.lineVerticalCenter = lineVerticalCenter;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.workoutsWorkoutBack = workoutsWorkoutBack;
        this.workoutsWorkoutBackground = workoutsWorkoutBackground;
        this.workoutsWorkoutCalories = workoutsWorkoutCalories;
        this.workoutsWorkoutCaloriesIcon = workoutsWorkoutCaloriesIcon;
        this.workoutsWorkoutCaloriesWrapper = workoutsWorkoutCaloriesWrapper;
        this.workoutsWorkoutCircuits = workoutsWorkoutCircuits;
        this.workoutsWorkoutCircuitsIcon = workoutsWorkoutCircuitsIcon;
        this.workoutsWorkoutCircuitsWrapper = workoutsWorkoutCircuitsWrapper;
        this.workoutsWorkoutDuration = workoutsWorkoutDuration;
        this.workoutsWorkoutDurationIcon = workoutsWorkoutDurationIcon;
        this.workoutsWorkoutDurationWrapper = workoutsWorkoutDurationWrapper;
        this.workoutsWorkoutLoadBackground = workoutsWorkoutLoadBackground;
        this.workoutsWorkoutLoadLayout = workoutsWorkoutLoadLayout;
        this.workoutsWorkoutLoadSeek = workoutsWorkoutLoadSeek;
        this.workoutsWorkoutLoadText = workoutsWorkoutLoadText;
        this.workoutsWorkoutNestedScrollView = workoutsWorkoutNestedScrollView;
        this.workoutsWorkoutNestedScrollViewSpace = workoutsWorkoutNestedScrollViewSpace;
        this.workoutsWorkoutRadioGroup = workoutsWorkoutRadioGroup;
        this.workoutsWorkoutRecycler = workoutsWorkoutRecycler;
        this.workoutsWorkoutStart = workoutsWorkoutStart;
        this.workoutsWorkoutTitle = workoutsWorkoutTitle;
        this.workoutsWorkoutTopBackground = workoutsWorkoutTopBackground;
        this.workoutsWorkoutTopTitle = workoutsWorkoutTopTitle;
    }

    /**
     * Static factory method to create an instance of this binding class by inflating a layout.
     * This is used when you need to create a new view from XML.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static WorkoutsWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static WorkoutsWorkoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params; it is never used for attaching here.
        // Attaching with addView on the next lines gives the same result without inflating twice.
        View root = inflater.inflate(R.layout.workouts_workout, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView. Callers
        // that attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing view fails only once the root is
        // already in the parent.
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
    public static WorkoutsWorkoutBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break id is exactly the first ID that
        // was not found. It lives outside the block so the code after it can read it.
        int id;
        // There are twenty-seven lookups, all required. The first null leaves the block, and the
        // rest are skipped.
        missingId:
        {
            id = R.id.downloadCancelButton;
            // ViewBindings.findChildViewById searches below rootView, and the result is assigned
            // to the declared type. If the view has the ID but a different class, a
            // ClassCastException is thrown instead of the missing-view exception.
            ImageButton downloadCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadCancelButton == null) {
                break missingId;
            }

            // The three guidelines are required like any other view. Deleting one from the layout
            // makes every bind of this layout throw.
            id = R.id.lineVerticalCenter;
            Guideline lineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalCenter == null) {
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

            id = R.id.workoutsWorkoutBack;
            Button workoutsWorkoutBack = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutBack == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutBackground;
            ImageView workoutsWorkoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutBackground == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCalories;
            TextView workoutsWorkoutCalories = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCalories == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCaloriesIcon;
            ImageView workoutsWorkoutCaloriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCaloriesIcon == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCaloriesWrapper;
            // The wrapper ConstraintLayouts are looked up by ID like leaf views. Their children,
            // such as the icon and text, are also found directly under rootView, not through the
            // wrapper.
            ConstraintLayout workoutsWorkoutCaloriesWrapper = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCaloriesWrapper == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCircuits;
            TextView workoutsWorkoutCircuits = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCircuits == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCircuitsIcon;
            ImageView workoutsWorkoutCircuitsIcon = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCircuitsIcon == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutCircuitsWrapper;
            ConstraintLayout workoutsWorkoutCircuitsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutCircuitsWrapper == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutDuration;
            TextView workoutsWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutDuration == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutDurationIcon;
            ImageView workoutsWorkoutDurationIcon = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutDurationIcon == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutDurationWrapper;
            ConstraintLayout workoutsWorkoutDurationWrapper = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutDurationWrapper == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutLoadBackground;
            ImageView workoutsWorkoutLoadBackground = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutLoadBackground == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutLoadLayout;
            ConstraintLayout workoutsWorkoutLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutLoadLayout == null) {
                break missingId;
            }

            // The seek bar, its text and its background are all required here, even when the
            // surrounding load layout is hidden. Visibility has no effect on the lookup.
            id = R.id.workoutsWorkoutLoadSeek;
            SeekBar workoutsWorkoutLoadSeek = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutLoadSeek == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutLoadText;
            TextView workoutsWorkoutLoadText = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutLoadText == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutNestedScrollView;
            NestedScrollView workoutsWorkoutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutNestedScrollView == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutNestedScrollViewSpace;
            // This is a plain View with no narrower type, so any view class that has this ID
            // satisfies the lookup.
            View workoutsWorkoutNestedScrollViewSpace = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutNestedScrollViewSpace == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutRadioGroup;
            RadioGroup workoutsWorkoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutRadioGroup == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutRecycler;
            RecyclerView workoutsWorkoutRecycler = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutRecycler == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutStart;
            Button workoutsWorkoutStart = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutStart == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutTitle;
            TextView workoutsWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutTitle == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutTopBackground;
            View workoutsWorkoutTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutTopBackground == null) {
                break missingId;
            }

            id = R.id.workoutsWorkoutTopTitle;
            TextView workoutsWorkoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutTopTitle == null) {
                break missingId;
            }

            // Arguments go in the same order as the constructor parameters. Several share a type,
            // such as the TextViews and ImageViews, so swapping two of them still compiles but
            // binds the wrong view to a field.
            return new WorkoutsWorkoutBinding((ConstraintLayout) rootView, downloadCancelButton,
                    lineVerticalCenter, lineVerticalLeft, lineVerticalRight, workoutsWorkoutBack,
                    workoutsWorkoutBackground, workoutsWorkoutCalories, workoutsWorkoutCaloriesIcon,
                    workoutsWorkoutCaloriesWrapper, workoutsWorkoutCircuits,
                    workoutsWorkoutCircuitsIcon, workoutsWorkoutCircuitsWrapper,
                    workoutsWorkoutDuration, workoutsWorkoutDurationIcon, workoutsWorkoutDurationWrapper,
                    workoutsWorkoutLoadBackground, workoutsWorkoutLoadLayout, workoutsWorkoutLoadSeek,
                    workoutsWorkoutLoadText, workoutsWorkoutNestedScrollView,
                    workoutsWorkoutNestedScrollViewSpace, workoutsWorkoutRadioGroup,
                    workoutsWorkoutRecycler, workoutsWorkoutStart, workoutsWorkoutTitle,
                    workoutsWorkoutTopBackground, workoutsWorkoutTopTitle);
        }
        // This is reached only through a break, so id is the missing ID. Its resource name goes
        // into the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException, not a checked one, so callers get no
        // compile-time prompt to handle a layout that is out of step with this class.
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
