/*
 * Supplies Retrofit's CallAdapter.Factory to Dagger by asking
 * RetrofitModule.provideCallAdapterFactory, which takes no dependencies, so this factory holds
 * only the module.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static RetrofitModule_ProvideCallAdapterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(RetrofitModule instance) {
    // Each get() calls the module again, and a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapterFactory());
  }
}
