/*
 * Gives an adapter base that builds every row from one layout, whatever viewType is asked for.
 */
package nz.co.valnotra.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import nz.co.valnotra.utils.AnkoLogger

abstract class BaseSingleTypeRecyclerAdapter<T> : BaseRecyclerAdapter<T>(), AnkoLogger {

    @get:LayoutRes abstract val itemLayoutId: Int
    abstract val createViewHolder: (View) -> ViewHolder<T>
    open fun updateHolderView(view: View) = view

    /**
     * Inflates with attachToRoot false so the parent's layout params apply, then passes the view
     * through updateHolderView before building the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
        return createViewHolder.invoke(updateHolderView(view))
    }
}
