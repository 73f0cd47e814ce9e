/*
 * Dagger factory for MixAnalyticsRepo, which needs a weak Context reference. get pulls the
 * reference from weakContextProvider and passes it, with the held AppModule, to the static
 * provideMixAnalyticsRepo, which calls the module's provideMixAnalyticsRepo.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;

public final class AppModule_ProvideMixAnalyticsRepoFactory implements Factory<MixAnalyticsRepo> {
  private final AppModule module;

  /**
   * Queried on every get call rather than once, so each build receives the reference the provider
   * returns at that moment.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  public AppModule_ProvideMixAnalyticsRepoFactory(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
  }

  @Override
  public MixAnalyticsRepo get() {
    return provideMixAnalyticsRepo(module, weakContextProvider.get());
  }

  public static AppModule_ProvideMixAnalyticsRepoFactory create(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new AppModule_ProvideMixAnalyticsRepoFactory(module, weakContextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. The weak reference is passed through
   * unchecked, so its context may already be gone.
   */
  public static MixAnalyticsRepo provideMixAnalyticsRepo(AppModule instance,
      WeakReference<Context> weakContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixAnalyticsRepo(weakContext));
  }
}
