package nz.co.valnotra.di;
import nz.co.valnotra.m.interactors.CommunityInteractorImpl;
import nz.co.valnotra.m.interactors.FoodInteractorImpl;
import nz.co.valnotra.m.interactors.ProfileInteractorImpl;
import nz.co.valnotra.m.interactors.RTWInteractorImpl;
import nz.co.valnotra.m.interactors.WorkoutsInteractorImpl;
import nz.co.valnotra.m.interactors.YouTubeInteractorImpl;
import nz.co.valnotra.m.network.strongHer.StrongHerApi;
import nz.co.valnotra.m.repo.AccountRepoImpl;
import nz.co.valnotra.m.repo.BillingRepoRevenueCatImpl;
import nz.co.valnotra.m.repo.CalendarRepoImpl;
import nz.co.valnotra.m.repo.CommunityRepoImpl;
import nz.co.valnotra.m.repo.FoodRepoImpl;
import nz.co.valnotra.m.repo.GoogleFitRepoImpl;
import nz.co.valnotra.m.repo.HistoryRepoImpl;
import nz.co.valnotra.m.repo.ProfileNetRepoImpl;
import nz.co.valnotra.m.repo.ProfileRepoImpl;
import nz.co.valnotra.m.repo.RTWRepoImpl;
import nz.co.valnotra.m.repo.StringRepoImpl;
import nz.co.valnotra.m.repo.WorkoutsRepoImpl;
import nz.co.valnotra.m.repo.YouTubeRepoImpl;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms;
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter;

/**
 * Holder for the component implementation. The class is final and all of its wiring sits in the
 * nested private class, so callers only ever see the AppComponent interface.
 */
public final class DaggerAppComponent {

  // App component implementation: hands out the activity component builder and
  // injects repositories, interactors and presenters.
  private static final class AppComponentImpl implements AppComponent {

    /**
     * The component keeps a reference to itself so that child builders can be handed the parent
     * graph explicitly. Every activity component built from here shares this one instance and
     * therefore its bindings.
     */
    private final AppComponentImpl appComponentImpl = this;

    @Override
    public BaseActivityComponent.Builder baseActivityComponent() {
      // A new builder is returned on every call, so each caller configures and builds its own
      // activity component. Builders are never cached or shared between activities.
      return new BaseActivityComponentBuilder(appComponentImpl);
    }

    /**
     * Members injection. Each inject overload fills the fields of an object that was already
     * constructed by someone else. It does not create the object, so the caller must pass the live
     * instance it intends to use.
     */
    @Override
    public void inject(StrongHerApi strongHerApi) {
      // The public override only forwards to a private per-type helper. Overload resolution is by
      // the static type of the argument, so passing a subclass through a supertype reference gets
      // only the supertype's fields.
      injectStrongHerApi(strongHerApi);
    }

    @Override
    public void inject(ProfileRepoImpl profileRepoImpl) {
      // Repositories are injected here rather than built through constructors. Any field read in a
      // constructor will still be unset at that point; it is set only once this call returns.
      injectProfileRepoImpl(profileRepoImpl);
    }

    @Override
    public void inject(BillingRepoRevenueCatImpl billingRepoRevenueCatImpl) {
      // Calling inject again on the same instance assigns its fields again. Code that must run
      // once should not rely on being injected exactly once.
      injectBillingRepoRevenueCatImpl(billingRepoRevenueCatImpl);
    }

    @Override
    public void inject(ProfileNetRepoImpl profileNetRepoImpl) {
      injectProfileNetRepoImpl(profileNetRepoImpl);
    }

    @Override
    public void inject(WorkoutsRepoImpl workoutsRepoImpl) {
      injectWorkoutsRepoImpl(workoutsRepoImpl);
    }

    @Override
    public void inject(FoodRepoImpl foodRepoImpl) {
      injectFoodRepoImpl(foodRepoImpl);
    }

    @Override
    public void inject(StringRepoImpl stringRepoImpl) {
      injectStringRepoImpl(stringRepoImpl);
    }

    @Override
    public void inject(CommunityRepoImpl communityRepoImpl) {
      injectCommunityRepoImpl(communityRepoImpl);
    }

