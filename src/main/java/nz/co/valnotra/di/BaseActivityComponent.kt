/*
 * Builds the per-activity child of the app graph: it injects BaseActivity and hands out builders
 * for the fragment, compose fragment and dialog fragment graphs beneath it.
 */
package nz.co.valnotra.di

import dagger.Subcomponent

import nz.co.valnotra.di.module.BaseActivityModule
import nz.co.valnotra.di.module.ScopePerActivity
import nz.co.valnotra.ui.base.BaseActivity

@Subcomponent(modules = [BaseActivityModule::class])
@ScopePerActivity
interface BaseActivityComponent {
    fun baseFragmentComponent(): BaseFragmentComponent.Builder
    fun composeFragmentComponent(): ComposeFragmentComponent.Builder
    fun baseDialogFragmentComponent(): BaseDialogFragmentComponent.Builder
    fun inject(baseActivity: BaseActivity)

    @Subcomponent.Builder
    interface Builder {
        // If the module has no usable no-argument constructor, build() throws unless this was
        // called first.
        fun baseActivityModule(baseActivityModule: BaseActivityModule): Builder
        fun build(): BaseActivityComponent
    }
}
