/*
 * Dagger subcomponent that injects one BaseFragment, sharing ScopePerFragment bindings for as long
 * as that component instance is kept.
 */
package nz.co.valnotra.di

import dagger.Subcomponent
import nz.co.valnotra.di.module.BaseFragmentModule
import nz.co.valnotra.di.module.ScopePerFragment
import nz.co.valnotra.ui.base.BaseFragment

// Definition of a Dagger subcomponent
@Subcomponent(
    modules = [
        BaseFragmentModule::class
    ]
)
@ScopePerFragment
interface BaseFragmentComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BaseFragmentComponent
        /**
         * Injector passes a module built around the fragment here before calling build.
         */
        fun baseFragmentModule(module: BaseFragmentModule): Builder
    }

    fun inject(baseFragment: BaseFragment)
}
