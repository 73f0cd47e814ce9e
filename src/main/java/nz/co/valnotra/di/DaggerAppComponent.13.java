package nz.co.valnotra.di;

import android.content.Context;
import dagger.internal.Provider;

import java.io.File;
import java.lang.ref.WeakReference;
import nz.co.valnotra.m.interactors.BillingInteractor;
import nz.co.valnotra.m.interactors.CommunityInteractor;
import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.repo.CommunityRepo;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.m.repo.MixpanelTweak;
import nz.co.valnotra.m.repo.OnboardingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.StringRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.pvr.base.BasePresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityArticlePresenter;
import nz.co.valnotra.pvr.community.CommunityArticlePresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter_MembersInjector;
import nz.co.valnotra.pvr.community.CommunityPagesPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter_MembersInjector;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter_MembersInjector;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent {

  /**
   * Holds one provider per dependency and fills presenters field by field. Every inject method
   * takes a presenter that is already constructed, writes into its fields and returns the same
   * instance, so callers can build and inject in one expression.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The presenter receives the context only through a WeakReference, so it does not keep the
     * context alive. Code reading it must expect get() to return null once the context has been
     * collected.
     */
    private Provider<WeakReference<Context>> provideAppContextProvider;

    private Provider<BillingInteractor> provideBillingInteractorProvider;

    /**
     * The cache, data and temp directories are all typed as File and differ only by which provider
     * field is used. Passing one in place of another still compiles and only shows up at runtime
     * as files written to the wrong directory.
     */
    private Provider<File> provideCacheDirProvider;

    /**
     * The same Cicerone<Router> provider is handed to every presenter below, so they all navigate
     * through whatever Cicerone instance it returns.
     */
    private Provider<Cicerone<Router>> provideCiceroneActivityProvider;

    private Provider<CommunityInteractor> provideCommunityInteractorProvider;

    private Provider<CommunityRepo> provideCommunityRepoProvider;

    private Provider<File> provideDataDirProvider;

    private Provider<FoodInteractor> provideFoodInteractorProvider;

    private Provider<FoodRepo> provideFoodRepoProvider;

    private Provider<MixpanelTweak> provideMixpanelTweakProvider;

    private Provider<OnboardingRepo> provideOnBoardingProvider;

    private Provider<ProfileRepo> provideProfileRepoProvider;

    private Provider<StringRepo> provideStringRepoProvider;

    private Provider<File> provideTempDirProvider;

    private Provider<WorkoutsRepo> provideWorkoutsRepoProvider;

    /**
     * The nine BasePresenter fields are set first, then the fields that belong to
     * FoodPageDailyPresenter itself. Every inject method in this class follows that order, base
     * before subclass. Each get() is called once per field per injection. Whether two presenters
     * share an instance depends on the provider's own scoping, not on this code. If a provider
     * field is still null, the first get() on it throws NullPointerException and the presenter is
     * left with only the fields set before that point.
     */
    private FoodPageDailyPresenter injectFoodPageDailyPresenter(
        FoodPageDailyPresenter instance) {
      // This block of nine BasePresenter_MembersInjector calls is repeated in every method below.
      // A new base field has to be added to each method, because a method that skips it leaves
      // that field unset on its presenter type.
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      // The method is named injectTmpDir, while the provider field is named
      // provideTempDirProvider; the two are meant to be paired here.
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      // The daily page gets both the food repository and the food interactor.
      FoodPageDailyPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodPageDailyPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * The guide page gets FoodRepo but no FoodInteractor, unlike the daily and settings pages.
     */
    private FoodPageGuidePresenter injectFoodPageGuidePresenter(
        FoodPageGuidePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodPageGuidePresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      return instance;
    }

    /**
     * Same dependencies as the daily page: the base set plus FoodRepo and FoodInteractor.
     */
    private FoodPageSettingsPresenter injectFoodPageSettingsPresenter(
        FoodPageSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodPageSettingsPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodPageSettingsPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * The nosh editor gets the base set plus FoodRepo and FoodInteractor.
     */
    private FoodNoshEditorPresenter injectFoodNoshEditorPresenter(
        FoodNoshEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodNoshEditorPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodNoshEditorPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * The meal editor gets FoodInteractor only, with no FoodRepo. Any repository access from this
     * presenter has to go through the interactor or the base fields.
     */
    private FoodMealEditorPresenter injectFoodMealEditorPresenter(
        FoodMealEditorPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodMealEditorPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * This is the only presenter here that receives WorkoutsRepo. Adding workout data to another
     * presenter needs a matching injector call in that presenter's method.
     */
    private FoodCalendarChartPresenter injectFoodCalendarChartPresenter(
        FoodCalendarChartPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      // Both repositories are set before the interactor, so FoodInteractor is the last field set
      // on the chart presenter.
      FoodCalendarChartPresenter_MembersInjector.injectFoodRepo(instance, provideFoodRepoProvider.get());
      FoodCalendarChartPresenter_MembersInjector.injectWorkoutsRepo(instance, provideWorkoutsRepoProvider.get());
      FoodCalendarChartPresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * The recipe type presenter gets FoodInteractor only, the same shape as the meal editor.
     */
    private FoodRecipeTypePresenter injectFoodRecipeTypePresenter(
        FoodRecipeTypePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      FoodRecipeTypePresenter_MembersInjector.injectFoodInteractor(instance, provideFoodInteractorProvider.get());
      return instance;
    }

    /**
     * CommunityPagesPresenter receives only the base fields. It gets no community repository or
     * interactor, even though the other community presenters do.
     */
    private CommunityPagesPresenter injectCommunityPagesPresenter(
        CommunityPagesPresenter instance) {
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
     * The blog page is the only presenter that also receives StringRepo, along with both community
     * dependencies.
     */
    private CommunityPageBlogPresenter injectCommunityPageBlogPresenter(
        CommunityPageBlogPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      // Here the interactor is set before the repository. The discuss page and discuss search
      // methods set the repository first. Each call writes a separate field, so the order between
      // these two calls changes nothing that the shown code reads.
      CommunityPageBlogPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityPageBlogPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityPageBlogPresenter_MembersInjector.injectStringRepo(instance, provideStringRepoProvider.get());
      return instance;
    }

    /**
     * The discuss page gets CommunityRepo and CommunityInteractor, with the repository set first.
     */
    private CommunityPageDiscussPresenter injectCommunityPageDiscussPresenter(
        CommunityPageDiscussPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityPageDiscussPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityPageDiscussPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      return instance;
    }

    /**
     * The blog list gets both community dependencies but not StringRepo, unlike the blog page.
     */
    private CommunityBlogListPresenter injectCommunityBlogListPresenter(
        CommunityBlogListPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityBlogListPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityBlogListPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    /**
     * The article presenter gets the base set plus CommunityInteractor and CommunityRepo.
     */
    private CommunityArticlePresenter injectCommunityArticlePresenter(
        CommunityArticlePresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityArticlePresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityArticlePresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    /**
     * The discussion presenter gets the same dependencies as the article presenter.
     */
    private CommunityDiscussPresenter injectCommunityDiscussPresenter(
        CommunityDiscussPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityDiscussPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      CommunityDiscussPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      return instance;
    }

    /**
     * The discuss search presenter gets both community dependencies, with the repository set
     * first, matching the discuss page.
     */
    private CommunityDiscussSearchPresenter injectCommunityDiscussSearchPresenter(
        CommunityDiscussSearchPresenter instance) {
      BasePresenter_MembersInjector.injectProfileRepo(instance, provideProfileRepoProvider.get());
      BasePresenter_MembersInjector.injectWeakContext(instance, provideAppContextProvider.get());
      BasePresenter_MembersInjector.injectCiceroneActivity(instance, provideCiceroneActivityProvider.get());
      BasePresenter_MembersInjector.injectOnboardingRepo(instance, provideOnBoardingProvider.get());
      BasePresenter_MembersInjector.injectCacheDir(instance, provideCacheDirProvider.get());
      BasePresenter_MembersInjector.injectDataDir(instance, provideDataDirProvider.get());
      BasePresenter_MembersInjector.injectTmpDir(instance, provideTempDirProvider.get());
      BasePresenter_MembersInjector.injectMixpanelTweak(instance, provideMixpanelTweakProvider.get());
      BasePresenter_MembersInjector.injectBillingInteractor(instance, provideBillingInteractorProvider.get());
      CommunityDiscussSearchPresenter_MembersInjector.injectCommunityRepo(instance, provideCommunityRepoProvider.get());
      CommunityDiscussSearchPresenter_MembersInjector.injectCommunityInteractor(instance, provideCommunityInteractorProvider.get());
      return instance;
    }
  }
}