    @Override
    public void inject(RTWRepoImpl rTWRepoImpl) {
      injectRTWRepoImpl(rTWRepoImpl);
    }

    @Override
    public void inject(AccountRepoImpl accountRepoImpl) {
      injectAccountRepoImpl(accountRepoImpl);
    }

    @Override
    public void inject(CalendarRepoImpl calendarRepoImpl) {
      injectCalendarRepoImpl(calendarRepoImpl);
    }

    @Override
    public void inject(GoogleFitRepoImpl googleFitRepoImpl) {
      injectGoogleFitRepoImpl(googleFitRepoImpl);
    }

    @Override
    public void inject(YouTubeRepoImpl youTubeRepoImpl) {
      injectYouTubeRepoImpl(youTubeRepoImpl);
    }

    @Override
    public void inject(HistoryRepoImpl historyRepoImpl) {
      injectHistoryRepoImpl(historyRepoImpl);
    }

    /**
     * Interactors are injected from the same application-level graph as the repositories. Any
     * shared binding they receive is the same one the repositories see.
     */
    @Override
    public void inject(CommunityInteractorImpl communityInteractorImpl) {
      injectCommunityInteractorImpl(communityInteractorImpl);
    }

    @Override
    public void inject(RTWInteractorImpl rTWInteractorImpl) {
      injectRTWInteractorImpl(rTWInteractorImpl);
    }

    @Override
    public void inject(FoodInteractorImpl foodInteractorImpl) {
      injectFoodInteractorImpl(foodInteractorImpl);
    }

    @Override
    public void inject(WorkoutsInteractorImpl workoutsInteractorImpl) {
      injectWorkoutsInteractorImpl(workoutsInteractorImpl);
    }

    @Override
    public void inject(ProfileInteractorImpl profileInteractorImpl) {
      injectProfileInteractorImpl(profileInteractorImpl);
    }

    @Override
    public void inject(YouTubeInteractorImpl youTubeInteractorImpl) {
      injectYouTubeInteractorImpl(youTubeInteractorImpl);
    }

    /**
     * Presenters are injected at app scope here, not through the activity component. They can only
     * reach bindings available on this component, not ones added by an activity-level builder.
     */
    @Override
    public void inject(SplashScreenPresenter splashScreenPresenter) {
      injectSplashScreenPresenter(splashScreenPresenter);
    }

    @Override
    public void inject(OnBoardingPresenter onBoardingPresenter) {
      injectOnBoardingPresenter(onBoardingPresenter);
    }

    @Override
    public void inject(PageLoginPresenter pageLoginPresenter) {
      injectPageLoginPresenter(pageLoginPresenter);
    }

    @Override
    public void inject(SignInTypePresenter signInTypePresenter) {
      injectSignInTypePresenter(signInTypePresenter);
    }

    @Override
    public void inject(ResetPasswordPresenter resetPasswordPresenter) {
      injectResetPasswordPresenter(resetPasswordPresenter);
    }

    @Override
    public void inject(SignUpPageUserNamePresenter signUpPageUserNamePresenter) {
      injectSignUpPageUserNamePresenter(signUpPageUserNamePresenter);
    }

    @Override
    public void inject(SignSubscriptionPagePresenter signSubscriptionPagePresenter) {
      injectSignSubscriptionPagePresenter(signSubscriptionPagePresenter);
    }

    @Override
    public void inject(SignUpOfferPresenter signUpOfferPresenter) {
      injectSignUpOfferPresenter(signUpOfferPresenter);
    }

    @Override
    public void inject(SurveyPagePresenter surveyPagePresenter) {
      injectSurveyPagePresenter(surveyPagePresenter);
    }

    /**
     * The first-version and second-version survey presenters have separate overloads. A new survey
     * screen needs its own inject method on AppComponent and a matching override here, or it will
     * not compile against the interface.
     */
    @Override
    public void inject(FirstStepPresenter firstStepPresenter) {
      injectFirstStepPresenter(firstStepPresenter);
    }

    @Override
    public void inject(GetToKnowPresenter getToKnowPresenter) {
      injectGetToKnowPresenter(getToKnowPresenter);
    }

