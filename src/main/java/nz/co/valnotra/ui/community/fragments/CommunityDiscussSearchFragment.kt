/*
 * Search screen for discussions: typed text is debounced and sent to the presenter, which answers
 * through setSearch with matching headers. The fragment loads them into a DiscussHeaderAdapter,
 * updates a count line, and an adapter observer toggles a no-result placeholder. Selections,
 * bookmarks and the back button go to the presenter, and likeDiscuss swaps one header in place.
 * Views are read from a binding that exists only between initBindingAndGetRootView and
 * onDestroyView.
 */
package nz.co.valnotra.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding3.widget.textChanges
import java.util.concurrent.TimeUnit
import nz.co.valnotra.databinding.CommunityDiscussSearchBinding
import nz.co.valnotra.m.pojo.CommunityDiscussHeader
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussSearchViewState
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.community.adapters.DiscussHeaderAdapter
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone

class CommunityDiscussSearchFragment : BaseFragment(), CommunityDiscussSearchViewState {

    private var _binding: CommunityDiscussSearchBinding? = null
    /**
     * Throws if read before the binding is inflated or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: CommunityDiscussSearchPresenter

    var adapter: DiscussHeaderAdapter? = null

    /**
     * Each view is looked up through binding, so these must only be read while the view exists.
     */
    val searchField by late { binding.communityDiscussSearchField.searchField         }
    val searchFlush by late { binding.communityDiscussSearchField.searchFieldFlushButton }
    val searchCountText by late { binding.communityDiscussSearchCount }
    val searchResults by late { binding.communityDiscussSearchRecycler }
    val noResult by late { binding.communityDiscussSearchNoResult.root }
    val back by late { binding.communityDiscussSearchBack }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CommunityDiscussSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        back.setOnClickListener { presenter.onBack() }
        // Searches only after 500 ms without typing, so fast typing sends one query instead of one
        // per keystroke.
        searchField.textChanges().debounce(500, TimeUnit.MILLISECONDS).subscribe {
            // An empty field is sent as null rather than an empty string.
            presenter.onSearch(if (it.isNotEmpty()) it.toString() else null)
        }
        // The clear button shows only while the field has text; clearing the field also produces
        // an empty search after the debounce.
        searchField.afterTextChanged { s ->
            searchFlush.setVisibleOrGone(!s.isNullOrEmpty())
        }
        searchFlush.setOnClickListener { searchField.setText("") }

        // Item clicks and bookmark taps are handed straight to the presenter.
        adapter = DiscussHeaderAdapter(
            { presenter.onSelect(it)},
            { presenter.onBookmark(it)},
        )

        searchResults.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        searchResults.adapter = adapter

        // Shows the "no result" placeholder whenever the list becomes empty.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Runs on the UI thread and does nothing if the fragment is no longer attached to an
            // activity.
            private fun updateView() {
                activity?.runOnUiThread{
                    // An empty list shows the placeholder; any item hides it.
                    noResult.setVisibleOrGone(adapter!!.itemCount < 1)
                }
            }
            override fun onChanged() {
                updateView()
            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateView()
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateView()
            }
        })
    }

    override fun setSearch(searchString: String?,  list: List<CommunityDiscussHeader>) {
        // Captured before posting so the UI-thread block uses the adapter present at call time.
        val adapter = adapter
        activity?.runOnUiThread {
            adapter?.apply {
                setItems(list, true)
                if (itemCount > 0) {
                    // For example, one result reads "1 discussion" and three read "3 discussions".
                    val title = if (itemCount > 1) "discussions" else "discussion"
                    searchCountText.text = "${this@CommunityDiscussSearchFragment.adapter?.itemCount} $title"
                } else {
                    // With no results the count line becomes a prompt to type instead of "0
                    // discussions".
                    searchCountText.text = "Type something..."
                }
            }
        }
    }

    override fun likeDiscuss(discuss: CommunityDiscussHeader) {
        val adapter = adapter
        activity?.runOnUiThread {
            // Gives setItem the updated header and a uuid match, so only that discussion is
            // replaced without reloading the list.
            adapter?.setItem(discuss) { it.uuid == discuss.uuid }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive; the view
        // properties must not be read after this.
        _binding = null
    }

}
