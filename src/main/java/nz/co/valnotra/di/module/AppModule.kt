/*
 * Wires the app-wide Dagger graph: each @Provides method maps an interface to a concrete
 * repository, interactor or navigation object, and @Singleton makes the component build it once
 * and hand that same instance to every consumer. Most providers construct their implementation
 * with no arguments. Two bind an interface to an implementation that Dagger itself supplies. The
 * context-dependent ones pull the shared WeakReference<Context> back out of provideAppContext. The
 * constructor's context is the only value entering from outside, so the module must be created
 * with it before the component is built.
 */
package nz.co.valnotra.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

import javax.inject.Named
import javax.inject.Singleton

import nz.co.valnotra.BuildConfig
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.interactors.ActivitiesInteractorImpl
import nz.co.valnotra.m.interactors.BillingInteractor
import nz.co.valnotra.m.interactors.BillingInteractorImpl
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.interactors.CameraInteractorImpl
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.interactors.CommunityInteractorImpl
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.interactors.FoodInteractorImpl
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.interactors.OnBoardingInteractorImpl
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.interactors.ProfileInteractorImpl
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.RTWInteractorImpl
import nz.co.valnotra.m.interactors.UserProgramBuilder
import nz.co.valnotra.m.interactors.UserProgramBuilderImpl
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl
import nz.co.valnotra.m.repo.AccountRepo
import nz.co.valnotra.m.repo.AccountRepoImpl
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.AndroidMusicRepo
import nz.co.valnotra.m.repo.AndroidMusicRepoImpl
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl
import nz.co.valnotra.m.repo.CalendarRepo
import nz.co.valnotra.m.repo.CalendarRepoImpl
import nz.co.valnotra.m.repo.CommunityRepo
import nz.co.valnotra.m.repo.CommunityRepoImpl
import nz.co.valnotra.m.repo.FirebaseAnalyticsRepoImpl
import nz.co.valnotra.m.repo.FirebaseMessagingRepo
import nz.co.valnotra.m.repo.FirebaseMessagingRepoImpl
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.FoodRepoImpl
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.m.repo.GoogleFitRepoImpl
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.m.repo.HistoryRepoImpl
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepoImpl
import nz.co.valnotra.m.repo.MixpanelTweak
import nz.co.valnotra.m.repo.MixpanelTweakImpl
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.m.repo.OnboardingRepoImpl
import nz.co.valnotra.m.repo.ProfileNetRepo
import nz.co.valnotra.m.repo.ProfileNetRepoImpl
import nz.co.valnotra.m.repo.ProfileRepo
import nz.co.valnotra.m.repo.ProfileRepoImpl
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.RTWRepoImpl
import nz.co.valnotra.m.repo.RealTimeProgramRepo
import nz.co.valnotra.m.repo.RealTimeProgramRepository
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.StringRepoImpl
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.m.repo.UserProgramRepository
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.m.repo.WorkoutsRepoImpl
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.m.repo.YouTubeRepoImpl

import okhttp3.logging.HttpLoggingInterceptor

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

@Module
class AppModule(context: Context) {

  /**
   * Held weakly so the module does not keep the context alive; provideAppContext hands out this
   * same reference object, so every consumer sees the referent cleared at the same moment.
   */
  private val weakAppContext = WeakReference(context)

  @Provides
  @Singleton
  @Named("CiceronActivity")
  fun provideCiceroneActivity(): Cicerone<Router> {
    return Cicerone.create()
  }

  /**
   * Constructed directly with no arguments, so the implementation receives nothing from the graph
   * here; the parameterless providers below follow the same pattern.
   */
  @Provides
  @Singleton
  fun provideWorkoutsRepo(): WorkoutsRepo {
    return WorkoutsRepoImpl()
  }

  @Provides
  @Singleton
  fun provideRealTimeProgramRepo(impl: RealTimeProgramRepository): RealTimeProgramRepo {
    return impl
  }

  /**
   * Same binding pattern as provideRealTimeProgramRepo, applied to UserProgramRepo.
   */
  @Provides
  @Singleton
  fun provideUserProgramRepo(impl: UserProgramRepository): UserProgramRepo {
    return impl
  }

  @Provides
  @Singleton
  fun provideProfileRepo(): ProfileRepo {
    return ProfileRepoImpl()
  }

  @Provides
  @Singleton
  fun provideProfileNetRepo(): ProfileNetRepo {
    return ProfileNetRepoImpl()
  }

  @Provides
  @Singleton
  fun provideFoodRepo(): FoodRepo {
    return FoodRepoImpl()
  }

