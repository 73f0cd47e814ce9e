package nz.co.valnotra.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;

import java.io.File;
import java.util.Map;
import nz.co.valnotra.di.module.AppModule;
import nz.co.valnotra.di.module.DaoModule;
import nz.co.valnotra.di.module.FileModule;
import nz.co.valnotra.di.module.RetrofitModule;
import nz.co.valnotra.di.module.UiModule;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule;
import nz.co.valnotra.di.viewmodel.ViewModelFactoryModule_ProvideViewModelMapKey;
import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.usecase.DeleteAllVideoFilesUseCase;
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel;
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel;
import nz.co.valnotra.ui.rtw.list.RTWListViewModel;
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel;
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel;
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel;
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel;
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel;
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel;
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel;
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel;
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel;
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersViewModel_Factory;
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel;
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel;

/**
 * Builds the app's object graph from the six modules passed to AppComponentImpl.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    private final ViewModelFactoryModule viewModelFactoryModule;

    /**
     * Holding a reference to itself lets nested provider classes reach the component's bindings
     * through one field.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<RTWRepo> provideRTWRepoProvider;

    private Provider<RTWInteractor> provideRTWInteractorProvider;

    private Provider<File> provideVideoDirProvider;

    private Provider<ViewModel> provideViewModelProvider;

    /**
     * Unlike its siblings, this field holds the factory class itself, which is why it is never
     * placed in the view model map.
     */
    private YouTubeFiltersViewModel_Factory youTubeFiltersViewModelProvider;

    private Provider<YouTubeListViewModel> youTubeListViewModelProvider;

    private Provider<YouTubeWorkoutViewModel> youTubeWorkoutViewModelProvider;

    private Provider<FoodRecipeListViewModel> foodRecipeListViewModelProvider;

    private Provider<FoodRecipeFiltersViewModel> foodRecipeFiltersViewModelProvider;

    private Provider<RTWListViewModel> rTWListViewModelProvider;

    private Provider<RTWPlaylistViewModel> rTWPlaylistViewModelProvider;

    private Provider<WorkoutFinishViewModel> workoutFinishViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<ClassicProgramViewModel> classicProgramViewModelProvider;

    private Provider<RTWProgramsListViewModel> rTWProgramsListViewModelProvider;

    private Provider<RealTimeProgramViewModel> realTimeProgramViewModelProvider;

    private Provider<CreateUserProgramViewModel> createUserProgramViewModelProvider;

    private Provider<UserProgramViewModel> userProgramViewModelProvider;

    private Provider<AddUserProgramViewModel> addUserProgramViewModelProvider;

    private AppComponentImpl(AppModule appModuleParam, FileModule fileModuleParam,
        DaoModule daoModuleParam, RetrofitModule retrofitModuleParam, UiModule uiModuleParam,
        ViewModelFactoryModule viewModelFactoryModuleParam) {
      // The module is stored before initialize() runs, so provider setup may read this field.
      this.viewModelFactoryModule = viewModelFactoryModuleParam;
      // All provider fields stay null until this call returns; nothing may call get() on them
      // before then.
      initialize(appModuleParam, fileModuleParam, daoModuleParam, retrofitModuleParam, uiModuleParam, viewModelFactoryModuleParam);
    }

    /**
     * A new use case is built on every call, and each provider's get() runs at that moment, so
     * this only works after initialize() has set all three providers.
     */
    private DeleteAllVideoFilesUseCase deleteAllVideoFilesUseCase() {
      return new DeleteAllVideoFilesUseCase(provideRTWRepoProvider.get(), provideRTWInteractorProvider.get(), provideVideoDirProvider.get());
    }

    // Maps each view model class to the provider that creates it.
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so every
      // class added here must appear once. The first key comes from
      // ViewModelFactoryModule_ProvideViewModelMapKey.create() rather than a class literal, so it
      // must not equal any of the fourteen listed classes. The expected size of 15 matches the
      // fifteen entries; a different count only changes the initial capacity. Fields that
      // initialize() never assigns would go in as null, and ImmutableMap rejects null values.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(15).put(ViewModelFactoryModule_ProvideViewModelMapKey.create(), (Provider) provideViewModelProvider).put(YouTubeListViewModel.class, (Provider) youTubeListViewModelProvider).put(YouTubeWorkoutViewModel.class, (Provider) youTubeWorkoutViewModelProvider).put(FoodRecipeListViewModel.class, (Provider) foodRecipeListViewModelProvider).put(FoodRecipeFiltersViewModel.class, (Provider) foodRecipeFiltersViewModelProvider).put(RTWListViewModel.class, (Provider) rTWListViewModelProvider).put(RTWPlaylistViewModel.class, (Provider) rTWPlaylistViewModelProvider).put(WorkoutFinishViewModel.class, (Provider) workoutFinishViewModelProvider).put(ProgramsViewModel.class, (Provider) programsViewModelProvider).put(ClassicProgramViewModel.class, (Provider) classicProgramViewModelProvider).put(RTWProgramsListViewModel.class, (Provider) rTWProgramsListViewModelProvider).put(RealTimeProgramViewModel.class, (Provider) realTimeProgramViewModelProvider).put(CreateUserProgramViewModel.class, (Provider) createUserProgramViewModelProvider).put(UserProgramViewModel.class, (Provider) userProgramViewModelProvider).put(AddUserProgramViewModel.class, (Provider) addUserProgramViewModelProvider).build();
    }
  }
}
