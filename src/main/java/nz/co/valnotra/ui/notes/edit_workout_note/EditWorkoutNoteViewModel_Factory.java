/*
 * Builds EditWorkoutNoteViewModel objects from a ViewModelArgs, a YouTubeRepo and an RTWRepo taken
 * from providers, plus an EditWorkoutNoteArgs value passed to get. The class has no provider
 * interface, because get needs that argument. EditWorkoutNoteViewModel_Factory_Impl wraps it to
 * expose EditWorkoutNoteViewModel.Factory.
 */
package nz.co.valnotra.ui.notes.edit_workout_note;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class EditWorkoutNoteViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  public EditWorkoutNoteViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeRepo> youTubeRepoProvider, Provider<RTWRepo> rtwRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  public EditWorkoutNoteViewModel get(EditWorkoutNoteArgs args) {
    // The caller's args is placed second to match the constructor. The three provider values are
    // fetched fresh on each call.
    return newInstance(vmArgsProvider.get(), args, youTubeRepoProvider.get(), rtwRepoProvider.get());
  }

  public static EditWorkoutNoteViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeRepo> youTubeRepoProvider, Provider<RTWRepo> rtwRepoProvider) {
    return new EditWorkoutNoteViewModel_Factory(vmArgsProvider, youTubeRepoProvider, rtwRepoProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold every dependency and the args.
   */
  public static EditWorkoutNoteViewModel newInstance(ViewModelArgs vmArgs,
      EditWorkoutNoteArgs editWorkoutNoteArgs, YouTubeRepo youTubeRepo, RTWRepo rtwRepo) {
    return new EditWorkoutNoteViewModel(vmArgs, editWorkoutNoteArgs, youTubeRepo, rtwRepo);
  }
}
