/*
 * Binds the onboarding_energy layout's views to typed fields: three energy check boxes, a button,
 * an icon and a title. The inflate overloads create the tree from that layout and pass its root to
 * bind. bind resolves every child by id and builds the binding only if all six exist. getRoot
 * hands back the ConstraintLayout those lookups searched.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingEnergyBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so this field only ever holds a root of that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three energy check boxes are separate widgets; this class does not enforce that only one
     * is checked.
     */
    @NonNull
    public final CheckBox lowEnergy;

    @NonNull
    public final CheckBox maxEnergy;

    @NonNull
    public final CheckBox mediumEnergy;

    @NonNull
    public final Button weightGoalTypeAllert;

    @NonNull
    public final ImageView weightGoalTypeAllertIcon;

    @NonNull
    public final TextView weightGoalTypeTitle;

    /**
     * Private so bind is the only way to build an instance, and bind calls it only after every
     * view was found.
     */
    private OnboardingEnergyBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox lowEnergy, @NonNull CheckBox maxEnergy,
            @NonNull CheckBox mediumEnergy, @NonNull Button weightGoalTypeAllert,
            @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
        this.rootView = rootView;
        this.lowEnergy = lowEnergy;
        this.maxEnergy = maxEnergy;
        this.mediumEnergy = mediumEnergy;
        this.weightGoalTypeAllert = weightGoalTypeAllert;
        this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
        this.weightGoalTypeTitle = weightGoalTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEnergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is this layout's root rather than parent;
        // attaching, if requested, happens next.
        View root = inflater.inflate(R.layout.onboarding_energy, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEnergyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order low, max, medium, not by energy level, and the first failure
        // ends the search. So if maxEnergy and mediumEnergy are both absent, the exception names
        // maxEnergy only.
        missingId: {
            id = R.id.lowEnergy;
            // A view with this id but not a CheckBox throws ClassCastException at this assignment
            // instead of yielding null.
            CheckBox lowEnergy = ViewBindings.findChildViewById(rootView, id);
            if (lowEnergy == null) {
                break missingId;
            }

            id = R.id.maxEnergy;
            CheckBox maxEnergy = ViewBindings.findChildViewById(rootView, id);
            if (maxEnergy == null) {
                break missingId;
            }

            id = R.id.mediumEnergy;
            CheckBox mediumEnergy = ViewBindings.findChildViewById(rootView, id);
            if (mediumEnergy == null) {
                break missingId;
            }

            id = R.id.weightGoalTypeAllert;
            Button weightGoalTypeAllert = ViewBindings.findChildViewById(rootView, id);
            if (weightGoalTypeAllert == null) {
                break missingId;
            }

            id = R.id.weightGoalTypeAllertIcon;
            ImageView weightGoalTypeAllertIcon = ViewBindings.findChildViewById(rootView, id);
            if (weightGoalTypeAllertIcon == null) {
                break missingId;
            }

            id = R.id.weightGoalTypeTitle;
            TextView weightGoalTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (weightGoalTypeTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new OnboardingEnergyBinding((ConstraintLayout) rootView, lowEnergy, maxEnergy,
                    mediumEnergy, weightGoalTypeAllert, weightGoalTypeAllertIcon,
                    weightGoalTypeTitle);
        }
        // Turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
