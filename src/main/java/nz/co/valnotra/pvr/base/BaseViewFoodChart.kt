/*
 * Declares a view that receives chart values, one per food series, each with a count and a
 * maximum.
 */
package nz.co.valnotra.pvr.base

interface BaseViewFoodChart: BaseView {

    fun setChartValues(values: List<ChartValue>)

    data class ChartValue(val type: Serie, val cnt: Float, val max: Float)

    enum class Serie(val apiName: String) {
        Veges("Vegetables"), Fruits("Fruits"), Carbs("Carbohydrates"), Prots("Proteins"), Fats("Fats");

        companion object {

            /**
             * Looks up by ordinal and throws for an index outside 0 to 4.
             */
            fun get(idx: Int) = values()[idx]
            /**
             * "Vegetables" gives Veges, and an unknown name throws NoSuchElementException.
             */
            fun get(apiName: String) = values().first { it.apiName == apiName }
        }
    }
}
