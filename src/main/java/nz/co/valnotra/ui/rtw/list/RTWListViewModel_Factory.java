/*
 * Builds an RTWListViewModel that needs no runtime arguments, so unlike the comments and filters
 * factories it implements Dagger's Factory and can serve as an ordinary provider. It holds five
 * providers, and each get call reads every one of them once, in constructor order, then passes the
 * results to newInstance, the single place where the constructor is called.
 */
package nz.co.valnotra.ui.rtw.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWListViewModel_Factory implements Factory<RTWListViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  public RTWListViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<StringRepo> stringRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWInteractor> rtwInteractorProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
  }

  @Override
  public RTWListViewModel get() {
    return newInstance(vmArgsProvider.get(), rtwRepoProvider.get(), stringRepoProvider.get(), workoutsRepoProvider.get(), rtwInteractorProvider.get());
  }

  public static RTWListViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<StringRepo> stringRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<RTWInteractor> rtwInteractorProvider) {
    return new RTWListViewModel_Factory(vmArgsProvider, rtwRepoProvider, stringRepoProvider, workoutsRepoProvider, rtwInteractorProvider);
  }

  /**
   * Parameter order here must match the RTWListViewModel constructor and the order used in get.
   */
  public static RTWListViewModel newInstance(ViewModelArgs vmArgs, RTWRepo rtwRepo,
      StringRepo stringRepo, WorkoutsRepo workoutsRepo, RTWInteractor rtwInteractor) {
    return new RTWListViewModel(vmArgs, rtwRepo, stringRepo, workoutsRepo, rtwInteractor);
  }
}
