/*
 * Fills the injectable fields of a ComposeFragment from three providers. injectMembers draws one
 * value from each provider per call. It hands the first two to the static setters of
 * BaseFragment_MembersInjector and writes the factory itself. Whether two fragments share an
 * instance is decided by the providers, not here.
 */
package nz.co.valnotra.ui.base.compose;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;

/**
 * Sets the fields of a ComposeFragment: BaseFragment's through its injector, then the view model
 * factory. Subclass injectors call the static setter for the factory.
 */
public final class ComposeFragment_MembersInjector implements MembersInjector<ComposeFragment> {
  /**
   * Providers are kept rather than values, so nothing is fetched until a fragment is injected.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ComposeFragment> create(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeFragment instance) {
    // Inherited fields are set first, through the base class's own setters.
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    // The factory comes last, after the BaseFragment fields are in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that injectors of subclasses can set the factory without building this injector.
   */
  public static void injectViewModelFactory(ComposeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
