/*
 * Wraps the community_article layout in a typed holder whose public fields give direct access to
 * its eighteen child views: the article card and its texts, image, web body, related recycler,
 * controls, spacer and six guidelines. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree they already hold. bind
 * resolves every required child once, in a fixed order, so no field is ever null. If a child is
 * absent, construction stops with a NullPointerException that names the first missing id.
 */
package nz.co.valnotra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.valnotra.R;

public final class CommunityArticleBinding implements ViewBinding {
  /**
   * Top of the tree and the value returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button communityArticleBack;

  /**
   * The bookmark control is a RadioButton here, unlike the ImageView bookmark in
   * CommunityBlogPageItemBinding, so its checked state can be read and set directly.
   */
  @NonNull
  public final RadioButton communityArticleBookmark;

  @NonNull
  public final CardView communityArticleCard;

  @NonNull
  public final TextView communityArticleCategory;

  @NonNull
  public final ImageView communityArticleImage;

  @NonNull
  public final NestedScrollView communityArticleNestedScrollView;

  @NonNull
  public final TextView communityArticleReadMore;

  @NonNull
  public final RecyclerView communityArticleRecycler;

  @NonNull
  public final TextView communityArticleTags;

  /**
   * The article body is a WebView, not a TextView, so code that fills it must use WebView loading
   * calls such as loadData rather than setText.
   */
  @NonNull
  public final WebView communityArticleText;

  @NonNull
  public final TextView communityArticleTitle;

  @NonNull
  public final Space exerciseCardViewImageSpacer;

  /**
   * The six guidelines only position other views, yet they are still looked up and required by
   * bind like every other field.
   */
  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalLeft1;

  @NonNull
  public final Guideline lineVerticalLeft2;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final Guideline lineVerticalRight1;

  @NonNull
  public final Guideline lineVerticalRight2;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found and checked for null.
   */
  private CommunityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button communityArticleBack, @NonNull RadioButton communityArticleBookmark,
      @NonNull CardView communityArticleCard, @NonNull TextView communityArticleCategory,
      @NonNull ImageView communityArticleImage,
      @NonNull NestedScrollView communityArticleNestedScrollView,
      @NonNull TextView communityArticleReadMore, @NonNull RecyclerView communityArticleRecycler,
      @NonNull TextView communityArticleTags, @NonNull WebView communityArticleText,
      @NonNull TextView communityArticleTitle, @NonNull Space exerciseCardViewImageSpacer,
      @NonNull Guideline lineVerticalLeft, @NonNull Guideline lineVerticalLeft1,
      @NonNull Guideline lineVerticalLeft2, @NonNull Guideline lineVerticalRight,
      @NonNull Guideline lineVerticalRight1, @NonNull Guideline lineVerticalRight2) {
    this.rootView = rootView;
    this.communityArticleBack = communityArticleBack;
    this.communityArticleBookmark = communityArticleBookmark;
    this.communityArticleCard = communityArticleCard;
    this.communityArticleCategory = communityArticleCategory;
    this.communityArticleImage = communityArticleImage;
    this.communityArticleNestedScrollView = communityArticleNestedScrollView;
    this.communityArticleReadMore = communityArticleReadMore;
    this.communityArticleRecycler = communityArticleRecycler;
    this.communityArticleTags = communityArticleTags;
    this.communityArticleText = communityArticleText;
    this.communityArticleTitle = communityArticleTitle;
    this.exerciseCardViewImageSpacer = exerciseCardViewImageSpacer;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalLeft1 = lineVerticalLeft1;
    this.lineVerticalLeft2 = lineVerticalLeft2;
    this.lineVerticalRight = lineVerticalRight;
    this.lineVerticalRight1 = lineVerticalRight1;
    this.lineVerticalRight2 = lineVerticalRight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unparented inflate: with no parent, the root's layout attributes are not
   * turned into LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static CommunityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams;
    // attach is false here and attaching is done by addView below, so passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.community_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityArticleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching, so the order of these blocks decides which id is
      // reported when several are missing: with the back button present but the bookmark absent,
      // the block breaks with id equal to R.id.communityArticleBookmark.
      id = R.id.communityArticleBack;
      Button communityArticleBack = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleBack == null) {
        break missingId;
      }

      id = R.id.communityArticleBookmark;
      RadioButton communityArticleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleBookmark == null) {
        break missingId;
      }

      id = R.id.communityArticleCard;
      CardView communityArticleCard = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleCard == null) {
        break missingId;
      }

      id = R.id.communityArticleCategory;
      TextView communityArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleCategory == null) {
        break missingId;
      }

      id = R.id.communityArticleImage;
      ImageView communityArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleImage == null) {
        break missingId;
      }

      id = R.id.communityArticleNestedScrollView;
      NestedScrollView communityArticleNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleNestedScrollView == null) {
        break missingId;
      }

      id = R.id.communityArticleReadMore;
      TextView communityArticleReadMore = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleReadMore == null) {
        break missingId;
      }

      id = R.id.communityArticleRecycler;
      RecyclerView communityArticleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleRecycler == null) {
        break missingId;
      }

      id = R.id.communityArticleTags;
      TextView communityArticleTags = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleTags == null) {
        break missingId;
      }

      id = R.id.communityArticleText;
      WebView communityArticleText = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleText == null) {
        break missingId;
      }

      id = R.id.communityArticleTitle;
      TextView communityArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityArticleTitle == null) {
        break missingId;
      }

      id = R.id.exerciseCardViewImageSpacer;
      Space exerciseCardViewImageSpacer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCardViewImageSpacer == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft;
      Guideline lineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft1;
      Guideline lineVerticalLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalLeft2;
      Guideline lineVerticalLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalLeft2 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight;
      Guideline lineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight1;
      Guideline lineVerticalRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight1 == null) {
        break missingId;
      }

      id = R.id.lineVerticalRight2;
      Guideline lineVerticalRight2 = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalRight2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast here is the point where a
      // non-ConstraintLayout root fails.
      return new CommunityArticleBinding((ConstraintLayout) rootView, communityArticleBack,
          communityArticleBookmark, communityArticleCard, communityArticleCategory,
          communityArticleImage, communityArticleNestedScrollView, communityArticleReadMore,
          communityArticleRecycler, communityArticleTags, communityArticleText, communityArticleTitle,
          exerciseCardViewImageSpacer, lineVerticalLeft, lineVerticalLeft1, lineVerticalLeft2,
          lineVerticalRight, lineVerticalRight1, lineVerticalRight2);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a layout mismatch must handle a NullPointerException, not a
    // checked or custom exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
