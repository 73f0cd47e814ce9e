/*
 * Binds the community_discuss_editor layout, a ConstraintLayout holding title and post input
 * fields, back and save buttons, tag and attach text, an attachment list and two guidelines. The
 * inflate overloads create the tree and hand its root to bind. bind resolves each child by id in
 * sequence and constructs the object only if all twelve are found. Otherwise it stops at the first
 * absent view and throws with that view's resource name. The resulting fields are final, so they
 * keep referring to that one tree.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView;

import nz.co.valnotra.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class CommunityDiscussEditorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView communityDiscussEditorAttach;
    public final RecyclerView communityDiscussEditorAttachesLayout;
    public final Button communityDiscussEditorBack;
    public final TextView communityDiscussEditorLabel;
    /**
     * Both the TextInputLayout and the text field under communityDiscussEditorPostText are
     * required and bound separately. The same pattern repeats for the title pair.
     */
    public final TextInputLayout communityDiscussEditorPost;
    public final SocialAutoCompleteTextView communityDiscussEditorPostText;
    public final Button communityDiscussEditorSave;
    public final TextView communityDiscussEditorTags;
    public final TextInputLayout communityDiscussEditorTitle;
    public final EditText communityDiscussEditorTitleText;
    public final Guideline lineVerticalLeft;
    public final Guideline lineVerticalRight;

    /**
     * Assigns each view as received. bind has already null-checked them all, and its call must
     * pass them in this exact order, since several parameters share a type.
     */
    private CommunityDiscussEditorBinding(ConstraintLayout rootView, TextView communityDiscussEditorAttach, RecyclerView communityDiscussEditorAttachesLayout, Button communityDiscussEditorBack, TextView communityDiscussEditorLabel, TextInputLayout communityDiscussEditorPost, SocialAutoCompleteTextView communityDiscussEditorPostText, Button communityDiscussEditorSave, TextView communityDiscussEditorTags, TextInputLayout communityDiscussEditorTitle, EditText communityDiscussEditorTitleText, Guideline lineVerticalLeft, Guideline lineVerticalRight) {
        this.rootView = rootView;
        this.communityDiscussEditorAttach = communityDiscussEditorAttach;
        this.communityDiscussEditorAttachesLayout = communityDiscussEditorAttachesLayout;
        this.communityDiscussEditorBack = communityDiscussEditorBack;
        this.communityDiscussEditorLabel = communityDiscussEditorLabel;
        this.communityDiscussEditorPost = communityDiscussEditorPost;
        this.communityDiscussEditorPostText = communityDiscussEditorPostText;
        this.communityDiscussEditorSave = communityDiscussEditorSave;
        this.communityDiscussEditorTags = communityDiscussEditorTags;
        this.communityDiscussEditorTitle = communityDiscussEditorTitle;
        this.communityDiscussEditorTitleText = communityDiscussEditorTitleText;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityDiscussEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static CommunityDiscussEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself. Any non-null
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.community_discuss_editor, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The root is added before
            // bind runs, so a bind failure leaves it attached.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CommunityDiscussEditorBinding bind(@NonNull View rootView) {
        int id = R.id.communityDiscussEditorAttach;
        // The explicit cast matches the generic result type. A view of another class under this id
        // fails with ClassCastException rather than reaching the missing-view message.
        TextView communityDiscussEditorAttach = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (communityDiscussEditorAttach != null) {
            id = R.id.communityDiscussEditorAttachesLayout;
            RecyclerView communityDiscussEditorAttachesLayout = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (communityDiscussEditorAttachesLayout != null) {
                id = R.id.communityDiscussEditorBack;
                Button communityDiscussEditorBack = (Button)ViewBindings.findChildViewById(rootView, id);
                if (communityDiscussEditorBack != null) {
                    id = R.id.communityDiscussEditorLabel;
                    TextView communityDiscussEditorLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (communityDiscussEditorLabel != null) {
                        id = R.id.communityDiscussEditorPost;
                        TextInputLayout communityDiscussEditorPost = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                        if (communityDiscussEditorPost != null) {
                            id = R.id.communityDiscussEditorPostText;
                            SocialAutoCompleteTextView communityDiscussEditorPostText = (SocialAutoCompleteTextView)ViewBindings.findChildViewById(rootView, id);
                            if (communityDiscussEditorPostText != null) {
                                id = R.id.communityDiscussEditorSave;
                                Button communityDiscussEditorSave = (Button)ViewBindings.findChildViewById(rootView, id);
                                if (communityDiscussEditorSave != null) {
                                    id = R.id.communityDiscussEditorTags;
                                    TextView communityDiscussEditorTags = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (communityDiscussEditorTags != null) {
                                        id = R.id.communityDiscussEditorTitle;
                                        TextInputLayout communityDiscussEditorTitle = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (communityDiscussEditorTitle != null) {
                                            id = R.id.communityDiscussEditorTitleText;
                                            EditText communityDiscussEditorTitleText = (EditText)ViewBindings.findChildViewById(rootView, id);
                                            if (communityDiscussEditorTitleText != null) {
                                                id = R.id.lineVerticalLeft;
                                                Guideline lineVerticalLeft = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                                if (lineVerticalLeft != null) {
                                                    id = R.id.lineVerticalRight;
                                                    Guideline lineVerticalRight = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                                    if (lineVerticalRight != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // root is cast here, so a root that is not a
                                                        // ConstraintLayout fails with ClassCastException
                                                        // after every child has been found.
                                                        return new CommunityDiscussEditorBinding((ConstraintLayout)rootView, communityDiscussEditorAttach, communityDiscussEditorAttachesLayout, communityDiscussEditorBack, communityDiscussEditorLabel, communityDiscussEditorPost, communityDiscussEditorPostText, communityDiscussEditorSave, communityDiscussEditorTags, communityDiscussEditorTitle, communityDiscussEditorTitleText, lineVerticalLeft, lineVerticalRight);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the save button is absent, id equals the communityDiscussEditorSave id at
        // this point, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, surfaces a layout mismatch at once instead of as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
