/*
 * Binds the community_blog_page layout: a ConstraintLayout holding a back button, label, result
 * RecyclerView and four guidelines. It also holds two embedded sections, a no-result panel and a
 * search field, each wrapped in its own binding. Both inflate overloads funnel into bind. bind
 * resolves the children in declaration order, builds each nested binding as soon as its view is
 * found, and throws a NullPointerException naming the first id it cannot find.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityBlogPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityBlogBack;

  @NonNull
  public final TextView communityBlogLabel;

  /**
   * Stored as a binding built from the view found under R.id.communityPageBlogNoResult, so the
   * panel's widgets are reached through its fields rather than through findViewById.
   */
  @NonNull
  public final ElementSearchNoResultBinding communityPageBlogNoResult;

  @NonNull
  public final RecyclerView communityPageBlogRecycler;

  @NonNull
  public final CommunityDiscussSearchFieldBinding communityPageBlogSearch;

  /**
   * Field names drop the underscore that the ids carry: this one is filled from
   * R.id.lineVerticalLeft_1, and the other three guidelines follow the same pattern.
   */
  @NonNull
  public final Guideline lineVerticalLeft1;

  @NonNull
  public final Guideline lineVerticalLeft2;

  @NonNull
  public final Guideline lineVerticalRight1;

  @NonNull
  public final Guideline lineVerticalRight2;

  private CommunityBlogPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityBlogBack, @NonNull TextView communityBlogLabel,
      @NonNull ElementSearchNoResultBinding communityPageBlogNoResult,
      @NonNull RecyclerView communityPageBlogRecycler,
      @NonNull CommunityDiscussSearchFieldBinding communityPageBlogSearch,
      @NonNull Guideline lineVerticalLeft1, @NonNull Guideline lineVerticalLeft2,
      @NonNull Guideline lineVerticalRight1, @NonNull Guideline lineVerticalRight2) {
    this.rootView = rootView;
    this.communityBlogBack = communityBlogBack;
    this.communityBlogLabel = communityBlogLabel;
    this.communityPageBlogNoResult = communityPageBlogNoResult;
    this.communityPageBlogRecycler = communityPageBlogRecycler;
    this.communityPageBlogSearch = communityPageBlogSearch;
    this.lineVerticalLeft1 = lineVerticalLeft1;
    this.lineVerticalLeft2 = lineVerticalLeft2;
    this.lineVerticalRight1 = lineVerticalRight1;
    this.lineVerticalRight2 = lineVerticalRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBlogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBlogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView runs only when attachToParent is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.community_blog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBlogPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.communityBlogBack;
      Button communityBlogBack = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogBack == null) {
        break missingId;
      }

      id = R.id.communityBlogLabel;
      TextView communityBlogLabel = ViewBindings.findChildViewById(rootView, id);
      if (communityBlogLabel == null) {
        break missingId;
      }

      id = R.id.communityPageBlogNoResult;
      // Wrapped right away by ElementSearchNoResultBinding.bind, so any failure inside that nested
      // bind surfaces before the recycler and the search field are checked.
      View communityPageBlogNoResult = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogNoResult == null) {
        break missingId;
      }
      ElementSearchNoResultBinding binding_communityPageBlogNoResult = ElementSearchNoResultBinding.bind(communityPageBlogNoResult);

      id = R.id.communityPageBlogRecycler;
      RecyclerView communityPageBlogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogRecycler == null) {
        break missingId;
      }

      id = R.id.communityPageBlogSearch;
      View communityPageBlogSearch = ViewBindings.findChildViewById(rootView, id);
      if (communityPageBlogSearch == null) {
        break missingId;
      }
      CommunityDiscussSearchFieldBinding binding_communityPageBlogSearch = CommunityDiscussSearchFieldBinding.bind(communityPageBlogSearch);

      // These ids use the underscore form, so renaming the guideline in the layout without
      // updating these references stops the build, because the R.id constant no longer exists.
      id = R.id.lineVerticalLeft_1;
      Guideline lineVerticalLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft_2;
      Guideline lineVerticalLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft2 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight_1;
      Guideline lineVerticalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight_2;
      Guideline lineVerticalRight2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight2 == null) {
        break missingId;
      }

      return new CommunityBlogPageBinding((ConstraintLayout) rootView, communityBlogBack,
          communityBlogLabel, binding_communityPageBlogNoResult, communityPageBlogRecycler,
          binding_communityPageBlogSearch, lineVerticalLeft1, lineVerticalLeft2, lineVerticalRight1,
          lineVerticalRight2);
    }
    // Names the first lookup that failed; when that is one of the two embedded sections, the
    // message gives that section's own id, not an id inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
