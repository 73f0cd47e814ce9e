/*
 * Shows one community blog article and a horizontal row of related article headers, acting as the
 * view for CommunityArticlePresenter. The binding is created in initBindingAndGetRootView and
 * cleared in onDestroyView, and every view property is read through it, so they are only usable
 * between those two calls. onViewCreated sets up the related-articles list and the back and
 * bookmark listeners. The presenter then pushes content in through setBlog and setAlsoBlogs. User
 * actions (back, bookmark, tag click, related article selection) are all handed back to the
 * presenter rather than handled here.
 */
package nz.co.valnotra.ui.community.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityArticleBinding
import nz.co.valnotra.m.pojo.CommunityBlogArticle
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.community.CommunityArticlePresenter
import nz.co.valnotra.pvr.community.CommunityArticleView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.ItemHorizontalOffsetDecoration
import nz.co.valnotra.utils.CustomTypefaceSpan
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.makeLinkSpan
import nz.co.valnotra.utils.makeLinksFocusable
import nz.co.valnotra.utils.removeAllItemDecoration
import nz.co.valnotra.utils.setVisible

class CommunityArticleFragment : BaseFragment(), CommunityArticleView {

    private var _binding: CommunityArticleBinding? = null
    /**
     * Non-null accessor over _binding; the !! throws a NullPointerException if a view is touched
     * before inflation or after onDestroyView.
     */
    private val binding: CommunityArticleBinding get() = _binding!!
    val back: Button by late { binding.communityArticleBack }
    val bookmark: RadioButton by late { binding.communityArticleBookmark }
    val image: ImageView by late { binding.communityArticleImage }
    val title: TextView by late { binding.communityArticleTitle }
    val category: TextView by late { binding.communityArticleCategory }
    val text: WebView by late { binding.communityArticleText }
    val tags: TextView by late { binding.communityArticleTags }
    val nestedScroll: NestedScrollView by late { binding.communityArticleNestedScrollView }
    val card: CardView by late { binding.communityArticleCard }
    val readMore: TextView by late { binding.communityArticleReadMore }
    val recycler: RecyclerView by late { binding.communityArticleRecycler }
    var adapter: CommunityPageBlogFragment.AdapterRow? = null
    @InjectPresenter
    lateinit var presenter: CommunityArticlePresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater,
                                           container: ViewGroup?): View {
        _binding = CommunityArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the row adapter from CommunityPageBlogFragment; tapping a related article header
        // forwards it to presenter.onSelect.
        adapter = CommunityPageBlogFragment.AdapterRow(picasso) { presenter.onSelect(it) }
        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter
        // Spacing for the horizontal list is built from the start_margin_1 and end_margin_1
        // dimensions plus a fixed 11dp value.
        ItemHorizontalOffsetDecoration(
            R.dimen.start_margin_1.dimenPxFromId(requireContext()).toInt(),
            11.dpToPx,
            R.dimen.end_margin_1.dimenPxFromId(requireContext()).toInt()
        ).apply {
            recycler.removeAllItemDecoration()
            recycler.addItemDecoration(this)
        }
        back.setOnClickListener { presenter.onBack() }
        bookmark.setOnClickListener { presenter.onBookmark() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and binding here stops the fragment from holding views that no
        // longer exist; setAlsoBlogs uses adapter?. so a late call after this does nothing.
        adapter = null
        _binding = null
    }

    override fun setBlog(blogArticle: CommunityBlogArticle, categoryName: String) {
        logd { "setBlog($blogArticle)" }
        title.text = blogArticle.name
        category.text = categoryName
        // The article body is HTML rendered in a WebView with no base URL, and the transparent
        // background lets the surrounding layout show through.
        text.loadDataWithBaseURL(null,
            blogArticle.text,
            "text/html",
            "UTF-8",
            null)
        text.setBackgroundColor(Color.TRANSPARENT)
        val font = ResourcesCompat.getFont(
            text.context,
            R.font.latinotype_boston_bold
        )!!
        // Each tag becomes a clickable span that calls presenter.onClickTag, styled across its
        // whole length with the bold font, light blue colour and size, then followed by a space as
        // a separator.
        blogArticle.tags.forEach { tag ->
            val span = tag.nameUi.makeLinkSpan { presenter.onClickTag(tag) }
            span.setSpan(
                CustomTypefaceSpan("", font),
                0,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                ForegroundColorSpan(R.color.colorLightBlue.colorFromId(text.context)),
                0,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag makes the size 12dp rather than 12 raw pixels.
            span.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tags.append(span)
            tags.append(" ")
        }
        tags.makeLinksFocusable()
        bookmark.isChecked = blogArticle.bookmarked
        // fit() waits for the ImageView to be measured and resizes the icon to its bounds, and
        // centerCrop trims whatever overflows.
        picasso.load(blogArticle.iconUrl).fit().centerCrop().into(image)
    }

    override fun setAlsoBlogs(alsoBlogArticles: List<CommunityBlogArticleHeader>) {
        logd { "setAlsoBlogs(${alsoBlogArticles.size})" }
        adapter?.setItems(alsoBlogArticles)
        // The "read more" label is shown only when there is at least one related article; an empty
        // list hides it.
        readMore.setVisible(alsoBlogArticles.isNotEmpty())
    }
}
