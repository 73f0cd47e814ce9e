/*
 * Declares the Google Fit contract. It covers sync state as Boolean Observables, the
 * FitnessOptions for permissions, a completion callback, and per-day calorie and step totals as
 * nullable Deferred results.
 */
package nz.co.valnotra.m.repo

import com.google.android.gms.fitness.FitnessOptions
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.Deferred

interface GoogleFitRepo{
    fun isSyncOn(): Observable<Boolean>

    fun isSyncOnAllEvents(): Observable<Boolean>

    fun getFitnessOptions(): FitnessOptions

    fun onPermissionsCompleted()

    fun getCaloriesCountPerDay(): Deferred<Float?>
    fun getCaloriesCountPerDay(from: Date, to: Date): Deferred<Map<Date, Float>?>

    fun getStepsCountPerDay(from: Date, to: Date): Deferred<Map<Date, Int>?>
}
