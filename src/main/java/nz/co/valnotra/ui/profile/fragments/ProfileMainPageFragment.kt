/*
 * Shows the profile main page: a header with the user's name, email and photo, an app bar whose
 * scroll position shapes the content panel, and a Compose column of water, activity, sleep,
 * journal and achievement sections plus option rows. The presenter pushes data through the
 * ProfilePagesView setters, which write into Compose state holders kept on the fragment, so the
 * sections recompose without the views being rebuilt. User taps go back to presenter methods. A
 * new achievement opens the nested DialogAchievement, whose result comes back through the host
 * activity's result stream and is matched by request code.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfileMainPageBinding
import nz.co.valnotra.databinding.WorkoutsDialogAchievementBinding
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagesView
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.profile.composables.ActivitySection
import nz.co.valnotra.ui.profile.composables.AchievementsSection
import nz.co.valnotra.ui.profile.composables.ActivitySectionData
import nz.co.valnotra.ui.profile.composables.AchievementsSectionData
import nz.co.valnotra.ui.profile.composables.GratitudeSection
import nz.co.valnotra.ui.profile.composables.GratitudeSectionData
import nz.co.valnotra.ui.profile.composables.JournalSection
import nz.co.valnotra.ui.profile.composables.JournalSectionData
import nz.co.valnotra.ui.profile.composables.ProfileOptionRow
import nz.co.valnotra.ui.profile.composables.SleepSection
import nz.co.valnotra.ui.profile.composables.SleepSectionData
import nz.co.valnotra.ui.profile.composables.WaterSection
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId
import kotlin.math.abs
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException

/**
 * The Compose state fields live on the fragment, not the view, so they outlive onDestroyView and a
 * recreated view shows the last values the presenter pushed.
 */
class ProfileMainPageFragment : BasePageFragment(), ProfilePagesView {

	/**
	 * Valid only between initBindingAndGetRootView and onDestroyView; reading it outside that span
	 * throws because _binding is null.
	 */
	private val binding: ProfileMainPageBinding get() = _binding!!
	private var _binding: ProfileMainPageBinding? = null

	@InjectPresenter
	lateinit var presenter: ProfileMainPagePresenter

	/**
	 * Each fragment instance draws its own request code from the shared BaseView.UNIQUE_INT
	 * counter, so this dialog's results can be told apart from other requests in the activity
	 * result stream.
	 */
	val DIALOG_ACHIEVEMENT = BaseView.UNIQUE_INT.incrementAndGet()

	/**
	 * Ranges from 0 with the app bar fully collapsed to 1 with it fully expanded; the offset
	 * listener writes it and the content background reads it while drawing.
	 */
	private val scrollingPanelAnimationFraction = mutableFloatStateOf(0f)
	/**
	 * Each state holder below is written by one presenter-driven setter and read by one section,
	 * so a write recomposes only what reads it.
	 */
	private val gratitudeState: MutableState<GratitudeSectionData> = mutableStateOf(GratitudeSectionData())
	private val glassCountState = mutableIntStateOf(0)
	private val activityState: MutableState<ActivitySectionData> = mutableStateOf(ActivitySectionData())
	private val sleepState: MutableState<SleepSectionData> = mutableStateOf(SleepSectionData(null, null))
	private val journalState: MutableState<JournalSectionData> = mutableStateOf(JournalSectionData())
	private val achievementsState: MutableState<AchievementsSectionData> = mutableStateOf(AchievementsSectionData())

	override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = ProfileMainPageBinding.inflate(inflater, container, false)

