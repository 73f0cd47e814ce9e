/*
 * Builds RTWPlaylistViewModel instances for Dagger from three providers kept since construction.
 * Each get() reads every provider once and passes the values to newInstance, which calls the
 * view-model constructor in the order args, interactor, repo. create() is a static twin of the
 * constructor, and newInstance lets callers that already hold the three values skip the providers.
 */
package nz.co.valnotra.ui.rtw.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWPlaylistViewModel_Factory implements Factory<RTWPlaylistViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  public RTWPlaylistViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  @Override
  public RTWPlaylistViewModel get() {
    // Providers are read when get() runs, not when the factory is built, so each call sees
    // whatever the providers return at that moment.
    return newInstance(vmArgsProvider.get(), rtwInteractorProvider.get(), rtwRepoProvider.get());
  }

  public static RTWPlaylistViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    return new RTWPlaylistViewModel_Factory(vmArgsProvider, rtwInteractorProvider, rtwRepoProvider);
  }

  public static RTWPlaylistViewModel newInstance(ViewModelArgs vmArgs,
      RTWInteractor rtwInteractor, RTWRepo rtwRepo) {
    return new RTWPlaylistViewModel(vmArgs, rtwInteractor, rtwRepo);
  }
}
