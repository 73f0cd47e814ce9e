/*
 * Returns MockViewModel.class as a class key, and the private constructor blocks instantiation, so
 * create() is the only entry point.
 */
package nz.co.valnotra.di.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryModule_ProvideViewModelMapKey {
  private ViewModelFactoryModule_ProvideViewModelMapKey() {
  }

  public static Class<? extends ViewModel> create() {
    return MockViewModel.class;
  }
}
