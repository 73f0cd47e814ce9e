// Stub: replacement for kotlin-please-animate's CustomAnimExpectation: a caller-made expectation
// that supplies its own Android Animator for the view.
package com.github.florent37.kotlin.pleaseanimate.core.custom

import android.animation.Animator
import android.view.View

abstract class CustomAnimExpectation {
    abstract fun getAnimator(viewToMove: View): Animator?
}
