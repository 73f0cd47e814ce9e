/*
 * Display model for one program day that holds either a workout, a video or neither, the latter
 * meaning a rest day. Each text and image getter prefers the workout, then the video, and
 * otherwise picks a rest-day entry from companion lists indexed by day modulo 7. Those lists are
 * shared mutable state that shuffleRestDays reorders, so every instance reads the current order at
 * access time. It converts to and from LifetimeWorkout, and completion produces a new copy rather
 * than mutating.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.utils.format

data class LifetimeWorkoutDetail(
	val rtw: ApiRTW? = null,
	val youtube: ApiYouTubeVideo? = null,
	val date: Date? = null,
	val day: Int
) {
	/**
	 * Defaults to true when there is no workout, including video-only days, but callers may
	 * overwrite it.
	 */
	var isFirstInDay = rtw == null

	val titleWorkout: String
		get() {
			return rtw?.title ?: "REST DAY"
		}

	val description: String
		get() {
			// The workout's categories win even over the video's; the video's are used only when
			// the workout or its categories are null. Each title becomes a lowercased hashtag, so
			// ["Legs","Core"] gives "#legs #core". With neither, day 9 reads restDaysText[2].
			return (rtw?.categories ?: youtube?.categories)?.joinToString(" ") { "#" + it.title.lowercase() } ?: restDaysText[day % 7]
		}

	val journalDescription: String
		get() {
			// Always a rest-day prompt, whatever workout is present, chosen by day modulo 7.
			return restDaysJournal[day % 7]
		}

	val image: String?
		get() {
			// A workout with a null image falls through to the video's image, which may itself be
			// null; the rest image is used only without a video.
			return  rtw?.image ?: (if (youtube != null) youtube.image else restDayImages[day % 7])
		}

	val title: String
		get() {
			// A completed day shows its date such as "5 Mar"; if formatting yields null or there
			// is no date, it shows "Day 12".
			return if (date != null) date.format("d MMM") ?: return "Day $day" else "Day $day"
		}

	val completed: Boolean
		get() {
			return date != null
		}

	fun onComplete(date: Date): LifetimeWorkoutDetail {
		// Returns a new instance; the receiver keeps its old date.
		return this.copy(date = date)
	}

	fun toLifetimeWorkout(): LifetimeWorkout {
		// Workout uuid first, then video uuid; the id is left null in the result.
		val uuid = rtw?.uuid ?: if (youtube != null) youtube.uuid else ""
		return LifetimeWorkout(workoutUuid = uuid, date = date, day = day)
	}

	companion object {

		private var restDaysText = mutableListOf(
			"Take some time to relax and unwind... you deserve it!",
			"Give yourself some time to do something you love today.",
			"Self-care day! Try to connect with yourself and give your body what it needs today.",
			"Challenge yourself and step out of your comfort zone! Use this time to try something completely new!",
			"This journey requires both hard work AND rest.",
			"Life is all about balance. Enjoy your rest day!",
			"Today, the only requirement is that you do 1 thing that is guaranteed to make you smile!",
			"Keep your rest days fun with little self-challenges; today, try to drink at least 8 glasses of water.",
			"Take it nice and slow this rest day.",
			"Your body and mind deserve some rest today!",
			"Spend time reflecting on how you feel today."
		)
		private var restDaysJournal =
			listOf(
				"Where do I want to focus my time and energy?",
				"Where do I need more consistency?",
				"What do I need more/less of and how can I realistically make those changes?",
				"What's one thing that made you laugh today?",
				"What's one change you would like to see made to your morning routine?",
				"What is your morning routine?",
				"What is your nighttime routine?",
				"What is one special memory you wish to cherish?",
				"What details of today do you wish to remember?",
				"What kind of adventures can you go on to reinspire creativity in your life?",
				"Recall an experience that taught you a lesson about acceptance",
				"Recall an experience that you are eternally grateful for",
				"What is one new thing you learned this week?",
				"How have you been showing your body love? How can you show your body more love?",
				"What is a recent challenge you overcame?",
				"What is one thing you cannot live without",
				"What is one new habit you want to develop this month?",
				"What are your top three goals for this year?",
				"What are your 2024 In's and Outs?",
				"How can you start tracking progress towards your goals?",
				"Who are three people in your life that you are grateful for?",
				"What are your strongest qualities?",
				"How can you show your gratitude more?",
				"What experiences and activities make you feel joyful and playful?",
				"How can you start nurturing your inner child?",
				"When is the last time you felt truly inspired?",
				"What decisions are you facing right now?",
				"How do you define success?",
				"What are some themes, patterns and symbols you've noticed in your life lately?",
				"List major milestones and achievements in your life thus far:"
			)

		/**
		 * Drawable resource URIs shown on rest days
		 */
		private var restDayImages = mutableListOf(
			"android.resource://nz.co.valnotra/2131232096",
			"android.resource://nz.co.valnotra/2131232100",
			"android.resource://nz.co.valnotra/2131232099",
			"android.resource://nz.co.valnotra/2131232101",
			"android.resource://nz.co.valnotra/2131232102",
			"android.resource://nz.co.valnotra/2131232103",
			"android.resource://nz.co.valnotra/2131232104",
			"android.resource://nz.co.valnotra/2131232105",
			"android.resource://nz.co.valnotra/2131232106",
			"android.resource://nz.co.valnotra/2131232097",
			"android.resource://nz.co.valnotra/2131232098"
		)

		/**
		 * "info" shuffles texts and images separately, so a text no longer pairs with its former
		 * image; any other value shuffles only the journal prompts. Every instance sees the new
		 * order.
		 */
		fun shuffleRestDays(type: String) {
			if (type == "info") {
				restDaysText = restDaysText.shuffled().toMutableList()
				restDayImages = restDayImages.shuffled().toMutableList()
			} else {
				restDaysJournal = restDaysJournal.shuffled()
			}
		}
	}

}
