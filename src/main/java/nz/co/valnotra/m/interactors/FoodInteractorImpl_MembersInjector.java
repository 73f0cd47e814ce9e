/*
 * Sets the rtwRepo field of a FoodInteractorImpl to a FoodRepo taken from the stored provider
 * whenever injectMembers is called.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.FoodRepo;

public final class FoodInteractorImpl_MembersInjector implements MembersInjector<FoodInteractorImpl> {
  private final Provider<FoodRepo> rtwRepoProvider;

  public FoodInteractorImpl_MembersInjector(Provider<FoodRepo> rtwRepoProvider) {
    this.rtwRepoProvider = rtwRepoProvider;
  }

  public static MembersInjector<FoodInteractorImpl> create(Provider<FoodRepo> rtwRepoProvider) {
    return new FoodInteractorImpl_MembersInjector(rtwRepoProvider);
  }

  @Override
  public void injectMembers(FoodInteractorImpl instance) {
    // Calls get() once per call; if the provider throws, the field is left as it was.
    injectRtwRepo(instance, rtwRepoProvider.get());
  }

  public static void injectRtwRepo(FoodInteractorImpl instance, FoodRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }
}
