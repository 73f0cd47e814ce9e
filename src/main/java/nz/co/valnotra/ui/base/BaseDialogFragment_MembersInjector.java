/*
 * Sets the picasso field of a BaseDialogFragment, fetching a fresh value from the stored provider
 * on every injectMembers call.
 */
package nz.co.valnotra.ui.base;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Picasso> picassoProvider;

  public BaseDialogFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<Picasso> picassoProvider) {
    return new BaseDialogFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in BaseDialogFragment. Null is stored as
   * given.
   */
  public static void injectPicasso(BaseDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
