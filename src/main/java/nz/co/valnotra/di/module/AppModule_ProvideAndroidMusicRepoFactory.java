/*
 * Dagger factory that supplies AndroidMusicRepo from AppModule's provideAndroidMusicRepo, reached
 * through either get or the static method.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.AndroidMusicRepo;

public final class AppModule_ProvideAndroidMusicRepoFactory implements Factory<AndroidMusicRepo> {
  private final AppModule module;

  public AppModule_ProvideAndroidMusicRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AndroidMusicRepo get() {
    return provideAndroidMusicRepo(module);
  }

  public static AppModule_ProvideAndroidMusicRepoFactory create(AppModule module) {
    return new AppModule_ProvideAndroidMusicRepoFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException. No instance is kept, so every get
   * call goes back to the module.
   */
  public static AndroidMusicRepo provideAndroidMusicRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidMusicRepo());
  }
}
