/*
 * Fills the injectable fields of an AddProgramWorkoutFragment from four Dagger providers held
 * since construction. injectMembers first hands the Picasso and analytics repo to the BaseFragment
 * injector, then the view-model factory to the ComposeFragment injector, and last sets the
 * fragment's own assisted view-model factory, so superclass fields are filled before the subclass
 * field. Nothing but the providers is stored on the injector, so one injector can serve many
 * fragments.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;

public final class AddProgramWorkoutFragment_MembersInjector implements MembersInjector<AddProgramWorkoutFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddProgramWorkoutViewModel.Factory> vmAssistedFactoryProvider;

  public AddProgramWorkoutFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddProgramWorkoutViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<AddProgramWorkoutFragment> create(
      Provider<Picasso> picassoProvider, Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddProgramWorkoutViewModel.Factory> vmAssistedFactoryProvider) {
    return new AddProgramWorkoutFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider, vmAssistedFactoryProvider);
  }

  /**
   * Each provider is asked again on every call, so whether two fragments share a Picasso or repo
   * instance depends on how those bindings are scoped, not on this class.
   */
  @Override
  public void injectMembers(AddProgramWorkoutFragment instance) {
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    ComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmAssistedFactory on the fragment must stay visible within this
   * package; making it private would stop this from compiling.
   */
  public static void injectVmAssistedFactory(AddProgramWorkoutFragment instance,
      AddProgramWorkoutViewModel.Factory vmAssistedFactory) {
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}
