/*
 * Binds the rtw_detail layout, giving final, typed references to its 26 required child views plus
 * the ConstraintLayout root. The inflate overloads inflate R.layout.rtw_detail and pass the root
 * to bind. bind looks up each child in a fixed order and records the current ID before every
 * lookup. It then either constructs the binding once all children are found, or throws a
 * NullPointerException naming the first missing ID. Unlike RtwCommentsListBinding, it binds no
 * nested layout, so every field holds a view.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind passes the same cast root here and to rtwDetailRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Both guidelines are bound like the other children, so the layout must keep both IDs for bind
     * to succeed.
     */
    @NonNull
    public final Guideline lineVerticalLeftScroll;
    @NonNull
    public final Guideline lineVerticalRightScroll;
    @NonNull
    public final Button rtwDetailBack;
    /**
     * Declared as ImageButton, so the view under R.id.rtwDetailBookmarkButton must be an
     * ImageButton. Otherwise, assigning the lookup result in bind fails with ClassCastException.
     * The same applies to rtwDetailPlayButton.
     */
    @NonNull
    public final ImageButton rtwDetailBookmarkButton;
    @NonNull
    public final TextView rtwDetailCategories;
    @NonNull
    public final Button rtwDetailComments;
    @NonNull
    public final TextView rtwDetailDate;
    @NonNull
    public final Button rtwDetailDislikeButton;
    /**
     * Declared as TextView, so the view with this ID must be a TextView. In
     * RtwCommentsListBinding, by contrast, the divider is held as a plain View.
     */
    @NonNull
    public final TextView rtwDetailDivider;
    /**
     * Five separate references are bound by ID for the button, progress bar, text, wrapper and
     * icon. bind checks only that each ID exists, not how the views are shown.
     */
    @NonNull
    public final Button rtwDetailDownloadButton;
    @NonNull
    public final ProgressBar rtwDetailDownloadProgressBar;
    @NonNull
    public final TextView rtwDetailDownloadText;
    @NonNull
    public final LinearLayout rtwDetailDownloadWrapper;
    @NonNull
    public final ImageView rtwDetailDownloadedIcon;
    /**
     * Three separate fields are bound from R.id.rtwDetailElementDifficulty_1, _2 and _3. The field
     * names drop the underscore, so code reads them as rtwDetailElementDifficulty1 to
     * rtwDetailElementDifficulty3.
     */
    @NonNull
    public final ImageView rtwDetailElementDifficulty1;
    @NonNull
    public final ImageView rtwDetailElementDifficulty2;
    @NonNull
    public final ImageView rtwDetailElementDifficulty3;
    @NonNull
    public final TextView rtwDetailEquipment;
    @NonNull
    public final ImageView rtwDetailImage;
    /**
     * Bound by its own ID. rtwDetailImage is looked up separately from rootView, not through this
     * container.
     */
    @NonNull
    public final CardView rtwDetailImageContainer;
    @NonNull
    public final Button rtwDetailLikeButton;
    @NonNull
    public final NestedScrollView rtwDetailNestedScrollView;
    @NonNull
    public final ImageButton rtwDetailPlayButton;
    /**
     * Same object as rootView, because bind casts the root instead of finding it by ID.
     */
    @NonNull
    public final ConstraintLayout rtwDetailRoot;
    @NonNull
    public final TextView rtwDetailTitle;
    @NonNull
    public final TextView rtwDetailViews;
    /**
     * The field and its ID are both spelled rtwLDetailDuration, and bind looks up
     * R.id.rtwLDetailDuration exactly as written.
     */
    @NonNull
    public final TextView rtwLDetailDuration;

    /**
     * Private, so bind is the only path that creates a binding. The constructor stores its 28
     * arguments as given, without further checks.
     */
    private RtwDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline lineVerticalLeftScroll, @NonNull Guideline lineVerticalRightScroll,
            @NonNull Button rtwDetailBack, @NonNull ImageButton rtwDetailBookmarkButton,
            @NonNull TextView rtwDetailCategories, @NonNull Button rtwDetailComments,
            @NonNull TextView rtwDetailDate, @NonNull Button rtwDetailDislikeButton,
            @NonNull TextView rtwDetailDivider, @NonNull Button rtwDetailDownloadButton,
            @NonNull ProgressBar rtwDetailDownloadProgressBar,
            @NonNull TextView rtwDetailDownloadText,
            @NonNull LinearLayout rtwDetailDownloadWrapper,
            @NonNull ImageView rtwDetailDownloadedIcon,
            @NonNull ImageView rtwDetailElementDifficulty1,
            @NonNull ImageView rtwDetailElementDifficulty2,
            @NonNull ImageView rtwDetailElementDifficulty3,
            @NonNull TextView rtwDetailEquipment, @NonNull ImageView rtwDetailImage,
            @NonNull CardView rtwDetailImageContainer, @NonNull Button rtwDetailLikeButton,
            @NonNull NestedScrollView rtwDetailNestedScrollView,
            @NonNull ImageButton rtwDetailPlayButton, @NonNull ConstraintLayout rtwDetailRoot,
            @NonNull TextView rtwDetailTitle, @NonNull TextView rtwDetailViews,
            @NonNull TextView rtwLDetailDuration) {
        this.rootView = rootView;
        this.lineVerticalLeftScroll = lineVerticalLeftScroll;
        this.lineVerticalRightScroll = lineVerticalRightScroll;
        this.rtwDetailBack = rtwDetailBack;
        this.rtwDetailBookmarkButton = rtwDetailBookmarkButton;
        this.rtwDetailCategories = rtwDetailCategories;
        this.rtwDetailComments = rtwDetailComments;
        this.rtwDetailDate = rtwDetailDate;
        this.rtwDetailDislikeButton = rtwDetailDislikeButton;
        this.rtwDetailDivider = rtwDetailDivider;
        this.rtwDetailDownloadButton = rtwDetailDownloadButton;
        this.rtwDetailDownloadProgressBar = rtwDetailDownloadProgressBar;
        this.rtwDetailDownloadText = rtwDetailDownloadText;
        this.rtwDetailDownloadWrapper = rtwDetailDownloadWrapper;
        this.rtwDetailDownloadedIcon = rtwDetailDownloadedIcon;
        this.rtwDetailElementDifficulty1 = rtwDetailElementDifficulty1;
        this.rtwDetailElementDifficulty2 = rtwDetailElementDifficulty2;
        this.rtwDetailElementDifficulty3 = rtwDetailElementDifficulty3;
        this.rtwDetailEquipment = rtwDetailEquipment;
        this.rtwDetailImage = rtwDetailImage;
        this.rtwDetailImageContainer = rtwDetailImageContainer;
        this.rtwDetailLikeButton = rtwDetailLikeButton;
        this.rtwDetailNestedScrollView = rtwDetailNestedScrollView;
        this.rtwDetailPlayButton = rtwDetailPlayButton;
        this.rtwDetailRoot = rtwDetailRoot;
        this.rtwDetailTitle = rtwDetailTitle;
        this.rtwDetailViews = rtwDetailViews;
        this.rtwLDetailDuration = rtwLDetailDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtwDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtwDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, and parent, if
        // given, only supplies layout params. Attaching happens below via addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rtw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if it throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static RtwDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so that the throw after the block can name the view
        // that was missing.
        int id;
        // Labeled block: success returns from inside, and every failed lookup breaks out to the
        // throw. Lookups follow the order written here, so when several IDs are missing only the
        // first is reported; for example, rtwDetailBack is reported before rtwDetailTitle.
        missingId: {
            id = R.id.lineVerticalLeftScroll;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the ID. The null check then ends the block.
            Guideline lineVerticalLeftScroll = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalLeftScroll == null) {
                break missingId;
            }

            id = R.id.lineVerticalRightScroll;
            Guideline lineVerticalRightScroll = ViewBindings.findChildViewById(rootView, id);
            if (lineVerticalRightScroll == null) {
                break missingId;
            }

            id = R.id.rtwDetailBack;
            Button rtwDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailBack == null) {
                break missingId;
            }

            id = R.id.rtwDetailBookmarkButton;
            ImageButton rtwDetailBookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailBookmarkButton == null) {
                break missingId;
            }

            id = R.id.rtwDetailCategories;
            TextView rtwDetailCategories = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailCategories == null) {
                break missingId;
            }

            id = R.id.rtwDetailComments;
            Button rtwDetailComments = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailComments == null) {
                break missingId;
            }

            id = R.id.rtwDetailDate;
            TextView rtwDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDate == null) {
                break missingId;
            }

            id = R.id.rtwDetailDislikeButton;
            Button rtwDetailDislikeButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDislikeButton == null) {
                break missingId;
            }

            id = R.id.rtwDetailDivider;
            TextView rtwDetailDivider = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDivider == null) {
                break missingId;
            }

            id = R.id.rtwDetailDownloadButton;
            Button rtwDetailDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDownloadButton == null) {
                break missingId;
            }

            id = R.id.rtwDetailDownloadProgressBar;
            ProgressBar rtwDetailDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDownloadProgressBar == null) {
                break missingId;
            }

            id = R.id.rtwDetailDownloadText;
            TextView rtwDetailDownloadText = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDownloadText == null) {
                break missingId;
            }

            id = R.id.rtwDetailDownloadWrapper;
            LinearLayout rtwDetailDownloadWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDownloadWrapper == null) {
                break missingId;
            }

            id = R.id.rtwDetailDownloadedIcon;
            ImageView rtwDetailDownloadedIcon = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailDownloadedIcon == null) {
                break missingId;
            }

            // The resource IDs carry an underscore before the digit, while the matching locals and
            // fields do not.
            id = R.id.rtwDetailElementDifficulty_1;
            ImageView rtwDetailElementDifficulty1 = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailElementDifficulty1 == null) {
                break missingId;
            }

            id = R.id.rtwDetailElementDifficulty_2;
            ImageView rtwDetailElementDifficulty2 = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailElementDifficulty2 == null) {
                break missingId;
            }

            id = R.id.rtwDetailElementDifficulty_3;
            ImageView rtwDetailElementDifficulty3 = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailElementDifficulty3 == null) {
                break missingId;
            }

            id = R.id.rtwDetailEquipment;
            TextView rtwDetailEquipment = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailEquipment == null) {
                break missingId;
            }

            id = R.id.rtwDetailImage;
            ImageView rtwDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailImage == null) {
                break missingId;
            }

            id = R.id.rtwDetailImageContainer;
            CardView rtwDetailImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailImageContainer == null) {
                break missingId;
            }

            id = R.id.rtwDetailLikeButton;
            Button rtwDetailLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailLikeButton == null) {
                break missingId;
            }

            id = R.id.rtwDetailNestedScrollView;
            NestedScrollView rtwDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailNestedScrollView == null) {
                break missingId;
            }

            id = R.id.rtwDetailPlayButton;
            ImageButton rtwDetailPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailPlayButton == null) {
                break missingId;
            }

            // There is no lookup for the root. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the earlier lookups have passed.
            ConstraintLayout rtwDetailRoot = (ConstraintLayout) rootView;

            id = R.id.rtwDetailTitle;
            TextView rtwDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailTitle == null) {
                break missingId;
            }

            id = R.id.rtwDetailViews;
            TextView rtwDetailViews = ViewBindings.findChildViewById(rootView, id);
            if (rtwDetailViews == null) {
                break missingId;
            }

            id = R.id.rtwLDetailDuration;
            TextView rtwLDetailDuration = ViewBindings.findChildViewById(rootView, id);
            if (rtwLDetailDuration == null) {
                break missingId;
            }

            // Reached only once all 26 lookups have returned non-null. The root is cast a second
            // time for the rootView argument, giving the same object as rtwDetailRoot.
            return new RtwDetailBinding((ConstraintLayout) rootView, lineVerticalLeftScroll,
                    lineVerticalRightScroll, rtwDetailBack, rtwDetailBookmarkButton,
                    rtwDetailCategories, rtwDetailComments, rtwDetailDate, rtwDetailDislikeButton,
                    rtwDetailDivider, rtwDetailDownloadButton, rtwDetailDownloadProgressBar,
                    rtwDetailDownloadText, rtwDetailDownloadWrapper, rtwDetailDownloadedIcon,
                    rtwDetailElementDifficulty1, rtwDetailElementDifficulty2,
                    rtwDetailElementDifficulty3, rtwDetailEquipment, rtwDetailImage,
                    rtwDetailImageContainer, rtwDetailLikeButton, rtwDetailNestedScrollView,
                    rtwDetailPlayButton, rtwDetailRoot, rtwDetailTitle, rtwDetailViews,
                    rtwLDetailDuration);
        }
        // Converts the failing integer ID to its full resource name, such as
        // package:id/rtwDetailTitle, for the message. NullPointerException is unchecked, so
        // callers of bind and inflate are not forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
