/*
 * Holds the display data for one recipe and turns its cooking time in minutes into short and long
 * text for Compose UI. Both title getters split the minutes through getFormattedTime and read
 * string resources, so they can only be read inside a composable.
 */
package nz.co.valnotra.ui.food.entity

import androidx.compose.runtime.Composable
import nz.co.valnotra.R
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.string
import nz.co.valnotra.utils.withArgs

data class FoodRecipeUI(
    val uuid: String,
    val title: String,
    val options: List<String>,
    val servingSize: Int,
    val ingredientsMetric: String,
    val ingredientsImperial: String,
    val methodMetric: String,
    val methodImperial: String,
    val imageUrl: String,
    val cookingTimeMinutes: Int,
    val collab: Collaboration?,
    val bookmarked: Boolean,
    val isNew: Boolean,
) {

    /**
     * Parts that are zero are dropped, and the two parts are joined by a space and then trimmed.
     * So 90 gives both an hours and a minutes part, 60 gives only the hours part, and 0 or any
     * negative total gives an empty string.
     */
    val cookingTimeShortTitle: String
        @Composable
        get() {
            val (hours, minutes) = getFormattedTime(cookingTimeMinutes)
            val hoursTitle = if (hours <= 0) null else
                R.plurals.hours_short.pluralWithArgs(
                    hours,
                    listOf(hours)
                ).string()

            val minutesTitle = if (minutes <= 0) null else
                R.string.min_formatted_int.withArgs(listOf(minutes)).string()

            return "${hoursTitle.orEmpty()} ${minutesTitle.orEmpty()}".trim()
        }

    val cookingTimeLongTitle: String
        @Composable
        get() {
            val (hours, minutes) = getFormattedTime(cookingTimeMinutes)
            // Unlike the short title, both parts here come from plural resources chosen by the
            // count.
            val hoursTitle = if (hours <= 0) null else R.plurals.hours.pluralWithArgs(hours, listOf(hours)).string()
            val minutesTitle = if (minutes <= 0) null else
                R.plurals.minutes.pluralWithArgs(
                    minutes,
                    listOf(minutes)
                ).string()

            return "${hoursTitle.orEmpty()} ${minutesTitle.orEmpty()}".trim()
        }

    // Splits a duration in minutes into whole hours and remaining minutes.
    private fun getFormattedTime(minutes: Int): Pair<Int, Int> {
        // Integer division truncates, so 90 becomes 1 and 30; a negative input gives non-positive
        // parts, which the titles skip.
        return minutes / 60 to minutes % 60
    }

    data class Collaboration(
        val name: String,
        val url: String,
    )

    /**
     * A recipe for previews.
     */
    object Sample {
        /**
         * Its 90 minutes exercise both the hours and minutes parts of each title.
         */
        fun SampleItem() = FoodRecipeUI(
            uuid = "sample",
            title = "Baked quiche with broccoli",
            options = listOf("Vegan", "Gluten-Free"),
            servingSize = 4,
            ingredientsMetric = "Broccoli, Eggs, Cheese, Salt",
            ingredientsImperial = "Broccoli, Eggs, Cheese, Salt",
            methodMetric = "Bake at 180°C for 25 minutes",
            methodImperial = "Bake at 356°F for 25 minutes",
            imageUrl = "",
            cookingTimeMinutes = 90,
            collab = null,
            bookmarked = true,
            isNew = false,
        )
    }
}
