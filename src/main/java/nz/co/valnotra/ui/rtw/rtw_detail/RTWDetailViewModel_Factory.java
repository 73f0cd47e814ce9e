/*
 * Holds the injected dependencies of RTWDetailViewModel but leaves the fragment's Args to the
 * caller, so each view model can get arguments known only at run time. It does not implement
 * Factory. RTWDetailViewModel_Factory_Impl wraps it and calls get(Args).
 */
package nz.co.valnotra.ui.rtw.rtw_detail;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWDetailViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  public RTWDetailViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  public RTWDetailViewModel get(RTWDetailFragment.Args arg) {
    // Args goes second, between the provider-supplied values, to match the RTWDetailViewModel
    // constructor's parameter order. Each call reads every provider once.
    return newInstance(vmArgsProvider.get(), arg, rtwInteractorProvider.get(), rtwRepoProvider.get());
  }

  public static RTWDetailViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<RTWRepo> rtwRepoProvider) {
    return new RTWDetailViewModel_Factory(vmArgsProvider, rtwInteractorProvider, rtwRepoProvider);
  }

  public static RTWDetailViewModel newInstance(ViewModelArgs vmArgs, RTWDetailFragment.Args args,
      RTWInteractor rtwInteractor, RTWRepo rtwRepo) {
    return new RTWDetailViewModel(vmArgs, args, rtwInteractor, rtwRepo);
  }
}