		//grateful card section
		binding.gratitudeComposeView.apply {
			// Ties the composition to the fragment's view lifecycle rather than the fragment's,
			// which matches the lifetime of the binding.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				GratitudeSection(
					state = gratitudeState,
					onEditClick = presenter::onAddGratefulCard
				)
			}
		}

		binding.contentComposeView.apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			// The presenter method references in the content are bound when composition runs, so
			// the injected presenter must already be set by then.
			setContent {
				Column(
					modifier = Modifier
						.drawBehind {
							// top corners round off as the app bar collapses
							val p = 15.dp * scrollingPanelAnimationFraction.floatValue
							// Draws the white panel behind the column; with fraction 1 the top
							// corners are 15dp, with 0.5 they are 7.5dp, and the bottom corners
							// stay square.
							drawOutline(
								outline = RoundedCornerShape(p, p, 0.dp, 0.dp).createOutline(size, layoutDirection, this),
								color = Color.White
							)
						},
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					Spacer(modifier = Modifier.height(16.dp))
					ValnotraTheme {
						ProfileContent()
					}
				}
			}
		}

		return binding.root
	}

	@Composable
	private fun Preview() {
		ValnotraTheme {
			ProfileContent()
		}
	}

	/**
	 * Lays out the sections from top to bottom with fixed gaps; each section reads its state
	 * holder and forwards user actions to the presenter.
	 */
	@Composable
	private fun ProfileContent() {
		Column(
			modifier = Modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			WaterSection(
				glassCountState = glassCountState,
				onAddGlass = presenter::onAddGlass,
				onRemoveGlass = presenter::onRemoveGlass
			)
			Spacer(modifier = Modifier.height(40.dp))
			ActivitySection(
				state = activityState,
				onSectionClick = presenter::onOpenActivity,
				onAddPersonalActivityClick = presenter::onTryAddWorkout
			)
			Spacer(modifier = Modifier.height(40.dp))
			SleepSection(
				data = sleepState,
				onSectionClick = presenter::onOpenSleep,
				onAddSleep = presenter::onAddSleep
			)
			Spacer(modifier = Modifier.height(40.dp))
			JournalSection(
				state = journalState,
				onAddPostClick = presenter::onOpenNewJournalPost,
				onSectionClick = presenter::onOpenJournal
			)
			Spacer(modifier = Modifier.height(40.dp))
			AchievementsSection(
				state = achievementsState,
				onSectionClick = presenter::onOpenAchievements
			)
			Spacer(modifier = Modifier.height(36.dp))
			// Two of these rows share the settings icon and differ only in label and target.
			ProfileOptionRow(R.drawable.ic_personal_details, stringResource(R.string.personal_details), presenter::onOpenPersonalDetails)
			ProfileOptionRow(R.drawable.ic_activity_realtime, stringResource(R.string.activity), presenter::onOpenActivities)
			ProfileOptionRow(R.drawable.ic_measurements, stringResource(R.string.measurements), presenter::onOpenMeasurements)
			ProfileOptionRow(R.drawable.ic_progress_photos, stringResource(R.string.progress_photos), presenter::onOpenProgressPhotos)
			ProfileOptionRow(R.drawable.ic_profile_settings, stringResource(R.string.food_filter_units), presenter::onOpenUnits)
			ProfileOptionRow(R.drawable.ic_profile_settings, stringResource(R.string.settings), presenter::onOpenSettings)
			Spacer(modifier = Modifier.height(48.dp))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Registered here, once the view exists, because the listener goes on binding.appBar.
		observeAppBarScrolling()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view is not held; the Compose state fields are kept.
		_binding = null
	}

	private fun observeAppBarScrolling() {
		// verticalOffset is 0 when expanded and negative while collapsing; with height 200 and
		// offset -50 the fraction is 1 - 50/200 = 0.75, and coerceIn holds it within 0..1.
		binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
			scrollingPanelAnimationFraction.floatValue = (1f - abs(verticalOffset).toFloat() / appBarLayout.height).coerceIn(0f, 1f)
		})
	}

	override fun setUserName(userName: String, userPhoto: Uri?, userEmail: String) {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "setUserName($userName, $userPhoto, $userEmail)")
		}

		binding.profileMainPageName.text = userName
		binding.profileMainPageEmail.text = userEmail
		// A null or empty Uri means there is no photo, so the image view keeps whatever it already shows.
		if (userPhoto != null && userPhoto != Uri.EMPTY)
			picasso.load(userPhoto).transform(CropCircleTransformation()).into(binding.profileMainPagePhoto)
	}

	override fun setGratitudeData(date: GratitudeSectionData) {
		gratitudeState.value = date
	}

	override fun showNewAchievement(achievement: WorkoutAchievement) {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "showNewAchievement($achievement)")
		}

		// take(1) listens for only the next activity result; subscribing before the dialog is
		// shown means the result sent on its dismissal is not missed. With no base activity the
		// dialog still shows, but its result is not acted on.
		val o = baseActivity?.activityResult?.take(1)
		if (o != null)
			subscribeUiUntilDestroy(o) {
				if (Log.isLoggable(Log.DEBUG)) {
					Log.d(loggerTag, "activityResult: $it")
				}
				// The single taken result is used up even when it carries another request code,
				// and in that case nothing happens.
				if (it.requestCode == DIALOG_ACHIEVEMENT) {
					if (it.resultCode == RESULT_OK) {
						if (Log.isLoggable(Log.DEBUG)) {
							Log.d(loggerTag, "activityResult: $it" + " DIALOG_ACHIEVEMENT")
						}
						// Only the dialog's open button yields RESULT_OK; closing or dismissing it
						// sends RESULT_CANCELED and leaves the page as it is.
						presenter.onOpenAchievement()
					}
				}
			}

		DialogAchievement.show(childFragmentManager, achievement, DIALOG_ACHIEVEMENT)
	}

	/**
	 * Writing the state holder is enough for WaterSection to recompose with the new count.
	 */
	override fun setGlassCount(glassCount: Int) {
		glassCountState.intValue = glassCount
	}

	override fun setSleepData(data: SleepSectionData) {
		sleepState.value = data
	}

	override fun setJournalData(data: JournalSectionData) {
		journalState.value = data
	}

	override fun setAchievementsData(data: AchievementsSectionData) {
		achievementsState.value = data
	}

	override fun setActivitySectionData(data: ActivitySectionData) {
		activityState.value = data
	}

	override fun showAddWorkout() {
		AddWorkoutDialog.show(childFragmentManager)
	}

	override fun showAddSleep() {
		AddSleepDialog.show(childFragmentManager)
	}

	/**
	 * Shows one achievement in a blurred, rounded dialog and reports one result to the host
	 * activity: RESULT_OK from the open button, otherwise RESULT_CANCELED on dismissal.
	 */
	class DialogAchievement : BaseSelectRoundBlurDialogFragment() {

		/**
		 * These read through binding, so they work only after getBaseView has inflated it and
		 * before onDismiss clears it.
		 */
		val close by late { binding.workoutsDialogAchievementClose }
		val icon by late { binding.workoutsDialogAchievementIcon }
		val textCount by late { binding.workoutsDialogAchievementTextCount }
		val text by late { binding.workoutsDialogAchievementText }
		val open by late { binding.workoutsDialogAchievementOpen }

		private val binding: WorkoutsDialogAchievementBinding get() = _binding!!
		private var _binding: WorkoutsDialogAchievementBinding? = null
		/**
		 * Stays null until a result has been sent; onDismiss checks it so that a second result is
		 * not sent.
		 */
		var result: Int? = null

		/**
		 * Both are set in show before the dialog is attached, then read in onViewCreated and
		 * whenever a result is sent.
		 */
		var achievementString: String by BundleArg()
		var requestCode: Int by BundleArg()

		override fun getBaseView(): View {
			_binding = WorkoutsDialogAchievementBinding.inflate(layoutInflater)
			return binding.root
		}

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)

			close.setOnClickListener { dismiss() }
			open.setOnClickListener {
				// The result is sent and recorded before dismiss, because dismiss leads to
				// onDismiss, which would otherwise also send RESULT_CANCELED.
				baseActivity?.onDialogResult(requestCode, RESULT_OK, Intent())
				result = RESULT_OK
				dismiss()
			}

			// The achievement arrives as the JSON string written in show and is decoded back into
			// an object here.
			val strategy: DeserializationStrategy<*> = WorkoutAchievement.serializer()
			// falls back to the alternative food formats before giving up
			val workoutAchievement = (try {
				JsonHelper.get().decodeFromString(strategy, achievementString)
			} catch (e: SerializationException) {
				when {
					strategy == FoodNosh.serializer() -> {
						val foodNoshAlt: FoodNoshAlt = JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), achievementString)
						foodNoshAlt.toFoodNosh()
					}

					strategy == FoodRecipe.serializer() -> {
						val foodRecipeAlt: FoodRecipeAlt = JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), achievementString)
						foodRecipeAlt.toFoodRecipe()
					}

					else -> throw e
				}
			}) as WorkoutAchievement

			icon.setImageResource(workoutAchievement.iconId)
			textCount.text = workoutAchievement.name
			// The when covers every Type; only KCalories fills a placeholder, using the
			// achievement's threshold.
			text.text = when(workoutAchievement.type) {
				WorkoutAchievement.Type.Workouts -> R.string.achievement_text_workout.stringFromId(requireContext())
				WorkoutAchievement.Type.Minutes -> R.string.achievement_text_minutes.stringFromId(requireContext())
				WorkoutAchievement.Type.KCalories -> R.string.achievement_text_calories_formatted.stringFromId(requireContext(), workoutAchievement.threshold)
				WorkoutAchievement.Type.Weeks -> R.string.achievement_text_weeks.stringFromId(requireContext())
				WorkoutAchievement.Type.Water -> R.string.achievement_text_water.stringFromId(requireContext())
				WorkoutAchievement.Type.Sleep -> R.string.achievement_text_sleep.stringFromId(requireContext())
				WorkoutAchievement.Type.Journal -> R.string.achievement_text_journal_posts.stringFromId(requireContext())
			}
		}

		/**
		 * Runs on every dismissal, both from close and from open; a dismissal with no earlier
		 * result reports RESULT_CANCELED.
		 */
		override fun onDismiss(dialog: DialogInterface) {
			super.onDismiss(dialog)
			if (result == null) {
				baseActivity?.onDialogResult(requestCode, RESULT_CANCELED, Intent())
				result = RESULT_CANCELED
			}
			// After this the binding-backed views above must not be read.
			_binding = null
		}

		companion object {
			private const val TAG = "DialogAchievement"

			/**
			 * Encodes the achievement with the same serializer that onViewCreated uses to decode
			 * it, then adds the dialog to the given manager under TAG.
			 */
			fun show(fm: FragmentManager, achievement: WorkoutAchievement, request: Int) = DialogAchievement().apply {
				achievementString = JsonHelper.get().encodeToString(WorkoutAchievement.serializer(), achievement)
				requestCode = request
			}.show(fm, TAG)
		}
	}
}
