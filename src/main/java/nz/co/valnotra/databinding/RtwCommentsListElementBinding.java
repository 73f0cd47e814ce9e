/*
 * Binds the rtw_comments_list_element layout. inflate creates the layout from
 * R.layout.rtw_comments_list_element, and bind looks up its five children by ID and wraps them,
 * together with the root, in a final instance. RtwCommentsListBinding also calls bind on the view
 * it finds under R.id.rtwCommentsListDescription. That nested block must therefore carry the same
 * IDs and have a ConstraintLayout root. Any missing ID makes bind throw rather than return.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class RtwCommentsListElementBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same cast root here and in rtwCommentsListElementRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView rtwCommentsListElementDate;
    @NonNull
    public final ImageView rtwCommentsListElementImage;
    @NonNull
    public final TextView rtwCommentsListElementName;
    /**
     * Typed as plain View, so any view class carrying R.id.rtwCommentsListElementPd satisfies the
     * lookup.
     */
    @NonNull
    public final View rtwCommentsListElementPd;
    /**
     * Same object as rootView, because bind casts the root instead of finding it by ID.
     */
    @NonNull
    public final ConstraintLayout rtwCommentsListElementRoot;
    @NonNull
    public final TextView rtwCommentsListElementText;

    /**
     * Private, so bind is the only way to create an instance, and it only calls this once every
     * lookup is non-null.
     */
    private RtwCommentsListElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rtwCommentsListElementDate,
            @NonNull ImageView rtwCommentsListElementImage,
            @NonNull TextView rtwCommentsListElementName, @NonNull View rtwCommentsListElementPd,
            @NonNull ConstraintLayout rtwCommentsListElementRoot,
            @NonNull TextView rtwCommentsListElementText) {
        this.rootView = rootView;
        this.rtwCommentsListElementDate = rtwCommentsListElementDate;
        this.rtwCommentsListElementImage = rtwCommentsListElementImage;
        this.rtwCommentsListElementName = rtwCommentsListElementName;
        this.rtwCommentsListElementPd = rtwCommentsListElementPd;
        this.rtwCommentsListElementRoot = rtwCommentsListElementRoot;
        this.rtwCommentsListElementText = rtwCommentsListElementText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtwCommentsListElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtwCommentsListElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment, when requested, is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.rtw_comments_list_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtwCommentsListElementBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view in
        // lookup order. That ID is reported by the throw after the block.
        missingId: {
            id = R.id.rtwCommentsListElementDate;
            TextView rtwCommentsListElementDate = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListElementDate == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListElementImage;
            ImageView rtwCommentsListElementImage = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListElementImage == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListElementName;
            TextView rtwCommentsListElementName = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListElementName == null) {
                break missingId;
            }

            id = R.id.rtwCommentsListElementPd;
            View rtwCommentsListElementPd = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListElementPd == null) {
                break missingId;
            }

            // The root is cast rather than found by ID. The view passed to bind, including the
            // included view inside the comments list, must itself be a ConstraintLayout, or this
            // line throws ClassCastException.
            ConstraintLayout rtwCommentsListElementRoot = (ConstraintLayout) rootView;

            id = R.id.rtwCommentsListElementText;
            TextView rtwCommentsListElementText = ViewBindings.findChildViewById(rootView, id);
            if (rtwCommentsListElementText == null) {
                break missingId;
            }

            // Reached only when all five lookups have succeeded. The root is cast once more,
            // giving the same object as rtwCommentsListElementRoot.
            return new RtwCommentsListElementBinding((ConstraintLayout) rootView,
                    rtwCommentsListElementDate, rtwCommentsListElementImage,
                    rtwCommentsListElementName, rtwCommentsListElementPd,
                    rtwCommentsListElementRoot, rtwCommentsListElementText);
        }
        // Converts the failing integer ID to its resource name for the unchecked
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
