/*
 * Sets the four injected fields of an EditWorkoutNoteFragment. Picasso and MixAnalyticsRepo go
 * through the base fragment injector, and the ViewModelProvider.Factory goes through the compose
 * fragment injector. The EditWorkoutNoteViewModel.Factory is written directly here. The fragment
 * passes an EditWorkoutNoteArgs value to that factory to build its view model, because that
 * argument comes from the caller rather than from a provider.
 */
package nz.co.valnotra.ui.notes.edit_workout_note;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;

public final class EditWorkoutNoteFragment_MembersInjector implements MembersInjector<EditWorkoutNoteFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the factory whose create takes EditWorkoutNoteArgs, as implemented by
   * EditWorkoutNoteViewModel_Factory_Impl.
   */
  private final Provider<EditWorkoutNoteViewModel.Factory> vmAssistedFactoryProvider;

  public EditWorkoutNoteFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditWorkoutNoteViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<EditWorkoutNoteFragment> create(
      Provider<Picasso> picassoProvider, Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EditWorkoutNoteViewModel.Factory> vmAssistedFactoryProvider) {
    return new EditWorkoutNoteFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(EditWorkoutNoteFragment instance) {
    // Each provider is asked for a value again on every injectMembers call. Fields declared by the
    // base fragment types are set before the fragment's own field.
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    ComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  public static void injectVmAssistedFactory(EditWorkoutNoteFragment instance,
      EditWorkoutNoteViewModel.Factory vmAssistedFactory) {
    // This is a direct field write, so vmAssistedFactory has to be visible from this package.
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
