/*
 * Binds the community_mentions_item layout: the LinearLayout root itself, plus an ImageView, a
 * TextView and a ProgressBar found beneath it. Both inflate overloads end in bind. bind checks the
 * three children in order and throws NullPointerException naming the first one that is absent.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityMentionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView. It is taken from the root by a cast rather than looked
   * up, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout communityMentionsItem;

  @NonNull
  public final ImageView socialviewMentionAvatar;

  @NonNull
  public final TextView socialviewMentionDisplayname;

  @NonNull
  public final ProgressBar socialviewMentionLoading;

  private CommunityMentionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout communityMentionsItem, @NonNull ImageView socialviewMentionAvatar,
      @NonNull TextView socialviewMentionDisplayname,
      @NonNull ProgressBar socialviewMentionLoading) {
    this.rootView = rootView;
    this.communityMentionsItem = communityMentionsItem;
    this.socialviewMentionAvatar = socialviewMentionAvatar;
    this.socialviewMentionDisplayname = socialviewMentionDisplayname;
    this.socialviewMentionLoading = socialviewMentionLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityMentionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityMentionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached on the next lines, and
    // only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.community_mentions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityMentionsItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Any other root type makes this cast throw ClassCastException before any child lookup runs.
      LinearLayout communityMentionsItem = (LinearLayout) rootView;

      // The order of lookups decides the reported id. If both the avatar and the loading view are
      // absent, the message names socialview_mention_avatar.
      id = R.id.socialview_mention_avatar;
      ImageView socialviewMentionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionAvatar == null) {
        break missingId;
      }

      id = R.id.socialview_mention_displayname;
      TextView socialviewMentionDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionDisplayname == null) {
        break missingId;
      }

      id = R.id.socialview_mention_loading;
      ProgressBar socialviewMentionLoading = ViewBindings.findChildViewById(rootView, id);
      if (socialviewMentionLoading == null) {
        break missingId;
      }

      // Both constructor arguments come from the same rootView, so getRoot and
      // communityMentionsItem return one LinearLayout.
      return new CommunityMentionsItemBinding((LinearLayout) rootView, communityMentionsItem,
          socialviewMentionAvatar, socialviewMentionDisplayname, socialviewMentionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
