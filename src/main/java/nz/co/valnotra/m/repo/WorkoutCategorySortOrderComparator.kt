/*
 * Orders workout categories by ascending sortOrder, using compareValues, which sorts any null
 * first.
 */
package nz.co.valnotra.m.repo

import java.util.Comparator

import nz.co.valnotra.m.pojo.WorkoutCategory

class WorkoutCategorySortOrderComparator : Comparator<WorkoutCategory> {
    override fun compare(a: WorkoutCategory, b: WorkoutCategory): Int =
        compareValues(a.sortOrder, b.sortOrder)
}
