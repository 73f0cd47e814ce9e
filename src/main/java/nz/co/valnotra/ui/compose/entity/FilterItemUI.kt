/*
 * Pairs a display title with the domain filter it represents, typed to that filter's kind.
 */
package nz.co.valnotra.ui.compose.entity

import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.utils.TextResource

data class FilterItemUI<T : Filter<*>>(
    val title: TextResource,
    val domainItem: T
)
