/*
 * Fills five fields of a BaseActivity: the Cicerone router holder, two Navigator instances, a
 * Picasso image loader and the analytics repo. The constructor or create stores one provider per
 * field. Each injectMembers call reads every provider once and passes the value to the matching
 * public static setter.
 */
package nz.co.valnotra.ui.base;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.pvr.rout.Navigator;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Cicerone<Router>> ciceronActivityProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * navigatorProvider and this field share the type Provider<Navigator>. They are kept apart only
   * by their constructor position, so swapped arguments compile but put each navigator into the
   * other's field.
   */
  private final Provider<Navigator> navigatorDistinctFragmentProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  public BaseActivity_MembersInjector(
      Provider<Cicerone<Router>> ciceronActivityProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> navigatorDistinctFragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    this.ciceronActivityProvider = ciceronActivityProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorDistinctFragmentProvider = navigatorDistinctFragmentProvider;
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Cicerone<Router>> ciceronActivityProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> navigatorDistinctFragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider) {
    return new BaseActivity_MembersInjector(ciceronActivityProvider, navigatorProvider, navigatorDistinctFragmentProvider, picassoProvider, mixAnalyticsRepoProvider);
  }

  /**
   * Calls get once per provider on every injection, in a fixed order. An exception from one
   * provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectCiceronActivity(instance, ciceronActivityProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNavigatorDistinctFragment(instance, navigatorDistinctFragmentProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
  }

  @Named("CiceronActivity")
  public static void injectCiceronActivity(BaseActivity instance,
      Cicerone<Router> ciceronActivity) {
    instance.ciceronActivity = ciceronActivity;
  }

  @Named("CiceronNavigator")
  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Named("CiceronNavigatorSingletonFragment")
  public static void injectNavigatorDistinctFragment(BaseActivity instance,
      Navigator navigatorDistinctFragment) {
    instance.navigatorDistinctFragment = navigatorDistinctFragment;
  }

  /**
   * Direct field assignment, so picasso and mixAnalyticsRepo in BaseActivity must be visible from
   * this package. A null value is stored without complaint.
   */
  public static void injectPicasso(BaseActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMixAnalyticsRepo(BaseActivity instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }
}
