/*
 * Supplies a ViewModel to Dagger from ViewModelFactoryModule.provideViewModel, which takes no
 * arguments, so the module is the only state.
 */
package nz.co.valnotra.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactoryModule_ProvideViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactoryModule module;

  public ViewModelFactoryModule_ProvideViewModelFactory(ViewModelFactoryModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }

  public static ViewModelFactoryModule_ProvideViewModelFactory create(
      ViewModelFactoryModule module) {
    return new ViewModelFactoryModule_ProvideViewModelFactory(module);
  }

  public static ViewModel provideViewModel(ViewModelFactoryModule instance) {
    // Each call asks the module again, and a null view model throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
