/*
 * Orders ApiEnum values ascending by sortOrder; compareValues places a null sortOrder before any
 * non-null value.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiEnum

class RTWRepoImplRtwGetEquipmentFiltersComparator : Comparator<ApiEnum> {
    override fun compare(first: ApiEnum, second: ApiEnum): Int {
        val value1 = first.sortOrder
        val value2 = second.sortOrder
        return compareValues(value1, value2)
    }

}
