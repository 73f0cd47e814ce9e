package nz.co.valnotra.ui.base

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/**
 * Views are cached by position and removed only when setItems shrinks the count; each page is inflated once.
 */
abstract class BasePagerAdapter<T> : PagerAdapter() {
    protected val items = mutableListOf<T>()
    protected val itemViews = mutableMapOf<Int, View>()

    @LayoutRes
    abstract fun getItemLayout(): Int
    abstract fun bindItem(itemView: View, item: T)

    fun setItems(list: List<T>) {
        items.run {
            clear()
            addAll(list)
        }
        itemViews.keys.filter { it >= items.size }.forEach { position ->
            itemViews.remove(position)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
        itemViews.forEach { (position, view) -> bindItem(view, items[position]) }
        notifyDataSetChanged()
    }

    fun add(list: List<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the page View itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
    override fun getCount(): Int = items.size
    /**
     * Left empty so cached views stay in the container. Removing them here would break the cached
     * views on reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A cached position is reused without rebinding here. setItems rebinds cached pages to the
        // new items.
        return itemViews[position] ?: run {
            // Inflated with a null parent and added by hand, so the root's layout params from XML
            // are not applied.
            LayoutInflater.from(container.context).inflate(
                    getItemLayout(), null
            ).apply {
                container.addView(this)
                bindItem(this, items[position])
                itemViews[position] = this
            }
        }
    }

    override fun saveState(): Parcelable? = null
}
