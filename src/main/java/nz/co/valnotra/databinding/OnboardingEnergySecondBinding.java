/*
 * Holds typed references to the onboarding_energy_second layout's seek bar, seek bar text,
 * triangle image, goal icon and title. The inflate overloads build that layout and hand its root
 * to bind. bind finds all five children by id before calling the private constructor, or throws on
 * the first one absent. getRoot returns the ConstraintLayout searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class OnboardingEnergySecondBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so a differently typed root fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only a reference is held; the seek bar's range, progress and listeners are left to the
     * caller.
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
     * Reached only through bind once every view exists, so no field is null.
     */
    private OnboardingEnergySecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeekBar seekBar, @NonNull TextView seekbarText,
            @NonNull ImageView seekbarTriangle, @NonNull ImageView weightGoalIcon,
            @NonNull TextView weightGoalTitle) {
        this.rootView = rootView;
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

    @NonNull
    public static OnboardingEnergySecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingEnergySecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.onboarding_energy_second, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingEnergySecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its search, so a break reports the exact view missing. For
        // example, with seekbarTriangle absent, seekBar and seekbarText were found, id is
        // R.id.seekbarTriangle, and the icon and title are not searched.
        missingId: {
            id = R.id.seekBar;
            // A view with this id of another class throws ClassCastException rather than giving
            // null.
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

            // Only reached after all five lookups have returned non-null views.
            return new OnboardingEnergySecondBinding((ConstraintLayout) rootView, seekBar,
                    seekbarText, seekbarTriangle, weightGoalIcon, weightGoalTitle);
        }
        // Produces the package:type/entry name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
