/*
 * Shows a two-column grid of blog article headers with a search field, a back button and a title
 * label. Search text, back clicks and item taps go to the injected presenter, which sends the
 * title and list back through setLabel and setItems. The view binding exists only between
 * initBindingAndGetRootView and onDestroyView, and the view properties below read it, so they may
 * only be used in that window.
 */
package nz.co.valnotra.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.squareup.picasso.Picasso

import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityBlogCategoryBinding
import nz.co.valnotra.m.pojo.CommunityBlogArticleHeader
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter
import nz.co.valnotra.pvr.community.CommunityBlogListView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.GridSpacingItemDecoration
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD

/**
 * Used both as the grid span count and as the column count of the spacing decoration, which keeps
 * the two in step.
 */
private const val col = 2

class CommunityPageBlogCategoryFragment : BasePageFragment(), CommunityBlogListView {

    private var _binding: CommunityBlogCategoryBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    class Adapter(
        val picasso: Picasso,
        val onItemClick: (articleHeader: CommunityBlogArticleHeader) -> Unit
    ) :
        BaseSingleTypeRecyclerAdapter<CommunityBlogArticleHeader>() {
        override val itemLayoutId = R.layout.community_blog_page_item
        /**
         * Reuses the row view holder from the blog page, passing in the image loader and the tap
         * callback.
         */
        override val createViewHolder: (View) -> CommunityPageBlogFragment.AdapterRow.ViewHolder = {
            CommunityPageBlogFragment.AdapterRow.ViewHolder(
                it,
                picasso,
                onItemClick
            )
        }

        init {
            // Rows are matched by uuid, and a row counts as changed whenever any compared field of
            // the header differs.
            areItemsTheSame = { oi, ni -> oi.uuid == ni.uuid }
            areContentsTheSame = { oi, ni -> oi == ni }
        }

        /**
         * Each cell fills its grid column with no margins of its own, so the gaps between cards
         * come from the item decoration.
         */
        override fun updateHolderView(view: View): View {
            view.updateLayoutParams<GridLayoutManager.LayoutParams> {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                setMargins(0, 0, 0, 0)
            }
            return view
        }
    }

    @InjectPresenter
    lateinit var presenter: CommunityBlogListPresenter

    var adapter: Adapter? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CommunityBlogCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    val back by late { binding.communityBlogCategoryBack }
    val label by late { binding.communityBlogCategoryLabel }
    val search by late { binding.communityBlogCategorySearch.searchField }
    val recycler by late { binding.communityBlogCategoryRecycler }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = Adapter(picasso) { articleHeader -> presenter.onSelect(articleHeader) }
        val gl = GridLayoutManager(context, col, RecyclerView.VERTICAL, false)
        recycler.layoutManager = gl
        recycler.adapter = adapter

        val cardSpacing = 7.dpToPx
        // The page margins are reduced by the card spacing. For example, a 20 px start margin with
        // 7 px spacing gives the recycler a 13 px margin.
        val marginDp =
            R.dimen.start_margin_1.dimenPxFromId(requireContext()) - cardSpacing

        val startMargin = marginDp
        val endMargin =
            R.dimen.end_margin_1.dimenPxFromId(requireContext()) - cardSpacing
        // The cast assumes the recycler sits directly in a ConstraintLayout. Assigning the params
        // back applies the new margins.
        val params = recycler.layoutParams as ConstraintLayout.LayoutParams
        with(params) {
            marginStart = startMargin.toInt()
            marginEnd = endMargin.toInt()
        }
        recycler.layoutParams = params

        recycler.addItemDecoration(GridSpacingItemDecoration(col, cardSpacing, 10.dpToPx, cardSpacing))

        // Null text is sent as an empty string, so the presenter always gets a non-null query.
        search.afterTextChanged { presenter.onInput(it ?: "") }
        back.setOnClickListener { presenter.onBack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the destroyed view from being held. A later setItems call
        // then does nothing because of the safe call.
        adapter = null
        _binding = null
    }

    override fun setLabel(value: String) {
        logD { "setLabel($value)" }
        // capitalize upper-cases only the first character and leaves the rest unchanged.
        label.text = value.capitalize()
    }

    override fun setItems(list: List<CommunityBlogArticleHeader>) {
        adapter?.setItems(list, true)
    }
}
