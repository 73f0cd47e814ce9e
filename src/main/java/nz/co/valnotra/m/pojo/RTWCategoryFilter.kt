/*
 * Category filters for ApiRTW workouts. AnyCategory accepts every workout, and DefinedCategory
 * keeps those having a category whose uuid equals its id.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

sealed interface RTWCategoryFilter : RTWorkoutFilter {

    data object AnyCategory : RTWCategoryFilter {

        override val type: RTWorkoutFilter.Type = RTWorkoutFilter.Type.Category

        override val filter: (ApiRTW) -> Boolean = { true }
    }

    data class DefinedCategory(
        val id: String,
        val title: String
    ) : RTWCategoryFilter {

        override val type: RTWorkoutFilter.Type = RTWorkoutFilter.Type.Category

        /**
         * A workout with an empty categories list yields false here.
         */
        override val filter: (ApiRTW) -> Boolean = { workout ->
            workout.categories.any { it.uuid == id }
        }
    }

    companion object {

        val default: AnyCategory = AnyCategory
    }
}
