/*
 * Fills the injectable fields of a YouTubeFiltersDialog after the dialog has been created.
 * injectMembers first sets the Picasso instance through the base dialog's injector, then stores
 * the assisted factory that the dialog uses to build its view model.
 */
package nz.co.valnotra.ui.youtube.filters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.ui.base.BaseDialogFragment_MembersInjector;

public final class YouTubeFiltersDialog_MembersInjector implements MembersInjector<YouTubeFiltersDialog> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<YouTubeFiltersViewModel.Factory> vmAssistedFactoryProvider;

  public YouTubeFiltersDialog_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<YouTubeFiltersViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<YouTubeFiltersDialog> create(Provider<Picasso> picassoProvider,
      Provider<YouTubeFiltersViewModel.Factory> vmAssistedFactoryProvider) {
    return new YouTubeFiltersDialog_MembersInjector(picassoProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(YouTubeFiltersDialog instance) {
    BaseDialogFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  public static void injectVmAssistedFactory(YouTubeFiltersDialog instance,
      YouTubeFiltersViewModel.Factory vmAssistedFactory) {
    // The field is assigned directly, so vmAssistedFactory in the dialog must be visible within
    // this package rather than private. The static form lets another injector set the field
    // without going through a provider.
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
