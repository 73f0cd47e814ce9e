/*
 * Builds an OkHttpClient for Dagger by passing an app version String and an
 * HttpLoggingInterceptor.Level into RetrofitModule.provideOkHttpClient. On each get() both values
 * are read from their providers, then the static provideOkHttpClient calls the module and rejects
 * a null client.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<String> appVersionProvider;

  private final Provider<HttpLoggingInterceptor.Level> logLevelProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<String> appVersionProvider,
      Provider<HttpLoggingInterceptor.Level> logLevelProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the version provider runs before the log level
    // provider, and since nothing is cached every call returns whatever the module builds anew.
    return provideOkHttpClient(module, appVersionProvider.get(), logLevelProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<String> appVersionProvider,
      Provider<HttpLoggingInterceptor.Level> logLevelProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, appVersionProvider, logLevelProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, String appVersion,
      HttpLoggingInterceptor.Level logLevel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appVersion, logLevel));
  }
}
