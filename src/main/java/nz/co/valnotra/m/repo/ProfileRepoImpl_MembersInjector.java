/*
 * Populates a ProfileRepoImpl that already exists with ten dependencies: the three BaseRepo
 * fields, then the network profile repo, a weak Context, the StrongHerApi client, the food and
 * analytics repos, and two database directories. injectMembers pulls one value from each provider
 * in that order and hands it to a static setter, which writes the field directly. Three providers
 * produce a File, and they are told apart only by their position in the argument list and, for the
 * two database directories, by a @Named qualifier on the setter.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class ProfileRepoImpl_MembersInjector implements MembersInjector<ProfileRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<ProfileNetRepo> profileNetRepoProvider;

  /**
   * The Context arrives wrapped in a WeakReference, so code using the field has to allow for get()
   * returning null after the Context is collected.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  /**
   * Both database directories and tmpDirProvider share the type Provider<File>, so passing them in
   * the wrong order still compiles but sends each directory to the wrong field.
   */
  private final Provider<File> dataBaseDirProvider;

  private final Provider<File> dataBaseExportDirProvider;

  /**
   * Takes exactly the providers named in the fields, in the same order that injectMembers uses
   * them; create passes them through unchanged.
   */
  public ProfileRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<ProfileNetRepo> profileNetRepoProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider, Provider<File> dataBaseDirProvider,
      Provider<File> dataBaseExportDirProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.profileNetRepoProvider = profileNetRepoProvider;
    this.contextProvider = contextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.dataBaseDirProvider = dataBaseDirProvider;
    this.dataBaseExportDirProvider = dataBaseExportDirProvider;
  }

  public static MembersInjector<ProfileRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<ProfileNetRepo> profileNetRepoProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<FoodRepo> foodRepoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider, Provider<File> dataBaseDirProvider,
      Provider<File> dataBaseExportDirProvider) {
    return new ProfileRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, profileNetRepoProvider, contextProvider, strongHerApiProvider, foodRepoProvider, mixAnalyticsRepoProvider, dataBaseDirProvider, dataBaseExportDirProvider);
  }

  @Override
  public void injectMembers(ProfileRepoImpl instance) {
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    // Runs after the BaseRepo fields are set, so by the time the subclass fields are written the
    // instance already has its temporary directory, BoxStore and coroutine context.
    injectProfileNetRepo(instance, profileNetRepoProvider.get());
    injectContext(instance, contextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectFoodRepo(instance, foodRepoProvider.get());
    injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    injectDataBaseDir(instance, dataBaseDirProvider.get());
    injectDataBaseExportDir(instance, dataBaseExportDirProvider.get());
  }

  public static void injectProfileNetRepo(ProfileRepoImpl instance,
      ProfileNetRepo profileNetRepo) {
    instance.profileNetRepo = profileNetRepo;
  }

  public static void injectContext(ProfileRepoImpl instance,
      WeakReference<Context> context) {
    instance.context = context;
  }

  public static void injectStrongHerApi(ProfileRepoImpl instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  public static void injectFoodRepo(ProfileRepoImpl instance, FoodRepo foodRepo) {
    instance.foodRepo = foodRepo;
  }

  public static void injectMixAnalyticsRepo(ProfileRepoImpl instance,
      MixAnalyticsRepo mixAnalyticsRepo) {
    instance.mixAnalyticsRepo = mixAnalyticsRepo;
  }

  /**
   * The "QualifierDataBaseDir" name selects which File binding fills this field, which keeps it
   * separate from the temporary directory and the export directory, both also File values.
   */
  @Named("QualifierDataBaseDir")
  public static void injectDataBaseDir(ProfileRepoImpl instance, File dataBaseDir) {
    instance.dataBaseDir = dataBaseDir;
  }

  /**
   * Matches the "QualifierDataBaseExportDir" binding, so this File is kept apart from dataBaseDir
   * even though both setters take the same type.
   */
  @Named("QualifierDataBaseExportDir")
  public static void injectDataBaseExportDir(ProfileRepoImpl instance, File dataBaseExportDir) {
    instance.dataBaseExportDir = dataBaseExportDir;
  }
}
