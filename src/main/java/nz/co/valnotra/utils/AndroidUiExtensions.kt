/*
 * Collects Android UI helpers as top-level extensions: unit conversion from the system display
 * density, color and resource lookups, canvas drawing in fractional coordinates, screenshots,
 * listener adapters, layout-timing hooks and JSON storage in SharedPreferences. The only shared
 * mutable state is an LRU cache of resolved colors keyed by resource id; density and locale are
 * read lazily once from the system Resources. A screenshot flows from
 * FragmentActivity.captureScreenshot into View.captureScreenshot, which suspends on PixelCopy, and
 * is then cropped to the visible window frame. Most listener helpers wrap a multi-method Android
 * interface so callers pass one lambda for the single callback they care about.
 */
package nz.co.valnotra.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.LruCache
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import jp.wasabeef.picasso.transformations.CropTransformation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe

/**
 * Maps a color resource id to its resolved ARGB value and holds at most 50 entries. The key is
 * only the id, so a color first resolved under one context's theme is returned unchanged for every
 * later context.
 */
private val colorCache = LruCache<Int, Int>(50)
/**
 * Read once from the system configuration and never refreshed, so a later change of the system
 * locale is not seen; get(0) yields null when the locale list is empty.
 */
private val systemLocale by lazy { ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0) }
/**
 * System-wide density, not the density of a particular activity's display; with density 2.75, 1 dp
 * is 2.75 px.
 */
val displayDensity by lazy { Resources.getSystem().displayMetrics.density }
val scaledDensity by lazy { Resources.getSystem().displayMetrics.scaledDensity }
/**
 * Fills a fresh DisplayMetrics from the activity window's default display on each call.
 */
fun Activity.getDisplayMetrics() = DisplayMetrics().apply { windowManager.defaultDisplay.getMetrics(this) }

/**
 * Divides and truncates toward zero: with density 2.75, 100 px gives 36.36, which becomes 36.
 */
inline val Int.pxTodp get() = (this / displayDensity).toInt()
/**
 * Truncates rather than rounds: with density 2.75, 10 dp gives 27.5 px, which becomes 27.
 */
inline val Int.dpToPx get() = (this * displayDensity).toInt()
inline val Int.spToPx get() = (this * scaledDensity).toInt()
inline val Float.spToPx get() = (this * scaledDensity)
inline val Float.pxToSp get() = (this / scaledDensity)
inline val Float.dpToPx get() = (this * displayDensity).toInt()
/**
 * Masks off the alpha byte before formatting, so 0x80FF0000 becomes "#FF0000".
 */
inline fun Int.toStringColor() = String.format("#%06X", 0xFFFFFF and this)
/**
 * Fills a new array with hue (0 to 360), saturation and value.
 */
inline fun Int.toHsv(): FloatArray = FloatArray(3).also {
    Color.colorToHSV(this, it)
}

/**
 * Returns the cached value when the id is present; otherwise it resolves through ContextCompat and
 * stores the result for later calls.
 */
fun Int.colorFromId(context: Context): Int = colorCache.get(this)
    ?: ContextCompat.getColor(context, this).also { colorCache.put(this, it) }

/**
 * Each channel defaults to the receiver's own value, so copyColor(alpha = 128) changes only the
 * alpha and keeps red, green and blue.
 */
inline fun Int.copyColor(
    @IntRange(from = 0L, to = 255L) alpha: Int = Color.alpha(this),
    @IntRange(from = 0L, to = 255L) r: Int = Color.red(this),
    @IntRange(from = 0L, to = 255L) g: Int = Color.green(this),
    @IntRange(from = 0L, to = 255L) b: Int = Color.blue(this)
) = Color.argb(alpha, r, g, b)

/**
 * Unlike colorFromId, this resolves the color on every call and bypasses the shared cache.
 */
@JvmName("setTextColorFromRes")
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

