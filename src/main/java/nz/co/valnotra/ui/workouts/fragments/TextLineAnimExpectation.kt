/*
 * Re-wraps a TextView's text step by step: a ValueAnimator moves an integer from endLineCount to
 * the current line count, and each step rebuilds the text by joining line breaks into spaces.
 * Applying new text also plays a short scale pulse based on the longest line.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.github.florent37.kotlin.pleaseanimate.core.custom.CustomAnimExpectation
import com.github.florent37.kotlin.pleaseanimate.please
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.setTextIfDiffer

class TextLineAnimExpectation(
    private val endLineCount: Int
) : CustomAnimExpectation(),
    AnkoLogger {
    /**
     * Views that are not a TextView get no animator.
     */
    override fun getAnimator(viewToMove: View): Animator? =
        (viewToMove as? TextView)?.let { tv ->
            val wrapNlRegExp = Regex("[\r\n]+")
            val oldText = tv.text.toString()
            val startLineCount = oldText.lines().size

            ValueAnimator.ofInt(endLineCount, startLineCount, startLineCount)
                .apply {
                    addUpdateListener { it ->
                        val lines = it.animatedValue as Int
                        // Rebuilds from the captured text each time: at value 2, "a\nb\nc" joins
                        // to "a b\nc" and gets one "\n" per join, giving "a b\nc\n".
                        var resText = oldText
                        var cnt = 0
                        // cnt counts the joins attempted, even after no line break is left to
                        // replace.
                        repeat(lines - 1) {
                            resText = resText.replaceFirst(regex = wrapNlRegExp, " ")
                            cnt++
                        }

                        (1..cnt).forEach { _ ->
                            resText = "$resText\n"
                        }

                        tv.setTextIfDiffer(resText) { old, new ->
                            val oldLength = old.lines().sortedByDescending { it.length }.firstOrNull()?.length
                            val newLength = new.lines().sortedByDescending { it.length }.firstOrNull()?.length
                            // In that example the longest line grew from 1 to 3 characters, so the
                            // result is 1.1f, while a shorter longest line gives 0.9f.
                            val scaleX = when {
                                oldLength == null || newLength == null -> 1f
                                newLength > oldLength -> 1.1f
                                newLength == oldLength -> 1.0f
                                else -> .9f
                            }

                            debug { "TextLineAnimExpectation cnt: $cnt resText:$resText scaleX: $scaleX oldLength: $oldLength $newLength" }

                            // Scales anchored at the start edge for 300 ms, then restores the
                            // original scale over another 300 ms.
                            please(durationMillis = 300) {
                                animate(viewToMove) {
                                    scale(scaleX, 1.0f, Gravity.START, Gravity.CENTER)
                                }
                            }.thenCouldYou(durationMillis = 300) {
                                animate(viewToMove) { originalScale() }
                            }.start()
                        }
                    }
                }
        }
}
