/*
 * Bundles what view models share into one injected object: a weakly held app context, the
 * activity-level Cicerone for navigation, the billing interactor and the profile repository.
 */
package nz.co.valnotra.ui.base.compose

import android.content.Context

import dagger.Reusable

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import nz.co.valnotra.m.interactors.BillingInteractor
import nz.co.valnotra.m.repo.ProfileRepo

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

@Reusable
class ViewModelArgs @Inject constructor(
    val appContext : WeakReference<Context>,
    @Named("CiceronActivity") val ciceroneActivity: Cicerone<Router>,
    val billingInteractor: BillingInteractor,
    val profileRepo: ProfileRepo
)
