/*
 * Keeps a weak reference to the Compose fragment and declares no provider methods.
 */
package nz.co.valnotra.di.module

import dagger.Module

import java.lang.ref.WeakReference

import nz.co.valnotra.ui.base.compose.ComposeFragment

@Module
class ComposeFragmentModule(baseFragment: ComposeFragment) {

  private val fragment = WeakReference(baseFragment)

}