inline fun Int.stringFromId(context: Context): String = context.resources.getString(this)
inline fun Int.stringFromId(context: Context, vararg arg: Any): String = context.resources.getString(this, *arg)
inline fun Int.assetFileDescriptor(context: Context): AssetFileDescriptor = context.resources.openRawResourceFd(this)
/**
 * Divides the pixel dimension by this context's density; 24 px at density 2.0 gives 12 dp.
 */
inline fun Int.dimenDpFromId(context: Context): Float =
    context.resources.getDimension(this) / context.resources.displayMetrics.density

inline fun Int.dimenPxFromId(context: Context): Float = context.resources.getDimension(this)

/**
 * Gives the system locale, not the fragment's own configuration, and the non-null assertion throws
 * when the system locale list is empty.
 */
val Fragment.currentLocale: Locale
    get() = systemLocale!!


/**
 * Each coordinate is a fraction of the canvas size: on a 200x100 canvas, (0.1, 0.2, 0.5, 1.0)
 * draws the rectangle from (20, 20) to (100, 100).
 */
inline fun Canvas.drawRectRelative(
    leftPercent: Float,
    topPercent: Float,
    rightPercent: Float,
    bottomPercent: Float,
    paint: Paint
) {
    drawRect(
        leftPercent * width,
        topPercent * height,
        rightPercent * width,
        bottomPercent * height,
        paint
    )
}

/**
 * The corner radii scale too, rx by width and ry by height, so rx = ry = 0.1 on a 200x100 canvas
 * gives elliptical corners of 20 by 10 px.
 */
inline fun Canvas.drawRoundRectRelative(
    leftPercent: Float,
    topPercent: Float,
    rightPercent: Float,
    bottomPercent: Float,
    rx: Float,
    ry: Float,
    paint: Paint
) {
    drawRoundRect(
        leftPercent * width,
        topPercent * height,
        rightPercent * width,
        bottomPercent * height,
        rx * width,
        ry * height,
        paint
    )
}

/**
 * Draws the oval inscribed in the rectangle that the fractions give, scaled the same way as
 * drawRectRelative.
 */
inline fun Canvas.drawOvalRelative(
    leftPercent: Float,
    topPercent: Float,
    rightPercent: Float,
    bottomPercent: Float,
    paint: Paint
) {
    drawOval(
        leftPercent * width,
        topPercent * height,
        rightPercent * width,
        bottomPercent * height,
        paint
    )
}

/**
 * This method is deprecated due to issues with hardware Bitmaps and software rendering.
 * Using Canvas to draw hardware Bitmaps can lead to exceptions, especially in Jetpack Compose with RenderNode-based rendering.
 * For safer and more reliable screen captures, use [FragmentActivity.captureScreen] instead.
 */
@Deprecated(
    "This method is deprecated due to issues with hardware Bitmaps and software rendering." +
            " Using Canvas to draw hardware Bitmaps can lead to exceptions, especially in Jetpack Compose with RenderNode-based rendering." +
            " For safer and more reliable screen captures, use FragmentActivity.captureScreen() instead.",
    replaceWith = ReplaceWith("FragmentActivity.captureScreen()")
)
inline fun FragmentActivity.takeScreenShot(): Bitmap? {
    val v1 = window.decorView
    var bitmap: Bitmap? = null
    // Before the decor view has been laid out its size is 0, and the method then returns null.
    if (v1.width > 0 && v1.height > 0) {
        val r = Rect()
        v1.getWindowVisibleDisplayFrame(r)
        bitmap = v1.run {
            Bitmap.createBitmap(
                width, height,
                Bitmap.Config.ARGB_4444
            )
        }.also { b ->
            v1.draw(Canvas(b))
        }
        // Crops to the visible display frame; for a frame (0, 63, 1080, 2220) the crop gets left
        // 0, top 63, 1080 as the third value and a height of 2157.
        bitmap = BitmapTransform(bitmap)
            .add(CropTransformation(r.left, r.top, r.right, r.bottom - r.top))
            .applyTransform()
    }
    return bitmap
}

