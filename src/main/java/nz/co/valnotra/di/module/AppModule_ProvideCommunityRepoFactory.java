/*
 * Dagger factory that supplies CommunityRepo from AppModule's provideCommunityRepo.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.CommunityRepo;

public final class AppModule_ProvideCommunityRepoFactory implements Factory<CommunityRepo> {
  private final AppModule module;

  public AppModule_ProvideCommunityRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommunityRepo get() {
    return provideCommunityRepo(module);
  }

  public static AppModule_ProvideCommunityRepoFactory create(AppModule module) {
    return new AppModule_ProvideCommunityRepoFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. get holds no instance, so each call
   * asks the module.
   */
  public static CommunityRepo provideCommunityRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityRepo());
  }
}
