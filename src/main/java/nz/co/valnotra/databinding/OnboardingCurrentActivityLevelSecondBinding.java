/*
 * Gives typed access to the views of the onboarding_current_activity_level_second layout: three
 * guidelines, a seek bar with its text and triangle image, and a goal icon and title. Both inflate
 * overloads build the tree from that layout and route the root through bind. bind finds each child
 * by id in a fixed order and constructs the binding only when all eight are present. Otherwise it
 * throws, naming the first absent id. getRoot returns the ConstraintLayout that every lookup
 * searched under.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingCurrentActivityLevelSecondBinding implements ViewBinding {
    /**
     * Must be a ConstraintLayout; bind casts the given root to this type, so any other root class
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines only position other views, yet bind still requires all three to exist and be
     * Guideline instances.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    /**
     * The seek bar, its text and its triangle are held separately; nothing in this class links
     * their values or sets listeners, so callers do that.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView seekbarText;

    @NonNull
    public final ImageView seekbarTriangle;

    @NonNull
    public final ImageView weightGoalIcon;

    @NonNull
    public final TextView weightGoalTitle;

    /**
     * Private: only bind, after every lookup has succeeded, creates instances, so every field is
     * non-null.
     */
    private OnboardingCurrentActivityLevelSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull SeekBar seekBar, @NonNull TextView seekbarText,
            @NonNull ImageView seekbarTriangle, @NonNull ImageView weightGoalIcon,
            @NonNull TextView weightGoalTitle) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.seekBar = seekBar;
        this.seekbarText = seekbarText;
        this.seekbarTriangle = seekbarTriangle;
        this.weightGoalIcon = weightGoalIcon;
        this.weightGoalTitle = weightGoalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller is responsible for adding
     * getRoot() to a container.
     */
    @NonNull
    public static OnboardingCurrentActivityLevelSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCurrentActivityLevelSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so the inflater returns the
        // layout's own root instead of parent, and parent only supplies layout params.
        View root = inflater.inflate(R.layout.onboarding_current_activity_level_second, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingCurrentActivityLevelSecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each search, so breaking out leaves it on the missing view. For
        // example, if seekBar is absent, the three guidelines were already found, id equals
        // R.id.seekBar, and seekbarText onward are never searched.
        missingId: {
            id = R.id.guideline1;
            // The target type comes from the variable, so a view with this id that is not a
            // Guideline throws ClassCastException rather than returning null.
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

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekbarText;
            TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
            if (seekbarText == null) {
                break missingId;
            }

            id = R.id.seekbarTriangle;
            ImageView seekbarTriangle = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTriangle == null) {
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

            // Only reached once all eight lookups have returned non-null views.
            return new OnboardingCurrentActivityLevelSecondBinding((ConstraintLayout) rootView,
                    guideline1, guideline2, guideline3, seekBar, seekbarText, seekbarTriangle,
                    weightGoalIcon, weightGoalTitle);
        }
        // Resolves the numeric id to its package:type/entry name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view; callers receive either a complete binding
        // or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
