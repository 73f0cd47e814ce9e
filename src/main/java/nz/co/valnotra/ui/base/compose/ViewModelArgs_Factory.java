/*
 * Builds ViewModelArgs from four providers. get() fetches the application context reference, the
 * activity Cicerone, the billing interactor and the profile repo, each once per call. It passes
 * them to newInstance, which calls the constructor in that argument order. create and the
 * constructor only store the providers, so nothing is fetched before get().
 */
package nz.co.valnotra.ui.base.compose;

import android.content.Context;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.repo.ProfileRepo;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Dagger factory for ViewModelArgs. Each get() builds new args from the providers; the component
 * keeps one instance by wrapping this factory in a single-check provider.
 */
public final class ViewModelArgs_Factory implements Factory<ViewModelArgs> {
  /**
   * The context comes wrapped in a WeakReference, so args built here do not keep it from being
   * collected. Users must expect get() on the reference to return null.
   */
  private final Provider<WeakReference<Context>> appContextProvider;

  private final Provider<Cicerone<Router>> ciceroneActivityProvider;

  private final Provider<BillingInteractor> billingInteractorProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public ViewModelArgs_Factory(Provider<WeakReference<Context>> appContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.ciceroneActivityProvider = ciceroneActivityProvider;
    this.billingInteractorProvider = billingInteractorProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ViewModelArgs get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order the
    // fields are declared.
    return newInstance(appContextProvider.get(), ciceroneActivityProvider.get(), billingInteractorProvider.get(), profileRepoProvider.get());
  }

  public static ViewModelArgs_Factory create(Provider<WeakReference<Context>> appContextProvider,
      Provider<Cicerone<Router>> ciceroneActivityProvider,
      Provider<BillingInteractor> billingInteractorProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new ViewModelArgs_Factory(appContextProvider, ciceroneActivityProvider, billingInteractorProvider, profileRepoProvider);
  }

  /**
   * Static so that callers holding the values can build the args without any providers; the
   * parameters follow the ViewModelArgs constructor order.
   */
  public static ViewModelArgs newInstance(WeakReference<Context> appContext,
      Cicerone<Router> ciceroneActivity, BillingInteractor billingInteractor,
      ProfileRepo profileRepo) {
    return new ViewModelArgs(appContext, ciceroneActivity, billingInteractor, profileRepo);
  }
}
