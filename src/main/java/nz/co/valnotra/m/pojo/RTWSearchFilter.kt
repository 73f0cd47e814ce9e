/*
 * Keeps workouts whose title contains the query, ignoring case, so the query "core" keeps the
 * title "Core Blast".
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

internal data class RTWSearchFilter(
    val query: String,
) : RTWorkoutFilter {
    override val type get() = RTWorkoutFilter.Type.Search

    override val filter: (ApiRTW) -> Boolean = { rtw ->
        // A blank or empty query matches every workout.
        val title = rtw.title.takeIf { query.isNotBlank() && query.isNotEmpty() }

        title?.contains(query, ignoreCase = true) ?: true
    }

    companion object {
        /**
         * The empty query is blank, so the default keeps every workout.
         */
        val default = RTWSearchFilter("")
    }
}
