/*
 * Dagger factory for FoodRepo, delegating to AppModule's provideFoodRepo.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.FoodRepo;

public final class AppModule_ProvideFoodRepoFactory implements Factory<FoodRepo> {
  private final AppModule module;

  public AppModule_ProvideFoodRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FoodRepo get() {
    return provideFoodRepo(module);
  }

  public static AppModule_ProvideFoodRepoFactory create(AppModule module) {
    return new AppModule_ProvideFoodRepoFactory(module);
  }

  /**
   * A null result throws NullPointerException. No instance is cached, so every get reaches the
   * module.
   */
  public static FoodRepo provideFoodRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodRepo());
  }
}
