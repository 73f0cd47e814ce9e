/*
 * Keeps the screen's latest weight, bust, waist, hips and thigh values in step with profileRepo.
 * On first attach it loads the newest stored measurement set. It then follows live
 * userMeasurements and reloads whenever measureSystemChange fires. maxDateMeasure holds the newest
 * date already shown, so a live set is forwarded only if it is strictly newer. sendToView routes
 * each typed value to its viewState setter.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addYear
import java.util.Date

@InjectViewState
class ProfilePagePersonalPresenter : BasePresenter<ProfilePagePersonalView>() {

    /**
     * Starts a hundred years back, so the first real measurement date is always later.
     */
    private var maxDateMeasure: Date = Date().addYear(-100)

    override fun inject() = Injector.instance().appComponent.inject(this)

    internal fun setMaxDateMeasure(value: Date){
        // Keeps the later of the two dates, so the marker only moves forward.
        maxDateMeasure = if(value.time>maxDateMeasure.time) value else maxDateMeasure
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        updateFromRepo()

        subscribeUiUntilDestroy(profileRepo.userMeasurements) {
            // The strict before check drops a live set dated the same as the last one shown.
            if(maxDateMeasure.before(it.date)) {
                setMaxDateMeasure(it.date)
                for (p in it.asList()) {
                    sendToView(p.first, p.second)
                }
            }
        }
        subscribeUiUntilDestroy(profileRepo.measureSystemChange) {
            updateFromRepo()
        }
    }

    private fun updateFromRepo() = launchUi {
        val now =  Date()
        // Only the most recent measurement set is requested
        profileRepo.getUserMeasurementHistory(now.addDay(-5000), now, 0, 1, false).await().firstOrNull().run {
            // With no stored set the fallback date is older than the marker, so it stays
            // unchanged. A reload after a measure-system change re-sends values even when the date
            // has not moved.
            setMaxDateMeasure(this?.date ?: Date().addYear(-100))
            this?.asList()?.forEach {
                sendToView(it.first, it.second)
            }
        }
    }

    internal fun sendToView(type: MeasurementType, value: Measurement) {
        when (type) {
            MeasurementType.Weight -> viewState.setLastWeight(value)
            MeasurementType.Bust -> viewState.setLastBust(value)
            MeasurementType.Waist -> viewState.setLastWaist(value)
            MeasurementType.Hips -> viewState.setLastHips(value)
            MeasurementType.Thigh -> viewState.setLastThigh(value)
        }
    }

    fun onGoalTapChange(chart: MeasurementType) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onGoalTapChange($chart)")
        }
        viewState.showChangeGoal(chart)
    }

    fun onMeasureTap() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onMeasureTap()")
        }
        viewState.showMeasure()
    }

}
