/*
 * Extension that fades a view in by making it transparent and visible, then animating its alpha to
 * 1 over 700 ms.
 */
@file:JvmName("WorkoutPlayerFragmentKt")

package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.view.animation.AccelerateInterpolator

import com.github.florent37.kotlin.pleaseanimate.please

import nz.co.valnotra.utils.setVisibleOrGone

fun View.showAnimated() {
        // Alpha is zeroed before the view is shown, so it is not drawn fully opaque before the
        // fade begins.
        alpha = 0f
        setVisibleOrGone(true)
        // A zero-length first step holds alpha at 0, so the chained 700 ms accelerating step
        // always starts from fully transparent.
        please(0L) {
            animate(this@showAnimated) {
                alpha(0f)
            }
        }.thenCouldYou(duration = 700,
            interpolator = AccelerateInterpolator()
        ) {
            animate(this@showAnimated) {
                alpha(1f)
            }
        }.start()
    }
