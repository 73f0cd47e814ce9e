/*
 * Lets an item report its own layout resource id.
 */
package nz.co.valnotra.ui.base

import androidx.annotation.LayoutRes

interface MultiTypeItem {
    @get:LayoutRes
    val itemLayoutId: Int
}