/**
 * Returns null when no window or decor view is available or the capture fails; otherwise it
 * returns the decor capture cropped to the visible frame.
 */
suspend inline fun FragmentActivity.captureScreenshot(renderMultiply: Float = 1f): Bitmap? {
    val window = window
    if (window == null) {
        Log.e("CaptureScreen", "Unable to retrieve window.")
        return null
    }
    val decor = window.decorView
    if (decor == null) {
        Log.e("CaptureScreen", "Unable to retrieve window.")
        return null
    }
    // The crop values are multiplied by renderMultiply because the capture bitmap is scaled by the
    // same factor: at 0.5 with frame (0, 80, 1080, 2400), the crop gets 0, 40, 540 and a height of
    // 1160.
    return decor.captureScreenshot(window, renderMultiply)?.let {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        BitmapTransform(it)
            .add(
                CropTransformation(
                    (r.left * renderMultiply).toInt(),
                    (r.top * renderMultiply).toInt(),
                    (r.right * renderMultiply).toInt(),
                    ((r.bottom - r.top) * renderMultiply).toInt()
                )
            )
            .applyTransform()
    }
}

/**
 * Captures the screenshot of the view's content and returns it as a [Bitmap].
 *
 * If the view or the window is not available, or if an error occurs, it returns `null`.
 *
 * @return A [Bitmap] representing the screenshot of the view, or `null` if the capture fails.
 */

