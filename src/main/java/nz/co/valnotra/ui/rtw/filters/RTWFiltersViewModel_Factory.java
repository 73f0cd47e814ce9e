/*
 * Creates an RTWFiltersViewModel by combining a caller-supplied RTWFiltersDialog.Args with a
 * ViewModelArgs, an RTWInteractor and an RTWRepo taken from providers. get pulls from each
 * provider once and hands everything to newInstance, which only calls the constructor, keeping the
 * argument order in one place.
 */
package nz.co.valnotra.ui.rtw.filters;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWFiltersViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  public RTWFiltersViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  /**
   * Provider reads happen in argument order: vmArgs, then interactor, then repo; args is never
   * checked for null.
   */
  public RTWFiltersViewModel get(RTWFiltersDialog.Args args) {
    return newInstance(vmArgsProvider.get(), args, rtwInteractorProvider.get(), rtwRepoProvider.get());
  }

  public static RTWFiltersViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    return new RTWFiltersViewModel_Factory(vmArgsProvider, rtwInteractorProvider, rtwRepoProvider);
  }

  public static RTWFiltersViewModel newInstance(ViewModelArgs vmArgs, RTWFiltersDialog.Args args,
      RTWInteractor rtwInteractor, RTWRepo rtwRepo) {
    return new RTWFiltersViewModel(vmArgs, args, rtwInteractor, rtwRepo);
  }
}
