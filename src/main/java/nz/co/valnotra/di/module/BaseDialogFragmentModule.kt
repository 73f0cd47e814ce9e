/*
 * Keeps a weak reference to the dialog fragment and declares no provider methods.
 */
package nz.co.valnotra.di.module

import dagger.Module

import java.lang.ref.WeakReference

import nz.co.valnotra.ui.base.BaseDialogFragment

@Module
class BaseDialogFragmentModule(baseFragment: BaseDialogFragment) {

  private val fragment = WeakReference(baseFragment)

}
