/*
 * Builds ClassicProgramViewModel instances for Dagger from five providers kept since construction.
 * Each get() reads every provider once, at call time, and passes the results to newInstance. The
 * order follows the constructor: args, workouts interactor, workouts repo, account repo, calendar
 * repo. create() mirrors the constructor as a static method, and newInstance lets callers with all
 * five dependencies in hand build the view model without providers.
 */
package nz.co.valnotra.ui.workouts.classic;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.AccountRepo;
import nz.co.valnotra.m.repo.CalendarRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class ClassicProgramViewModel_Factory implements Factory<ClassicProgramViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<CalendarRepo> calendarRepoProvider;

  public ClassicProgramViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<CalendarRepo> calendarRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.calendarRepoProvider = calendarRepoProvider;
  }

  @Override
  public ClassicProgramViewModel get() {
    // All five parameter types differ, so passing them in the wrong order fails to compile rather
    // than wiring the wrong object. A change to the view-model constructor must be mirrored here,
    // in newInstance, and in the constructor and create of this factory.
    return newInstance(vmArgsProvider.get(), workoutsInteractorProvider.get(), workoutsRepoProvider.get(), accountRepoProvider.get(), calendarRepoProvider.get());
  }

  public static ClassicProgramViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<CalendarRepo> calendarRepoProvider) {
    return new ClassicProgramViewModel_Factory(vmArgsProvider, workoutsInteractorProvider, workoutsRepoProvider, accountRepoProvider, calendarRepoProvider);
  }

  public static ClassicProgramViewModel newInstance(ViewModelArgs vmArgs,
      WorkoutsInteractor workoutsInteractor, WorkoutsRepo workoutsRepo, AccountRepo accountRepo,
      CalendarRepo calendarRepo) {
    return new ClassicProgramViewModel(vmArgs, workoutsInteractor, workoutsRepo, accountRepo, calendarRepo);
  }
}
