/*
 * Supplies per-activity navigation: the activity is held weakly, and two Navigator bindings marked
 * @ScopePerActivity are built from it, each told apart by a @Named qualifier.
 */
package nz.co.valnotra.di.module

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

import javax.inject.Named

import nz.co.valnotra.pvr.rout.Navigator
import nz.co.valnotra.pvr.rout.NavigatorSingletonFragment
import nz.co.valnotra.ui.base.BaseActivity

@Module
class BaseActivityModule(baseActivity: BaseActivity) {

  private val activity = WeakReference(baseActivity)

  @ScopePerActivity
  @Provides
  fun baseActivity(): WeakReference<BaseActivity> {
    return activity
  }

  @ScopePerActivity
  @Provides
  @Named("CiceronNavigator")
  fun provideNavigator(weakActivity: WeakReference<BaseActivity>): Navigator {
    // Throws RuntimeException instead of building a navigator when the activity has already been
    // collected.
    return Navigator(weakActivity.get() ?: throw RuntimeException("Trying create object without activity!"))
  }

  @ScopePerActivity
  @Provides
  @Named("CiceronNavigatorSingletonFragment")
  fun provideNavigatorDistinctFragment(weakActivity: WeakReference<BaseActivity>): Navigator {
    return NavigatorSingletonFragment(weakActivity.get()
        ?: throw RuntimeException("Trying create object without activity!"))
  }
}
