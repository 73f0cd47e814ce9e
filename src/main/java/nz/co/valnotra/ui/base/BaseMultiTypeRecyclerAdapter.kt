/*
 * Inflates each row from the layout id its item reports, using that id as the view type. It then
 * passes the inflated view and type to the subclass's createViewHolder factory.
 */
package nz.co.valnotra.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseMultiTypeRecyclerAdapter<T : MultiTypeItem> :
    BaseRecyclerAdapter<T>() {

    abstract val createViewHolder: (view: View, viewType: Int) -> ViewHolder<T>

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        // viewType here is the itemLayoutId returned by getItemViewType, so it must be a layout
        // resource.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return createViewHolder(view, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return (list[position] as MultiTypeItem).itemLayoutId
    }

    override fun onBindViewHolder(holder: ViewHolder<in T>, position: Int) {
        // The holder also receives its position and the total itemCount.
        holder.bindItem(list[position], position, itemCount)
    }
}