    @Override
    public void inject(GoalsPresenter goalsPresenter) {
      injectGoalsPresenter(goalsPresenter);
    }

    @Override
    public void inject(WeightGoalTypePresenter weightGoalTypePresenter) {
      injectWeightGoalTypePresenter(weightGoalTypePresenter);
    }

    @Override
    public void inject(MainFocusPresenter mainFocusPresenter) {
      injectMainFocusPresenter(mainFocusPresenter);
    }

    @Override
    public void inject(MotivatePresenter motivatePresenter) {
      injectMotivatePresenter(motivatePresenter);
    }

    @Override
    public void inject(InterestingExercisePresenter interestingExercisePresenter) {
      injectInterestingExercisePresenter(interestingExercisePresenter);
    }

    @Override
    public void inject(EquipmentPresenter equipmentPresenter) {
      injectEquipmentPresenter(equipmentPresenter);
    }

    @Override
    public void inject(PersonalTargetsPresenter personalTargetsPresenter) {
      injectPersonalTargetsPresenter(personalTargetsPresenter);
    }

    @Override
    public void inject(YourselfPresenter yourselfPresenter) {
      injectYourselfPresenter(yourselfPresenter);
    }

    @Override
    public void inject(ActivityLevelPresenter activityLevelPresenter) {
      injectActivityLevelPresenter(activityLevelPresenter);
    }

    @Override
    public void inject(PhysicalAbilityPresenter physicalAbilityPresenter) {
      injectPhysicalAbilityPresenter(physicalAbilityPresenter);
    }

    @Override
    public void inject(GenderIdentityPresenter genderIdentityPresenter) {
      injectGenderIdentityPresenter(genderIdentityPresenter);
    }

    @Override
    public void inject(SexAssignedAtBirthPresenter sexAssignedAtBirthPresenter) {
      injectSexAssignedAtBirthPresenter(sexAssignedAtBirthPresenter);
    }

    @Override
    public void inject(AgeGroupPresenter ageGroupPresenter) {
      injectAgeGroupPresenter(ageGroupPresenter);
    }

    @Override
    public void inject(HealthConditionPresenter healthConditionPresenter) {
      injectHealthConditionPresenter(healthConditionPresenter);
    }

    @Override
    public void inject(PregnantPresenter pregnantPresenter) {
      injectPregnantPresenter(pregnantPresenter);
    }

    @Override
    public void inject(GoodHandsPresenter goodHandsPresenter) {
      injectGoodHandsPresenter(goodHandsPresenter);
    }

    @Override
    public void inject(GetsResultsPresenter getsResultsPresenter) {
      injectGetsResultsPresenter(getsResultsPresenter);
    }

    @Override
    public void inject(AverageSleepPresenter averageSleepPresenter) {
      injectAverageSleepPresenter(averageSleepPresenter);
    }

    @Override
    public void inject(RelaxPresenter relaxPresenter) {
      injectRelaxPresenter(relaxPresenter);
    }

    @Override
    public void inject(AverageDayPresenter averageDayPresenter) {
      injectAverageDayPresenter(averageDayPresenter);
    }

    @Override
    public void inject(ExercisePresenter exercisePresenter) {
      injectExercisePresenter(exercisePresenter);
    }

    @Override
    public void inject(WellbeingPresenter wellbeingPresenter) {
      injectWellbeingPresenter(wellbeingPresenter);
    }

    @Override
    public void inject(NearlyTherePresenter nearlyTherePresenter) {
      injectNearlyTherePresenter(nearlyTherePresenter);
    }

    @Override
    public void inject(QuestFirstPresenter questFirstPresenter) {
      injectQuestFirstPresenter(questFirstPresenter);
    }

    @Override
    public void inject(QuestSecondPresenter questSecondPresenter) {
      injectQuestSecondPresenter(questSecondPresenter);
    }

    @Override
    public void inject(QuestThirdPresenter questThirdPresenter) {
      injectQuestThirdPresenter(questThirdPresenter);
    }

    @Override
    public void inject(QuestPresenter questPresenter) {
      injectQuestPresenter(questPresenter);
    }

