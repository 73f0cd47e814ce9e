/*
 * Builds three static lookup tables when the class is first initialized and answers lookups
 * against them: presenter class to a view-state provider, view class (fragments, activities and
 * dialogs) to a list of presenter binders, and strategy class to one strategy instance. Every
 * entry is put in the static block below, and the three public static methods only call get, so in
 * this code the maps do not change after initialization. Each lookup matches the exact Class
 * object and yields null for anything not registered, so callers must be ready for null. The one
 * ordering rule is that each map must exist before its first put.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.valnotra.pvr.community.CommunityArticlePresenter;
import nz.co.valnotra.pvr.community.CommunityArticlePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter;
import nz.co.valnotra.pvr.community.CommunityBlogListPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter;
import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter;
import nz.co.valnotra.pvr.community.CommunityPageBlogPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter;
import nz.co.valnotra.pvr.community.CommunityPageDiscussPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.community.CommunityPagesPresenter;
import nz.co.valnotra.pvr.community.CommunityPagesPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter;
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter;
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.CollageManagerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter;
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter;
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter;
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter;
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter;
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter;
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter;
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWCommentNotificationsListPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter;
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms;
import nz.co.valnotra.pvr.presentersWorkouts.FilterPresenterPrograms$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter;
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter$$ViewStateProvider;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter;
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTodayFragment;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTodayFragment$$PresentersBinder;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTotalFragment;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageTotalFragment$$PresentersBinder;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageWeekCardFragment;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageWeekCardFragment$$PresentersBinder;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageWeekFragment;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPageWeekFragment$$PresentersBinder;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPagesFragment;
import nz.co.valnotra.ui.activities.fragments.ActivitiesPagesFragment$$PresentersBinder;
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog;
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog$$PresentersBinder;
import nz.co.valnotra.ui.camera.CameraActivity;
import nz.co.valnotra.ui.camera.CameraActivity$$PresentersBinder;
import nz.co.valnotra.ui.camera.fragments.CollageAddFragment;
import nz.co.valnotra.ui.camera.fragments.CollageAddFragment$$PresentersBinder;
import nz.co.valnotra.ui.camera.fragments.CollageEditorFragment;
import nz.co.valnotra.ui.camera.fragments.CollageEditorFragment$$PresentersBinder;
import nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment;
import nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment$$PresentersBinder;
import nz.co.valnotra.ui.camera.fragments.PhotoManagerFragment;
import nz.co.valnotra.ui.camera.fragments.PhotoManagerFragment$$PresentersBinder;
import nz.co.valnotra.ui.camera.fragments.PhotoSelfieFragment;
import nz.co.valnotra.ui.camera.fragments.PhotoSelfieFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityArticleFragment;
import nz.co.valnotra.ui.community.fragments.CommunityArticleFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussEditorFragment;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussEditorFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussFragment;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussSearchFragment;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussSearchFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussTagFragment;
import nz.co.valnotra.ui.community.fragments.CommunityDiscussTagFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogCategoryFragment;
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogCategoryFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogFragment;
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogFragment$$PresentersBinder;
import nz.co.valnotra.ui.community.fragments.CommunityPagesFragment;
import nz.co.valnotra.ui.community.fragments.CommunityPagesFragment$$PresentersBinder;
import nz.co.valnotra.ui.extra.VideoPlayerFragment;
import nz.co.valnotra.ui.extra.VideoPlayerFragment$$PresentersBinder;
import nz.co.valnotra.ui.extra.VideoPlayerPresenter;
import nz.co.valnotra.ui.extra.VideoPlayerPresenter$$ViewStateProvider;
import nz.co.valnotra.ui.food.fragments.EditProductDialog;
import nz.co.valnotra.ui.food.fragments.EditProductDialog$$PresentersBinder;
import nz.co.valnotra.ui.food.fragments.FoodCalendarChartFragment;
import nz.co.valnotra.ui.food.fragments.FoodCalendarChartFragment$$PresentersBinder;
import nz.co.valnotra.ui.food.fragments.FoodNoshEditorFragment;
import nz.co.valnotra.ui.food.fragments.FoodNoshEditorFragment$$PresentersBinder;
import nz.co.valnotra.ui.food.fragments.FoodPageDailyFragment;
import nz.co.valnotra.ui.food.fragments.FoodPageDailyFragment$$PresentersBinder;
import nz.co.valnotra.ui.food.fragments.FoodPageGuideFragment;
import nz.co.valnotra.ui.food.fragments.FoodPageGuideFragment$$PresentersBinder;
import nz.co.valnotra.ui.food.fragments.FoodPageSettingsFragment;
import nz.co.valnotra.ui.food.fragments.FoodPageSettingsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity;
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment;
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment;
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.ResetPasswordFragment;
import nz.co.valnotra.ui.onBoarding.fragments.ResetPasswordFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpOfferFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpOfferFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionOfferFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSubscriptionOfferFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSurveyFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpSurveyFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpTypeFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpTypeFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpUserNameFragment;
import nz.co.valnotra.ui.onBoarding.fragments.SignUpUserNameFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.ActivityLevelFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.ActivityLevelFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AgeGroupFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AgeGroupFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AverageDayFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AverageDayFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AverageSleepFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.AverageSleepFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.EquipmentFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.EquipmentFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.ExerciseFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.ExerciseFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.FirstStepFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.FirstStepFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GenderIdentityFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GenderIdentityFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetToKnowFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetToKnowFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetsResultsFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GetsResultsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoalsFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoalsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoodHandsFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.GoodHandsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.HealthConditionsFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.HealthConditionsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.InterestingExerciseFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.InterestingExerciseFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.MainFocusFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.MainFocusFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.MotivateFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.MotivateFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.NearlyThereFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.NearlyThereFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PersonalTargetsFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PersonalTargetsFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PhysicalAbilityFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PhysicalAbilityFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PregnantFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.PregnantFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestFirstFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestFirstFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestThirdFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.QuestThirdFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.RelaxFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.RelaxFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.SexAssignedAtBirthFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.SexAssignedAtBirthFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WeightGoalTypeFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WeightGoalTypeFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WellbeingFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.WellbeingFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.YourselfFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionFirst.YourselfFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.ActivityLevelSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.ActivityLevelSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AgeGroupSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AgeGroupSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AverageDaySecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AverageDaySecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AverageSleepSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.AverageSleepSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.EquipmentSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.EquipmentSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.ExerciseSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.ExerciseSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.FirstStepSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.FirstStepSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GenderIdentitySecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GenderIdentitySecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetToKnowSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetToKnowSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetsResultsSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GetsResultsSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoalsSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoalsSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoodHandsSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.GoodHandsSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.HealthConditionsSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.HealthConditionsSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.InterestingExerciseSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.InterestingExerciseSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.MainFocusSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.MainFocusSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.MotivateSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.MotivateSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.NearlyThereSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.NearlyThereSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PersonalTargetsSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PersonalTargetsSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PhysicalAbilitySecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PhysicalAbilitySecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PregnantSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.PregnantSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestFirstSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestFirstSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestSecondSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestSecondSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestThirdSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestThirdSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.RelaxSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.RelaxSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.SexAssignedAtBirthSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.SexAssignedAtBirthSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WeightGoalTypeSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WeightGoalTypeSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WellbeingSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.WellbeingSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.YourselfSecondFragment;
import nz.co.valnotra.ui.onBoarding.survey.versionSecond.YourselfSecondFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.AddSleepDialog;
import nz.co.valnotra.ui.profile.fragments.AddSleepDialog$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileAchievementsFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileAchievementsFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileActivityFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileActivityFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileGratefulCardAddFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileGratefulCardAddFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileGratitudeFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileGratitudeFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileJournalFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileJournalFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileJournalPostFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileJournalPostFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileMainPageFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalChartFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalChartFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment$AddMeasurementDialog$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment$ChangeGoalDialog$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePageSettingsFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePageSettingsFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePageTodayFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePageTodayFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfilePersonalDetailsFragment;
import nz.co.valnotra.ui.profile.fragments.ProfilePersonalDetailsFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileSettingsFragment$$PresentersBinder;
import nz.co.valnotra.ui.profile.fragments.ProfileSleepFragment;
import nz.co.valnotra.ui.profile.fragments.ProfileSleepFragment$$PresentersBinder;
import nz.co.valnotra.ui.rtw.fragments.RTWCommentNotificationsListFragment;
import nz.co.valnotra.ui.rtw.fragments.RTWCommentNotificationsListFragment$$PresentersBinder;
import nz.co.valnotra.ui.rtw.fragments.RTWVideoPlayerFragment;
import nz.co.valnotra.ui.rtw.fragments.RTWVideoPlayerFragment$$PresentersBinder;
import nz.co.valnotra.ui.start.SplashScreenActivity;
import nz.co.valnotra.ui.start.SplashScreenActivity$$PresentersBinder;
import nz.co.valnotra.ui.workouts.MainFullScreenActivity;
import nz.co.valnotra.ui.workouts.MainFullScreenActivity$$PresentersBinder;
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity;
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity$$PresentersBinder;
import nz.co.valnotra.ui.workouts.TrainersActivity;
import nz.co.valnotra.ui.workouts.TrainersActivity$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.ChangeDialog;
import nz.co.valnotra.ui.workouts.fragments.ChangeDialog$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutExerciseFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutExerciseFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutLifetimePlayerFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutLifetimePlayerFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicPlayer;
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicPlayer$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicSelectFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutMusicSelectFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerCardioFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerCardioFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutPlayerFragment$$PresentersBinder;
import nz.co.valnotra.ui.workouts.fragments.WorkoutsProgrammesFragment;
import nz.co.valnotra.ui.workouts.fragments.WorkoutsProgrammesFragment$$PresentersBinder;
import nz.co.valnotra.ui.youtube.fragments.YouTubeTabFragment;
import nz.co.valnotra.ui.youtube.fragments.YouTubeTabFragment$$PresentersBinder;
import nz.co.valnotra.ui.youtube.fragments.YouTubeVideoPlayerFragment;
import nz.co.valnotra.ui.youtube.fragments.YouTubeVideoPlayerFragment$$PresentersBinder;

/**
 * All state lives in the three private static maps, so it is shared by every caller that sees this
 * class through the same class loader. Nothing here synchronizes. Reads from several threads still
 * see the filled maps because the JVM makes the results of a static initializer visible to every
 * thread that later uses the class, and no shown method writes afterwards. Registering something
 * new means adding a put line to the static block; there is no method for adding entries at run
 * time.
 */
