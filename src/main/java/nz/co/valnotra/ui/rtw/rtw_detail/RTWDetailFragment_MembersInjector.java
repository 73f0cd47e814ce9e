/*
 * Fills the injectable fields of an RTWDetailFragment that already exists, since the fragment is
 * not built through a constructor taking these values. injectMembers reads each of the four
 * providers once and hands the values on. Picasso and the analytics repo go through the
 * base-fragment injector, and the view-model factory goes through the compose-fragment injector.
 * The assisted view-model factory is set directly by this class.
 */
package nz.co.valnotra.ui.rtw.rtw_detail;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;

public final class RTWDetailFragment_MembersInjector implements MembersInjector<RTWDetailFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RTWDetailViewModel.Factory> vmAssistedFactoryProvider;

  public RTWDetailFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RTWDetailViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<RTWDetailFragment> create(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RTWDetailViewModel.Factory> vmAssistedFactoryProvider) {
    return new RTWDetailFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RTWDetailFragment instance) {
    // Fields are set from the base class outward: base fragment first, then the compose layer,
    // then this fragment's own field.
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    ComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  public static void injectVmAssistedFactory(RTWDetailFragment instance,
      RTWDetailViewModel.Factory vmAssistedFactory) {
    // Writes the field directly, so vmAssistedFactory must be visible from this package. Being
    // static, this method can also be called with a factory built by hand.
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