suspend inline fun View.captureScreenshot(window: Window, renderMultiply: Float = 1f): Bitmap? =
    suspendCancellableCoroutine { continuation ->
        try {
            // PixelCopy scales the source region into the destination, so a renderMultiply of 0.5
            // gives a half-size bitmap of the same content.
            if (measuredWidth > 0 && measuredHeight > 0) {
                val bitmap = Bitmap.createBitmap(
                    (measuredWidth * renderMultiply).toInt(),
                    (measuredHeight * renderMultiply).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                // PixelCopy reads from the window surface, so the source rectangle must be in
                // window coordinates, not view-local ones.
                val locationInWindow = IntArray(2)
                getLocationInWindow(locationInWindow)
                val viewLeft = locationInWindow[0]
                val viewTop = locationInWindow[1]
                val viewRight = viewLeft + measuredWidth
                val viewBottom = viewTop + measuredHeight
                val viewRect = Rect(viewLeft, viewTop, viewRight, viewBottom)

                // The copy is asynchronous; its callback runs on the main looper and resumes the
                // coroutine exactly once, with the bitmap on SUCCESS and null on any other result.
                PixelCopy.request(
                    window,
                    viewRect,
                    bitmap,
                    { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            continuation.resume(bitmap)
                        } else {
                            continuation.resume(null)
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            } else {
                continuation.resume(null)
            }
        } catch (e: Exception) {
            // Any thrown exception becomes a null result; for example, a renderMultiply small
            // enough that a dimension truncates to 0 makes createBitmap throw.
            continuation.resume(null)
        }
    }

/**
 * This method is deprecated due to issues with hardware Bitmaps and software rendering.
 * Using Canvas to draw hardware Bitmaps can lead to exceptions, especially in Jetpack Compose with RenderNode-based rendering.
 * For safer and more reliable screen captures, use [View.captureScreenshot] instead.
 */
@Deprecated(
    "This method is deprecated due to issues with hardware Bitmaps and software rendering." +
            " Using Canvas to draw hardware Bitmaps can lead to exceptions, especially in" +
            " Jetpack Compose with RenderNode-based rendering." +
            " For safer and more reliable screen captures, use View.captureScreenshot().",
    replaceWith = ReplaceWith("View.captureScreenshot()")
)
/**
 * Renders in software by drawing the view into a bitmap-backed canvas. Unlike the PixelCopy
 * variant, this has no size check, so an unmeasured view makes createBitmap throw instead of
 * returning null.
 */
fun View.takeScreenShot(renderMultiply: Float = 1f): Bitmap = let { v ->
    val bitmap = v.run {
        val canvas = Canvas()
        Bitmap.createBitmap(
            (measuredWidth * renderMultiply).toInt(),
            (measuredHeight * renderMultiply).toInt(),
            Bitmap.Config.ARGB_8888
        ).also {
            canvas.setBitmap(it)
            // Scaling comes before draw so the view's pixel coordinates shrink with the bitmap; at
            // 0.5, a 400x300 view fills a 200x150 bitmap.
            canvas.scale(renderMultiply, renderMultiply)
            draw(canvas)
        }
    }
    bitmap
}

/**
 * Forwards only progress changes. Because setOnSeekBarChangeListener replaces the previous
 * listener, this cannot be active together with setOnUserSeek.
 */
inline fun SeekBar.onProgressChanged(crossinline block: (SeekBar, progress: Int, fromUser: Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
            block(seekBar, progress, fromUser)

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}

/**
 * Assignment replaces any earlier listener, and onNothingSelected is ignored.
 */
inline fun Spinner.setOnItemSelected(crossinline onItemSelected: (position: Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parentView: AdapterView<*>,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            onItemSelected(position)
        }

        override fun onNothingSelected(parentView: AdapterView<*>) {
        }
    }
}

/**
 * addTextChangedListener adds a watcher, so repeated calls stack watchers. A null CharSequence
 * reaches the lambda as the string "null", because Kotlin's toString on a null receiver gives
 * that.
 */
inline fun EditText.beforeTextChanged(crossinline beforeTextChanged: (text: String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            beforeTextChanged.invoke(s.toString())

        override fun afterTextChanged(p0: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

/**
 * Unlike beforeTextChanged, a null Editable arrives as null rather than as "null".
 */
inline fun EditText.afterTextChanged(crossinline onAfterTextChanged: (text: String?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(text: Editable?) = onAfterTextChanged(text?.toString())

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })

/**
 * The block is checked at every change, so a flag raised around a programmatic setText suppresses
 * the callback for just that update.
 */
inline fun EditText.afterTextChanged(
    crossinline isListenBlocked: () -> Boolean,
    crossinline onAfterTextChanged: (text: String?) -> Unit
) = afterTextChanged {
    if (!isListenBlocked()) {
        onAfterTextChanged(it)
    }
}

/**
 * Skipping equal text keeps the stacked text watchers from firing for a no-op update.
 */
fun EditText.setTextIfDiffer(value: String) {
    if (this.text.toString() != value) {
        setText(value)
    }
}

/**
 * Returns true, meaning consumed, only for DONE, so other actions keep their default handling.
 * This and setOnActionNext share the one editor-action slot, so the later call wins.
 */
inline fun EditText.setOnActionDone(crossinline block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        actionId.let {
            if (it == EditorInfo.IME_ACTION_DONE) block().let { true }
            else false
        }
    }
}

inline fun EditText.setOnActionNext(crossinline block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        actionId.let {
            if (it == EditorInfo.IME_ACTION_NEXT) block().let { true }
            else false
        }
    }
}

/**
 * Yields "" when the editable is null.
 */
inline val EditText.textOrEmpty: String
    get() = this.text?.toString() ?: ""

/**
 * The blocking check runs on every click, so callers can toggle it at any time without
 * re-registering.
 */
inline fun View.setOnClickListener(
    crossinline isListenBlocked: () -> Boolean,
    crossinline onClick: () -> Unit
) {
    setOnClickListener {
        if (isListenBlocked().not()) {
            onClick()
        }
    }
}

/**
 * Adds a listener instead of replacing one, so each call adds another callback on page selection.
 */
inline fun ViewPager.addOnPageSelected(crossinline listener: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            listener(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

/**
 * Not inline, so the lambda is captured as an ordinary function object.
 */
fun ViewPager.onPageScrolled(listener: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            listener(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

/**
 * Reselection and unselection are ignored; only a newly selected tab reaches the listener.
 */
inline fun TabLayout.addOnTabSelected(crossinline listener: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            listener(tab)
        }
    })
}

/**
 * Mirror of addOnTabSelected that reports only the tab being left.
 */
inline fun TabLayout.addOnTabUnselected(crossinline listener: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabSelected(tab: TabLayout.Tab) {}
        override fun onTabUnselected(tab: TabLayout.Tab) {
            listener(tab)
        }
    })
}

/**
 * Masking drops the pointer-index bits, so only the first finger down calls onHold, and up, cancel
 * or outside calls onRelease. Returning false leaves the view's own click handling working. This
 * replaces any existing touch listener.
 */
inline fun View.setOnHoldListener(crossinline onHold: () -> Unit, crossinline onRelease: () -> Unit) =
    setOnTouchListener { _, event ->
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_DOWN -> onHold()
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_UP -> onRelease()
        }
        false
    }

/**
 * Passing null clears the click listener on every view in the collection.
 */
inline fun Collection<View>.setOnClickListener(noinline function: ((view: View) -> Unit)?) =
    forEach { it.setOnClickListener(function) }

/**
 * INVISIBLE keeps the view's layout space, and the assignment is skipped when visibility already
 * matches.
 */
fun View.setVisible(visible: Boolean) {
    if ((if (visible) View.VISIBLE else View.INVISIBLE) != visibility) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * GONE removes the view from layout, unlike setVisible.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

inline val View.isVisible inline get() = View.VISIBLE == visibility
inline val View.isNotVisible inline get() = View.VISIBLE != visibility
/**
 * Toggles between alternatives: the receiver takes the requested visibility and each extra view
 * takes the opposite.
 */
inline fun View.switchVisible(visible: Boolean, vararg view: View) {
    this.setVisible(visible)
    for (v in view) {
        v.setVisible(!visible)
    }
}

inline fun View.switchVisibleOrGone(visible: Boolean, vararg view: View) {
    setVisibleOrGone(visible)
    view.forEach {
        it.setVisibleOrGone(!visible)
    }
}

/**
 * Every view in the list takes the requested state, and every vararg view takes the opposite one.
 */
inline fun List<View>.switchVisibleOrGone(visible: Boolean, vararg view: View) {
    forEach {
        it.setVisibleOrGone(visible)
    }
    view.forEach {
        it.setVisibleOrGone(!visible)
    }
}

/**
 * Runs once: the listener removes itself on the first global layout, passes the measured width and
 * height to calcHeight, and writes the returned pair back into the layout params.
 */
inline fun View.lateSize(crossinline calcHeight: (width: Int, height: Int) -> Size) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            calcHeight(width, height).let { (sizeWidth, sizeHeight) ->
                layoutParams = layoutParams.apply {
                    width = sizeWidth
                    height = sizeHeight
                }
            }
        }
    })
}

