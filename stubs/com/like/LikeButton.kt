// Stub: replacement for LikeButton (com.like): an icon that a tap toggles between liked and not
// liked. Liking plays a short pop animation and tells both listeners; unliking tells the like
// listener at once. Setting isLiked from code tells no one.
package com.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var likeListener: OnLikeListener? = null
    private var animationEndListener: OnAnimationEndListener? = null

    var isLiked = false
        set(value) {
            field = value
            icon.setImageResource(if (value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }

    init {
        // Starts unliked and ignores attrs, so the library's app:liked and app:like_drawable have
        // no effect here.
        isLiked = false
        setOnClickListener { toggle() }
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        likeListener = listener
    }

    fun setOnAnimationEndListener(listener: OnAnimationEndListener?) {
        animationEndListener = listener
    }

    private fun toggle() {
        isLiked = !isLiked
        if (!isLiked) {
            likeListener?.unLiked(this)
            return
        }
        likeListener?.liked(this)
        ObjectAnimator.ofPropertyValuesHolder(
            icon,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.3f, 1f)
        ).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationEndListener?.onAnimationEnd(this@LikeButton)
                }
            })
            start()
        }
    }
}
