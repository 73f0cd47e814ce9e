/*
 * Wraps every ProfilePagePersonalView call in a command object so Moxy can replay it to views that
 * attach later. Each override builds a command and passes it to mViewCommands.beforeApply, which
 * queues it by its strategy. It then forwards the call to every attached view and finally calls
 * afterApply. The inner command classes hold the call's arguments, a tag and a strategy class.
 * AddToEndSingleStrategy keeps only the newest command of each class. OneExecutionStateStrategy
 * removes a command once it has been delivered.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.pvr.base.BaseView

class `ProfilePagePersonalView$$State` : MvpViewState<ProfilePagePersonalView>(), ProfilePagePersonalView {
    /**
     * Every override below follows this order. beforeApply queues the command first, so a view
     * that attaches later still receives it, and only then is the call sent to the attached views.
     * For example, two weights set while no view is attached leave a single SetLastWeightCommand
     * in the queue, holding the later value.
     */
    override fun setLastWeight(value: Measurement) {
        val command = SetLastWeightCommand(value)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. A command whose strategy drops it after running
        // therefore stays queued until a view attaches and receives it.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLastWeight(value)
        }

        // afterApply runs only after delivery. Under OneExecutionStateStrategy it removes the
        // command; under AddToEndSingleStrategy the queue is left as it is.
        mViewCommands.afterApply(command)
    }

    override fun setLastBust(value: Measurement) {
        val command = SetLastBustCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLastBust(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setLastWaist(value: Measurement) {
        val command = SetLastWaistCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLastWaist(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setLastHips(value: Measurement) {
        val command = SetLastHipsCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLastHips(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setLastThigh(value: Measurement) {
        val command = SetLastThighCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setLastThigh(value)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With a view attached, this command runs once and is then removed. With none attached, it
     * waits in the queue and runs on the next attach.
     */
    override fun showChangeGoal(type: MeasurementType) {
        val command = ShowChangeGoalCommand(type)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showChangeGoal(type)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMeasure() {
        val command = ShowMeasureCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showMeasure()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The two showProgress overloads use different command classes. The queue can therefore hold
     * one of each, and replay follows their order in the queue.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, isModal: Boolean) {
        val command = ShowProgressModalCommand(visible, isModal)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress(visible, isModal)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both showError overloads share the tag showError but are separate classes, so a text error
     * does not displace a typed one.
     */
    override fun showError(msgType: BaseView.ErrorMessage) {
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(msgType)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(text: String) {
        val command = ShowErrorTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * finishActivity is queued under AddToEndSingleStrategy, so it is replayed to any view that
     * attaches after the call rather than being run only once.
     */
    override fun finishActivity() {
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishActivity()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishAffinity() {
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.finishAffinity()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and its strategy class, and apply repeats the
     * call on a given view during replay. The string is the command's tag.
     */
    inner class SetLastWeightCommand(val value: Measurement) : ViewCommand<ProfilePagePersonalView>(
            "setLastWeight",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.setLastWeight(value)
        }
    }

    inner class SetLastBustCommand(val value: Measurement) : ViewCommand<ProfilePagePersonalView>(
            "setLastBust",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.setLastBust(value)
        }
    }

    inner class SetLastWaistCommand(val value: Measurement) : ViewCommand<ProfilePagePersonalView>(
            "setLastWaist",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.setLastWaist(value)
        }
    }

    inner class SetLastHipsCommand(val value: Measurement) : ViewCommand<ProfilePagePersonalView>(
            "setLastHips",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.setLastHips(value)
        }
    }

    inner class SetLastThighCommand(val value: Measurement) : ViewCommand<ProfilePagePersonalView>(
            "setLastThigh",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.setLastThigh(value)
        }
    }

    /**
     * ShowChangeGoalCommand and ShowMeasureCommand are the only commands here built with
     * OneExecutionStateStrategy, matching the annotations on the interface.
     */
    inner class ShowChangeGoalCommand(val type: MeasurementType) : ViewCommand<ProfilePagePersonalView>(
            "showChangeGoal",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showChangeGoal(type)
        }
    }

    inner class ShowMeasureCommand : ViewCommand<ProfilePagePersonalView>(
            "showMeasure",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showMeasure()
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfilePagePersonalView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showProgress(visible)
        }
    }

    /**
     * It shares its tag with ShowProgressCommand but is a separate class, and it carries both
     * visible and isModal for the two-argument overload.
     */
    inner class ShowProgressModalCommand(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfilePagePersonalView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showProgress(visible, isModal)
        }
    }

    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfilePagePersonalView>(
            "showError",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showError(msgType)
        }
    }

    inner class ShowErrorTextCommand(val text: String) : ViewCommand<ProfilePagePersonalView>(
            "showError",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.showError(text)
        }
    }

    /**
     * This command has no arguments. Under AddToEndSingleStrategy a repeat call replaces the
     * queued instance, so at most one FinishActivityCommand waits in the queue.
     */
    inner class FinishActivityCommand : ViewCommand<ProfilePagePersonalView>(
            "finishActivity",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.finishActivity()
        }
    }

    inner class FinishAffinityCommand : ViewCommand<ProfilePagePersonalView>(
            "finishAffinity",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProfilePagePersonalView) {
            view.finishAffinity()
        }
    }

}
