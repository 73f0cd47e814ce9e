/*
 * Hands out a ProfileNetRepo from AppModule.provideProfileNetRepo, calling the module on every
 * get() rather than keeping an instance.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.ProfileNetRepo;

public final class AppModule_ProvideProfileNetRepoFactory implements Factory<ProfileNetRepo> {
  private final AppModule module;

  public AppModule_ProvideProfileNetRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProfileNetRepo get() {
    return provideProfileNetRepo(module);
  }

  public static AppModule_ProvideProfileNetRepoFactory create(AppModule module) {
    return new AppModule_ProvideProfileNetRepoFactory(module);
  }

  /**
   * Callers that need a repo without a factory object can call this directly, and it throws
   * NullPointerException on a null module result.
   */
  public static ProfileNetRepo provideProfileNetRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileNetRepo());
  }
}
