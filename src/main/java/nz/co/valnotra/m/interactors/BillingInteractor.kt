/*
 * Contract holding one flag: whether the paywall shows as a popup.
 */
package nz.co.valnotra.m.interactors

interface BillingInteractor {
  var showPaywallAsPopup: Boolean
}