    /**
     * Second-version survey presenters are distinct types from their first-version counterparts.
     * Injecting one through the other's overload is not possible.
     */
    @Override
    public void inject(FirstStepSecondPresenter firstStepSecondPresenter) {
      injectFirstStepSecondPresenter(firstStepSecondPresenter);
    }

    @Override
    public void inject(GetToKnowSecondPresenter getToKnowSecondPresenter) {
      injectGetToKnowSecondPresenter(getToKnowSecondPresenter);
    }

    @Override
    public void inject(GoalsSecondPresenter goalsSecondPresenter) {
      injectGoalsSecondPresenter(goalsSecondPresenter);
    }

    @Override
    public void inject(GoodHandsSecondPresenter goodHandsSecondPresenter) {
      injectGoodHandsSecondPresenter(goodHandsSecondPresenter);
    }

    @Override
    public void inject(YourselfSecondPresenter yourselfSecondPresenter) {
      injectYourselfSecondPresenter(yourselfSecondPresenter);
    }

    @Override
    public void inject(GetsResultsSecondPresenter getsResultsSecondPresenter) {
      injectGetsResultsSecondPresenter(getsResultsSecondPresenter);
    }

    @Override
    public void inject(WellbeingSecondPresenter wellbeingSecondPresenter) {
      injectWellbeingSecondPresenter(wellbeingSecondPresenter);
    }

    @Override
    public void inject(NearlyThereSecondPresenter nearlyThereSecondPresenter) {
      injectNearlyThereSecondPresenter(nearlyThereSecondPresenter);
    }

    @Override
    public void inject(QuestVerSecondPresenter questVerSecondPresenter) {
      injectQuestVerSecondPresenter(questVerSecondPresenter);
    }

    /**
     * Workout presenters follow the same rule as the others: one overload per concrete type, each
     * forwarding to its own helper.
     */
    @Override
    public void inject(SelectTrainerScreenPresenter selectTrainerScreenPresenter) {
      injectSelectTrainerScreenPresenter(selectTrainerScreenPresenter);
    }

    @Override
    public void inject(WorkoutsProgrammesPresenter workoutsProgrammesPresenter) {
      injectWorkoutsProgrammesPresenter(workoutsProgrammesPresenter);
    }

    @Override
    public void inject(WorkoutPagePresenter workoutPagePresenter) {
      injectWorkoutPagePresenter(workoutPagePresenter);
    }

    @Override
    public void inject(WorkoutExercisePagePresenter workoutExercisePagePresenter) {
      injectWorkoutExercisePagePresenter(workoutExercisePagePresenter);
    }

    @Override
    public void inject(WorkoutPlayerPresenter workoutPlayerPresenter) {
      injectWorkoutPlayerPresenter(workoutPlayerPresenter);
    }

    @Override
    public void inject(WorkoutMusicPlayerPresenter workoutMusicPlayerPresenter) {
      injectWorkoutMusicPlayerPresenter(workoutMusicPlayerPresenter);
    }

    @Override
    public void inject(WorkoutMusicSelectPresenter workoutMusicSelectPresenter) {
      injectWorkoutMusicSelectPresenter(workoutMusicSelectPresenter);
    }

    @Override
    public void inject(WorkoutChangeDialogPresenter workoutChangeDialogPresenter) {
      injectWorkoutChangeDialogPresenter(workoutChangeDialogPresenter);
    }

    @Override
    public void inject(WorkoutPlayerCardioPresenter workoutPlayerCardioPresenter) {
      injectWorkoutPlayerCardioPresenter(workoutPlayerCardioPresenter);
    }

    @Override
    public void inject(FilterPresenterPrograms filterPresenterPrograms) {
      injectFilterPresenterPrograms(filterPresenterPrograms);
    }

    @Override
    public void inject(WorkoutsLifetimeVideoPlayerPresenter workoutsLifetimeVideoPlayerPresenter) {
      injectWorkoutsLifetimeVideoPlayerPresenter(workoutsLifetimeVideoPlayerPresenter);
    }

    @Override
    public void inject(MainTabsScreenPresenter mainTabsScreenPresenter) {
      injectMainTabsScreenPresenter(mainTabsScreenPresenter);
    }

