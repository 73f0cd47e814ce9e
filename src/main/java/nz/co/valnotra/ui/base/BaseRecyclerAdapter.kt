/*
 * Keeps an item list for a RecyclerView and reports each edit with the narrowest change
 * notification. setItems either replaces everything with notifyDataSetChanged or, when asked and
 * both comparison lambdas are set, diffs against the old list before swapping contents. Rx
 * subscriptions from subscribeUntilDestroy observe on the main thread and sit in one
 * CompositeDisposable that detaching clears.
 */
package nz.co.valnotra.ui.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>>(), AnkoLogger {

    /**
     * Set on attach; because it is lateinit, reading it before any attach throws.
     */
    lateinit var recyclerView: WeakReference<RecyclerView>
    val rxDisposable = CompositeDisposable()
    val onAttachedBehavior = BehaviorSubject.create<Boolean>()

    val list: MutableList<T> = mutableListOf()

    var areItemsTheSame: ((oldItem: T, newItem: T) -> Boolean)? = null
    var areContentsTheSame: ((oldItem: T, newItem: T) -> Boolean)? = null

    var selectedPosition: Int = -1
        set(position) {
            // Both the new and the previous row rebind, so moving from 2 to 5 notifies 5, then 2.
            val oldPosition = field
            field = position
            notifyItemChanged(position)
            if(oldPosition > -1) {
                notifyItemChanged(oldPosition)
            }
        }

    /**
     * The returned Disposable is also added to rxDisposable, so detaching cancels it; errors are
     * logged by default.
     */
    fun <T : Any> Observable<T>.subscribeUntilDestroy(
            onError: (Throwable) -> Unit = { errorLog(it.message, it) },
            onNext: (T) -> Unit): Disposable =
            observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = onError, onNext = onNext)
                    .also(rxDisposable::add)

    fun addItem(item: T) {
        list.add(item)
        notifyItemInserted(list.size-1)
    }

    fun removeItem(position: Int) {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "removeItem($position)")
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun setItems(list: List<T>, useDiffUtil: Boolean = false) {
        if(useDiffUtil) {
            if (!isDiffUtilEnabled()) {
                throw IllegalStateException("useDiffUtil: $useDiffUtil, but isDiffUtilEnabled: ${isDiffUtilEnabled()}")
            }

            // The callback reads list as the old side, so the diff must be computed before list is
            // replaced.
            diffUtilCallback.newList = list

            val diffResult = DiffUtil.calculateDiff(diffUtilCallback, true)

            this.list.run {
                clear()
                addAll(list)
            }

            // Dispatching after the swap means rows rebound by it read the new items.
            diffResult.dispatchUpdatesTo(this)
        } else {
            this.list.run {
                clear()
                addAll(list)
            }
            notifyDataSetChanged()
        }
    }

    fun setItem(item: T, predicate: (T) -> Boolean) {
        // Only the first match is replaced; with no match nothing changes.
        val pos = list.indexOfFirst(predicate)
        if(pos > -1) {
            list[pos] = item
            notifyItemChanged(pos)
        }
    }

    open fun addItems(list: List<T>) {
        // The old size starts the inserted range: 3 existing items plus 2 new notifies positions 3
        // and 4.
        val pos = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(pos, list.size)
    }

    fun getItem(pos: Int) = list[pos]

    fun getListItems() = list as List<T>

    /**
     * True only for an index inside the current list; shrinking the list does not reset
     * selectedPosition.
     */
    fun isSelected() = selectedPosition > -1 && selectedPosition < list.size

    override fun getItemCount() = list.size

    /**
     * Matches by equals and gives null rather than -1 when the item is absent.
     */
    fun findPosition(item: T): Int? = list.indexOf(item).let { if(it > -1) it else null }

    fun isDiffUtilEnabled() = areItemsTheSame != null && areContentsTheSame != null

    /**
     * One lazily created callback is reused, and each diffing setItems call overwrites its
     * newList.
     */
    val diffUtilCallback by lazy { DiffUtilCallback() }

    inner class DiffUtilCallback(var newList: List<T> = listOf()) : DiffUtil.Callback() {
        override fun getOldListSize() = list.size

        override fun getNewListSize() = newList.size

        /**
         * An unset lambda counts as different.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame?.invoke(list[oldItemPosition], newList[newItemPosition]) ?: false

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areContentsTheSame?.invoke(list[oldItemPosition], newList[newItemPosition]) ?: false
    }

    open fun onDestroy() {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Held weakly, so this reference alone does not keep the RecyclerView from being
        // collected.
        this@BaseRecyclerAdapter.recyclerView = WeakReference(recyclerView)
        onAttachedBehavior.onNext(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        onAttachedBehavior.onNext(true)
        // The CompositeDisposable is cleared, not disposed, so subscribeUntilDestroy keeps working
        // after the adapter is attached again.
        rxDisposable.clear()
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bindItem(list[position], position, list.size)
    }

    abstract class ViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView), AnkoLogger {
        abstract fun bindItem(item: T, position: Int, itemsCount: Int)
        /**
         * Formats a string resource with the item view's context.
         */
        fun Int.stringFromId(vararg arg: Any) = itemView.context.resources.getString(this, *arg)
        fun Int.stringFromId(context: Context, vararg arg: Any) = context.resources.getString(this, *arg)
    }
}
