/*
 * Binds the default view model factory to the multibound provider map, and adds a MockViewModel
 * entry so the map is never empty.
 */
package nz.co.valnotra.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module
class ViewModelFactoryModule {
    @Provides
    fun provideDefaultViewModelFactory(
        providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactoryImpl(providers)

    /**
     * Created directly with no Dagger wiring, so each provider call returns a new instance.
     */
    @IntoMap
    @ViewModelKey(MockViewModel::class)
    @Provides
    fun provideViewModel(): ViewModel = MockViewModel()
}
