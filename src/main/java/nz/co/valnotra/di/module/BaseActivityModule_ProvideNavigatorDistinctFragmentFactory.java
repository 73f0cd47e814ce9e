/*
 * Builds a Navigator through BaseActivityModule.provideNavigatorDistinctFragment, giving it the
 * weak activity reference that weakActivityProvider returns on each get(). It takes the same kind
 * of input as the plain navigator factory, so any difference in behaviour between the two
 * navigators comes from the module methods, not from these factories.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.pvr.rout.Navigator;
import nz.co.valnotra.ui.base.BaseActivity;

public final class BaseActivityModule_ProvideNavigatorDistinctFragmentFactory
    implements Factory<Navigator> {
  private final BaseActivityModule module;

  /**
   * Read at every get(), not at construction, so the activity reference is taken at the moment a
   * navigator is requested.
   */
  private final Provider<WeakReference<BaseActivity>> weakActivityProvider;

  public BaseActivityModule_ProvideNavigatorDistinctFragmentFactory(
      BaseActivityModule module, Provider<WeakReference<BaseActivity>> weakActivityProvider) {
    this.module = module;
    this.weakActivityProvider = weakActivityProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigatorDistinctFragment(module, weakActivityProvider.get());
  }

  public static BaseActivityModule_ProvideNavigatorDistinctFragmentFactory create(
      BaseActivityModule module, Provider<WeakReference<BaseActivity>> weakActivityProvider) {
    return new BaseActivityModule_ProvideNavigatorDistinctFragmentFactory(
        module, weakActivityProvider);
  }

  public static Navigator provideNavigatorDistinctFragment(
      BaseActivityModule instance, WeakReference<BaseActivity> weakActivity) {
    // Throws NullPointerException if the module yields no Navigator, while a cleared weak
    // reference is passed through without any check here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNavigatorDistinctFragment(weakActivity));
  }
}
