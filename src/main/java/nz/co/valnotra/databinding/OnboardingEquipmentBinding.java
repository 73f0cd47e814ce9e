/*
 * Binds the onboarding_equipment layout's views to typed fields: five equipment check boxes plus a
 * button, an icon and a title. The inflate overloads build that layout and feed its root to bind.
 * bind resolves each of the eight children by id in a fixed order and constructs the binding only
 * when every one is found. Otherwise it throws, naming the first gap. getRoot returns the
 * ConstraintLayout every search ran under.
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

public final class OnboardingEquipmentBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five equipment check boxes are independent; nothing here limits how many may be checked
     * at once.
     */
    @NonNull
    public final CheckBox dumbbells;

    @NonNull
    public final CheckBox exerciseBand;

    @NonNull
    public final CheckBox exerciseMat;

    @NonNull
    public final CheckBox jumpRope;

    @NonNull
    public final CheckBox kettlebell;

    @NonNull
    public final Button weightGoalTypeAllert;

    @NonNull
    public final ImageView weightGoalTypeAllertIcon;

    @NonNull
    public final TextView weightGoalTypeTitle;

    /**
     * Private, so bind is the sole creator and always passes views it has just found.
     */
    private OnboardingEquipmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox dumbbells, @NonNull CheckBox exerciseBand,
            @NonNull CheckBox exerciseMat, @NonNull CheckBox jumpRope,
            @NonNull CheckBox kettlebell, @NonNull Button weightGoalTypeAllert,
            @NonNull ImageView weightGoalTypeAllertIcon, @NonNull TextView weightGoalTypeTitle) {
        this.rootView = rootView;
        this.dumbbells = dumbbells;
        this.exerciseBand = exerciseBand;
        this.exerciseMat = exerciseMat;
        this.jumpRope = jumpRope;
        this.kettlebell = kettlebell;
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
    public static OnboardingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent; the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's root, not parent; any
        // attaching is done below.
        View root = inflater.inflate(R.layout.onboarding_equipment, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEquipmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The search follows this order and stops at the first failure, with id still set to that
        // view. If exerciseMat and kettlebell are both missing, only exerciseMat is reported,
        // since kettlebell is never reached.
        missingId: {
            id = R.id.dumbbells;
            // The result type is taken from the variable, so a non-CheckBox view with this id
            // throws ClassCastException here.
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

            // Reached only when all eight lookups returned non-null views.
            return new OnboardingEquipmentBinding((ConstraintLayout) rootView, dumbbells,
                    exerciseBand, exerciseMat, jumpRope, kettlebell, weightGoalTypeAllert,
                    weightGoalTypeAllertIcon, weightGoalTypeTitle);
        }
        // Gives the missing id as its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a full binding or this exception, never a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
