/*
 * Binds the profile_main_page layout, whose root is a CoordinatorLayout, to seven typed fields: an
 * app bar, two ComposeViews, name and email text, a photo and a NestedScrollView. inflate builds
 * the tree and calls bind. bind finds each child by ID in a fixed order and constructs the
 * instance only when all are present. The ComposeView fields host Compose UI inside this view
 * tree, and nothing here sets their content.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.valnotra.R;

public final class ProfileMainPageBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to CoordinatorLayout; only getRoot exposes it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * contentComposeView and gratitudeComposeView are both ComposeView and are told apart only by
     * ID, so swapping their IDs in the layout swaps these fields with no error.
     */
    @NonNull
    public final ComposeView contentComposeView;

    @NonNull
    public final ComposeView gratitudeComposeView;

    @NonNull
    public final TextView profileMainPageEmail;

    @NonNull
    public final TextView profileMainPageName;

    @NonNull
    public final ImageView profileMainPagePhoto;

    @NonNull
    public final NestedScrollView scrollingContent;

    private ProfileMainPageBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull AppBarLayout appBar, @NonNull ComposeView contentComposeView,
                                   @NonNull ComposeView gratitudeComposeView,
                                   @NonNull TextView profileMainPageEmail,
                                   @NonNull TextView profileMainPageName,
                                   @NonNull ImageView profileMainPagePhoto,
                                   @NonNull NestedScrollView scrollingContent) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentComposeView = contentComposeView;
        this.gratitudeComposeView = gratitudeComposeView;
        this.profileMainPageEmail = profileMainPageEmail;
        this.profileMainPageName = profileMainPageName;
        this.profileMainPagePhoto = profileMainPagePhoto;
        this.scrollingContent = scrollingContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMainPageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for it
        // without adding the view; attachToParent true then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMainPageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves the first absent ID for the message; if
        // appBar is missing, none of the other six views is searched.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.contentComposeView;
            ComposeView contentComposeView = ViewBindings.findChildViewById(rootView, id);
            if (contentComposeView == null) {
                break missingId;
            }

            id = R.id.gratitudeComposeView;
            ComposeView gratitudeComposeView = ViewBindings.findChildViewById(rootView, id);
            if (gratitudeComposeView == null) {
                break missingId;
            }

            id = R.id.profileMainPageEmail;
            TextView profileMainPageEmail = ViewBindings.findChildViewById(rootView, id);
            if (profileMainPageEmail == null) {
                break missingId;
            }

            id = R.id.profileMainPageName;
            TextView profileMainPageName = ViewBindings.findChildViewById(rootView, id);
            if (profileMainPageName == null) {
                break missingId;
            }

            id = R.id.profileMainPagePhoto;
            ImageView profileMainPagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (profileMainPagePhoto == null) {
                break missingId;
            }

            id = R.id.scrollingContent;
            // Assigning to NestedScrollView casts the found view, so a different view type under
            // this ID throws ClassCastException instead of the missing-view error.
            NestedScrollView scrollingContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollingContent == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast needs the layout's root to
            // be a CoordinatorLayout.
            return new ProfileMainPageBinding((CoordinatorLayout) rootView, appBar, contentComposeView,
                    gratitudeComposeView, profileMainPageEmail, profileMainPageName,
                    profileMainPagePhoto, scrollingContent);
        }
        // getResourceName converts the numeric ID into its resource name so the
        // NullPointerException message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
