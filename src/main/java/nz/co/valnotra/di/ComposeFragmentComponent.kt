/*
 * Dagger subcomponent that injects one ComposeFragment, sharing ScopePerFragment bindings for as
 * long as that component instance is kept.
 */
package nz.co.valnotra.di

import dagger.Subcomponent
import nz.co.valnotra.di.module.ComposeFragmentModule
import nz.co.valnotra.di.module.ScopePerFragment
import nz.co.valnotra.ui.base.compose.ComposeFragment

// Definition of a Dagger subcomponent
@Subcomponent(
    modules = [
        ComposeFragmentModule::class
    ]
)
@ScopePerFragment
interface ComposeFragmentComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ComposeFragmentComponent
        /**
         * Injector supplies a ComposeFragmentModule wrapping the fragment here before calling
         * build.
         */
        fun baseFragmentModule(module: ComposeFragmentModule): Builder
    }

    fun inject(composeFragment: ComposeFragment)
}
