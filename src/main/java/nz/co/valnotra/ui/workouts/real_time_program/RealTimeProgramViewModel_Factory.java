/*
 * Supplies RealTimeProgramViewModel instances to Dagger from five providers: view-model arguments,
 * the profile, workouts and RTW interactors, and the real-time program repository. The constructor
 * and create only store the providers; resolution is deferred to get, which hands the resolved
 * values to newInstance so the constructor call lives in one place. Unlike the add-workout
 * factory, no caller-supplied argument is needed, so this implements Dagger's Factory and can be
 * used wherever a plain Provider is expected.
 */
package nz.co.valnotra.ui.workouts.real_time_program;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.RealTimeProgramRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RealTimeProgramViewModel_Factory implements Factory<RealTimeProgramViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<RealTimeProgramRepo> realTimeProgramRepoProvider;

  public RealTimeProgramViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<RealTimeProgramRepo> realTimeProgramRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.realTimeProgramRepoProvider = realTimeProgramRepoProvider;
  }

  /**
   * Every call resolves all five providers and builds a fresh view model; if any provider throws,
   * no view model is created.
   */
  @Override
  public RealTimeProgramViewModel get() {
    return newInstance(vmArgsProvider.get(), profileInteractorProvider.get(), workoutsInteractorProvider.get(), rtwInteractorProvider.get(), realTimeProgramRepoProvider.get());
  }

  public static RealTimeProgramViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<RealTimeProgramRepo> realTimeProgramRepoProvider) {
    return new RealTimeProgramViewModel_Factory(vmArgsProvider, profileInteractorProvider, workoutsInteractorProvider, rtwInteractorProvider, realTimeProgramRepoProvider);
  }

  /**
   * Usable without Dagger when the five dependencies are already built, such as in tests; keep the
   * argument order in step with the view model's constructor.
   */
  public static RealTimeProgramViewModel newInstance(ViewModelArgs vmArgs,
      ProfileInteractor profileInteractor, WorkoutsInteractor workoutsInteractor,
      RTWInteractor rtwInteractor, RealTimeProgramRepo realTimeProgramRepo) {
    return new RealTimeProgramViewModel(vmArgs, profileInteractor, workoutsInteractor, rtwInteractor, realTimeProgramRepo);
  }
}
