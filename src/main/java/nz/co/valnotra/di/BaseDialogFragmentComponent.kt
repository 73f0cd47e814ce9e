/*
 * Builds the per-fragment child graph for BaseDialogFragment from a BaseDialogFragmentModule,
 * keeping its own per-fragment scoped instances.
 */
package nz.co.valnotra.di

import dagger.Subcomponent

import nz.co.valnotra.di.module.BaseDialogFragmentModule
import nz.co.valnotra.di.module.ScopePerFragment
import nz.co.valnotra.ui.base.BaseDialogFragment

@Subcomponent(modules = [BaseDialogFragmentModule::class])
@ScopePerFragment
interface BaseDialogFragmentComponent {
    /**
     * This fills only the members declared on BaseDialogFragment and its superclasses, never those
     * of subclasses.
     */
    fun inject(baseDialogFragment: BaseDialogFragment)

    @Subcomponent.Builder
    interface Builder {
        fun baseFragmentModule(baseFragmentModule: BaseDialogFragmentModule): Builder

        fun build(): BaseDialogFragmentComponent
    }
}