/**
 * The params are reassigned, not just mutated, because the setter is what makes the view request a
 * new layout.
 */
inline fun View.updateLayoutParams(crossinline update: (layoutParams: ViewGroup.LayoutParams) -> ViewGroup.LayoutParams) {
    layoutParams = update(layoutParams)
}

/**
 * If the view is already laid out with no pending layout, block runs immediately; otherwise it
 * runs on the next layout change, the one-shot listener removes itself, and the coroutine resumes
 * with block's result.
 */
suspend fun <R> View.doOnLayoutWithResult(block: (view: View) -> R): R =
    suspendCoroutine { cont ->
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)

                        cont.resume(block(v))
                    }
                }
            )
        } else {
            cont.resume(block(this))
        }
    }

/**
 * The listener removes itself before anything else, so block runs at most once, and the attachment
 * check skips it when the view left the window before layout.
 */
inline fun <T : View> T.onGlobalLayoutOnce(crossinline block: (view: T) -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            if (isAttachedToWindow) {
                block(this@onGlobalLayoutOnce)
            }
        }
    })

/**
 * Never removed and not returned, so the action runs on every layout change for the view's
 * lifetime.
 */
inline fun View.doOnEveryLayout(crossinline action: (view: View) -> Unit) =
    addOnLayoutChangeListener(
        object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                action(v)
            }
        }
    )