  @Provides
  @Singleton
  fun provideAndroidMusicRepo(): AndroidMusicRepo {
    return AndroidMusicRepoImpl()
  }

  @Provides
  @Singleton
  fun provideCommunityRepo(): CommunityRepo {
    return CommunityRepoImpl()
  }

  @Provides
  @Singleton
  fun provideRTWRepo(): RTWRepo {
    return RTWRepoImpl()
  }

  @Provides
  @Singleton
  fun provideYouTubeRepo(): YouTubeRepo {
    return YouTubeRepoImpl()
  }

  @Provides
  @Singleton
  fun provideHistoryRepo(): HistoryRepo {
    return HistoryRepoImpl()
  }

  @Provides
  @Singleton
  fun provideStringRepo(): StringRepo {
    return StringRepoImpl()
  }

  @Provides
  @Singleton
  fun provideAccountRepo(): AccountRepo {
    return AccountRepoImpl()
  }

  @Provides
  @Singleton
  fun provideCalendarRepo(): CalendarRepo {
    return CalendarRepoImpl()
  }

  @Provides
  @Singleton
  fun provideGoogleFitRepo(): GoogleFitRepo {
    return GoogleFitRepoImpl()
  }

  @Provides
  @Singleton
  fun provideFirebaseMessagingRepo(): FirebaseMessagingRepo {
    return FirebaseMessagingRepoImpl()
  }

  @Provides
  @Singleton
  fun provideAnalyticsRepo(weakContext: WeakReference<Context>): AnalyticsRepo {
    // The !! requires the context to still be reachable when this repo is first requested; if the
    // weak reference has been cleared it throws NullPointerException and nothing is cached.
    val context = weakContext.get()!!
    return FirebaseAnalyticsRepoImpl(context)
  }

  @Provides
  @Singleton
  fun provideMixAnalyticsRepo(weakContext: WeakReference<Context>): MixAnalyticsRepo {
    // Passes the weak reference itself rather than unwrapping it, so this provider never
    // dereferences the context and cannot throw on a cleared reference.
    return MixAnalyticsRepoImpl(weakContext, "")
  }

  @Provides
  @Singleton
  fun provideMixpanelTweak(weakContext: WeakReference<Context>): MixpanelTweak {
    // Same argument pattern as provideMixAnalyticsRepo.
    return MixpanelTweakImpl(weakContext, "")
  }

  @Provides
  @Singleton
  fun provideHttLogLevel(): HttpLoggingInterceptor.Level {
    // The level comes from BuildConfig, so it is fixed at build time and can differ per build
    // variant without changes here.
    return BuildConfig.HTTP_LOG_LEVEL
  }

  @Provides
  @Singleton
  fun provideBillingRepo(weakContext: WeakReference<Context>): BillingRepo {
    // Same precondition as provideAnalyticsRepo: the context is read once, at first request,
    // because @Singleton caches the result.
    val context = weakContext.get()!!
    return BillingRepoRevenueCatImpl(context)
  }

  @Provides
  @Singleton
  fun provideOnBoarding(): OnboardingRepo {
    return OnboardingRepoImpl()
  }

  @Provides
  @Singleton
  fun provideOnBoardingInteractor(): OnBoardingInteractor {
    return OnBoardingInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideWorkoutsInteractor(): WorkoutsInteractor {
    return WorkoutsInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideActivitiesInteractor(): ActivitiesInteractor {
    return ActivitiesInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideCameraInteractor(): CameraInteractor {
    return CameraInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideFoodInteractor(): FoodInteractor {
    return FoodInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideCommunityInteractor(): CommunityInteractor {
    return CommunityInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideRTWInteractor(): RTWInteractor {
    return RTWInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideProfileIneractor(): ProfileInteractor {
    return ProfileInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideYouTubeInteractor(): YouTubeInteractor {
    return YouTubeInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideBillingInteractor(): BillingInteractor {
    return BillingInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideCustomWorkoutProgramBuilder(): UserProgramBuilder {
    return UserProgramBuilderImpl()
  }

  /**
   * Source of the WeakReference<Context> used by the providers above and by modules that include
   * this one, such as DaoModule; it returns the field, not a new wrapper.
   */
  @Provides
  @Singleton
  fun provideAppContext(): WeakReference<Context> {
    return weakAppContext
  }

  /**
   * Qualified so this String does not clash with other String bindings; the value is a hard-coded
   * literal, so changing it means editing it here.
   */
  @Provides
  @Singleton
  @Named("QualifierAppVersion")
  fun provideAppVersion(): String = "01.06.92"

}
