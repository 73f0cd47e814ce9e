package nz.co.valnotra.ui.base

import androidx.annotation.LayoutRes

/**
 * Item that names the layout resource used to render it.
 */
interface MultiTypeItem {
    @LayoutRes
    fun getItemLayoutId(): Int
}
