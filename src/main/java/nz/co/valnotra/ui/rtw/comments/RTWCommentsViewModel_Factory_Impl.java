/*
 * Adapts RTWCommentsViewModel_Factory to the RTWCommentsViewModel.Factory interface: create(args)
 * forwards to the delegate's get(args), so each call builds a new view model.
 */
package nz.co.valnotra.ui.rtw.comments;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RTWCommentsViewModel_Factory_Impl implements RTWCommentsViewModel.Factory {
  private final RTWCommentsViewModel_Factory delegateFactory;

  RTWCommentsViewModel_Factory_Impl(RTWCommentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RTWCommentsViewModel create(RTWCommentsFragment.Args args) {
    return delegateFactory.get(args);
  }

  public static Provider<RTWCommentsViewModel.Factory> create(
      RTWCommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWCommentsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, typed as Dagger's internal Provider; each lookup through it returns
   * the one adapter built here.
   */
  public static dagger.internal.Provider<RTWCommentsViewModel.Factory> createFactoryProvider(
      RTWCommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RTWCommentsViewModel_Factory_Impl(delegateFactory));
  }
}
