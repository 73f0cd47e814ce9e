/*
 * Supplies a YouTubeInteractor by calling AppModule.provideYouTubeInteractor on each get(), and
 * this class holds only the module reference.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.YouTubeInteractor;

public final class AppModule_ProvideYouTubeInteractorFactory
    implements Factory<YouTubeInteractor> {
  private final AppModule module;

  public AppModule_ProvideYouTubeInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public YouTubeInteractor get() {
    return provideYouTubeInteractor(module);
  }

  public static AppModule_ProvideYouTubeInteractorFactory create(AppModule module) {
    return new AppModule_ProvideYouTubeInteractorFactory(module);
  }

  /**
   * get() shares this static path, which throws NullPointerException when the module returns null,
   * so no injection site receives a null interactor.
   */
  public static YouTubeInteractor provideYouTubeInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYouTubeInteractor());
  }
}
