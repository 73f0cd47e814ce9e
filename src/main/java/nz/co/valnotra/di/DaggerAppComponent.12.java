package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.ActivitiesInteractor;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CameraInteractor;
import nz.co.valnotra.m.interactors.ProfileInteractor;
import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.HistoryRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Hand-written counterpart of a Dagger component: each inject method fills one presenter's fields
 * from the providers held below. The method must be kept in step with the presenter's field list,
 * because a field left out here stays unset and only fails when the presenter first uses it.
 */
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {

    /**
     * The application context is handed out inside a WeakReference, so presenters do not keep it
     * reachable. Code reading it must cope with WeakReference.get() returning null once the
     * referent is collected.
     */
    private Provider<WeakReference<Context>> provideAppContextProvider;

    /**
     * One Cicerone<Router> is passed to each presenter through injectCiceroneActivity, which is
     * how presenters reach navigation.
     */
    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    private Provider<CameraInteractor> provideCameraInteractorProvider;

    private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

    private Provider<HistoryRepo> provideHistoryRepoProvider;

    private Provider<ActivitiesInteractor> provideActivitiesInteractorProvider;

    private Provider<WorkoutsInteractor> provideWorkoutsInteractorProvider;

    /**
     * The provideProfileIneractorProvider field supplies the ProfileInteractor injected into the
     * journal, grateful-card, settings, sleep and add-sleep presenters.
     */
    private Provider<ProfileInteractor> provideProfileIneractorProvider;

    private Provider<ProfileRepo> provideProfileRepoProvider;

    private Provider<OnboardingRepo> provideOnBoardingProvider;

    private Provider<File> provideCacheDirProvider;

    /**
     * The cache, data and temp directories are all plain File providers. The compiler cannot tell
     * them apart, so wiring one in place of another builds cleanly but sends files to the wrong
     * folder. Keep each field paired with the injectCacheDir, injectDataDir or injectTmpDir call
     * of the same name.
     */
    private Provider<File> provideDataDirProvider;

    private Provider<File> provideTempDirProvider;

    private Provider<BillingInteractor> provideBillingInteractorProvider;

    private Provider<MixpanelTweak> provideMixpanelTweakProvider;

    /**
     * Fills a journal post presenter in place and returns the same instance, so a caller can write
     * the call inline.
     */
    private ProfileJournalPostPresenter injectProfileJournalPostPresenter(
        ProfileJournalPostPresenter instance) {
      // The base presenter fields are always set first, in the same nine-call order as every other
      // inject method here. The calls after that only add fields particular to this presenter. A
      // new base field needs a matching line in every method of this class.
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      // Each provider is asked with get() at injection time. Whether two presenters receive the
      // same object therefore rests on how that provider is built, not on anything in this method.
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileJournalPostPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      // Returns the argument itself, not a copy. Any caller holding the presenter already sees the
      // injected fields.
      return instance;
    }

    /**
     * Base fields plus the profile interactor, the same set as ProfileJournalPostPresenter and
     * AddSleepPresenter.
     */
    private ProfileGratefulCardAddPresenter injectProfileGratefulCardAddPresenter(
        ProfileGratefulCardAddPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileGratefulCardAddPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * Base fields plus both the workouts and history repositories.
     */
    private ProfileAchievementsPresenter injectProfileAchievementsPresenter(
        ProfileAchievementsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileAchievementsPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileAchievementsPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      return instance;
    }

    /**
     * Base fields plus the workouts repository, the profile interactor and the
     * delete-all-video-files use case.
     */
    private ProfileSettingsPresenter injectProfileSettingsPresenter(
        ProfileSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileSettingsPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileSettingsPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      // Unlike the other dependencies, this one comes from a method call rather than a Provider
      // field. Each injection of this presenter makes that call once more.
      ProfileSettingsPresenter_MembersInjector.injectDeleteAllVideoFiles(instance, deleteAllVideoFilesUseCase());
      return instance;
    }

    /**
     * Base fields plus the history repository and the profile interactor.
     */
    private ProfileSleepPresenter injectProfileSleepPresenter(ProfileSleepPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileSleepPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      ProfileSleepPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * Base fields plus the history and workouts repositories and the activities interactor. This
     * is the only presenter here that takes ActivitiesInteractor.
     */
    private ProfileActivityPresenter injectProfileActivityPresenter(
        ProfileActivityPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      ProfileActivityPresenter_MembersInjector.injectHistoryRepo(instance, provideHistoryRepoProvider.get());
      ProfileActivityPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      ProfileActivityPresenter_MembersInjector.injectActivityInteractor(instance, provideActivitiesInteractorProvider.get());
      return instance;
    }

    private AddSleepPresenter injectAddSleepPresenter(AddSleepPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      AddSleepPresenter_MembersInjector.injectProfileInteractor(instance, provideProfileIneractorProvider.get());
      return instance;
    }

    /**
     * This presenter only receives the base fields. If it later needs the camera interactor or
     * another extra dependency, it must be added here as well as to the presenter.
     */
    private CameraScreenPresenter injectCameraScreenPresenter(CameraScreenPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      return instance;
    }

    /**
     * Base fields plus the camera interactor, the workouts interactor and the workouts repository.
     * This is the only presenter here that takes WorkoutsInteractor.
     */
    private SelfieEditorPresenter injectSelfieEditorPresenter(SelfieEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectWorkoutInteractor(instance, provideWorkoutsInteractorProvider.get());
      SelfieEditorPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    /**
     * Base fields plus the camera interactor and the workouts repository. The photo editor and
     * both collage manager and collage edit presenters are wired the same way.
     */
    private PhotoManagerPresenter injectPhotoManagerPresenter(PhotoManagerPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      PhotoManagerPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      PhotoManagerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private PhotoEditorPresenter injectPhotoEditorPresenter(PhotoEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      PhotoEditorPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      PhotoEditorPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private CollageManagerPresenter injectCollageManagerPresenter(CollageManagerPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageManagerPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      CollageManagerPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    private CollageEditPresenter injectCollageEditPresenter(CollageEditPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageEditPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      CollageEditPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      return instance;
    }

    /**
     * This presenter receives the camera interactor but, unlike the other collage and photo
     * presenters, no WorkoutsRepo.
     */
    private CollageAddPresenter injectCollageAddPresenter(CollageAddPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CollageAddPresenter_MembersInjector.injectCameraInteractor(instance, provideCameraInteractorProvider.get());
      return instance;
    }
  }
}
