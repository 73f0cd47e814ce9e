/*
 * Supplies a YouTubeRepo by calling AppModule.provideYouTubeRepo on each get(), caching nothing
 * itself.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.YouTubeRepo;

public final class AppModule_ProvideYouTubeRepoFactory implements Factory<YouTubeRepo> {
  /**
   * A null module here makes every get() throw NullPointerException, since it is dereferenced on
   * each call.
   */
  private final AppModule module;

  public AppModule_ProvideYouTubeRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public YouTubeRepo get() {
    return provideYouTubeRepo(module);
  }

  public static AppModule_ProvideYouTubeRepoFactory create(AppModule module) {
    return new AppModule_ProvideYouTubeRepoFactory(module);
  }

  public static YouTubeRepo provideYouTubeRepo(AppModule instance) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideYouTubeRepo());
  }
}
