/*
 * Dagger factory for CommunityInteractor. Both get and the static method go to
 * provideCommunityInteractor on the held AppModule.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.CommunityInteractor;

public final class AppModule_ProvideCommunityInteractorFactory implements Factory<CommunityInteractor> {
  private final AppModule module;

  public AppModule_ProvideCommunityInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommunityInteractor get() {
    return provideCommunityInteractor(module);
  }

  public static AppModule_ProvideCommunityInteractorFactory create(AppModule module) {
    return new AppModule_ProvideCommunityInteractorFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException. Nothing is cached, so every get yields
   * the module's current result.
   */
  public static CommunityInteractor provideCommunityInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityInteractor());
  }
}
