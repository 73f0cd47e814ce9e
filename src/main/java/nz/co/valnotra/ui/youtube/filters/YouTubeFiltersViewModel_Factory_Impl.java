/*
 * Adapts YouTubeFiltersViewModel_Factory to the YouTubeFiltersViewModel.Factory interface, so the
 * dialog can request a view model with its own Args. Both static methods wrap a single new adapter
 * in an InstanceFactory, so that provider always returns the same adapter. Each create(dialogArgs)
 * call still builds a fresh view model through the delegate.
 */
package nz.co.valnotra.ui.youtube.filters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YouTubeFiltersViewModel_Factory_Impl implements YouTubeFiltersViewModel.Factory {
  private final YouTubeFiltersViewModel_Factory delegateFactory;

  YouTubeFiltersViewModel_Factory_Impl(YouTubeFiltersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YouTubeFiltersViewModel create(YouTubeFiltersDialog.Args dialogArgs) {
    return delegateFactory.get(dialogArgs);
  }

  public static Provider<YouTubeFiltersViewModel.Factory> create(
      YouTubeFiltersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YouTubeFiltersViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<YouTubeFiltersViewModel.Factory> createFactoryProvider(
      YouTubeFiltersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YouTubeFiltersViewModel_Factory_Impl(delegateFactory));
  }
}
