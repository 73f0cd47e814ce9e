/*
 * Dagger factory that supplies the OkHttp HttpLoggingInterceptor.Level, which sets how much of
 * each request and response gets logged. The level comes from AppModule's provideHttLogLevel.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideHttLogLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  private final AppModule module;

  public AppModule_ProvideHttLogLevelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideHttLogLevel(module);
  }

  public static AppModule_ProvideHttLogLevelFactory create(AppModule module) {
    return new AppModule_ProvideHttLogLevelFactory(module);
  }

  /**
   * The chosen level is null-checked and throws NullPointerException if absent. Each get asks the
   * module again.
   */
  public static HttpLoggingInterceptor.Level provideHttLogLevel(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttLogLevel());
  }
}
