/*
 * Shows one workout achievement in a blurred dialog and reports to the hosting activity whether
 * the user chose to open it. show() encodes the achievement as JSON and stores it, with the
 * request code, in bundle-backed properties. onViewCreated decodes it and fills the icon, name and
 * type-specific text. The open button reports RESULT_OK, and onDismiss reports RESULT_CANCELED
 * only when no result was set, so each dialog sends one callback.
 */
package nz.co.valnotra.ui.rtw.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsDialogAchievementBinding
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId

class DialogAchievement: BaseSelectRoundBlurDialogFragment() {

    companion object {
        private const val TAG = "DialogAchievement"
        fun show(
            fm: FragmentManager,
            achievement: WorkoutAchievement,
            request: Int
        ) {
            val f = DialogAchievement()
            // The achievement travels as a JSON string and is decoded again by fromJson in
            // onViewCreated, so the serializer used here and that decode must agree on the format.
            f.achievementString = JsonHelper.get().encodeToString(WorkoutAchievement.serializer(), achievement)
            f.requestCode = request
            f.show(fm, TAG)
        }
    }

    private var _binding: WorkoutsDialogAchievementBinding? = null
    /**
     * Stays null until a result has been sent; onDismiss reads it to tell whether a callback is
     * still owed.
     */
    var result: Int? = null

    var achievementString by BundleArg<String>()
    var requestCode by BundleArg<Int>()

    override fun getBaseView(): View {
        _binding = WorkoutsDialogAchievementBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Valid only after getBaseView has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * These views all come from binding, so none may be touched before getBaseView runs.
     */
    val close by late { binding.workoutsDialogAchievementClose }
    val icon by late { binding.workoutsDialogAchievementIcon }
    val textCount by late { binding.workoutsDialogAchievementTextCount }
    val text by late { binding.workoutsDialogAchievementText }
    val open by late { binding.workoutsDialogAchievementOpen }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        close.setOnClickListener { dismiss() }
        open.setOnClickListener {
            baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, Intent())
            // Set before dismiss() so the onDismiss that dismiss() triggers sees a result and
            // skips the cancel callback.
            result = Activity.RESULT_OK
            dismiss()
        }

        val achievement = achievementString.fromJson<WorkoutAchievement>()
        icon.setImageResource(achievement.iconId)
        textCount.text = achievement.name
        // Only KCalories puts a number, the threshold, into its text; every other type uses a
        // fixed string.
        text.text = when (achievement.type) {
            WorkoutAchievement.Type.Workouts -> R.string.achievement_text_workout.stringFromId(requireContext())
            WorkoutAchievement.Type.Minutes -> R.string.achievement_text_minutes.stringFromId(requireContext())
            WorkoutAchievement.Type.KCalories -> R.string.achievement_text_calories_formatted.stringFromId(requireContext(), achievement.threshold)
            WorkoutAchievement.Type.Weeks -> R.string.achievement_text_weeks.stringFromId(requireContext())
            WorkoutAchievement.Type.Water -> R.string.achievement_text_water.stringFromId(requireContext())
            WorkoutAchievement.Type.Sleep -> R.string.achievement_text_sleep.stringFromId(requireContext())
            WorkoutAchievement.Type.Journal -> R.string.achievement_text_journal_posts.stringFromId(requireContext())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The close button, and any dismissal other than open, leaves result null and so reports
        // RESULT_CANCELED here.
        if (result == null) {
            baseActivity?.onDialogResult(requestCode, Activity.RESULT_CANCELED, Intent())
            result = Activity.RESULT_CANCELED
        }
    }

}
