/*
 * Supplies a StrongHerApi with a weakly held Android Context and a Retrofit Converter.Factory,
 * each taken from its own provider when injectMembers runs. The context is set before the
 * converter factory, and both setters are plain assignments that also work alone.
 */
package nz.co.valnotra.m.network.strongHer;

import android.content.Context;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import retrofit2.Converter;

public final class StrongHerApi_MembersInjector implements MembersInjector<StrongHerApi> {
  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Only stores the two providers; neither is called until injection.
   */
  public StrongHerApi_MembersInjector(Provider<WeakReference<Context>> weakContextProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.weakContextProvider = weakContextProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static MembersInjector<StrongHerApi> create(
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new StrongHerApi_MembersInjector(weakContextProvider, converterFactoryProvider);
  }

  @Override
  public void injectMembers(StrongHerApi instance) {
    // Only the WeakReference is stored. The Context it points at can still be collected, so code
    // reading weakContext.get() must handle null.
    injectWeakContext(instance, weakContextProvider.get());
    injectConverterFactory(instance, converterFactoryProvider.get());
  }

  public static void injectWeakContext(StrongHerApi instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }

  /**
   * Whatever factory the provider returns is stored as is; no default is put in place when it is
   * null.
   */
  public static void injectConverterFactory(StrongHerApi instance,
      Converter.Factory converterFactory) {
    instance.converterFactory = converterFactory;
  }
}
