package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * A view binding class for the workouts_workout_change_dialog_card.xml layout file.
 *
 * This class provides a direct reference to the layout's root view and its child views,
 * eliminating the need for findViewById calls. Each public field corresponds to a view
 * with an ID in the layout's XML file.
 */
public final class WorkoutsWorkoutChangeDialogCardBinding implements ViewBinding {

    /**
     * The root view of the layout, which is a ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * A reference to the 'workoutsDialogCardDuration' TextView view.
     */
    @NonNull public final TextView workoutsDialogCardDuration;

    /**
     * A reference to the 'workoutsDialogCardImage' ImageView view.
     */
    @NonNull public final ImageView workoutsDialogCardImage;

    /**
     * A reference to the 'workoutsDialogCardImageCardView' CardView view.
     */
    @NonNull public final CardView workoutsDialogCardImageCardView;

    /**
     * The root ConstraintLayout of the layout.
     */
    @NonNull public final ConstraintLayout workoutsDialogCardRoot;

    /**
     * A reference to the 'workoutsDialogCardTitle' TextView view.
     */
    @NonNull public final TextView workoutsDialogCardTitle;

    /**
     * Private constructor; instances are created through {@link #bind(View)}.
     *
     * @param rootView The root view of the layout.
     * @param workoutsDialogCardDuration The TextView view with ID 'workoutsDialogCardDuration'.
     * @param workoutsDialogCardImage The ImageView view with ID 'workoutsDialogCardImage'.
     * @param workoutsDialogCardImageCardView The CardView view with ID 'workoutsDialogCardImageCardView'.
     * @param workoutsDialogCardRoot The root ConstraintLayout of the layout.
     * @param workoutsDialogCardTitle The TextView view with ID 'workoutsDialogCardTitle'.
     */
    private WorkoutsWorkoutChangeDialogCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView workoutsDialogCardDuration,
            @NonNull ImageView workoutsDialogCardImage,
            @NonNull CardView workoutsDialogCardImageCardView,
            @NonNull ConstraintLayout workoutsDialogCardRoot,
            @NonNull TextView workoutsDialogCardTitle) {
        // rootView and workoutsDialogCardRoot hold the same object, which bind passes in twice.
        // Both names refer to the one root ConstraintLayout.
        this.rootView = rootView;
        this.workoutsDialogCardDuration = workoutsDialogCardDuration;
        this.workoutsDialogCardImage = workoutsDialogCardImage;
        this.workoutsDialogCardImageCardView = workoutsDialogCardImageCardView;
        this.workoutsDialogCardRoot = workoutsDialogCardRoot;
        this.workoutsDialogCardTitle = workoutsDialogCardTitle;
    }

    /**
     * Static factory method to create an instance of this binding class by inflating a layout.
     * This is used when you need to create a new view from XML.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static WorkoutsWorkoutChangeDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root gets no container layout params, and addView
        // is never reached.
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
    public static WorkoutsWorkoutChangeDialogCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the parent supply layout params.
        // Attaching, if wanted, happens on the next lines.
        View root = inflater.inflate(R.layout.workouts_workout_change_dialog_card, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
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
    public static WorkoutsWorkoutChangeDialogCardBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so after a break it names the first missing view.
        int id;
        // Only four IDs are looked up, not five. workoutsDialogCardRoot is the root itself, and
        // findChildViewById searches only below the root, so a lookup for it would never match.
        missingId:
        {
            id = R.id.workoutsDialogCardDuration;
            TextView workoutsDialogCardDuration = ViewBindings.findChildViewById(rootView, id);
            if (workoutsDialogCardDuration == null) {
                break missingId;
            }

            id = R.id.workoutsDialogCardImage;
            ImageView workoutsDialogCardImage = ViewBindings.findChildViewById(rootView, id);
            if (workoutsDialogCardImage == null) {
                break missingId;
            }

            id = R.id.workoutsDialogCardImageCardView;
            // The CardView and the ImageView are looked up independently under the root. Nothing
            // here checks that the image sits inside the card.
            CardView workoutsDialogCardImageCardView = ViewBindings.findChildViewById(rootView, id);
            if (workoutsDialogCardImageCardView == null) {
                break missingId;
            }

            id = R.id.workoutsDialogCardTitle;
            TextView workoutsDialogCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (workoutsDialogCardTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as workoutsDialogCardRoot. Both
            // casts fail together with a ClassCastException if the root element stops being a
            // ConstraintLayout.
            return new WorkoutsWorkoutChangeDialogCardBinding((ConstraintLayout) rootView, workoutsDialogCardDuration,
                    workoutsDialogCardImage, workoutsDialogCardImageCardView,
                    (ConstraintLayout) rootView, workoutsDialogCardTitle);
        }
        // This is reached only through a break. It reports the resource name of the first of the
        // four IDs that was not found.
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
