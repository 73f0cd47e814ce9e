/*
 * Holds typed references to every view of the onboarding_equipment_second layout: five equipment
 * check boxes, three guidelines, three Space views, and a goal icon and title. The inflate
 * overloads create the tree from that layout and route its root into bind. bind searches for all
 * thirteen children by id in a fixed order. It calls the private constructor only when each one is
 * present. Otherwise it throws, naming the first id that is absent. getRoot returns the
 * ConstraintLayout root all lookups ran under.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingEquipmentSecondBinding implements ViewBinding {
    /**
     * bind casts whatever root it receives to ConstraintLayout, so a different root class fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * R.id.dumbbells and the other equipment ids are the same constants OnboardingEquipmentBinding
     * uses. Each binding only searches the tree it is given, so the shared ids do not clash.
     */
    @NonNull
    public final CheckBox dumbbells;

    @NonNull
    public final CheckBox exerciseBand;

    @NonNull
    public final CheckBox exerciseMat;

    /**
     * Guidelines and Space views carry no input, yet bind still treats all six as required and
     * checks their classes.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final CheckBox jumpRope;

    @NonNull
    public final CheckBox kettlebell;

    /**
     * Each Space must be a Space instance; a differently typed view with this id fails the lookup
     * with ClassCastException.
     */
    @NonNull
    public final Space spacer1;

    @NonNull
    public final Space spacer2;

    @NonNull
    public final Space spacer3;

    @NonNull
    public final ImageView weightGoalIcon;

    @NonNull
    public final TextView weightGoalTitle;

    /**
     * Private: bind is the only caller and passes it thirteen views it has already found, so no
     * field is null.
     */
    private OnboardingEquipmentSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox dumbbells, @NonNull CheckBox exerciseBand,
            @NonNull CheckBox exerciseMat, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull CheckBox jumpRope, @NonNull CheckBox kettlebell, @NonNull Space spacer1,
            @NonNull Space spacer2, @NonNull Space spacer3, @NonNull ImageView weightGoalIcon,
            @NonNull TextView weightGoalTitle) {
        this.rootView = rootView;
        this.dumbbells = dumbbells;
        this.exerciseBand = exerciseBand;
        this.exerciseMat = exerciseMat;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.jumpRope = jumpRope;
        this.kettlebell = kettlebell;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.weightGoalIcon = weightGoalIcon;
        this.weightGoalTitle = weightGoalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingEquipmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot() and the root's layout_
        // attributes get no container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEquipmentSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so the returned view is this layout's root
        // rather than parent; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.onboarding_equipment_second, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEquipmentSecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The search runs check boxes and guidelines first, then spacers, icon and title, and ends
        // at the first absent view. For example, if spacer2 and weightGoalIcon are both missing,
        // id is left at R.id.spacer2 and only that name is reported.
        missingId: {
            id = R.id.dumbbells;
            // The variable's type drives the cast, so a view with this id that is not a CheckBox
            // throws ClassCastException instead of giving null.
            CheckBox dumbbells = ViewBindings.findChildViewById(rootView, id);
            if (dumbbells == null) {
                break missingId;
            }

            id = R.id.exerciseBand;
            CheckBox exerciseBand = ViewBindings.findChildViewById(rootView, id);
            if (exerciseBand == null) {
                break missingId;
            }

            id = R.id.exerciseMat;
            CheckBox exerciseMat = ViewBindings.findChildViewById(rootView, id);
            if (exerciseMat == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.jumpRope;
            CheckBox jumpRope = ViewBindings.findChildViewById(rootView, id);
            if (jumpRope == null) {
                break missingId;
            }

            id = R.id.kettlebell;
            CheckBox kettlebell = ViewBindings.findChildViewById(rootView, id);
            if (kettlebell == null) {
                break missingId;
            }

            id = R.id.spacer1;
            Space spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (spacer1 == null) {
                break missingId;
            }

            id = R.id.spacer2;
            Space spacer2 = ViewBindings.findChildViewById(rootView, id);
            if (spacer2 == null) {
                break missingId;
            }

            id = R.id.spacer3;
            Space spacer3 = ViewBindings.findChildViewById(rootView, id);
            if (spacer3 == null) {
                break missingId;
            }

            id = R.id.weightGoalIcon;
            ImageView weightGoalIcon = ViewBindings.findChildViewById(rootView, id);
            if (weightGoalIcon == null) {
                break missingId;
            }

            id = R.id.weightGoalTitle;
            TextView weightGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (weightGoalTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the argument order here must match
            // the constructor's parameter list.
            return new OnboardingEquipmentSecondBinding((ConstraintLayout) rootView, dumbbells,
                    exerciseBand, exerciseMat, guideline1, guideline2, guideline3, jumpRope,
                    kettlebell, spacer1, spacer2, spacer3, weightGoalIcon, weightGoalTitle);
        }
        // Converts the numeric id into its package:type/entry name so the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // A tree without any one of the thirteen views fails here; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
