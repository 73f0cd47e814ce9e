/*
 * Supplies WorkoutFinishViewModel objects to Dagger by holding four providers and resolving them
 * on every get(). The resolved values go to newInstance, which calls the view-model constructor.
 * create only wraps the providers in a new factory. newInstance can be called directly when the
 * view-model args, workouts interactor, camera interactor and workouts repo are already at hand.
 */
package nz.co.valnotra.ui.workouts.workout_finish;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class WorkoutFinishViewModel_Factory implements Factory<WorkoutFinishViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<WorkoutsInteractor> workoutInteractorProvider;

  private final Provider<CameraInteractor> cameraInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  public WorkoutFinishViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutInteractorProvider,
      Provider<CameraInteractor> cameraInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.workoutInteractorProvider = workoutInteractorProvider;
    this.cameraInteractorProvider = cameraInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  @Override
  public WorkoutFinishViewModel get() {
    // The four get() calls run left to right, matching the constructor's parameter order. Every
    // parameter has a distinct type, so passing the arguments in the wrong order would fail to
    // compile.
    return newInstance(vmArgsProvider.get(), workoutInteractorProvider.get(), cameraInteractorProvider.get(), workoutsRepoProvider.get());
  }

  public static WorkoutFinishViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutInteractorProvider,
      Provider<CameraInteractor> cameraInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new WorkoutFinishViewModel_Factory(vmArgsProvider, workoutInteractorProvider, cameraInteractorProvider, workoutsRepoProvider);
  }

  public static WorkoutFinishViewModel newInstance(ViewModelArgs vmArgs,
      WorkoutsInteractor workoutInteractor, CameraInteractor cameraInteractor,
      WorkoutsRepo workoutsRepo) {
    return new WorkoutFinishViewModel(vmArgs, workoutInteractor, cameraInteractor, workoutsRepo);
  }
}
