/*
 * Fills the one injectable field of an RTWPushService, its RTWRepo, from a provider held since
 * construction.
 */
package nz.co.valnotra.ui.rtw;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.RTWRepo;

public final class RTWPushService_MembersInjector implements MembersInjector<RTWPushService> {
  private final Provider<RTWRepo> rtwRepoProvider;

  public RTWPushService_MembersInjector(Provider<RTWRepo> rtwRepoProvider) {
    this.rtwRepoProvider = rtwRepoProvider;
  }

  public static MembersInjector<RTWPushService> create(Provider<RTWRepo> rtwRepoProvider) {
    return new RTWPushService_MembersInjector(rtwRepoProvider);
  }

  @Override
  public void injectMembers(RTWPushService instance) {
    // The provider is asked once per call, so each injected service gets whatever that provider
    // returns at that moment.
    injectRtwRepo(instance, rtwRepoProvider.get());
  }

  public static void injectRtwRepo(RTWPushService instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }
}
