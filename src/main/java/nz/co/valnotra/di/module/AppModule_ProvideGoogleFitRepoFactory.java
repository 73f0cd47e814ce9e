/*
 * Dagger factory that supplies GoogleFitRepo from the held AppModule's provideGoogleFitRepo.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.GoogleFitRepo;

public final class AppModule_ProvideGoogleFitRepoFactory implements Factory<GoogleFitRepo> {
  private final AppModule module;

  public AppModule_ProvideGoogleFitRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleFitRepo get() {
    return provideGoogleFitRepo(module);
  }

  public static AppModule_ProvideGoogleFitRepoFactory create(AppModule module) {
    return new AppModule_ProvideGoogleFitRepoFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. get keeps nothing between calls, so
   * each call asks the module.
   */
  public static GoogleFitRepo provideGoogleFitRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitRepo());
  }
}
