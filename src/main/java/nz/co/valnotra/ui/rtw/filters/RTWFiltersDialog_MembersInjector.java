/*
 * Fills an RTWFiltersDialog's injectable fields: the Picasso instance through
 * BaseDialogFragment_MembersInjector's setter, then the assisted factory used to build an
 * RTWFiltersViewModel from the dialog's Args. Providers are stored at construction and each is
 * read once per injectMembers call.
 */
package nz.co.valnotra.ui.rtw.filters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.ui.base.BaseDialogFragment_MembersInjector;

public final class RTWFiltersDialog_MembersInjector implements MembersInjector<RTWFiltersDialog> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<RTWFiltersViewModel.Factory> vmAssistedFactoryProvider;

  public RTWFiltersDialog_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<RTWFiltersViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<RTWFiltersDialog> create(Provider<Picasso> picassoProvider,
      Provider<RTWFiltersViewModel.Factory> vmAssistedFactoryProvider) {
    return new RTWFiltersDialog_MembersInjector(picassoProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(RTWFiltersDialog instance) {
    BaseDialogFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmAssistedFactory must be visible within this package; a null
   * factory is stored as given.
   */
  public static void injectVmAssistedFactory(RTWFiltersDialog instance,
      RTWFiltersViewModel.Factory vmAssistedFactory) {
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
