/*
 * Supplies a ViewModelProvider.Factory to Dagger by handing the class-to-provider map to
 * ViewModelFactoryModule.provideDefaultViewModelFactory. The map arrives through providersProvider
 * and is fetched anew on every get(). The module turns it into the factory that lifecycle code
 * uses to create view models, and a null result is rejected.
 */
package nz.co.valnotra.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelFactoryModule module;

  /**
   * Keys are view model classes and values are Providers, so the map holds ways to build view
   * models rather than built view models.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory(
      ViewModelFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideDefaultViewModelFactory(module, providersProvider.get());
  }

  public static ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory create(
      ViewModelFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactoryModule_ProvideDefaultViewModelFactoryFactory(module, providersProvider);
  }

  public static ViewModelProvider.Factory provideDefaultViewModelFactory(
      ViewModelFactoryModule instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewModelFactory(providers));
  }
}
