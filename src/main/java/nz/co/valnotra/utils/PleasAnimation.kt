/*
 * Extension functions for PleaseAnim that apply one expectation block to several views, run
 * per-view animations one after another, and drive an animation's progress from the scroll
 * position of a NestedScrollView, ViewPager or RecyclerView through setPercent. Each connectWith
 * variant registers its listener and returns the same PleaseAnim so calls can be chained. The
 * start and end action wrappers run their listener only when the fragment's isViewExist check
 * passes.
 */
package nz.co.valnotra.utils

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import com.github.florent37.kotlin.pleaseanimate.core.Expectations
import com.github.florent37.kotlin.pleaseanimate.please
import java.lang.ref.WeakReference
import nz.co.valnotra.ui.base.BaseFragment

fun PleaseAnim.animate(
    viewList: List<View>,
    withCameraDistance: Float? = null,
    block: (Expectations.() -> Unit)? = null
) {
    for (view: View in viewList) {
        animate(view, withCameraDistance, block)
    }
}

fun PleaseAnim.animate(
    viewList: Array<View>,
    withCameraDistance: Float? = null,
    block: (Expectations.() -> Unit)? = null
) {
    for (view: View in viewList) {
        animate(view, withCameraDistance, block)
    }
}

fun List<View>.chainAnimation(
    duration: Long = 300L,
    withCameraDistance: Float? = null,
    block: Expectations.() -> Unit,
): PleaseAnim? {
    // The first view starts a new PleaseAnim via please, and each later view is appended with
    // thenCouldYou, so the views animate in list order; an empty list returns null.
    var animation: PleaseAnim? = null
    for ((index, view) in withIndex()) {
        animation = if (index == 0) {
            please(duration) {
                animate(view, withCameraDistance, block)
            }
        } else {
            animation?.thenCouldYou(duration) {
                animate(view, withCameraDistance, block)
            }
        }
    }
    return animation
}

fun PleaseAnim.connectWith(
    nestedScroll: NestedScrollView,
    multiplier: (Float) -> Float = { it },
): PleaseAnim {
    // This sets the scroll view's single change listener, replacing any earlier one. For example,
    // scrollY 150 with maxScrollAmount 600 gives 0.25 before the multiplier.
    nestedScroll.setOnScrollChangeListener { scrollView, _, scrollY, _, _ ->
        val percent = scrollY.toFloat() / nestedScroll.maxScrollAmount
        setPercent(multiplier(percent))
    }
    return this
}

fun PleaseAnim.connectWith(
    pager: ViewPager,
    whenPosition: Int,
    multiplier: (Float) -> Float = { it }
): PleaseAnim {
    pager.onPageScrolled { position, percent, _ ->
        if (position == whenPosition) {
            setPercent(multiplier(percent))
        }
    }
    return this
}

fun PleaseAnim.connectWith(
    multiplier: (Float) -> Float = { it },
    recycler: RecyclerView,
): PleaseAnim {
    // The listener is added rather than replaced, so each call registers another listener on the
    // same RecyclerView.
    recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val dScroll = recycler.computeVerticalScrollOffset().toFloat()
            val dRange = recycler.computeVerticalScrollRange()
            // The percent is offset over total range, e.g. offset 300 of range 1200 gives 0.25; a
            // zero range yields 0 and avoids dividing by zero.
            val percent = if (dRange > 0) multiplier(dScroll / dRange) else 0f
            Log.d("PleaseAnim", "dY: $dScroll max: $dRange percent: $percent")
            setPercent(multiplier(percent))
        }
    })
    return this
}

fun PleaseAnim.connectWithRecyclerView(
    multiplier: (Float) -> Float = { it },
    block: () -> RecyclerView
): PleaseAnim {
    // The block is invoked once, right away, to obtain the RecyclerView.
    return connectWith(multiplier, block())
}

fun PleaseAnim.withStartActionIfViewExist(
    fragment: WeakReference<BaseFragment>,
    listener: (PleaseAnim) -> Unit
): PleaseAnim {
    // Holding only a WeakReference means the pending callback does not by itself keep the fragment
    // reachable.
    return withStartAction {
        if (fragment.get()?.isViewExist.isTrue()) {
            listener(this@withStartActionIfViewExist)
        }
    }
}

fun PleaseAnim.withEndActionIfViewExist(
    fragment: WeakReference<BaseFragment>,
    listener: (PleaseAnim) -> Unit
): PleaseAnim {
    return withEndAction {
        if (fragment.get()?.isViewExist.isTrue()) {
            listener(this@withEndActionIfViewExist)
        }
    }
}
