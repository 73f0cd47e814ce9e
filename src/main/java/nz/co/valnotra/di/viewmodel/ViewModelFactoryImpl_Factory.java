/*
 * Builds a ViewModelFactoryImpl for Dagger from a map of view model classes to their providers.
 * get() draws the map from mapProvider and passes it to newInstance, which calls the constructor
 * directly, so each call yields a new ViewModelFactoryImpl.
 */
package nz.co.valnotra.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryImpl_Factory implements Factory<ViewModelFactoryImpl> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryImpl_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactoryImpl get() {
    return newInstance(mapProvider.get());
  }

  public static ViewModelFactoryImpl_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryImpl_Factory(mapProvider);
  }

  /**
   * Lets callers that already hold the map build the object without creating a factory.
   */
  public static ViewModelFactoryImpl newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    return new ViewModelFactoryImpl(map);
  }
}
