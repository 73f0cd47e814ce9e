package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * A view binding class for the workouts_workout_change_dialog.xml layout file.
 *
 * This class provides a direct reference to the layout's root view and its child views,
 * eliminating the need for findViewById calls. Each public field corresponds to a view
 * with an ID in the layout's XML file.
 */
public final class WorkoutsWorkoutChangeDialogBinding implements ViewBinding {

    /**
     * The root view of the layout, which is the ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * A reference to the 'workoutsWorkoutDialogRecycler' RecyclerView view.
     */
    @NonNull public final RecyclerView workoutsWorkoutDialogRecycler;

    /**
     * Private constructor; instances are created through {@link #bind(View)}.
     *
     * @param rootView The root view of the layout.
     * @param workoutsWorkoutDialogRecycler The RecyclerView view with ID 'workoutsWorkoutDialogRecycler'.
     */
    private WorkoutsWorkoutChangeDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView workoutsWorkoutDialogRecycler) {
        // Only one child view is kept. The RecyclerView's adapter and items are not bound here and
        // must be set by the caller.
        this.rootView = rootView;
        this.workoutsWorkoutDialogRecycler = workoutsWorkoutDialogRecycler;
    }

    /**
     * Static factory method to create an instance of this binding class by inflating a layout.
     * This is used when you need to create a new view from XML.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static WorkoutsWorkoutChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params for the root. The false flag means no
        // addView call, so the null is never dereferenced.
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
    public static WorkoutsWorkoutChangeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent is used only for layout params, and attaching is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.workouts_workout_change_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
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
    public static WorkoutsWorkoutChangeDialogBinding bind(@NonNull View rootView) {
        // A labeled block (`missingId:`) is used so that a missing view breaks out of it
        // to the code that throws.
        int id;
        missingId:
        {
            id = R.id.workoutsWorkoutDialogRecycler;
            // The lookup searches below the root. A view with this ID but not a RecyclerView
            // causes a ClassCastException rather than the break.
            RecyclerView workoutsWorkoutDialogRecycler = ViewBindings.findChildViewById(rootView, id);
            if (workoutsWorkoutDialogRecycler == null) {
                // If a view is missing, break the labeled block and jump to the code that
                // throws the NullPointerException.
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws a ClassCastException if the
            // layout's root type changes.
            return new WorkoutsWorkoutChangeDialogBinding((ConstraintLayout) rootView, workoutsWorkoutDialogRecycler);
        }
        // Reached via the labeled break when the view is missing.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the one ID that was looked up and not found.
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
