/*
 * Supplies an RTWRepo by calling AppModule.provideRTWRepo on every get(), with no instance cached
 * in this class.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.RTWRepo;

public final class AppModule_ProvideRTWRepoFactory implements Factory<RTWRepo> {
  private final AppModule module;

  public AppModule_ProvideRTWRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RTWRepo get() {
    return provideRTWRepo(module);
  }

  public static AppModule_ProvideRTWRepoFactory create(AppModule module) {
    return new AppModule_ProvideRTWRepoFactory(module);
  }

  public static RTWRepo provideRTWRepo(AppModule instance) {
    // A null from the module fails here with NullPointerException rather than later, when the repo
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRTWRepo());
  }
}
