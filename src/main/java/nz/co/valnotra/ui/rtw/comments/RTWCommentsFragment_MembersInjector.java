/*
 * Fills the injectable fields of an RTWCommentsFragment in one pass: Picasso and MixAnalyticsRepo
 * through BaseFragment_MembersInjector's static setters, the ViewModelProvider.Factory through
 * ComposeFragment_MembersInjector's setter, and last the assisted factory that builds an
 * RTWCommentsViewModel from the fragment's Args. All four providers are captured at construction
 * and only read inside injectMembers, which delegates to the other injectors rather than writing
 * those fields itself.
 */
package nz.co.valnotra.ui.rtw.comments;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;

public final class RTWCommentsFragment_MembersInjector implements MembersInjector<RTWCommentsFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RTWCommentsViewModel.Factory> vmAssistedFactoryProvider;

  public RTWCommentsFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RTWCommentsViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<RTWCommentsFragment> create(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RTWCommentsViewModel.Factory> vmAssistedFactoryProvider) {
    return new RTWCommentsFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RTWCommentsFragment instance) {
    // Each provider's get is called exactly once per injectMembers call, in this order, so a
    // provider that builds a new object yields a separate one for every fragment injected.
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    ComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  /**
   * Static so another injector can set the assisted factory without holding a provider; it writes
   * the field directly, so vmAssistedFactory cannot be private, and a null factory is stored as
   * given.
   */
  public static void injectVmAssistedFactory(RTWCommentsFragment instance,
      RTWCommentsViewModel.Factory vmAssistedFactory) {
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
