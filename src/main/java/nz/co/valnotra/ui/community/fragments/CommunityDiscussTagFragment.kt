/*
 * Shows a list of discussion tags the user can check, with back and save buttons, and forwards
 * every tap to the presenter. The presenter answers through the view interface, with setItems to
 * refresh the list and showMessage to open a dialog. The binding is created in
 * initBindingAndGetRootView, the views are read from it through late, and the adapter is built in
 * onViewCreated. The adapter and the binding are both cleared again in onDestroyView.
 */
package nz.co.valnotra.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.CommunityDiscussTagsBinding
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussTagsView
import nz.co.valnotra.pvr.community.CommunityDiscussTagsView.UiItem
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.extra.dialogs.DialogMessageOk
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.R

class CommunityDiscussTagFragment : BasePageFragment(), CommunityDiscussTagsView {

    @InjectPresenter
    lateinit var presenter: CommunityDiscussTagsPresenter

    var adapter: Adapter? = null

    private var _binding: CommunityDiscussTagsBinding? = null

    /**
     * Throws if read while _binding is null, that is, before initBindingAndGetRootView or after
     * onDestroyView, so the late views must only be touched inside that window.
     */
    private val binding get() = _binding!!

    val back: Button  by late { binding.communityDiscussTagsBack }
    val save: Button  by late { binding.communityDiscussTagsSave }
    val recycler: RecyclerView by late { binding.communityDiscussTagsRecycler }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        CommunityDiscussTagsBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back.setOnClickListener { presenter.onBack() }
        save.setOnClickListener { presenter.onSave() }

        // A new adapter is made for each created view; its lambda passes the tapped UiItem
        // straight to presenter.onItemClick.
        adapter = Adapter { presenter.onItemClick(it) }

        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        recycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view-bound objects once the view is gone; until the next onViewCreated,
        // setItems does nothing because adapter is null.
        adapter = null
        _binding = null
    }

    override fun setItems(listAll: List<UiItem>) {
        debug { "setItems(${listAll.size})" }
        adapter?.setItems(listAll, true)
    }

    override fun showMessage(text: String) {
        debug { "showMessage($text)" }
        // Uses childFragmentManager, so the dialog is tied to this fragment rather than its
        // activity.
        DialogMessageOk.show(childFragmentManager, text)
    }

    class Adapter(
        val onClick: (UiItem) -> Unit,
    ) : BaseSingleTypeRecyclerAdapter<UiItem>(), AnkoLogger {

        override val itemLayoutId = R.layout.community_discuss_tags_item
        override val createViewHolder: (View) -> ViewHolder = { ViewHolder(it, onClick) }

        init {
            // Rows are matched by tag uuid, and a matched row counts as changed when the two items
            // are not equal with ==, so a flip of isChecked on the same tag updates that row in
            // place.
            areItemsTheSame = { old, new -> old.tag.uuid == new.tag.uuid }
            areContentsTheSame = { old, new -> old == new }
        }

        class ViewHolder(
            itemView: View,
            val onClick: (UiItem) -> Unit,
        ) : BaseRecyclerAdapter.ViewHolder<UiItem>(itemView), AnkoLogger {

            val text: TextView by late { itemView.findViewById(R.id.communityDiscussTagsText) }
            val check: View by late { itemView.findViewById(R.id.communityDiscussTagsCheck) }

            override fun bindItem(item: UiItem, position: Int, itemsCount: Int) {
                // Listeners are set again on every bind so they capture the item now shown, and
                // the row, the text and the check all report that same item.
                itemView.setOnClickListener { onClick(item) }
                text.setOnClickListener { onClick(item) }
                check.setOnClickListener { onClick(item) }

                // The name is shown in lower case, so a tag named "News" reads "news".
                text.text = item.tag.name.lowercase()
                check.setVisible(item.isChecked)
            }
        }
    }
}
