/*
 * Keeps a weak reference to the fragment and declares no provider methods.
 */
package nz.co.valnotra.di.module

import dagger.Module

import java.lang.ref.WeakReference

import nz.co.valnotra.ui.base.BaseFragment

@Module
class BaseFragmentModule(baseFragment: BaseFragment) {

  private val fragment = WeakReference(baseFragment)

}
