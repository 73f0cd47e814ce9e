/*
 * Hands out a ProfileRepo by calling AppModule.provideProfileRepo on every get(), so whether calls
 * return the same instance is decided by the module, not here.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.ProfileRepo;

public final class AppModule_ProvideProfileRepoFactory implements Factory<ProfileRepo> {
  private final AppModule module;

  public AppModule_ProvideProfileRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProfileRepo get() {
    return provideProfileRepo(module);
  }

  public static AppModule_ProvideProfileRepoFactory create(AppModule module) {
    return new AppModule_ProvideProfileRepoFactory(module);
  }

  public static ProfileRepo provideProfileRepo(AppModule instance) {
    // Null results are rejected with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepo());
  }
}