    @Override
    public void inject(MainFullScreenPresenter mainFullScreenPresenter) {
      injectMainFullScreenPresenter(mainFullScreenPresenter);
    }

    /**
     * Activity page presenters are injected only through these overloads. Renaming or moving one
     * of these classes means updating both the interface and this override.
     */
    @Override
    public void inject(ActivitiesPagesPresenter activitiesPagesPresenter) {
      injectActivitiesPagesPresenter(activitiesPagesPresenter);
    }

    @Override
    public void inject(ActivitiesPageTodayPresenter activitiesPageTodayPresenter) {
      injectActivitiesPageTodayPresenter(activitiesPageTodayPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeekPresenter activitiesPageWeekPresenter) {
      injectActivitiesPageWeekPresenter(activitiesPageWeekPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeeksPresenter activitiesPageWeeksPresenter) {
      injectActivitiesPageWeeksPresenter(activitiesPageWeeksPresenter);
    }

    @Override
    public void inject(ActivitiesPageTotalPresenter activitiesPageTotalPresenter) {
      injectActivitiesPageTotalPresenter(activitiesPageTotalPresenter);
    }

    @Override
    public void inject(ActivitiesPageWeekAddWorkoutPresenter activitiesPageWeekAddWorkoutPresenter) {
      injectActivitiesPageWeekAddWorkoutPresenter(activitiesPageWeekAddWorkoutPresenter);
    }

    /**
     * Profile presenters are the last group. Adding one means adding both the interface method and
     * an override here, since the class must implement every AppComponent method.
     */
    @Override
    public void inject(ProfileMainPagePresenter profileMainPagePresenter) {
      injectProfileMainPagePresenter(profileMainPagePresenter);
    }

    @Override
    public void inject(ProfilePagePersonalPresenter profilePagePersonalPresenter) {
      injectProfilePagePersonalPresenter(profilePagePersonalPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalChartPresenter profilePagePersonalChartPresenter) {
      injectProfilePagePersonalChartPresenter(profilePagePersonalChartPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalGoalPresenter profilePagePersonalGoalPresenter) {
      injectProfilePagePersonalGoalPresenter(profilePagePersonalGoalPresenter);
    }

    @Override
    public void inject(ProfilePagePersonalMeasurementPresenter profilePagePersonalMeasurementPresenter) {
      injectProfilePagePersonalMeasurementPresenter(profilePagePersonalMeasurementPresenter);
    }

    @Override
    public void inject(ProfilePagePhotoPresenter profilePagePhotoPresenter) {
      injectProfilePagePhotoPresenter(profilePagePhotoPresenter);
    }

    @Override
    public void inject(ProfilePageSettingsPresenter profilePageSettingsPresenter) {
      injectProfilePageSettingsPresenter(profilePageSettingsPresenter);
    }

    @Override
    public void inject(ProfilePersonalDetailsPresenter profilePersonalDetailsPresenter) {
      injectProfilePersonalDetailsPresenter(profilePersonalDetailsPresenter);
    }

    @Override
    public void inject(ProfilePageTodayPresenter profilePageTodayPresenter) {
      injectProfilePageTodayPresenter(profilePageTodayPresenter);
    }

    @Override
    public void inject(ProfileGratitudePresenter profileGratitudePresenter) {
      injectProfileGratitudePresenter(profileGratitudePresenter);
    }

    @Override
    public void inject(ProfilePageJournalPresenter profilePageJournalPresenter) {
      injectProfilePageJournalPresenter(profilePageJournalPresenter);
    }

    @Override
    public void inject(ProfileJournalPostPresenter profileJournalPostPresenter) {
      injectProfileJournalPostPresenter(profileJournalPostPresenter);
    }

    @Override
    public void inject(ProfileGratefulCardAddPresenter profileGratefulCardAddPresenter) {
      injectProfileGratefulCardAddPresenter(profileGratefulCardAddPresenter);
    }

    @Override
    public void inject(ProfileAchievementsPresenter profileAchievementsPresenter) {
      injectProfileAchievementsPresenter(profileAchievementsPresenter);
    }
  }
}
