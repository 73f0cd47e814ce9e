/*
 * Dagger factory for AnalyticsRepo, which needs a weak Context reference. get pulls the reference
 * from weakContextProvider and passes it, with the held AppModule, to the static
 * provideAnalyticsRepo. That method calls the module's provideAnalyticsRepo.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.AnalyticsRepo;

public final class AppModule_ProvideAnalyticsRepoFactory implements Factory<AnalyticsRepo> {
  private final AppModule module;

  /**
   * Read on every get call, so each build receives whatever reference the provider returns at that
   * time.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  public AppModule_ProvideAnalyticsRepoFactory(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
  }

  @Override
  public AnalyticsRepo get() {
    return provideAnalyticsRepo(module, weakContextProvider.get());
  }

  public static AppModule_ProvideAnalyticsRepoFactory create(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new AppModule_ProvideAnalyticsRepoFactory(module, weakContextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. The context inside the reference is
   * not checked here.
   */
  public static AnalyticsRepo provideAnalyticsRepo(AppModule instance,
      WeakReference<Context> weakContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepo(weakContext));
  }
}
