/*
 * Dagger factory for the WeakReference<Context> binding. This is the same type that the analytics,
 * billing and Mixpanel factories receive through their weakContextProvider.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class AppModule_ProvideAppContextFactory implements Factory<WeakReference<Context>> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<Context> get() {
    return provideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  /**
   * Only the reference is null-checked. Its get can still return null once the context has been
   * collected.
   */
  public static WeakReference<Context> provideAppContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
