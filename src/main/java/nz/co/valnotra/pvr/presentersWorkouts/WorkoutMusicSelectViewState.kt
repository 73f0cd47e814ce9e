/*
 * Relays presenter calls to attached album picker views while keeping a queue of ViewCommands for
 * replay. Each method builds a command and hands it to mViewCommands.beforeApply. It then returns
 * early when no view is attached; otherwise it calls every view and then afterApply. A view that
 * attaches later, for example after a configuration change, has the queued commands replayed
 * through their apply() methods. This lets it receive the album list without the presenter loading
 * it again.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.pvr.base.BaseView

class `WorkoutMusicSelectView$$State` : MvpViewState<WorkoutMusicSelectView>(), WorkoutMusicSelectView {
    override fun setAlbums(albums: List<Album>) {
        // Calling setAlbums twice leaves only the second SetAlbumsCommand queued, so a view that
        // attaches later gets the latest list rather than both.
        val command = SetAlbumsCommand(albums)
        // Queues before the view check, so the list is not lost when loading finishes while no
        // view is attached.
        mViewCommands.beforeApply(command)

        // The early return skips afterApply, and the command remains queued for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the same List instance.
        for (view in mViews!!) {
            view.setAlbums(albums)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Holds the list reference so that replay on attach delivers the albums loaded earlier.
     */
    inner class SetAlbumsCommand internal constructor(val albums: List<Album>) : ViewCommand<WorkoutMusicSelectView>("setAlbums", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.setAlbums(albums)
        }
    }

    inner class ShowProgressCommand internal constructor(val visible: Boolean) : ViewCommand<WorkoutMusicSelectView>("showProgress",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.showProgress(visible)
        }
    }
    /**
     * With no view attached the visibility flag is still queued, so the last value reaches a view
     * when it attaches.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * The two-argument showProgress uses its own command class, though its tag matches
     * ShowProgressCommand.
     */
    inner class ShowProgress1Command internal constructor(val visible: Boolean, val isModal: Boolean) : ViewCommand<WorkoutMusicSelectView>("showProgress",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.showProgress(visible, isModal)
        }
    }
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)

    }

    inner class ShowErrorCommand internal constructor(val msgType: BaseView.ErrorMessage) : ViewCommand<WorkoutMusicSelectView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.showError(msgType)
        }
    }
    override fun showError(message: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Separate command class for the String overload of showError.
     */
    inner class ShowError1Command internal constructor(val text: String) : ViewCommand<WorkoutMusicSelectView>("showError",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.showError(text)
        }
    }
    override fun showError(text: String) {
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)

    }

    inner class FinishActivityCommand internal constructor() : ViewCommand<WorkoutMusicSelectView>("finishActivity",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.finishActivity()
        }
    }
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * Queued like the other commands, so a view that attaches later also receives
     * finishAffinity().
     */
    inner class FinishAffinityCommand internal constructor() : ViewCommand<WorkoutMusicSelectView>("finishAffinity",AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkoutMusicSelectView) {
            view.finishAffinity()
        }
    }
    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)

    }
}
