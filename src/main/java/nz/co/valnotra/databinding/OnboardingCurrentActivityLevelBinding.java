/*
 * Holds typed references to the views of the onboarding_current_activity_level layout: four
 * activity check boxes, a button, an icon and a title. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up each child by id and passes all
 * of them to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every instance therefore holds a root plus seven children that were all found when it
 * was made, and getRoot exposes that root for the caller to place on screen.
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

public final class OnboardingCurrentActivityLevelBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so a layout
     * whose root is another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four activity check boxes are independent widgets in this class; nothing here makes
     * checking one clear the others.
     */
    @NonNull
    public final CheckBox activityHigh;

    @NonNull
    public final CheckBox activityLow;

    @NonNull
    public final CheckBox activityMax;

    @NonNull
    public final CheckBox activityMedium;

    @NonNull
    public final Button weightGoalTypeAllert;

    @NonNull
    public final ImageView weightGoalTypeAllertIcon;

    @NonNull
    public final TextView weightGoalTypeTitle;

    /**
     * Private so instances only come from bind, which has already proved every argument non-null;
     * the constructor itself checks nothing.
     */
    private OnboardingCurrentActivityLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox activityHigh, @NonNull CheckBox activityLow,
            @NonNull CheckBox activityMax, @NonNull CheckBox activityMedium,
            @NonNull Button weightGoalTypeAllert, @NonNull ImageView weightGoalTypeAllertIcon,
            @NonNull TextView weightGoalTypeTitle) {
        this.rootView = rootView;
        this.activityHigh = activityHigh;
        this.activityLow = activityLow;
        this.activityMax = activityMax;
        this.activityMedium = activityMedium;
        this.weightGoalTypeAllert = weightGoalTypeAllert;
        this.weightGoalTypeAllertIcon = weightGoalTypeAllertIcon;
        this.weightGoalTypeTitle = weightGoalTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes have no container to be turned into
     * layout params; the caller must attach the view itself.
     */
    @NonNull
    public static OnboardingCurrentActivityLevelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCurrentActivityLevelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the inflater returns the
        // layout root rather than parent, which is what bind needs; parent here only supplies
        // layout params.
        View root = inflater.inflate(R.layout.onboarding_current_activity_level, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingCurrentActivityLevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id naming exactly the view
        // that was absent. Views are checked in this fixed order and the first gap ends the
        // search: with activityLow absent, id is R.id.activityLow and activityMax onward are never
        // looked up.
        missingId: {
            id = R.id.activityHigh;
            // The generic return type is inferred from the variable, so a view with this id but of
            // another class fails with ClassCastException instead of yielding null.
            CheckBox activityHigh = ViewBindings.findChildViewById(rootView, id);
            if (activityHigh == null) {
                break missingId;
            }

            id = R.id.activityLow;
            CheckBox activityLow = ViewBindings.findChildViewById(rootView, id);
            if (activityLow == null) {
                break missingId;
            }

            id = R.id.activityMax;
            CheckBox activityMax = ViewBindings.findChildViewById(rootView, id);
            if (activityMax == null) {
                break missingId;
            }

            id = R.id.activityMedium;
            CheckBox activityMedium = ViewBindings.findChildViewById(rootView, id);
            if (activityMedium == null) {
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

            // Reached only when all seven lookups succeeded.
            return new OnboardingCurrentActivityLevelBinding((ConstraintLayout) rootView,
                    activityHigh, activityLow, activityMax, activityMedium, weightGoalTypeAllert,
                    weightGoalTypeAllertIcon, weightGoalTypeTitle);
        }
        // getResourceName gives the full package:type/entry form, so the message names the absent
        // id in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A tree lacking any required view fails here at bind time; no binding with a null field
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
