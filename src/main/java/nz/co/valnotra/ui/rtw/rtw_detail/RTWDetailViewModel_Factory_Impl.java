/*
 * Adapts RTWDetailViewModel_Factory to the RTWDetailViewModel.Factory interface by forwarding
 * create(Args) to the delegate's get(Args).
 */
package nz.co.valnotra.ui.rtw.rtw_detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RTWDetailViewModel_Factory_Impl implements RTWDetailViewModel.Factory {
  private final RTWDetailViewModel_Factory delegateFactory;

  RTWDetailViewModel_Factory_Impl(RTWDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RTWDetailViewModel create(RTWDetailFragment.Args args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so every get() on the returned
   * provider yields that same adapter. They differ only in the declared provider type.
   */
  public static Provider<RTWDetailViewModel.Factory> create(RTWDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RTWDetailViewModel.Factory> createFactoryProvider(
      RTWDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWDetailViewModel_Factory_Impl(delegateFactory));
  }
}
