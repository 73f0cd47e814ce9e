/*
 * Dagger factory for BillingRepo. get fetches a WeakReference<Context> from weakContextProvider
 * and hands it, with the held AppModule, to the static provideBillingRepo, which calls the
 * module's provideBillingRepo.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.BillingRepo;

public final class AppModule_ProvideBillingRepoFactory implements Factory<BillingRepo> {
  private final AppModule module;

  /**
   * Queried on each get, not once at construction, so the reference is fetched anew for every
   * build.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  public AppModule_ProvideBillingRepoFactory(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
  }

  @Override
  public BillingRepo get() {
    return provideBillingRepo(module, weakContextProvider.get());
  }

  public static AppModule_ProvideBillingRepoFactory create(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new AppModule_ProvideBillingRepoFactory(module, weakContextProvider);
  }

  /**
   * A null repo from the module throws NullPointerException. The weak reference is passed through
   * without checks.
   */
  public static BillingRepo provideBillingRepo(AppModule instance,
      WeakReference<Context> weakContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepo(weakContext));
  }
}
