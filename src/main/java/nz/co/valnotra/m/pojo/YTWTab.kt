/*
 * Models a tab as either a category or a duration, each wrapping its value. YTWCategories holds
 * the categories in a fixed order.
 */
package nz.co.valnotra.m.pojo

sealed class YTWTab {
    class Category(val category: YTWCategory): YTWTab()
    class Duration(val duration: YTWDuration): YTWTab()

    companion object {
        val YTWCategories = listOf(
            YTWCategory.Pilates,
            YTWCategory.Cardio,
            YTWCategory.Stretch,
            YTWCategory.Dance,
            YTWCategory.ABS,
            YTWCategory.UpperBody,
            YTWCategory.LowerBody,
            YTWCategory.FullBody
        )
    }
}
