/*
 * Builds an editable body-measurement entry and saves it to the user's measurement history or to
 * the camera flow. On first attach it loads the measure system and early history, builds a
 * starting value in uiInput and pushes it to the view. Later inputs replace uiInput, and onSave
 * writes whatever uiInput holds at that moment, using mode to choose the target.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.Cm
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.of
import nz.co.valnotra.m.pojo.toSystem
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.truncTime
import java.util.Date
import javax.inject.Inject

@InjectViewState
class ProfilePagePersonalMeasurementPresenter(
        val mode: ProfilePagePersonalMeasurementView.Mode,
        val date: Date? = null) :
           BasePresenterInputData<ProfilePagePersonalMeasurementView, Measurements>() {
    @Inject
    lateinit var cameraInteractor: CameraInteractor

    lateinit var uiInput: Measurements

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    override val debounceInputMs: Long
        get() = 50

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUi {
            val cur = Date()
            val firstDay = workoutsRepo.workoutsStart?.date
                    ?: Date().addDay(-1)
            val m = profileRepo.measureSystem().await()
            val earlyStat = profileRepo.getUserMeasurementHistory(firstDay, cur, 0, 1, false).await()
            // Takes the first fetched record with a non-zero bust and clears its id. It also
            // stamps the record with the current time, so it starts as a new entry rather than the
            // stored one.
            var last = earlyStat.firstOrNull { it.bust > 0.01f }?.copy(
                    id = null,
                    date = cur)

            // no earlier measurement with a bust value: start from default figures
            if (last == null)
                // The defaults are written in kg and cm and converted with toSystem into the
                // user's measure system m.
                last = Measurements(
                        date = cur,
                        weight = 65 of Kg toSystem m,
                        waist = 62 of Cm toSystem m,
                        bust = 92 of Cm toSystem m,
                        hips = 106 of Cm toSystem m,
                        thigh = 38 of Cm toSystem m)

            // Without a date, the range runs from firstDay to one day past now, cut by truncTime.
            // With a date, date, minDate and maxDate all equal it, which pins the entry to that
            // day.
            uiInput = if (date == null)
                    last.copy(minDate = firstDay, maxDate = cur.addDay(1).truncTime())
                else
                    last.copy(date = date, minDate = date, maxDate = date)

            viewState.setInput(uiInput)

            onInput(uiInput)
        }
    }

    override fun onInputData(dataInput: Measurements) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onInputData($dataInput)")

        // Keeping the latest input here means onSave stores exactly what the view last showed.
        uiInput = dataInput
        viewState.setInput(uiInput)
    }

    fun onSave() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onSave()")

        launchUi {
            // The view is dismissed before the write is awaited, so a slow save does not keep the
            // screen open.
            viewState.dismiss()

            when (mode) {
                ProfilePagePersonalMeasurementView.Mode.AddMeasure ->
                    profileRepo.addUserMeasurementHistory(uiInput).await()
                ProfilePagePersonalMeasurementView.Mode.AddMeasureToPhoto ->
                    cameraInteractor.setMeasurements(uiInput)
            }
        }
    }
}
