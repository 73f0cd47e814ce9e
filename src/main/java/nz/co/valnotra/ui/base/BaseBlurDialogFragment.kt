/*
 * Covers the host activity behind the dialog with a blurred, tinted screenshot of itself. On
 * resume a coroutine captures the activity, runs the transformations off the main thread, then
 * adds the result as a full-screen ImageView to the activity's content and fades it in. On dismiss
 * the job is cancelled and the overlay fades out, and it is removed when that animation ends or is
 * cancelled. Subclasses choose the tint through colorFilterTransformationRes.
 */
package nz.co.valnotra.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes

import com.squareup.picasso.Transformation

import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import nz.co.valnotra.utils.captureScreenshot
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.logD

/**
 * Shows a blurred out activity background with a color overlay
 */
abstract class BaseBlurDialogFragment : BaseDialogFragment() {

    /**
     * Animation duration
     */
    protected val animationDuration = 300L

    /**
     * Blur transformation overlay layout params
     */
    private val backgroundLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    ).apply {
        setMargins(0, 0, 0, 0)
        gravity = Gravity.TOP
    }

    /**
     * Coroutine started by onResume; cancelled in onDismiss so a blur still in progress is
     * abandoned.
     */
    private var blurJob: Job? = null

    /**
     * Overlay currently on the activity window; while set, onResume makes no new one, and
     * onDismiss clears it before fading it out.
     */
    private var blurredBackground: ImageView? = null

    /**
     * Blur followed by the color filter from [colorFilterTransformationRes]; null without a context
     */
    protected open fun transformationList(): List<Transformation>? {
        logD("transformationList()")
        return context?.let { ctx ->
            listOf(
                BlurTransformation(ctx, 25, 4),
                ColorFilterTransformation(colorFilterTransformationRes.colorFromId(ctx))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // An overlay still shown from an earlier resume is kept: a new screenshot would hold it and
        // blur and tint it again.
        if (blurredBackground != null) return
        blurJob = launchUi {

            // The screenshot is taken on Main, where the views live, while the transformations,
            // the slow part, run on Default.
            val bitmap = withContext(Dispatchers.Main) {
                activity?.captureScreenshot()?.let { bitmap ->
                    withContext(Dispatchers.Default) {
                        // Each transformation takes the previous output, so the blur is applied
                        // before the tint; with no context the list is null and the plain
                        // screenshot is kept.
                        var buffer: Bitmap = bitmap
                        transformationList()?.forEach {
                            buffer = it.transform(buffer)
                        }
                        buffer
                    }
                }
            }

            // Drops any overlay left from earlier; usually null, since onResume returns early
            // while one exists.
            blurredBackground?.let(this@BaseBlurDialogFragment::removeFromParent)
            // The fragment may have paused while the blur ran; then no view is added and the
            // finished bitmap is recycled.
            if (isResumed && bitmap != null) {
                val image = ImageView(requireActivity())
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                image.setImageDrawable(BitmapDrawable(requireActivity().resources, bitmap))
                requireActivity().window.addContentView(image, backgroundLayoutParams)
                // Starts fully transparent and becomes opaque over animationDuration, 300 ms.
                image.alpha = 0F
                image.animate().alpha(1F).setDuration(animationDuration)
                    .setInterpolator(LinearInterpolator()).start()
                blurredBackground = image
            } else {
                bitmap?.recycle()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        logD("launchUi")
        blurJob?.cancel()
        logD("cancelAndJoin finish")
        // The field is cleared at once, so a later onResume builds a new overlay even while this
        // one is still fading.
        blurredBackground?.let { image ->
            blurredBackground = null
            image.animate().alpha(0F).setDuration(animationDuration)
                .setInterpolator(AccelerateInterpolator()).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeFromParent(image)
                    }

                    // Removing on cancel as well keeps an interrupted fade from leaving the image
                    // on the window.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        removeFromParent(image)
                    }
                }).start()
        }
    }

    /**
     * The parent is null once the view is removed, so a second call does nothing.
     */
    private fun removeFromParent(view: ImageView) {
        (view.parent as ViewGroup?)?.removeView(view)
    }

    override fun onDestroyView() {
        logD("onDestroyView()")
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    /**
     * Color resource that transformationList reads for the tint laid over the blur.
     */
    @get:ColorRes
    abstract val colorFilterTransformationRes: Int
}