/**
 * Focus is requested first and the soft input is shown 100 ms later; when a layout is pending,
 * both wait for the next layout change.
 */
fun View.showKeyboard() {
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)

                    requestFocus()

                    postDelayed({
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
                            showSoftInput(this@showKeyboard, InputMethodManager.SHOW_FORCED)
                        }
                    }, 100)
                }
            }
        )
    } else {
        requestFocus()

        postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
                showSoftInput(this@showKeyboard, InputMethodManager.SHOW_FORCED)
            }
        }, 100)
    }
}

/**
 * Both colors are resolved once, at setup, through the shared cache. Only DOWN and UP change the
 * background, and returning false lets clicks still fire. This replaces any existing touch
 * listener.
 */
fun View.setBackgroundPressColors(@ColorRes colorPressed: Int, @ColorRes color: Int) {
    val pressedColor = colorPressed.colorFromId(context)
    val normalColor = color.colorFromId(context)

    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.setBackgroundColor(pressedColor)
            MotionEvent.ACTION_UP -> v.setBackgroundColor(normalColor)
        }
        false
    }
}

/**
 * Uses the card background setter so CardView keeps its rounded corners; the cast holds because
 * the listener is set on this card.
 */
fun CardView.setBackgroundPressColors(@ColorRes colorPressed: Int, @ColorRes color: Int) {
    val pressedColor = colorPressed.colorFromId(context)
    val normalColor = color.colorFromId(context)

    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> (v as CardView).setCardBackgroundColor(pressedColor)
            MotionEvent.ACTION_UP -> (v as CardView).setCardBackgroundColor(normalColor)
        }
        false
    }
}

/**
 * Matrix slots 2 and 5 hold the x and y translation of the drawable inside the view; a translation
 * of 100 px gives offset.x = 100.
 */
fun ImageView.getBitmapOffset(includeLayout: Boolean = false): Point {
    val offset = Point()

    val values = FloatArray(9)

    imageMatrix.getValues(values)

    offset.y = values[5].toInt()
    offset.x = values[2].toInt()


    // Adds padding and margins to get an offset relative to the parent; layout params that are not
    // MarginLayoutParams make the cast throw.
    if (includeLayout) {
        val layout = layoutParams as ViewGroup.MarginLayoutParams
        val paddingTop: Int = paddingTop
        val paddingLeft: Int = paddingLeft
        offset.y += paddingTop + layout.topMargin
        offset.x += paddingLeft + layout.leftMargin
    }

    return offset
}

/**
 * Moves to the index one past the current page.
 */
inline fun ViewPager.displayNext() =
    setCurrentItem(currentItem + 1)

inline fun ViewPager.displayPrevious() =
    setCurrentItem(currentItem - 1)

/**
 * The adapter is captured at registration, so a later adapter swap is not seen. With 20 items and
 * last visible index 19, 19 + 1 == 20 fires onScroll, and this repeats on every scroll event while
 * the last item stays visible.
 */
inline fun RecyclerView.addOnScrollToEndListener(
    manager: LinearLayoutManager,
    crossinline onScroll: () -> Unit
) {
    val adapter = adapter
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            adapter?.apply {
                if (manager.findLastVisibleItemPosition() + 1 == adapter.itemCount) {
                    onScroll()
                }
            }
        }
    })
}

/**
 * Returns the listener so the caller can remove it later.
 */
inline fun RecyclerView.addOnScrollListener(
    manager: LinearLayoutManager,
    crossinline onScroll: (
        firstVisibleItemPosition: Int,
        firstCompletelyVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        lastCompletelyVisibleItemPosition: Int,
        dx: Int,
        dy: Int
    ) -> Unit
): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScroll(
                manager.findFirstVisibleItemPosition(),
                manager.findFirstCompletelyVisibleItemPosition(),
                manager.findLastVisibleItemPosition(),
                manager.findLastCompletelyVisibleItemPosition(),
                dx,
                dy
            )
        }
    }

    addOnScrollListener(listener)

    return listener
}

