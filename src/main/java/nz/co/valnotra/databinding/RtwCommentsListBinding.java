/*
 * Holds typed references to the views of the rtw_comments_list layout. The two inflate overloads
 * create the layout from R.layout.rtw_comments_list and pass its root to bind. bind looks up each
 * required child by ID, builds the nested description block through
 * RtwCommentsListElementBinding.bind, and hands every reference to the private constructor. An
 * instance exists only once every lookup has succeeded; if any ID is absent, bind throws instead
 * of returning a partial object. All fields are final, so they keep pointing at the views found
 * during bind even if the tree changes later.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwCommentsListBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind passes the same cast root here and to
     * rtwCommentsListRoot, so the two fields always hold one object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Both guidelines are bound like any other child, so removing either ID from the layout makes
     * bind throw.
     */
    @NonNull
    public final Guideline lineVerticalLeft;
    @NonNull
    public final Guideline lineVerticalRight;
    @NonNull
    public final ImageView rtwCommentsListAddPostButton;
    @NonNull
    public final TextView rtwCommentsListAddReply;
    @NonNull
    public final Button rtwCommentsListAddReplyCancel;
    @NonNull
    public final LinearLayout rtwCommentsListAddReplyWrapper;
    @NonNull
    public final EditText rtwCommentsListAddText;
    @NonNull
    public final Button rtwCommentsListBack;
    /**
     * This is the binding of the nested element layout, not a plain view. Its children are reached
     * as rtwCommentsListDescription.rtwCommentsListElementName and so on, and its root is the view
     * found under R.id.rtwCommentsListDescription.
     */
    @NonNull
    public final RtwCommentsListElementBinding rtwCommentsListDescription;
    /**
     * Held as a plain View, so any view type carrying R.id.rtwCommentsListDivider satisfies the
     * lookup.
     */
    @NonNull
    public final View rtwCommentsListDivider;
    @NonNull
    public final TextView rtwCommentsListRTWTitle;
    @NonNull
    public final RecyclerView rtwCommentsListRecyclerView;
    /**
     * This is the root itself. bind casts the root into this field instead of looking it up by ID.
     */
    @NonNull
    public final ConstraintLayout rtwCommentsListRoot;
    @NonNull
    public final NestedScrollView rtwCommentsListScrollView;
    @NonNull
    public final TextView rtwCommentsListTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor stores the references as given, without further checks.
     */
    private RtwCommentsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalRight,
            @NonNull ImageView rtwCommentsListAddPostButton,
            @NonNull TextView rtwCommentsListAddReply,
            @NonNull Button rtwCommentsListAddReplyCancel,
            @NonNull LinearLayout rtwCommentsListAddReplyWrapper,
            @NonNull EditText rtwCommentsListAddText, @NonNull Button rtwCommentsListBack,
            @NonNull RtwCommentsListElementBinding rtwCommentsListDescription,
            @NonNull View rtwCommentsListDivider, @NonNull TextView rtwCommentsListRTWTitle,
            @NonNull RecyclerView rtwCommentsListRecyclerView,
            @NonNull ConstraintLayout rtwCommentsListRoot,
            @NonNull NestedScrollView rtwCommentsListScrollView,
            @NonNull TextView rtwCommentsListTitle) {
        this.rootView = rootView;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.rtwCommentsListAddPostButton = rtwCommentsListAddPostButton;
        this.rtwCommentsListAddReply = rtwCommentsListAddReply;
        this.rtwCommentsListAddReplyCancel = rtwCommentsListAddReplyCancel;
        this.rtwCommentsListAddReplyWrapper = rtwCommentsListAddReplyWrapper;
        this.rtwCommentsListAddText = rtwCommentsListAddText;
        this.rtwCommentsListBack = rtwCommentsListBack;
        this.rtwCommentsListDescription = rtwCommentsListDescription;
        this.rtwCommentsListDivider = rtwCommentsListDivider;
        this.rtwCommentsListRTWTitle = rtwCommentsListRTWTitle;
        this.rtwCommentsListRecyclerView = rtwCommentsListRecyclerView;
        this.rtwCommentsListRoot = rtwCommentsListRoot;
        this.rtwCommentsListScrollView = rtwCommentsListScrollView;
        this.rtwCommentsListTitle = rtwCommentsListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtwCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtwCommentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params from the root's
        // layout attributes. attachToRoot stays false so that inflate returns the layout root
        // itself, and attaching is done just below. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.rtw_comments_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static RtwCommentsListBinding bind(@NonNull View rootView) {
        // Each step assigns the ID before its lookup, so when a lookup fails and breaks out, this
        // variable still names the view that was missing.
        int id;
        // The labeled block gives a single failure exit. Any null lookup breaks out to the throw
        // below, while full success returns from inside the block. Lookups run in a fixed order,
        // so only the first missing ID is reported; for example, if both rtwCommentsListBack and
        // rtwCommentsListTitle are absent, the message names rtwCommentsListBack.
        missingId: {
            id = R.id.lineVerticalLeft;
            // findChildViewById searches the descendants of rootView and returns null when none of
            // them has the ID.
            Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalLeft == null) {
                break missingId;
            }

            id = R.id.lineVerticalRight;
            Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalRight == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListAddPostButton;
            ImageView rtwCommentsListAddPostButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListAddPostButton == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListAddReply;
            TextView rtwCommentsListAddReply = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListAddReply == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListAddReplyCancel;
            Button rtwCommentsListAddReplyCancel = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListAddReplyCancel == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListAddReplyWrapper;
            LinearLayout rtwCommentsListAddReplyWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListAddReplyWrapper == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListAddText;
            EditText rtwCommentsListAddText = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListAddText == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListBack;
            Button rtwCommentsListBack = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListBack == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListDescription;
            View rtwCommentsListDescription = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListDescription == null) {
                break missingId;
            }
            // The nested binding is built immediately. Its own bind throws if one of the element's
            // children is missing, and that message names an element ID rather than one of this
            // layout's IDs.
            RtwCommentsListElementBinding binding_rtwCommentsListDescription = RtwCommentsListElementBinding.bind(rtwCommentsListDescription);

            id = R.id.rtwCommentsListDivider;
            View rtwCommentsListDivider = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListDivider == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListRTWTitle;
            TextView rtwCommentsListRTWTitle = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListRTWTitle == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListRecyclerView;
            RecyclerView rtwCommentsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListRecyclerView == null) {
                break missingId;
            }

            // The root is not looked up by ID but cast directly. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException, before the remaining
            // lookups run.
            ConstraintLayout rtwCommentsListRoot = (ConstraintLayout) rootView;

            id = R.id.rtwCommentsListScrollView;
            NestedScrollView rtwCommentsListScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListScrollView == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListTitle;
            TextView rtwCommentsListTitle = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen child lookups have returned non-null. The root is
            // cast again for the rootView argument, which yields the same object as
            // rtwCommentsListRoot.
            return new RtwCommentsListBinding((ConstraintLayout) rootView, lineVerticalLeft,
                    lineVerticalRight, rtwCommentsListAddPostButton, rtwCommentsListAddReply,
                    rtwCommentsListAddReplyCancel, rtwCommentsListAddReplyWrapper,
                    rtwCommentsListAddText, rtwCommentsListBack, binding_rtwCommentsListDescription,
                    rtwCommentsListDivider, rtwCommentsListRTWTitle, rtwCommentsListRecyclerView,
                    rtwCommentsListRoot, rtwCommentsListScrollView, rtwCommentsListTitle);
        }
        // getResourceName turns the failing integer ID into its full resource name, e.g.
        // package:id/rtwCommentsListTitle, for the message. NullPointerException is unchecked, so
        // callers are not forced to handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
