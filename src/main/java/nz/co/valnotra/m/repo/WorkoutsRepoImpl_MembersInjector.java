/*
 * Fills the injectable fields of a WorkoutsRepoImpl that has already been constructed, using nine
 * providers stored once at creation. injectMembers first sets the three fields declared on the
 * repo base type through BaseRepo_MembersInjector. It then sets the six fields of WorkoutsRepoImpl
 * itself, taking one value from each provider per call. Each static inject method writes a single
 * field directly, and can also be called on its own to set one dependency.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class WorkoutsRepoImpl_MembersInjector implements MembersInjector<WorkoutsRepoImpl> {
  /**
   * Two providers here yield File, so only argument position tells the temp directory from the
   * video directory; swapping them at a call site still compiles and sends each directory to the
   * wrong field.
   */
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<File> videoDirProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  public WorkoutsRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<File> videoDirProvider, Provider<StrongHerApi> strongHerApiProvider,
      Provider<StringRepo> stringRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<Picasso> picassoProvider, Provider<WeakReference<Context>> weakContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.videoDirProvider = videoDirProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.picassoProvider = picassoProvider;
    this.weakContextProvider = weakContextProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers never
   * depend on the concrete class.
   */
  public static MembersInjector<WorkoutsRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<File> videoDirProvider, Provider<StrongHerApi> strongHerApiProvider,
      Provider<StringRepo> stringRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<Picasso> picassoProvider, Provider<WeakReference<Context>> weakContextProvider) {
    return new WorkoutsRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, videoDirProvider, strongHerApiProvider, stringRepoProvider, profileRepoProvider, picassoProvider, weakContextProvider);
  }

  /**
   * Base-type fields are written before the subclass ones, and get() is called on every provider
   * on each call, so whether repos share instances depends on how each provider is bound.
   */
  @Override
  public void injectMembers(WorkoutsRepoImpl instance) {
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectVideoDir(instance, videoDirProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectWeakContext(instance, weakContextProvider.get());
  }

  /**
   * The named qualifier marks which File binding feeds this field, keeping it apart from the temp
   * directory File that has the same type.
   */
  @Named("QualifierVideoDir")
  public static void injectVideoDir(WorkoutsRepoImpl instance, File videoDir) {
    instance.videoDir = videoDir;
  }

  public static void injectStrongHerApi(WorkoutsRepoImpl instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  public static void injectStringRepo(WorkoutsRepoImpl instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  public static void injectProfileRepo(WorkoutsRepoImpl instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectPicasso(WorkoutsRepoImpl instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Stores the wrapper as given, and the Context inside may be cleared later, so code reading this
   * field must handle get() returning null.
   */
  public static void injectWeakContext(WorkoutsRepoImpl instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }
}
