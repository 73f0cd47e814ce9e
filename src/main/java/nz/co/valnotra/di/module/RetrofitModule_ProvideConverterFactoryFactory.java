/*
 * Supplies Retrofit's Converter.Factory to Dagger from RetrofitModule.provideConverterFactory, and
 * needs only the module because that provider method takes no arguments.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideConverterFactory(RetrofitModule instance) {
    // Returns whatever the module builds and fails with NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory());
  }
}
