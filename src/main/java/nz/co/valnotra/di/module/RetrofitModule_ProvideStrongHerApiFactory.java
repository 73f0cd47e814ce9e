/*
 * Supplies the StrongHerApi to Dagger by calling RetrofitModule.provideStrongHerApi with an
 * OkHttpClient and a File directory, both pulled from providers on each get(). Which File binding
 * feeds dirProvider is decided where the component creates this factory, not here.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideStrongHerApiFactory implements Factory<StrongHerApi> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<File> dirProvider;

  public RetrofitModule_ProvideStrongHerApiFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<File> dirProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dirProvider = dirProvider;
  }

  @Override
  public StrongHerApi get() {
    // The client is fetched before the directory, and if either provider throws, the module is
    // never called.
    return provideStrongHerApi(module, okHttpClientProvider.get(), dirProvider.get());
  }

  public static RetrofitModule_ProvideStrongHerApiFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<File> dirProvider) {
    return new RetrofitModule_ProvideStrongHerApiFactory(module, okHttpClientProvider, dirProvider);
  }

  public static StrongHerApi provideStrongHerApi(RetrofitModule instance, OkHttpClient okHttpClient,
      File dir) {
    return Preconditions.checkNotNullFromProvides(instance.provideStrongHerApi(okHttpClient, dir));
  }
}
