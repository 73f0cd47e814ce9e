/*
 * Binds the community_discuss layout to typed fields, so callers reach each of its views without
 * doing their own lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds every required child by id in a fixed order and builds the object only when all of
 * them are present; otherwise it throws an error naming the first id it could not find. Fields are
 * set once in the private constructor and never change, so each instance stays tied to the one
 * view tree it was bound to. The post area is a nested binding, reached through
 * communityDiscussPost.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView;
import com.like.LikeButton;

import nz.co.valnotra.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still call getRoot. The class
 * is final and its constructor is private, so the static factories are the only way to get an
 * instance.
 */
public final class CommunityDiscussBinding implements ViewBinding {
    /**
     * The top view of the bound tree. It is the same object as communityDiscussRoot, because bind
     * passes that one reference for both parameters.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final LinearLayout communityBookmarksCountContainer;
    public final LinearLayout communityCommentsCountContainer;
    public final ImageView communityDiscussAddAttach;
    public final ImageView communityDiscussAddPost;
    public final SocialAutoCompleteTextView communityDiscussAddText;
    public final LinearLayout communityDiscussAnswerReplyToContainer;
    public final Button communityDiscussBack;
    public final LikeButton communityDiscussBookmark;
    public final TextView communityDiscussBookmarksCount;
    public final ImageView communityDiscussBookmarksIcon;
    public final TextView communityDiscussCommentsCount;
    public final ImageView communityDiscussCommentsIcon;
    public final TextView communityDiscussLabel;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast. bind also
     * accepts any view class under this id.
     */
    public final android.view.View communityDiscussLine;
    public final TextView communityDiscussMetaText;
    public final NestedScrollView communityDiscussNestedScroll;
    /**
     * This is not a view but the binding of a nested layout. Its views are reached through this
     * object's own fields, and it is built from the view found under the communityDiscussPost id.
     */
    public final CommunityDiscussAnswerBinding communityDiscussPost;
    public final RecyclerView communityDiscussRecycler;
    /**
     * Holds rootView itself cast to ConstraintLayout, not a child found by id, so reading it gives
     * the same view as getRoot.
     */
    public final ConstraintLayout communityDiscussRoot;
    public final TextView communityDiscussTags;
    /**
     * Guidelines only position other views inside the ConstraintLayout and are not drawn. bind
     * still requires both, so removing either from the layout makes binding fail.
     */
    public final Guideline lineVerticalLeft;
    public final Guideline lineVerticalRight;
    public final ImageView replyToClearButton;
    public final TextView replyToText;

