/*
 * Registers each screen view model in the Dagger map keyed by its class, which
 * ViewModelFactoryImpl reads to build instances on demand. Every entry is an abstract @Binds
 * method, so Dagger generates the wiring and no code runs here. Including ViewModelFactoryModule
 * brings in the factory binding and the MockViewModel entry as well. Each bound class must itself
 * be injectable, and a key bound twice fails at compile time.
 */
package nz.co.valnotra.di.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel
import nz.co.valnotra.ui.food.list.FoodRecipeListViewModel
import nz.co.valnotra.ui.rtw.list.RTWListViewModel
import nz.co.valnotra.ui.rtw.playlist.RTWPlaylistViewModel
import nz.co.valnotra.ui.workouts.add_user_program.AddUserProgramViewModel
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel
import nz.co.valnotra.ui.workouts.create_user_program.CreateUserProgramViewModel
import nz.co.valnotra.ui.workouts.programs.ProgramsViewModel
import nz.co.valnotra.ui.workouts.real_time_program.RealTimeProgramViewModel
import nz.co.valnotra.ui.workouts.rtw_program_list.RTWProgramsListViewModel
import nz.co.valnotra.ui.workouts.user_program.UserProgramViewModel
import nz.co.valnotra.ui.workouts.workout_finish.WorkoutFinishViewModel
import nz.co.valnotra.ui.youtube.list.YouTubeListViewModel
import nz.co.valnotra.ui.youtube.workout.YouTubeWorkoutViewModel

@Module(includes = [ViewModelFactoryModule::class])
internal interface ViewModelsModule {
    @Binds
    @IntoMap
    @ViewModelKey(AddUserProgramViewModel::class)
    fun provideAddUserProgramViewModel(vm: AddUserProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClassicProgramViewModel::class)
    fun provideClassicProgramViewModel(vm: ClassicProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateUserProgramViewModel::class)
    fun provideCreateCustomProgramViewModel(vm: CreateUserProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FoodRecipeFiltersViewModel::class)
    fun provideFoodRecipeFiltersViewModel(vm: FoodRecipeFiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FoodRecipeListViewModel::class)
    fun provideFoodRecipeListViewModel(vm: FoodRecipeListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProgramsViewModel::class)
    fun provideProgramsViewModel(vm: ProgramsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RTWListViewModel::class)
    fun provideRTWListViewModel(vm: RTWListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RTWPlaylistViewModel::class)
    fun provideRTWPlaylistViewModel(vm: RTWPlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RTWProgramsListViewModel::class)
    fun provideRTWProgramsListViewModel(vm: RTWProgramsListViewModel): ViewModel

    /**
     * Keys are exact classes, so the factory's direct lookup finds this entry, and the subclass
     * fallback is not used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RealTimeProgramViewModel::class)
    fun provideRealTimeProgramViewModel(vm: RealTimeProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProgramViewModel::class)
    fun provideUserProgramViewModel(vm: UserProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WorkoutFinishViewModel::class)
    fun provideWorkoutFinishViewModel(vm: WorkoutFinishViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YouTubeListViewModel::class)
    fun provideYouTubeListViewModel(vm: YouTubeListViewModel): ViewModel

    /**
     * A new screen needs one more method shaped like these. Otherwise create throws for that
     * class, unless some registered key is a subclass of it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YouTubeWorkoutViewModel::class)
    fun provideYouTubeWorkoutViewModel(vm: YouTubeWorkoutViewModel): ViewModel
}
