/*
 * Binds the community_discuss_page layout, whose root is a CoordinatorLayout, to its floating add
 * button, its recycler and two guidelines. inflate builds the tree and calls bind, which looks up
 * each view in order and throws with the resource name of the first one it cannot find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.valnotra.R;

public final class CommunityDiscussPageBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FloatingActionButton communityPageDiscussAdd;
    public final RecyclerView communityPageDiscussRecycler;
    public final Guideline lineVerticalLeft;
    public final Guideline lineVerticalRight;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after all four
     * views are found.
     */
    private CommunityDiscussPageBinding(CoordinatorLayout rootView, FloatingActionButton communityPageDiscussAdd, RecyclerView communityPageDiscussRecycler, Guideline lineVerticalLeft, Guideline lineVerticalRight) {
        this.rootView = rootView;
        this.communityPageDiscussAdd = communityPageDiscussAdd;
        this.communityPageDiscussRecycler = communityPageDiscussRecycler;
        this.lineVerticalLeft = lineVerticalLeft;
        this.lineVerticalRight = lineVerticalRight;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityDiscussPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static CommunityDiscussPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. A non-null parent
        // still supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.community_discuss_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CommunityDiscussPageBinding bind(@NonNull View rootView) {
        int id = R.id.communityPageDiscussAdd;
        FloatingActionButton communityPageDiscussAdd = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
        if (communityPageDiscussAdd != null) {
            id = R.id.communityPageDiscussRecycler;
            RecyclerView communityPageDiscussRecycler = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (communityPageDiscussRecycler != null) {
                id = R.id.lineVerticalLeft;
                Guideline lineVerticalLeft = (Guideline)ViewBindings.findChildViewById(rootView, id);
                if (lineVerticalLeft != null) {
                    id = R.id.lineVerticalRight;
                    Guideline lineVerticalRight = (Guideline)ViewBindings.findChildViewById(rootView, id);
                    if (lineVerticalRight != null) {
                        // The root is cast to CoordinatorLayout only once all four children are
                        // present. Any other root class throws ClassCastException here.
                        return new CommunityDiscussPageBinding((CoordinatorLayout)rootView, communityPageDiscussAdd, communityPageDiscussRecycler, lineVerticalLeft, lineVerticalRight);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
