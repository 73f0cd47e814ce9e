/*
 * Binds the community_discuss_page_filter_tag layout, whose root view is itself a Button, so there
 * are no children to look up. Its two fields hold that same button.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.valnotra.R;

public final class CommunityDiscussPageFilterTagBinding implements ViewBinding {
    /**
     * Holds the same Button object as communityDiscussPageFilterTagButton; bind passes one
     * reference for both.
     */
    private final Button rootView;
    public final Button communityDiscussPageFilterTagButton;

    private CommunityDiscussPageFilterTagBinding(Button rootView, Button communityDiscussPageFilterTagButton) {
        this.rootView = rootView;
        this.communityDiscussPageFilterTagButton = communityDiscussPageFilterTagButton;
    }


    @Override
    @NonNull
    public Button getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityDiscussPageFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static CommunityDiscussPageFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_discuss_page_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CommunityDiscussPageFilterTagBinding bind(@NonNull View rootView) {
        // Checks rootView explicitly, because no child lookup happens here that would otherwise
        // fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is the button, so it is cast directly. A root of any other class throws
            // ClassCastException instead of the missing-view error used by the other bindings.
            Button communityDiscussPageFilterTagButton = (Button)rootView;
            return new CommunityDiscussPageFilterTagBinding((Button)rootView, communityDiscussPageFilterTagButton);
        }
    }
}
