/*
 * Defaults the popup flag to false and injects itself through the app component when constructed.
 */
package nz.co.valnotra.m.interactors

import nz.co.valnotra.di.Injector

class BillingInteractorImpl: BillingInteractor {

  override var showPaywallAsPopup = false

  init {
    Injector.instance().appComponent.inject(this)
  }
}
