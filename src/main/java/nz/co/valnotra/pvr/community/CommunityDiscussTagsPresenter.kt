/*
 * Lets the user pick up to four community tags, starting from the interactor's saved selection and
 * writing the checked tags back on save. On first attach it loads the tags in the background,
 * sorts them by order and marks the ones already chosen. listAll holds every row, and selected
 * holds the checked rows in the order they were picked. Each click replaces a row in listAll with
 * a changed copy and sends the whole list to the view again.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.community.CommunityDiscussTagsView.UiItem
import nz.co.valnotra.utils.logD
import javax.inject.Inject

@InjectViewState
class CommunityDiscussTagsPresenter : BasePresenter<CommunityDiscussTagsView>() {

    /**
     * Filled only once the tags load, so clicks before then would throw.
     */
    lateinit var listAll: MutableList<UiItem>
    var selected: MutableList<UiItem> = mutableListOf()

    @Inject lateinit var communityRepo: CommunityRepo
    @Inject lateinit var stringRepo: StringRepo
    @Inject lateinit var communityInteractor: CommunityInteractor

    override fun inject() { Injector.instance().appComponent.inject(this) }

    val MAX_SELECTED = 4

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchNet {
            val selectedTags = communityInteractor.selectTags
            listAll = communityRepo.getTags().await().asSequence()
                    .sortedBy { it.order }
                    .map { UiItem(it, it in selectedTags) }
                    .toMutableList()
            // Preselected rows enter in sorted order, so at first the "oldest" pick is simply the
            // first in that order.
            selected = listAll.filter { it.isChecked }.toMutableList()
            viewState.setItems(listAll)
        }
    }

    fun onItemClick(item: UiItem) {
        logD { "onItemClick($item)" }
        // With 4 already selected and an unselected item clicked, 4 + 1 > 4, so the pick is
        // refused. Sending the list again resets the row the view toggled.
        if (selected.size + 1 > MAX_SELECTED && !selected.contains(item)) {
            viewState.showMessage(stringRepo.sorryOnly4Tags)
            viewState.setItems(listAll)
            return
        }
        val isChecked = !item.isChecked
        // Rows are replaced with copies, not changed in place, and are matched by tag uuid.
        var newItem = item.copy(isChecked = isChecked)
        listAll.indexOfFirst { it.tag.uuid == newItem.tag.uuid }.takeIf { it >= 0 }?.let {
            listAll[it] = newItem
        }
        // Unchecking removes by uuid because the stored entry's isChecked differs from the clicked
        // item's.
        if (isChecked) selected.add(newItem)
        else selected.removeAll { it.tag.uuid == newItem.tag.uuid }
        // Over the limit: uncheck and drop the oldest selection
        if (selected.size > MAX_SELECTED) {
            newItem = selected.first().copy(isChecked = false)
            listAll.indexOfFirst { it.tag.uuid == newItem.tag.uuid }.takeIf { it >= 0 }?.let {
                listAll[it] = newItem
            }
            selected.removeAt(0)
        }
        viewState.setItems(listAll)
    }

    fun onSave() {
        logD { "onSave()" }
        // Saving before the tags load leaves the stored selection unchanged.
        if (!::listAll.isInitialized) {
            onBack()
            return
        }
        // The saved order follows the sorted list, not the click order.
        communityInteractor.selectTags = listAll.asSequence().filter { it.isChecked }.map { it.tag }.toList()
        onBack()
    }
}
