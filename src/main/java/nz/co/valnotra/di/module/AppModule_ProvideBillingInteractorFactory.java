/*
 * Dagger factory that supplies BillingInteractor. It calls provideBillingInteractor on the held
 * AppModule each time get runs.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.BillingInteractor;

public final class AppModule_ProvideBillingInteractorFactory implements Factory<BillingInteractor> {
  private final AppModule module;

  public AppModule_ProvideBillingInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingInteractor get() {
    return provideBillingInteractor(module);
  }

  public static AppModule_ProvideBillingInteractorFactory create(AppModule module) {
    return new AppModule_ProvideBillingInteractorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Nothing is stored, so repeated calls
   * may return different instances if the module builds new ones.
   */
  public static BillingInteractor provideBillingInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingInteractor());
  }
}
