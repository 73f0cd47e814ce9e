/*
 * Presents RTWFiltersViewModel_Factory as the RTWFiltersViewModel.Factory interface: create(args)
 * just forwards to the delegate's get(args), so each call yields a new view model.
 */
package nz.co.valnotra.ui.rtw.filters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RTWFiltersViewModel_Factory_Impl implements RTWFiltersViewModel.Factory {
  private final RTWFiltersViewModel_Factory delegateFactory;

  RTWFiltersViewModel_Factory_Impl(RTWFiltersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RTWFiltersViewModel create(RTWFiltersDialog.Args args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every lookup through the returned provider gets
   * that same adapter.
   */
  public static Provider<RTWFiltersViewModel.Factory> create(
      RTWFiltersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWFiltersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RTWFiltersViewModel.Factory> createFactoryProvider(
      RTWFiltersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWFiltersViewModel_Factory_Impl(delegateFactory));
  }
}
