/*
 * Fills a BaseFragment's picasso and mixAnalyticsRepo fields. Each injectMembers call gets one
 * value from each stored provider and passes it to the matching public static setter, Picasso
 * first.
 */
package nz.co.valnotra.ui.base;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  public BaseFragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    return new BaseFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider);
  }

  /**
   * A provider exception from the Picasso provider leaves mixAnalyticsRepo unset, because the two
   * assignments run in sequence.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
  }

  /**
   * Both setters assign straight into the fragment's fields, which must be visible from
   * nz.co.valnotra.ui.base. Null values are stored as given.
   */
  public static void injectPicasso(BaseFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMixAnalyticsRepo(BaseFragment instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }
}