/**
 * Completes on the first onScrolled callback. The completion handler, which also runs on
 * cancellation, removes the listener, and it reads the var only at that time, after the assignment
 * below.
 */
inline fun RecyclerView.scrollAwait(manager: LinearLayoutManager): Deferred<Unit> {
    var listener: RecyclerView.OnScrollListener? = null

    val completeDefer = CompletableDeferred<Unit>().apply {
        invokeOnCompletion {
            listener?.let {
                removeOnScrollListener(it)
            }
        }
    }

    listener =
        addOnScrollListener(manager) { firstVisibleItemPosition, firstCompletelyVisibleItemPosition, lastVisibleItemPosition, lastCompletelyVisibleItemPosition, dx, dy ->
            completeDefer.complete(Unit)
        }

    return completeDefer
}

inline fun RecyclerView.removeAllItemDecoration() {
    // the remaining decorations shift down after each removal, so always remove the first one
    repeat(itemDecorationCount) {
        removeItemDecorationAt(0)
    }
    // Invalidating recomputes item offsets now that no decorations remain.
    invalidateItemDecorations()
}

inline fun RecyclerView.smoothScrollDown() {
    // Targets the last index: 12 items give 11, while an empty list or a missing adapter (-1)
    // gives 0.
    var pos = (adapter?.itemCount) ?: -1
    if (pos > 0) pos--else pos = 0
    smoothScrollToPosition(pos)
}

inline fun RecyclerView.scrollDown() {
    var pos = (adapter?.itemCount) ?: -1
    if (pos > 0) pos--else pos = 0
    scrollToPosition(pos)
}

/**
 * Reports only when a touch ends and the latest change came from the user, passing the last
 * progress as a Long. A programmatic change after a drag sets the flag to false, so nothing is
 * reported.
 */
inline fun SeekBar.setOnUserSeek(crossinline onSeek: (pos: Long) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        internal var isNeedHandle = false
        internal var lastProgress = 0

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            isNeedHandle = fromUser
            lastProgress = progress
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (isNeedHandle) {
                isNeedHandle = false
                onSeek(lastProgress.toLong())
            }
        }
    })
}

/**
 * Uses commit, which writes synchronously on the calling thread before returning.
 */
inline fun <reified T : Any> SharedPreferences.putJson(
    key: String,
    item: T,
    serializer: SerializationStrategy<T>
) {
    edit().apply {
        putString(key, JsonHelper.get().encodeToString(serializer, item))
        commit()
    }
}

/**
 * Returns null when the key is absent. On a SerializationException, two known types are retried
 * with their alternate serializers and converted; any other type rethrows, and a failing retry
 * throws its own exception.
 */
inline fun <reified T> SharedPreferences.getJson(
    key: String,
    deserializer: DeserializationStrategy<T>
): T? {
    val str = getString(key, null)

    return try {
        str?.let { JsonHelper.get().decodeFromString(deserializer, it) }
    } catch (e: SerializationException) {
        when (deserializer) {
            // str is non-null here, because a null str skips decoding and so cannot raise the
            // caught exception.
            FoodRecipe.serializer() -> JsonHelper.get()
                .decodeFromString(FoodRecipeAlt.serializer(), str!!)
                .toFoodRecipe() as T

            FoodNosh.serializer() -> JsonHelper.get()
                .decodeFromString(FoodNoshAlt.serializer(), str!!)
                .toFoodNosh() as T

            else -> throw e
        }
    }
}

/**
 * An out-of-range position clears the selection through NO_ID; with 3 children, position 3 clears
 * it.
 */
inline fun RadioGroup.checkPosition(position: Int) {
    if (position in 0 until childCount) {
        check(get(position).id)
    } else {
        check(View.NO_ID)
    }
}

