/*
 * Gives typed references to the five check boxes, the alert button and icon, and the title in the
 * onboarding_personal_targets layout, whose root must be a ConstraintLayout. The inflate overloads
 * inflate without attaching, optionally add the root to parent, and pass it to bind. bind checks
 * eight children by id in a fixed order, stopping at the first missing one with a
 * NullPointerException that names it. Otherwise it hands all of them to the private constructor.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

/**
 * getRoot returns the ConstraintLayout root, so no cast is needed by callers.
 */
public final class OnboardingPersonalTargetsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The five CheckBox fields are independent views; this binding holds no group or selection
     * logic linking them.
     */
    public final CheckBox challenge;

    public final CheckBox confident;

    public final CheckBox discipline;

    public final CheckBox energy;

    public final CheckBox lookedAfterMyself;

    public final Button weightGoalTypeAllert;

    public final ImageView weightGoalTypeAllertIcon;

    public final TextView weightGoalTypeTitle;

    /**
     * Only bind calls this, after every view was found, so no field is ever null.
     */
    private OnboardingPersonalTargetsBinding(ConstraintLayout rootView, CheckBox challenge, CheckBox confident,
            CheckBox discipline, CheckBox energy, CheckBox lookedAfterMyself, Button weightGoalTypeAllert,
            ImageView weightGoalTypeAllertIcon, TextView weightGoalTypeTitle) {
        this.rootView = rootView;
        this.challenge = challenge;
        this.confident = confident;
        this.discipline = discipline;
        this.energy = energy;
        this.lookedAfterMyself = lookedAfterMyself;
        this.weightGoalTypeAllert = weightGoalTypeAllert;
        this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
        this.weightGoalTypeTitle = weightGoalTypeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingPersonalTargetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is dereferenced only when attachToParent is true, so it may be null only when that
     * flag is false.
     */
    public static OnboardingPersonalTargetsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with false so the returned View is the layout root rather than parent, which
        // bind needs for its cast.
        View root = inflater.inflate(R.layout.onboarding_personal_targets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if challenge and confident exist but discipline does not, id stops at
     * R.id.discipline and the remaining five lookups never run.
     */
    public static OnboardingPersonalTargetsBinding bind(View rootView) {
        // Each lookup breaks out of the labelled block on a missing view, leaving its id in `id`.
        int id;
        missingId: {
            id = R.id.challenge;
            CheckBox challenge = ViewBindings.findChildViewById(rootView, id);
            if (challenge == null) {
                break missingId;
            }

            id = R.id.confident;
            CheckBox confident = ViewBindings.findChildViewById(rootView, id);
            if (confident == null) {
                break missingId;
            }

            id = R.id.discipline;
            CheckBox discipline = ViewBindings.findChildViewById(rootView, id);
            if (discipline == null) {
                break missingId;
            }

            id = R.id.energy;
            CheckBox energy = ViewBindings.findChildViewById(rootView, id);
            if (energy == null) {
                break missingId;
            }

            id = R.id.lookedAfterMyself;
            CheckBox lookedAfterMyself = ViewBindings.findChildViewById(rootView, id);
            if (lookedAfterMyself == null) {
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

            // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new OnboardingPersonalTargetsBinding((ConstraintLayout) rootView, challenge, confident,
                    discipline, energy, lookedAfterMyself, weightGoalTypeAllert, weightGoalTypeAllertIcon,
                    weightGoalTypeTitle);
        }
        // Reached only by a break; getResourceName turns the stored id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