public final class MoxyReflector {
	/**
	 * Keys are presenter classes and values are provider objects stored as plain Object;
	 * getViewState casts each value back to ViewStateProvider. A value of any other type put here
	 * would still compile and would only fail, with ClassCastException, when that presenter is
	 * looked up. This map is created by its own field initializer, which Java runs before the
	 * static block because it comes earlier in the text. That is why the block can put into it at
	 * once without assigning it first. There are 112 registrations, one provider per presenter
	 * class.
	 */
	private static Map<Class<?>, Object> sViewStateProviders = new HashMap<Class<?>, Object>();
	/**
	 * Maps a view class to a list of binder objects. Every list registered below holds exactly one
	 * binder, across 130 entries. Unlike the field above, it is declared without a value and
	 * assigned at the start of its section in the static block. Any put moved above that
	 * assignment would run against a null map, throw NullPointerException and fail the whole class
	 * initialization.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Maps a strategy class to the single instance handed out for it. Like sPresenterBinders, it
	 * is assigned inside the static block just before its three puts. Because each instance is
	 * created once here, every caller that asks for the same strategy class receives the very same
	 * object, not a fresh one.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// Each line constructs its provider eagerly, so all 112 provider objects are created the
		// first time any static member of this class is touched, whether or not that presenter is
		// ever used. If any of these constructors threw, the static initializer would fail. The
		// first access would then raise ExceptionInInitializerError and later accesses
		// NoClassDefFoundError, which makes every lookup in this class unusable, not only the one
		// for the failing presenter.
		sViewStateProviders.put(CommunityArticlePresenter.class, new CommunityArticlePresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityBlogListPresenter.class, new CommunityBlogListPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityDiscussEditorPresenter.class, new CommunityDiscussEditorPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityDiscussPresenter.class, new CommunityDiscussPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityDiscussSearchPresenter.class, new CommunityDiscussSearchPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityDiscussTagsPresenter.class, new CommunityDiscussTagsPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityPageBlogPresenter.class, new CommunityPageBlogPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityPageDiscussPresenter.class, new CommunityPageDiscussPresenter$$ViewStateProvider());
		sViewStateProviders.put(CommunityPagesPresenter.class, new CommunityPagesPresenter$$ViewStateProvider());
		// Map keys are Class objects compared by identity, so this entry matches only
		// ActivitiesPageTodayPresenter itself. Passing the class of a subclass, for example from
		// getClass() on a subclass instance, would find nothing, and getViewState would return
		// null. Registering the same presenter class twice would quietly keep only the later
		// provider, because HashMap.put replaces the earlier value without any error.
		sViewStateProviders.put(ActivitiesPageTodayPresenter.class, new ActivitiesPageTodayPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActivitiesPageTotalPresenter.class, new ActivitiesPageTotalPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActivitiesPageWeekAddWorkoutPresenter.class, new ActivitiesPageWeekAddWorkoutPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActivitiesPageWeekPresenter.class, new ActivitiesPageWeekPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActivitiesPageWeeksPresenter.class, new ActivitiesPageWeeksPresenter$$ViewStateProvider());
		sViewStateProviders.put(ActivitiesPagesPresenter.class, new ActivitiesPagesPresenter$$ViewStateProvider());
		// The order of these put calls has no effect on lookups. HashMap places entries by hash,
		// and this class only ever calls get on its maps and never iterates them. Grouping the
		// camera presenters after the activities ones, as here, is only for reading.
		sViewStateProviders.put(CameraScreenPresenter.class, new CameraScreenPresenter$$ViewStateProvider());
		sViewStateProviders.put(CollageAddPresenter.class, new CollageAddPresenter$$ViewStateProvider());
		sViewStateProviders.put(CollageEditPresenter.class, new CollageEditPresenter$$ViewStateProvider());
		sViewStateProviders.put(CollageManagerPresenter.class, new CollageManagerPresenter$$ViewStateProvider());
		sViewStateProviders.put(PhotoEditorPresenter.class, new PhotoEditorPresenter$$ViewStateProvider());
		sViewStateProviders.put(PhotoManagerPresenter.class, new PhotoManagerPresenter$$ViewStateProvider());
		sViewStateProviders.put(SelfieEditorPresenter.class, new SelfieEditorPresenter$$ViewStateProvider());
		// Each provider is imported next to its presenter, and its name is the presenter's simple
		// name followed by $$ViewStateProvider. Java accepts $ inside identifiers, so these are
		// ordinary class names that need no special handling. Within this class, a presenter gets
		// a non-null result from getViewState only if a line like this one registers it.
		sViewStateProviders.put(FoodCalendarChartPresenter.class, new FoodCalendarChartPresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodMealEditorPresenter.class, new FoodMealEditorPresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodNoshEditorPresenter.class, new FoodNoshEditorPresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodPageDailyPresenter.class, new FoodPageDailyPresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodPageGuidePresenter.class, new FoodPageGuidePresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodPageSettingsPresenter.class, new FoodPageSettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(FoodRecipeTypePresenter.class, new FoodRecipeTypePresenter$$ViewStateProvider());
		// Worked lookup: getViewState(OnBoardingPresenter.class) finds the provider object created
		// on this line, casts it and returns what that provider's getViewState returns.
		// getViewState(PageLoginPresenter.class) follows the same path with the separate provider
		// created on the next line. The two presenters never share a provider instance.
		sViewStateProviders.put(OnBoardingPresenter.class, new OnBoardingPresenter$$ViewStateProvider());
		sViewStateProviders.put(PageLoginPresenter.class, new PageLoginPresenter$$ViewStateProvider());
		sViewStateProviders.put(ResetPasswordPresenter.class, new ResetPasswordPresenter$$ViewStateProvider());
		sViewStateProviders.put(SignInTypePresenter.class, new SignInTypePresenter$$ViewStateProvider());
		sViewStateProviders.put(SignSubscriptionPagePresenter.class, new SignSubscriptionPagePresenter$$ViewStateProvider());
		sViewStateProviders.put(SignUpOfferPresenter.class, new SignUpOfferPresenter$$ViewStateProvider());
		sViewStateProviders.put(SignUpPageUserNamePresenter.class, new SignUpPageUserNamePresenter$$ViewStateProvider());
		sViewStateProviders.put(SurveyPagePresenter.class, new SurveyPagePresenter$$ViewStateProvider());
		// The presenters from here through YourselfPresenter are imported from one survey package,
		// and those from FirstStepSecondPresenter onward from another. Their simple names differ,
		// because the later ones add Second or VerSecond, so both sets can be imported and written
		// without qualification. This differs from the fragment named QuestSecondFragment in the
		// binder section, which needs a fully qualified name.
		sViewStateProviders.put(ActivityLevelPresenter.class, new ActivityLevelPresenter$$ViewStateProvider());
		sViewStateProviders.put(AgeGroupPresenter.class, new AgeGroupPresenter$$ViewStateProvider());
		sViewStateProviders.put(AverageDayPresenter.class, new AverageDayPresenter$$ViewStateProvider());
		sViewStateProviders.put(AverageSleepPresenter.class, new AverageSleepPresenter$$ViewStateProvider());
		sViewStateProviders.put(EquipmentPresenter.class, new EquipmentPresenter$$ViewStateProvider());
		sViewStateProviders.put(ExercisePresenter.class, new ExercisePresenter$$ViewStateProvider());
		sViewStateProviders.put(FirstStepPresenter.class, new FirstStepPresenter$$ViewStateProvider());
		sViewStateProviders.put(GenderIdentityPresenter.class, new GenderIdentityPresenter$$ViewStateProvider());
		sViewStateProviders.put(GetToKnowPresenter.class, new GetToKnowPresenter$$ViewStateProvider());
		sViewStateProviders.put(GetsResultsPresenter.class, new GetsResultsPresenter$$ViewStateProvider());
		sViewStateProviders.put(GoalsPresenter.class, new GoalsPresenter$$ViewStateProvider());
		sViewStateProviders.put(GoodHandsPresenter.class, new GoodHandsPresenter$$ViewStateProvider());
		sViewStateProviders.put(HealthConditionPresenter.class, new HealthConditionPresenter$$ViewStateProvider());
		sViewStateProviders.put(InterestingExercisePresenter.class, new InterestingExercisePresenter$$ViewStateProvider());
		sViewStateProviders.put(MainFocusPresenter.class, new MainFocusPresenter$$ViewStateProvider());
		sViewStateProviders.put(MotivatePresenter.class, new MotivatePresenter$$ViewStateProvider());
		sViewStateProviders.put(NearlyTherePresenter.class, new NearlyTherePresenter$$ViewStateProvider());
		sViewStateProviders.put(PersonalTargetsPresenter.class, new PersonalTargetsPresenter$$ViewStateProvider());
		sViewStateProviders.put(PhysicalAbilityPresenter.class, new PhysicalAbilityPresenter$$ViewStateProvider());
		sViewStateProviders.put(PregnantPresenter.class, new PregnantPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuestFirstPresenter.class, new QuestFirstPresenter$$ViewStateProvider());
		// QuestPresenter, QuestFirstPresenter, QuestSecondPresenter and QuestThirdPresenter are
		// four distinct keys, each with its own provider. Because their names differ only in the
		// middle word, check that each key keeps the provider with the same prefix when editing
		// these neighbouring lines.
		sViewStateProviders.put(QuestPresenter.class, new QuestPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuestSecondPresenter.class, new QuestSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuestThirdPresenter.class, new QuestThirdPresenter$$ViewStateProvider());
		sViewStateProviders.put(RelaxPresenter.class, new RelaxPresenter$$ViewStateProvider());
		sViewStateProviders.put(SexAssignedAtBirthPresenter.class, new SexAssignedAtBirthPresenter$$ViewStateProvider());
		sViewStateProviders.put(WeightGoalTypePresenter.class, new WeightGoalTypePresenter$$ViewStateProvider());
		sViewStateProviders.put(WellbeingPresenter.class, new WellbeingPresenter$$ViewStateProvider());
		sViewStateProviders.put(YourselfPresenter.class, new YourselfPresenter$$ViewStateProvider());
		// Nothing in the map type links a key to its value, so the compiler does not check that
		// FirstStepSecondPresenter is paired with FirstStepSecondPresenter$$ViewStateProvider. A
		// key paired with another presenter's provider would compile and would hand that presenter
		// the other presenter's view state at run time. The only guard is keeping the two names on
		// each line matched.
		sViewStateProviders.put(FirstStepSecondPresenter.class, new FirstStepSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(GetToKnowSecondPresenter.class, new GetToKnowSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(GetsResultsSecondPresenter.class, new GetsResultsSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(GoalsSecondPresenter.class, new GoalsSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(GoodHandsSecondPresenter.class, new GoodHandsSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(NearlyThereSecondPresenter.class, new NearlyThereSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(QuestVerSecondPresenter.class, new QuestVerSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(WellbeingSecondPresenter.class, new WellbeingSecondPresenter$$ViewStateProvider());
		sViewStateProviders.put(YourselfSecondPresenter.class, new YourselfSecondPresenter$$ViewStateProvider());
		// Keys need not share a package to live in this map. AddSleepPresenter and the profile
		// presenters after it sit beside presenters from the camera, food and survey packages, and
		// all are told apart only by their Class objects. Two presenters with the same simple name
		// in different packages would therefore be two separate keys, but one of them would have
		// to be written fully qualified here, as is done for a fragment in the binder section.
		sViewStateProviders.put(AddSleepPresenter.class, new AddSleepPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileAchievementsPresenter.class, new ProfileAchievementsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileActivityPresenter.class, new ProfileActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileGratefulCardAddPresenter.class, new ProfileGratefulCardAddPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileGratitudePresenter.class, new ProfileGratitudePresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileJournalPostPresenter.class, new ProfileJournalPostPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileMainPagePresenter.class, new ProfileMainPagePresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePageJournalPresenter.class, new ProfilePageJournalPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePagePersonalChartPresenter.class, new ProfilePagePersonalChartPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePagePersonalGoalPresenter.class, new ProfilePagePersonalGoalPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePagePersonalMeasurementPresenter.class, new ProfilePagePersonalMeasurementPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePagePersonalPresenter.class, new ProfilePagePersonalPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePagePhotoPresenter.class, new ProfilePagePhotoPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePageSettingsPresenter.class, new ProfilePageSettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePageTodayPresenter.class, new ProfilePageTodayPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfilePersonalDetailsPresenter.class, new ProfilePersonalDetailsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileSettingsPresenter.class, new ProfileSettingsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileSleepPresenter.class, new ProfileSleepPresenter$$ViewStateProvider());
		// Both RTW presenters get their own provider objects. A lookup for
		// RTWCommentNotificationsListPresenter can never return the provider registered for
		// RTWVideoPlayerPresenter, even though the two are imported from the same package and sit
		// on adjacent lines.
		sViewStateProviders.put(RTWCommentNotificationsListPresenter.class, new RTWCommentNotificationsListPresenter$$ViewStateProvider());
		sViewStateProviders.put(RTWVideoPlayerPresenter.class, new RTWVideoPlayerPresenter$$ViewStateProvider());
		// Full trace for getViewState(SplashScreenPresenter.class): get returns the provider made
		// on this line, the cast to ViewStateProvider succeeds, the null branch is skipped, and
		// the method returns provider.getViewState(). Every later call reuses this same provider
		// object. Whether the returned view state is a new object on each call depends on that
		// provider, not on this class.
		sViewStateProviders.put(SplashScreenPresenter.class, new SplashScreenPresenter$$ViewStateProvider());
		// FilterPresenterPrograms does not end in Presenter, but pairing follows the full simple
		// name. Its provider is therefore FilterPresenterPrograms$$ViewStateProvider, and a lookup
		// must pass FilterPresenterPrograms.class exactly.
		sViewStateProviders.put(FilterPresenterPrograms.class, new FilterPresenterPrograms$$ViewStateProvider());
		sViewStateProviders.put(MainFullScreenPresenter.class, new MainFullScreenPresenter$$ViewStateProvider());
		sViewStateProviders.put(MainTabsScreenPresenter.class, new MainTabsScreenPresenter$$ViewStateProvider());
		sViewStateProviders.put(SelectTrainerScreenPresenter.class, new SelectTrainerScreenPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutChangeDialogPresenter.class, new WorkoutChangeDialogPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutExercisePagePresenter.class, new WorkoutExercisePagePresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutMusicPlayerPresenter.class, new WorkoutMusicPlayerPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutMusicSelectPresenter.class, new WorkoutMusicSelectPresenter$$ViewStateProvider());
		// WorkoutPagePresenter and the workout player presenters on the next lines are separate
		// keys even though their names overlap. A lookup with WorkoutPlayerPresenter.class reaches
		// only its own entry and never the one for WorkoutPlayerCardioPresenter or
		// WorkoutPagePresenter.
		sViewStateProviders.put(WorkoutPagePresenter.class, new WorkoutPagePresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutPlayerCardioPresenter.class, new WorkoutPlayerCardioPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutPlayerPresenter.class, new WorkoutPlayerPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutsLifetimeVideoPlayerPresenter.class, new WorkoutsLifetimeVideoPlayerPresenter$$ViewStateProvider());
		sViewStateProviders.put(WorkoutsProgrammesPresenter.class, new WorkoutsProgrammesPresenter$$ViewStateProvider());
		// The YouTube presenters follow the same rule as every other entry: one provider object
		// per exact presenter class, created during class initialization and kept for as long as
		// the class stays loaded.
		sViewStateProviders.put(YouTubeTabPresenter.class, new YouTubeTabPresenter$$ViewStateProvider());
		sViewStateProviders.put(YouTubeVideoPlayerPresenter.class, new YouTubeVideoPlayerPresenter$$ViewStateProvider());
		// VideoPlayerPresenter is imported from a UI package rather than one of the presenter
		// packages, and it is registered last. Since lookups depend only on the key, this entry
		// behaves exactly as it would anywhere else in the block. After this line the provider map
		// is complete and is only read from then on.
		sViewStateProviders.put(VideoPlayerPresenter.class, new VideoPlayerPresenter$$ViewStateProvider());

		// Created here rather than at its declaration. This assignment must stay above every
		// sPresenterBinders.put below, because the field is null until this line runs.
		sPresenterBinders = new HashMap<Class<?>, List<Object>>();
		// Arrays.asList over a one-element Object array gives a fixed-size list backed by that
		// array. Callers can read it and replace its element with set, but add or remove throw
		// UnsupportedOperationException. The same list object goes back to every caller who asks
		// for this class, so a set on it would be seen by all later lookups. The array is declared
		// as Object[], so the list's element type is Object, matching the map's value type.
		sPresenterBinders.put(ActivitiesPageTodayFragment.class, Arrays.asList(new Object[]{new ActivitiesPageTodayFragment$$PresentersBinder()}));
		sPresenterBinders.put(ActivitiesPageTotalFragment.class, Arrays.asList(new Object[]{new ActivitiesPageTotalFragment$$PresentersBinder()}));
		sPresenterBinders.put(ActivitiesPageWeekCardFragment.class, Arrays.asList(new Object[]{new ActivitiesPageWeekCardFragment$$PresentersBinder()}));
		sPresenterBinders.put(ActivitiesPageWeekFragment.class, Arrays.asList(new Object[]{new ActivitiesPageWeekFragment$$PresentersBinder()}));
		sPresenterBinders.put(ActivitiesPagesFragment.class, Arrays.asList(new Object[]{new ActivitiesPagesFragment$$PresentersBinder()}));
		// Dialog classes such as AddWorkoutDialog are keys just like fragments and activities. The
		// lookup does not care what kind of class the key is, only that the exact Class object
		// passed in equals the one registered here.
		sPresenterBinders.put(AddWorkoutDialog.class, Arrays.asList(new Object[]{new AddWorkoutDialog$$PresentersBinder()}));
		// Worked lookup: getPresenterBinders(CameraActivity.class) returns a list of size 1 whose
		// element at index 0 is the binder constructed on this line. A caller that loops over the
		// list therefore sees exactly one binder for this activity, and sees it again on every
		// later call.
		sPresenterBinders.put(CameraActivity.class, Arrays.asList(new Object[]{new CameraActivity$$PresentersBinder()}));
		sPresenterBinders.put(CollageAddFragment.class, Arrays.asList(new Object[]{new CollageAddFragment$$PresentersBinder()}));
		sPresenterBinders.put(CollageEditorFragment.class, Arrays.asList(new Object[]{new CollageEditorFragment$$PresentersBinder()}));
		sPresenterBinders.put(PhotoEditorFragment.class, Arrays.asList(new Object[]{new PhotoEditorFragment$$PresentersBinder()}));
		sPresenterBinders.put(PhotoManagerFragment.class, Arrays.asList(new Object[]{new PhotoManagerFragment$$PresentersBinder()}));
		sPresenterBinders.put(PhotoSelfieFragment.class, Arrays.asList(new Object[]{new PhotoSelfieFragment$$PresentersBinder()}));
		// The community fragments here are registered independently of the community presenters in
		// the provider map. The two maps are filled separately, so an entry in one gives no entry
		// in the other; each must be added on its own line.
		sPresenterBinders.put(CommunityArticleFragment.class, Arrays.asList(new Object[]{new CommunityArticleFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityDiscussEditorFragment.class, Arrays.asList(new Object[]{new CommunityDiscussEditorFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityDiscussFragment.class, Arrays.asList(new Object[]{new CommunityDiscussFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityDiscussSearchFragment.class, Arrays.asList(new Object[]{new CommunityDiscussSearchFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityDiscussTagFragment.class, Arrays.asList(new Object[]{new CommunityDiscussTagFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityPageBlogCategoryFragment.class, Arrays.asList(new Object[]{new CommunityPageBlogCategoryFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityPageBlogFragment.class, Arrays.asList(new Object[]{new CommunityPageBlogFragment$$PresentersBinder()}));
		sPresenterBinders.put(CommunityPagesFragment.class, Arrays.asList(new Object[]{new CommunityPagesFragment$$PresentersBinder()}));
		// VideoPlayerFragment is registered here while VideoPlayerPresenter, from the same
		// package, is in the provider map. Each lookup reads only its own map, so a missing line
		// in either section affects only the method that reads that map.
		sPresenterBinders.put(VideoPlayerFragment.class, Arrays.asList(new Object[]{new VideoPlayerFragment$$PresentersBinder()}));
		sPresenterBinders.put(EditProductDialog.class, Arrays.asList(new Object[]{new EditProductDialog$$PresentersBinder()}));
		sPresenterBinders.put(FoodCalendarChartFragment.class, Arrays.asList(new Object[]{new FoodCalendarChartFragment$$PresentersBinder()}));
		sPresenterBinders.put(FoodNoshEditorFragment.class, Arrays.asList(new Object[]{new FoodNoshEditorFragment$$PresentersBinder()}));
		sPresenterBinders.put(FoodPageDailyFragment.class, Arrays.asList(new Object[]{new FoodPageDailyFragment$$PresentersBinder()}));
		sPresenterBinders.put(FoodPageGuideFragment.class, Arrays.asList(new Object[]{new FoodPageGuideFragment$$PresentersBinder()}));
		sPresenterBinders.put(FoodPageSettingsFragment.class, Arrays.asList(new Object[]{new FoodPageSettingsFragment$$PresentersBinder()}));
		// OnBoardingActivity, like the fragments after it, is matched by exact class. An activity
		// that extends OnBoardingActivity without its own entry here would get null from
		// getPresenterBinders, not this list.
		sPresenterBinders.put(OnBoardingActivity.class, Arrays.asList(new Object[]{new OnBoardingActivity$$PresentersBinder()}));
		sPresenterBinders.put(LoginFragment.class, Arrays.asList(new Object[]{new LoginFragment$$PresentersBinder()}));
		sPresenterBinders.put(LoginTypeFragment.class, Arrays.asList(new Object[]{new LoginTypeFragment$$PresentersBinder()}));
		sPresenterBinders.put(ResetPasswordFragment.class, Arrays.asList(new Object[]{new ResetPasswordFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpOfferFragment.class, Arrays.asList(new Object[]{new SignUpOfferFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpSubscriptionFragment.class, Arrays.asList(new Object[]{new SignUpSubscriptionFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpSubscriptionOfferFragment.class, Arrays.asList(new Object[]{new SignUpSubscriptionOfferFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpSurveyFragment.class, Arrays.asList(new Object[]{new SignUpSurveyFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpTypeFragment.class, Arrays.asList(new Object[]{new SignUpTypeFragment$$PresentersBinder()}));
		sPresenterBinders.put(SignUpUserNameFragment.class, Arrays.asList(new Object[]{new SignUpUserNameFragment$$PresentersBinder()}));
		// The first-version survey fragments run from here to YourselfFragment. Their simple names
		// are the ones imported without qualification, which is why the one clash further down is
		// settled by qualifying the second-version class rather than these.
		sPresenterBinders.put(ActivityLevelFragment.class, Arrays.asList(new Object[]{new ActivityLevelFragment$$PresentersBinder()}));
		sPresenterBinders.put(AgeGroupFragment.class, Arrays.asList(new Object[]{new AgeGroupFragment$$PresentersBinder()}));
		sPresenterBinders.put(AverageDayFragment.class, Arrays.asList(new Object[]{new AverageDayFragment$$PresentersBinder()}));
		sPresenterBinders.put(AverageSleepFragment.class, Arrays.asList(new Object[]{new AverageSleepFragment$$PresentersBinder()}));
		sPresenterBinders.put(EquipmentFragment.class, Arrays.asList(new Object[]{new EquipmentFragment$$PresentersBinder()}));
		sPresenterBinders.put(ExerciseFragment.class, Arrays.asList(new Object[]{new ExerciseFragment$$PresentersBinder()}));
		sPresenterBinders.put(FirstStepFragment.class, Arrays.asList(new Object[]{new FirstStepFragment$$PresentersBinder()}));
		sPresenterBinders.put(GenderIdentityFragment.class, Arrays.asList(new Object[]{new GenderIdentityFragment$$PresentersBinder()}));
		sPresenterBinders.put(GetToKnowFragment.class, Arrays.asList(new Object[]{new GetToKnowFragment$$PresentersBinder()}));
		sPresenterBinders.put(GetsResultsFragment.class, Arrays.asList(new Object[]{new GetsResultsFragment$$PresentersBinder()}));
		sPresenterBinders.put(GoalsFragment.class, Arrays.asList(new Object[]{new GoalsFragment$$PresentersBinder()}));
		sPresenterBinders.put(GoodHandsFragment.class, Arrays.asList(new Object[]{new GoodHandsFragment$$PresentersBinder()}));
		sPresenterBinders.put(HealthConditionsFragment.class, Arrays.asList(new Object[]{new HealthConditionsFragment$$PresentersBinder()}));
		sPresenterBinders.put(InterestingExerciseFragment.class, Arrays.asList(new Object[]{new InterestingExerciseFragment$$PresentersBinder()}));
		sPresenterBinders.put(MainFocusFragment.class, Arrays.asList(new Object[]{new MainFocusFragment$$PresentersBinder()}));
		sPresenterBinders.put(MotivateFragment.class, Arrays.asList(new Object[]{new MotivateFragment$$PresentersBinder()}));
		sPresenterBinders.put(NearlyThereFragment.class, Arrays.asList(new Object[]{new NearlyThereFragment$$PresentersBinder()}));
		sPresenterBinders.put(PersonalTargetsFragment.class, Arrays.asList(new Object[]{new PersonalTargetsFragment$$PresentersBinder()}));
		sPresenterBinders.put(PhysicalAbilityFragment.class, Arrays.asList(new Object[]{new PhysicalAbilityFragment$$PresentersBinder()}));
		sPresenterBinders.put(PregnantFragment.class, Arrays.asList(new Object[]{new PregnantFragment$$PresentersBinder()}));
		sPresenterBinders.put(QuestFirstFragment.class, Arrays.asList(new Object[]{new QuestFirstFragment$$PresentersBinder()}));
		sPresenterBinders.put(QuestFragment.class, Arrays.asList(new Object[]{new QuestFragment$$PresentersBinder()}));
		// Here the simple name QuestSecondFragment resolves, through the imports, to the
		// first-version survey class. The second-version class with the same simple name is
		// registered fully qualified further down. Writing the wrong form in either place would
		// register each binder under the other class, and the compiler would not complain, because
		// keys and values are only Class and Object.
		sPresenterBinders.put(QuestSecondFragment.class, Arrays.asList(new Object[]{new QuestSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(QuestThirdFragment.class, Arrays.asList(new Object[]{new QuestThirdFragment$$PresentersBinder()}));
		sPresenterBinders.put(RelaxFragment.class, Arrays.asList(new Object[]{new RelaxFragment$$PresentersBinder()}));
		sPresenterBinders.put(SexAssignedAtBirthFragment.class, Arrays.asList(new Object[]{new SexAssignedAtBirthFragment$$PresentersBinder()}));
		sPresenterBinders.put(WeightGoalTypeFragment.class, Arrays.asList(new Object[]{new WeightGoalTypeFragment$$PresentersBinder()}));
		sPresenterBinders.put(WellbeingFragment.class, Arrays.asList(new Object[]{new WellbeingFragment$$PresentersBinder()}));
		sPresenterBinders.put(YourselfFragment.class, Arrays.asList(new Object[]{new YourselfFragment$$PresentersBinder()}));
		// The second-version survey fragments from here to YourselfSecondFragment mostly carry a
		// Second suffix, so they can be imported beside the first-version ones. The one exception
		// is the fully qualified QuestSecondFragment entry below.
		sPresenterBinders.put(ActivityLevelSecondFragment.class, Arrays.asList(new Object[]{new ActivityLevelSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(AgeGroupSecondFragment.class, Arrays.asList(new Object[]{new AgeGroupSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(AverageDaySecondFragment.class, Arrays.asList(new Object[]{new AverageDaySecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(AverageSleepSecondFragment.class, Arrays.asList(new Object[]{new AverageSleepSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(EquipmentSecondFragment.class, Arrays.asList(new Object[]{new EquipmentSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(ExerciseSecondFragment.class, Arrays.asList(new Object[]{new ExerciseSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(FirstStepSecondFragment.class, Arrays.asList(new Object[]{new FirstStepSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(GenderIdentitySecondFragment.class, Arrays.asList(new Object[]{new GenderIdentitySecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(GetToKnowSecondFragment.class, Arrays.asList(new Object[]{new GetToKnowSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(GetsResultsSecondFragment.class, Arrays.asList(new Object[]{new GetsResultsSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(GoalsSecondFragment.class, Arrays.asList(new Object[]{new GoalsSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(GoodHandsSecondFragment.class, Arrays.asList(new Object[]{new GoodHandsSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(HealthConditionsSecondFragment.class, Arrays.asList(new Object[]{new HealthConditionsSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(InterestingExerciseSecondFragment.class, Arrays.asList(new Object[]{new InterestingExerciseSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(MainFocusSecondFragment.class, Arrays.asList(new Object[]{new MainFocusSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(MotivateSecondFragment.class, Arrays.asList(new Object[]{new MotivateSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(NearlyThereSecondFragment.class, Arrays.asList(new Object[]{new NearlyThereSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(PersonalTargetsSecondFragment.class, Arrays.asList(new Object[]{new PersonalTargetsSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(PhysicalAbilitySecondFragment.class, Arrays.asList(new Object[]{new PhysicalAbilitySecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(PregnantSecondFragment.class, Arrays.asList(new Object[]{new PregnantSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(QuestFirstSecondFragment.class, Arrays.asList(new Object[]{new QuestFirstSecondFragment$$PresentersBinder()}));
		// Fully qualified because one source file cannot import two types with the same simple
		// name, and the unqualified QuestSecondFragment already means the first-version class.
		// Both the key and the binder are qualified, so this line pairs the second-version class
		// with the second-version binder. A lookup with the second-version Class object reaches
		// this entry, and one with the first-version class reaches the earlier entry; the two
		// Class objects are never equal.
		sPresenterBinders.put(nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestSecondFragment.class, Arrays.asList(new Object[]{new nz.co.valnotra.ui.onBoarding.survey.versionSecond.QuestSecondFragment$$PresentersBinder()}));
		// QuestSecondSecondFragment is a different class from the fully qualified
		// QuestSecondFragment above, so both keys coexist with their own binder lists. Worked
		// lookup: getPresenterBinders(QuestSecondSecondFragment.class) returns the one-element
		// list built on this line and never the list from the line above.
		sPresenterBinders.put(QuestSecondSecondFragment.class, Arrays.asList(new Object[]{new QuestSecondSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(QuestThirdSecondFragment.class, Arrays.asList(new Object[]{new QuestThirdSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(RelaxSecondFragment.class, Arrays.asList(new Object[]{new RelaxSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(SexAssignedAtBirthSecondFragment.class, Arrays.asList(new Object[]{new SexAssignedAtBirthSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(WeightGoalTypeSecondFragment.class, Arrays.asList(new Object[]{new WeightGoalTypeSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(WellbeingSecondFragment.class, Arrays.asList(new Object[]{new WellbeingSecondFragment$$PresentersBinder()}));
		sPresenterBinders.put(YourselfSecondFragment.class, Arrays.asList(new Object[]{new YourselfSecondFragment$$PresentersBinder()}));
		// AddSleepDialog is looked up by its own class. A lookup with a fragment class that merely
		// shows this dialog returns that fragment's own entry, or null, never this list.
		sPresenterBinders.put(AddSleepDialog.class, Arrays.asList(new Object[]{new AddSleepDialog$$PresentersBinder()}));
		sPresenterBinders.put(ProfileAchievementsFragment.class, Arrays.asList(new Object[]{new ProfileAchievementsFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileActivityFragment.class, Arrays.asList(new Object[]{new ProfileActivityFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileGratefulCardAddFragment.class, Arrays.asList(new Object[]{new ProfileGratefulCardAddFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileGratitudeFragment.class, Arrays.asList(new Object[]{new ProfileGratitudeFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileJournalFragment.class, Arrays.asList(new Object[]{new ProfileJournalFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileJournalPostFragment.class, Arrays.asList(new Object[]{new ProfileJournalPostFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileMainPageFragment.class, Arrays.asList(new Object[]{new ProfileMainPageFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfilePagePersonalChartFragment.class, Arrays.asList(new Object[]{new ProfilePagePersonalChartFragment$$PresentersBinder()}));
		// The outer ProfilePagePersonalFragment has its own single-binder list. Its nested dialogs
		// on the next two lines are separate keys, so a lookup with the outer class returns only
		// the outer binder, never those of the nested classes.
		sPresenterBinders.put(ProfilePagePersonalFragment.class, Arrays.asList(new Object[]{new ProfilePagePersonalFragment$$PresentersBinder()}));
		// The key uses Java source syntax for a nested class,
		// ProfilePagePersonalFragment.AddMeasurementDialog, while the binder's import spells its
		// name with $ where the dot would be. Java treats that $ as part of an ordinary
		// identifier, so the binder is a plain class name, not a member of the fragment.
		sPresenterBinders.put(ProfilePagePersonalFragment.AddMeasurementDialog.class, Arrays.asList(new Object[]{new ProfilePagePersonalFragment$AddMeasurementDialog$$PresentersBinder()}));
		// Worked lookup: getPresenterBinders(ProfilePagePersonalFragment.ChangeGoalDialog.class)
		// returns the one-element list built here, while
		// getPresenterBinders(ProfilePagePersonalFragment.AddMeasurementDialog.class) returns the
		// list from the line above. Those two and the outer fragment's list are three separate
		// objects under three separate keys.
		sPresenterBinders.put(ProfilePagePersonalFragment.ChangeGoalDialog.class, Arrays.asList(new Object[]{new ProfilePagePersonalFragment$ChangeGoalDialog$$PresentersBinder()}));
		sPresenterBinders.put(ProfilePagePhotoFragment.class, Arrays.asList(new Object[]{new ProfilePagePhotoFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfilePageSettingsFragment.class, Arrays.asList(new Object[]{new ProfilePageSettingsFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfilePageTodayFragment.class, Arrays.asList(new Object[]{new ProfilePageTodayFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfilePersonalDetailsFragment.class, Arrays.asList(new Object[]{new ProfilePersonalDetailsFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileSettingsFragment.class, Arrays.asList(new Object[]{new ProfileSettingsFragment$$PresentersBinder()}));
		sPresenterBinders.put(ProfileSleepFragment.class, Arrays.asList(new Object[]{new ProfileSleepFragment$$PresentersBinder()}));
		sPresenterBinders.put(RTWCommentNotificationsListFragment.class, Arrays.asList(new Object[]{new RTWCommentNotificationsListFragment$$PresentersBinder()}));
		sPresenterBinders.put(RTWVideoPlayerFragment.class, Arrays.asList(new Object[]{new RTWVideoPlayerFragment$$PresentersBinder()}));
		// Full trace for getPresenterBinders(SplashScreenActivity.class): the HashMap finds this
		// key and returns the stored list unchanged, without copying it. The caller gets size 1
		// with this line's binder at index 0, and the same list object on every later call.
		sPresenterBinders.put(SplashScreenActivity.class, Arrays.asList(new Object[]{new SplashScreenActivity$$PresentersBinder()}));
		sPresenterBinders.put(MainFullScreenActivity.class, Arrays.asList(new Object[]{new MainFullScreenActivity$$PresentersBinder()}));
		sPresenterBinders.put(MainTabsScreenActivity.class, Arrays.asList(new Object[]{new MainTabsScreenActivity$$PresentersBinder()}));
		sPresenterBinders.put(TrainersActivity.class, Arrays.asList(new Object[]{new TrainersActivity$$PresentersBinder()}));
		// ChangeDialog is matched only by its exact class. A class in another package with the
		// same simple name would need its own entry written fully qualified, as is done for
		// QuestSecondFragment.
		sPresenterBinders.put(ChangeDialog.class, Arrays.asList(new Object[]{new ChangeDialog$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutExerciseFragment.class, Arrays.asList(new Object[]{new WorkoutExerciseFragment$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutFragment.class, Arrays.asList(new Object[]{new WorkoutFragment$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutLifetimePlayerFragment.class, Arrays.asList(new Object[]{new WorkoutLifetimePlayerFragment$$PresentersBinder()}));
		// WorkoutMusicPlayer lacks the Fragment or Dialog suffix used by most keys. The map does
		// not depend on names, so any class can be a key as long as callers pass that same Class
		// object.
		sPresenterBinders.put(WorkoutMusicPlayer.class, Arrays.asList(new Object[]{new WorkoutMusicPlayer$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutMusicSelectFragment.class, Arrays.asList(new Object[]{new WorkoutMusicSelectFragment$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutPlayerCardioFragment.class, Arrays.asList(new Object[]{new WorkoutPlayerCardioFragment$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutPlayerFragment.class, Arrays.asList(new Object[]{new WorkoutPlayerFragment$$PresentersBinder()}));
		sPresenterBinders.put(WorkoutsProgrammesFragment.class, Arrays.asList(new Object[]{new WorkoutsProgrammesFragment$$PresentersBinder()}));
		sPresenterBinders.put(YouTubeTabFragment.class, Arrays.asList(new Object[]{new YouTubeTabFragment$$PresentersBinder()}));
		// Last binder registration. From here on sPresenterBinders holds 130 keys, each mapped to
		// its own one-element list, and no shown code adds to it later.
		sPresenterBinders.put(YouTubeVideoPlayerFragment.class, Arrays.asList(new Object[]{new YouTubeVideoPlayerFragment$$PresentersBinder()}));

		// Like sPresenterBinders, this map is assigned here rather than at its declaration, so the
		// three strategy puts must stay below this line.
		sStrategies = new HashMap<Class<?>, Object>();
		// One AddToEndSingleStrategy object is created here and returned for every getStrategy
		// call with this class. Every user of this strategy shares the same instance for as long
		// as the class stays loaded.
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		// Worked lookup: getStrategy(OneExecutionStateStrategy.class) returns the object built on
		// this line. A second call returns the identical object, so a comparison with == between
		// the two results is true.
		sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
		// SkipStrategy is the third and last strategy registered. getStrategy with any other
		// class, including a subclass of one of these three, finds no entry and returns null.
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
	}


	/**
	 * Returns the view state for a presenter class by asking the provider registered for that
	 * exact class, or null when no provider is registered. The result is typed as Object, so the
	 * caller must cast it to the view-state type it expects.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		// Casting comes before the null check, which is fine because casting null never throws in
		// Java. An unregistered class therefore reaches the check below as a null provider. Only a
		// registered value that is not a ViewStateProvider would throw here, with
		// ClassCastException.
		ViewStateProvider provider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		// Covers every miss: a class never registered, a subclass of a registered presenter, and a
		// null argument. HashMap allows null keys, and no null key is stored, so
		// getViewState(null) returns null here instead of throwing.
		if (provider == null) {
			return null;
		}
		// The view state is not cached in this class. Each call asks the stored provider again, so
		// whether two calls return the same view state is decided by the provider, while the
		// provider itself is always the one created in the static block.
		return provider.getViewState();
	}

	/**
	 * Returns the shared binder list for an exact view class, or null if the class has no entry.
	 * The list is not copied, so it is the same fixed-size list built in the static block.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		// Worked lookup: getPresenterBinders(String.class) returns null because no such key
		// exists, so a caller must check for null before iterating. For a registered class such as
		// WorkoutFragment the result has size 1.
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared instance for a strategy class, or null for any class not among the three
	 * registered. The result is typed as Object, so callers cast it to the strategy type they
	 * asked for.
	 */
	public static Object getStrategy(Class<?> strategy) {
		// A plain map read: no instance is created on demand. An unregistered strategy class stays
		// unregistered and returns null every time, and a registered one returns the instance made
		// during class initialization.
		return sStrategies.get(strategy);
	}
}