/**
 * Checks this button and unchecks the others, for buttons not grouped in one RadioGroup.
 */
inline fun RadioButton.setChecked(vararg others: RadioButton) {
    setChecked(true)

    others.forEach {
        it.setChecked(false)
    }
}

inline fun RadioButton.setChecked(others: Collection<RadioButton>) {
    setChecked(true)

    others.forEach {
        it.setChecked(false)
    }
}

/**
 * Replaces every existing input filter with a single length limit.
 */
inline fun TextView.maxTextLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

inline fun TextView.setTextAppearanceStyle(@StyleRes resId: Int) {
    setTextAppearance(resId)
}

/**
 * doBeforeChange runs before setText, with the old and new text, and only when they differ.
 */
inline fun TextView.setTextIfDiffer(
    text: String,
    doBeforeChange: (oldText: String, text: String) -> Unit = { _, _ -> }
) {
    val oldText = this.text.toString()
    if (oldText != text) {
        doBeforeChange(oldText, text)
        setText(text)
    }
}

/**
 * Arguments are drawable resource ids, and 0 means no drawable on that side.
 */
inline fun TextView.setDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/**
 * Write-only: reading the property throws.
 */
inline var TextView.textRes: Int
    get() = throw UnsupportedOperationException()
    set(value) {
        setText(value)
    }

inline var TextView.textColorRes: Int
    get() = throw UnsupportedOperationException()
    set(value) {
        setTextColor(value.colorFromId(context))
    }

/**
 * Checks only direct children, but hasFocus is true when a child or any of its descendants holds
 * focus.
 */
fun TextInputLayout.isEditHasFocus(): Boolean {
    children.forEach {
        if (it.hasFocus()) return true
    }
    return false
}

/**
 * The span covers the whole text, so the listener fires for a tap anywhere in it.
 */
@Suppress("UNUSED")
inline fun CharSequence.makeLinkSpan(noinline listener: (View) -> Unit): SpannableString {
    val link = SpannableString(this)
    link.setSpan(ClickableString(listener), 0, link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return link
}

inline fun TextView.makeLinksFocusable() {
    // A null movement method makes the let give null, and null != false is true, so
    // LinkMovementMethod is installed when none is set or a different one is set, provided
    // linksClickable is true.
    if (movementMethod?.let { m -> m !is LinkMovementMethod } != false && linksClickable) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * isPlaying throws IllegalStateException in some player states, and those count as not playing.
 */
inline fun MediaPlayer.isInPlayingState() =
    try {
        isPlaying
    } catch (e: IllegalStateException) {
        false
    }

/**
 * Clearing the completion listener keeps it from firing during teardown; a reset failure is
 * ignored so release still runs.
 */
inline fun MediaPlayer.stopAndRelease() {
    if (isInPlayingState()) {
        stop()
    }
    setOnCompletionListener {}
    try {
        reset()
    } catch (e: IllegalStateException) {
    }
    release()
}

/**
 * The listener stays until a layout gives a nonzero height, then removes itself. The distance is
 * last child bottom + bottom padding - height - scrollY: 2000 + 16 - 800 - 300 = 916.
 */
fun NestedScrollView.scrollDown(smoothScroll: Boolean = true) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (height > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val diff = getChildAt(childCount - 1).bottom + paddingBottom - height - scrollY
                if (smoothScroll) smoothScrollBy(0, diff) else scrollBy(0, diff)
            }
        }
    })
}

/**
 * The target is the grandparent's top plus the view's top, so it assumes the view sits two levels
 * under the scroll content. With tops 400 and 50 and offset -20, it scrolls to 430.
 */
fun NestedScrollView.scrollTo(view: View, offsetPx: Int = 0, smoothScroll: Boolean = true) {
    val top = (view.parent.parent as View).top + view.top

    if (smoothScroll) smoothScrollTo(0, top + offsetPx) else scrollTo(0, top + offsetPx)
}
