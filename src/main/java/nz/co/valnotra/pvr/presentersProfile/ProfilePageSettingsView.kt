/*
 * Declares what the profile settings screen can be told by its presenter. Each method carries a
 * Moxy strategy that decides whether the call is kept and replayed to views that attach later.
 * Setters keep state, and the methods marked OneExecutionStateStrategy are actions meant to run
 * once.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.gms.fitness.FitnessOptions
import java.io.File
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

/**
 * Methods without their own annotation, such as setGoogleFit and setMeasureSystem, use this
 * strategy, which keeps the latest call for replay.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfilePageSettingsView : BaseView {

    fun setGoogleFit(isOn: Boolean)

    fun setSubscription(userSubscription: UserSubscription)

    fun setMeasureSystem(system: MeasureSystem)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun requestGoogleFitPermission(fitnessOptions: FitnessOptions)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun disableGoogleFitPermission(fitnessOptions: FitnessOptions)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openPlaySubscription(uri: Uri)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun relaunchFromSplashScreen()

    /**
     * Nothing here ties currentWeek to an entry in the list.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSelectResetWeek(list: MutableList<WeekNum>, currentWeek: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startEmail(file: File, email: String, userUuid: String)

    /**
     * One-shot, so the share request is delivered once and not replayed to views that attach
     * afterwards.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun shareFile(file: File)

}
