// Stub: replacement for kotlin-please-animate's entry point: please(duration, interpolator) { animate(view) { ... } }
// builds a PleaseAnim step that animates the views to the expected state with an Android ValueAnimator.
package com.github.florent37.kotlin.pleaseanimate

import android.view.animation.Interpolator

fun please(
    duration: Long = PleaseAnim.DEFAULT_DURATION,
    interpolator: Interpolator? = null,
    block: PleaseAnim.() -> Unit
): PleaseAnim = PleaseAnim(duration, interpolator).apply(block)

/** The same, for callers that name the duration durationMillis. */
fun please(durationMillis: Long, block: PleaseAnim.() -> Unit): PleaseAnim = please(durationMillis, null, block)
