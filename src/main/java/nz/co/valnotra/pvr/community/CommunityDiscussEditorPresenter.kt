/*
 * Runs a discussion-post editor screen. On first attach it clears the interactor's tag and attach
 * selections. It then mirrors the interactor's selected-tag and selected-attach streams into local
 * lists and the view, and forwards repo attach changes to the view. Adding or removing an attach
 * writes a new list to the interactor instead of the local field. Saving checks the title and
 * body, posts them with the current tags, then goes back.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.community.CommunityDiscussEditorView.UiData
import nz.co.valnotra.utils.copyRemoveAll
import nz.co.valnotra.utils.logd
import javax.inject.Inject

@InjectViewState
class CommunityDiscussEditorPresenter : BasePresenterInputData<CommunityDiscussEditorView, UiData>() {
    @Inject
    lateinit var communityInteractor: CommunityInteractor
    @Inject
    lateinit var communityRepo: CommunityRepo

    var tags = listOf<CommunityTag>()
    var attaches = listOf<CommunityAttach>()

    override fun inject() = Injector.instance().appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Cleared before subscribing so a new editor starts with empty selections.
        communityInteractor.selectTags = listOf()
        communityInteractor.attaches = listOf()
        viewState.setInput(UiData("", ""))
        viewState.setAttaches(attaches)

        communityInteractor.selectedTags.subscribeUiUntilDestroy {
            tags = it
            viewState.setTags(tags)
        }
        communityInteractor.selectedAttaches.subscribeUiUntilDestroy {
            attaches = it
            viewState.setAttaches(attaches)
        }
        communityRepo.changedAttaches.subscribeUiUntilDestroy {
            viewState.updateAttach(it)
        }
    }

    override fun onInputData(dataInput: UiData) {
        viewState.setInput(dataInput)
    }

    /**
     * The attaches parameter shadows the field, so the passed list is what gets saved, while tags
     * come from the field. Invalid data does nothing.
     */
    fun onSave(title: String, post: String, attaches: List<CommunityAttach>) {
        logd("onSave($title, $post)")
        val data = UiData(title, post)
        if (data.isValid()) {
            launchNet {
                communityRepo.addDiscuss(title, post, attaches, tags).await()
                // Runs only after the post request completes.
                onBack()
            }
        }
    }

    fun onAddTags() {
        logd("onAddTags()")
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscussTags)
    }

    fun onAddAttach(attach: CommunityAttach) {
        // Works on a copy, so the current list is never mutated, and the field itself is not
        // assigned here.
        attaches.toMutableList().apply {
            add(attach)
            communityInteractor.attaches = this
        }
        communityRepo.addAttach(attach)
    }

    fun onRemoveAttach(attach: CommunityAttach) {
        // As in onAddAttach, the result goes to the interactor, not to the field.
        attaches.copyRemoveAll(attach).apply {
            communityInteractor.attaches = this
        }
    }
}
