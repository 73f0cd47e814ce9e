/*
 * Creates MockViewModel instances for Dagger. The factory itself is a single instance created
 * lazily in InstanceHolder, while get() returns a new view model each time.
 */
package nz.co.valnotra.di.viewmodel;

import dagger.internal.Factory;

public final class MockViewModel_Factory implements Factory<MockViewModel> {
  @Override
  public MockViewModel get() {
    return newInstance();
  }

  public static MockViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockViewModel newInstance() {
    return new MockViewModel();
  }

  private static final class InstanceHolder {
    private static final MockViewModel_Factory INSTANCE = new MockViewModel_Factory();
  }
}