    /**
     * Stores each reference as given, with no checks, because bind has already null-checked every
     * one. The argument order at the call in bind must match this parameter list exactly: many
     * parameters share a type, so a swap would still compile and silently put the wrong view in a
     * field.
     */
    private CommunityDiscussBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            LinearLayout communityBookmarksCountContainer,
            LinearLayout communityCommentsCountContainer,
            ImageView communityDiscussAddAttach,
            ImageView communityDiscussAddPost,
            SocialAutoCompleteTextView communityDiscussAddText,
            LinearLayout communityDiscussAnswerReplyToContainer,
            Button communityDiscussBack,
            LikeButton communityDiscussBookmark,
            TextView communityDiscussBookmarksCount,
            ImageView communityDiscussBookmarksIcon,
            TextView communityDiscussCommentsCount,
            ImageView communityDiscussCommentsIcon,
            TextView communityDiscussLabel,
            android.view.View communityDiscussLine,
            TextView communityDiscussMetaText,
            NestedScrollView communityDiscussNestedScroll,
            CommunityDiscussAnswerBinding communityDiscussPost,
            RecyclerView communityDiscussRecycler,
            ConstraintLayout communityDiscussRoot,
            TextView communityDiscussTags,
            androidx.constraintlayout.widget.Guideline lineVerticalLeft,
            androidx.constraintlayout.widget.Guideline lineVerticalRight,
            ImageView replyToClearButton,
            TextView replyToText
    ) {
        this.rootView = rootView;
        this.communityBookmarksCountContainer = communityBookmarksCountContainer;
        this.communityCommentsCountContainer = communityCommentsCountContainer;
        this.communityDiscussAddAttach = communityDiscussAddAttach;
        this.communityDiscussAddPost = communityDiscussAddPost;
        this.communityDiscussAddText = communityDiscussAddText;
        this.communityDiscussAnswerReplyToContainer = communityDiscussAnswerReplyToContainer;
        this.communityDiscussBack = communityDiscussBack;
        this.communityDiscussBookmark = communityDiscussBookmark;
        this.communityDiscussBookmarksCount = communityDiscussBookmarksCount;
        this.communityDiscussBookmarksIcon = communityDiscussBookmarksIcon;
        this.communityDiscussCommentsCount = communityDiscussCommentsCount;
        this.communityDiscussCommentsIcon = communityDiscussCommentsIcon;
        this.communityDiscussLabel = communityDiscussLabel;
        this.communityDiscussLine = communityDiscussLine;
        this.communityDiscussMetaText = communityDiscussMetaText;
        this.communityDiscussNestedScroll = communityDiscussNestedScroll;
        this.communityDiscussPost = communityDiscussPost;
        this.communityDiscussRecycler = communityDiscussRecycler;
        this.communityDiscussRoot = communityDiscussRoot;
        this.communityDiscussTags = communityDiscussTags;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
        this.replyToClearButton = replyToClearButton;
        this.replyToText = replyToText;
    }

    /**
     * Returns the narrower ConstraintLayout type rather than View, so callers can use its layout
     * methods without a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a parent, and the caller must add the returned root to a container itself if it is to be
     * shown.
     */
    public static CommunityDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is then
     * used to add the root.
     */
    public static CommunityDiscussBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, even when attaching. Given a non-null parent, LayoutInflater uses
        // it only to build the root's layout params, and it returns the inflated root rather than
        // the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.community_discuss, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same tree as letting the inflater attach
            // it, while keeping root pointing at the inflated view.
            parent.addView(root);
        }
        // bind can throw if the inflated layout lacks a required view. When attachToParent is
        // true, the root has already been added to parent by that point and stays there.
        return bind(root);
    }

    /**
     * Checks the views one at a time in the order below. Each step sets id before its lookup, so
     * if the lookup returns null, control falls out of every nested block to the code at the end
     * with id still naming that view.
     */
    public static CommunityDiscussBinding bind(@NonNull View rootView) {
        // Holds the id of the view most recently looked up. It is read only after the nested
        // checks, and only when one of them has failed.
        int id;
        {
            id = R.id.communityBookmarksCountContainer;
            // findChildViewById searches the views beneath rootView and returns null when nothing
            // matches. The result is assigned straight to the typed local, so a view with this id
            // but a different class fails with ClassCastException instead of the missing-view
            // error.
            LinearLayout communityBookmarksCountContainer = ViewBindings.findChildViewById(rootView, R.id.communityBookmarksCountContainer);
            if (communityBookmarksCountContainer != null) {
                id = R.id.communityCommentsCountContainer;
                LinearLayout communityCommentsCountContainer = ViewBindings.findChildViewById(rootView, R.id.communityCommentsCountContainer);
                if (communityCommentsCountContainer != null) {

                    id = R.id.communityDiscussAddAttach;
                    ImageView communityDiscussAddAttach = ViewBindings.findChildViewById(rootView, R.id.communityDiscussAddAttach);
                    if (communityDiscussAddAttach != null) {
                        id = R.id.communityDiscussAddPost;
                        ImageView communityDiscussAddPost = ViewBindings.findChildViewById(rootView, R.id.communityDiscussAddPost);
                        // Example: if the layout has no view with this id, the local is null and
                        // this block is skipped. The method then ends at the throw with id equal
                        // to the communityDiscussAddPost id, so the message carries that view's
                        // resource name. None of the later lookups run.
                        if (communityDiscussAddPost != null) {
                            id = R.id.communityDiscussAddText;
                            SocialAutoCompleteTextView communityDiscussAddText = ViewBindings.findChildViewById(rootView, R.id.communityDiscussAddText);
                            if (communityDiscussAddText != null) {
                                id = R.id.communityDiscussAnswerReplyToContainer;
                                LinearLayout communityDiscussAnswerReplyToContainer = ViewBindings.findChildViewById(rootView, R.id.communityDiscussAnswerReplyToContainer);
                                if (communityDiscussAnswerReplyToContainer != null) {
                                    id = R.id.communityDiscussBack;
                                    Button communityDiscussBack = ViewBindings.findChildViewById(rootView, R.id.communityDiscussBack);
                                    if (communityDiscussBack != null) {
                                        id = R.id.communityDiscussBookmark;
                                        LikeButton communityDiscussBookmark = ViewBindings.findChildViewById(rootView, R.id.communityDiscussBookmark);
                                        if (communityDiscussBookmark != null) {
                                            id = R.id.communityDiscussBookmarksCount;
                                            TextView communityDiscussBookmarksCount = ViewBindings.findChildViewById(rootView, R.id.communityDiscussBookmarksCount);
                                            if (communityDiscussBookmarksCount != null) {
                                                id = R.id.communityDiscussBookmarksIcon;
                                                ImageView communityDiscussBookmarksIcon = ViewBindings.findChildViewById(rootView, R.id.communityDiscussBookmarksIcon);
                                                if (communityDiscussBookmarksIcon != null) {
                                                    id = R.id.communityDiscussCommentsCount;
                                                    TextView communityDiscussCommentsCount = ViewBindings.findChildViewById(rootView, R.id.communityDiscussCommentsCount);
                                                    if (communityDiscussCommentsCount != null) {
                                                        id = R.id.communityDiscussCommentsIcon;
                                                        ImageView communityDiscussCommentsIcon = ViewBindings.findChildViewById(rootView, R.id.communityDiscussCommentsIcon);
                                                        if (communityDiscussCommentsIcon != null) {
                                                            id = R.id.communityDiscussLabel;
                                                            TextView communityDiscussLabel = ViewBindings.findChildViewById(rootView, R.id.communityDiscussLabel);
                                                            if (communityDiscussLabel != null) {
                                                                id = R.id.communityDiscussLine;
                                                                // Typed as a plain View to match its field, so any
                                                                // view class found under this id is accepted.
                                                                final View communityDiscussLine = ViewBindings.findChildViewById(rootView, R.id.communityDiscussLine);
                                                                if (communityDiscussLine != null) {
                                                                    id = R.id.communityDiscussMetaText;
                                                                    TextView communityDiscussMetaText = ViewBindings.findChildViewById(rootView, R.id.communityDiscussMetaText);
                                                                    if (communityDiscussMetaText != null) {
                                                                        id = R.id.communityDiscussNestedScroll;
                                                                        NestedScrollView communityDiscussNestedScroll = ViewBindings.findChildViewById(rootView, R.id.communityDiscussNestedScroll);
                                                                        if (communityDiscussNestedScroll != null) {
                                                                            id = R.id.communityDiscussPost;
                                                                            // Looked up as a plain View because it is not stored
                                                                            // directly: it is wrapped in
                                                                            // CommunityDiscussAnswerBinding first.
                                                                            View communityDiscussPostView = ViewBindings.findChildViewById(rootView, R.id.communityDiscussPost);
                                                                            if (communityDiscussPostView != null) {
                                                                                // The nested bind runs before the remaining lookups,
                                                                                // so any exception it throws propagates out of this
                                                                                // method before the recycler, tags, guidelines or
                                                                                // reply views are checked.
                                                                                CommunityDiscussAnswerBinding communityDiscussPost = CommunityDiscussAnswerBinding.bind(communityDiscussPostView);
                                                                                id = R.id.communityDiscussRecycler;
                                                                                RecyclerView communityDiscussRecycler = ViewBindings.findChildViewById(rootView, R.id.communityDiscussRecycler);
                                                                                if (communityDiscussRecycler != null) {
                                                                                    // The root is taken by casting rootView rather than
                                                                                    // by lookup, because the search covers only the
                                                                                    // views below it. A root that is not a
                                                                                    // ConstraintLayout fails here with
                                                                                    // ClassCastException. This cast happens after the
                                                                                    // recycler check, so a missing recycler is reported
                                                                                    // first.
                                                                                    ConstraintLayout communityDiscussRoot = (ConstraintLayout) rootView;
                                                                                    id = R.id.communityDiscussTags;
                                                                                    TextView communityDiscussTags = ViewBindings.findChildViewById(rootView, R.id.communityDiscussTags);
                                                                                    if (communityDiscussTags != null) {
                                                                                        id = R.id.lineVerticalLeft;
                                                                                        Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, R.id.lineVerticalLeft);
                                                                                        if (lineVerticalLeft != null) {
                                                                                            id = R.id.lineVerticalRight;
                                                                                            Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, R.id.lineVerticalRight);
                                                                                            if (lineVerticalRight != null) {
                                                                                                id = R.id.replyToClearButton;
                                                                                                ImageView replyToClearButton = ViewBindings.findChildViewById(rootView, R.id.replyToClearButton);
                                                                                                if (replyToClearButton != null) {
                                                                                                    id = R.id.replyToText;
                                                                                                    TextView replyToText = ViewBindings.findChildViewById(rootView, R.id.replyToText);
                                                                                                    if (replyToText != null) {
                                                                                                        // Reached only when every lookup above has returned
                                                                                                        // a view. communityDiscussRoot is passed twice, once
                                                                                                        // as the root and once for its own field.
                                                                                                        return new CommunityDiscussBinding(
                                                                                                                communityDiscussRoot,
                                                                                                                communityBookmarksCountContainer,
                                                                                                                communityCommentsCountContainer,
                                                                                                                communityDiscussAddAttach,
                                                                                                                communityDiscussAddPost,
                                                                                                                communityDiscussAddText,
                                                                                                                communityDiscussAnswerReplyToContainer,
                                                                                                                communityDiscussBack,
                                                                                                                communityDiscussBookmark,
                                                                                                                communityDiscussBookmarksCount,
                                                                                                                communityDiscussBookmarksIcon,
                                                                                                                communityDiscussCommentsCount,
                                                                                                                communityDiscussCommentsIcon,
                                                                                                                communityDiscussLabel, communityDiscussLine,
                                                                                                                communityDiscussMetaText, communityDiscussNestedScroll,
                                                                                                                communityDiscussPost, communityDiscussRecycler,
                                                                                                                communityDiscussRoot, communityDiscussTags,
                                                                                                                lineVerticalLeft, lineVerticalRight,
                                                                                                                replyToClearButton, replyToText
                                                                                                        );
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
        // Reached only through a failed null check, so id holds the view that was not found.
        // getResourceName turns that numeric id into its readable resource name for the message.
        String missing = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying that name, so a layout that drops or renames a
        // required view fails when it is bound rather than later, on first use of the field.
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
