/*
 * Shows one workout exercise (title, body parts, numbered description steps, duration and either a
 * video or a cropped still image) plus a list of replacement exercises. The presenter pushes data
 * in through setExercise and setReplacements, and back and replacement clicks go back to it. The
 * video plays on a TextureView through MediaPlayerWrapper, while images and list thumbnails load
 * through Picasso. The binding and the views read from it are only valid between
 * initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import jp.wasabeef.picasso.transformations.CropTransformation

import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsExerciseBinding
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePage
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.animate
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisible
import nz.co.valnotra.utils.toString
import nz.co.valnotra.utils.weak_2
import nz.co.valnotra.utils.withEndActionIfViewExist
import nz.co.valnotra.utils.withStartActionIfViewExist

class WorkoutExerciseFragment : BaseFragment(), WorkoutExercisePage {
    private var _binding: WorkoutsExerciseBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    @InjectPresenter lateinit var presenter: WorkoutExercisePagePresenter
    var adapter: Adapter? = null
    var playerWrapper: MediaPlayerWrapper? = null
    /**
     * Starts false so the presenter is not attached automatically; attaching is handed to the
     * wrapper callback set up in onViewCreated.
     */
    override var autoAttaches: Boolean = false

    val back: Button by late { binding.workoutsExerciseBack }
    val exerciseTitle: TextView by late { binding.workoutsExerciseTitle }
    val bodyParts: TextView by late { binding.workoutsExerciseBodyParts }
    val exerciseTextLayout: LinearLayout by late { binding.workoutsExerciseTextLayout }
    val durationGroup: ConstraintLayout by late { binding.workoutsExerciseIconDurationGroup }
    val duration: TextView by late { binding.workoutsExerciseDurationText }
    val image: ImageView by late { binding.workoutsExerciseImage }
    val imageProgress: ProgressBar by late { binding.workoutsExerciseImageProgress }
    val textureVideo: TextureView by late { binding.workoutsExerciseTextureVideo }
    val nestedScroll: ScrollView by late { binding.workoutsExerciseNestedScrollView }
    val recycler: RecyclerView by late { binding.workoutsExerciseRecycler }
    val replaceIcon : ImageView by late { binding.workoutsExerciseReplaceIcon }
    val replaceText: TextView by late { binding.workoutsExerciseReplaceText }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = WorkoutsExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda attaches the presenter and then turns autoAttaches on, so setExercise can
        // only arrive after the wrapper has invoked this callback.
        playerWrapper = MediaPlayerWrapper(textureVideo, this, {
            onMvpAttach()
            autoAttaches = true
        }).apply { initTextureListener() }
        adapter = Adapter(picasso) { presenter.onClick(it) }
        recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            .apply { isAutoMeasureEnabled = true }
        recycler.isNestedScrollingEnabled = false
        recycler.adapter = adapter
        back.setOnClickListener { presenter.onBack() }
        // Both start hidden; setExercise decides whether the image or the video surface is shown.
        image.setVisible(false)
        imageProgress.setVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and binding keeps no references to destroyed views; any later
        // access through binding throws.
        adapter = null
        _binding = null
    }

    override fun setExercise(item: WorkoutExercise) {
        logd { "setExercise($item)" }
        exerciseTitle.text = item.name
        // Whole seconds only, truncated: 90500 ms shows "90".
        duration.text = TimeUnit.MILLISECONDS.toSeconds(item.durationMs).toString()
        // A zero or negative duration hides the whole duration group.
        durationGroup.setVisible(item.durationMs > 0)
        // Appends ", " after every name except the last, so [Chest, Arms] gives "Chest, Arms" and
        // an empty list gives "".
        bodyParts.text = item.parts.foldIndexed("", { index, acc, next ->
            acc + if (index != item.parts.size - 1) next.name + ", " else next.name })
        val inflater = LayoutInflater.from(exerciseTextLayout.context)
        // Old steps are removed first so repeated calls do not stack them; step numbers start at
        // 1.
        exerciseTextLayout.removeAllViews()
        item.description().forEachIndexed { index, text ->
            exerciseTextLayout.addView(createText(inflater, index + 1, text))
        }

        // Cross-fades only when the image was on screen and a video is now ready. The start action
        // makes all three views visible so the fade runs from the shown state, and the end action
        // hides the image and progress again after 500 ms.
        if (image.visibility == View.VISIBLE && item.isVideoLoaded) {
            please(duration = 500) {
                animate(listOf(image, imageProgress)) {
                    invisible()
                }
                animate(textureVideo) {
                    visible()
                }
            }.withStartActionIfViewExist(this.weak_2()) {
                textureVideo.setVisible(true)
                image.setVisible(true)
                imageProgress.setVisible(true)
            }.withEndActionIfViewExist(this.weak_2()) {
                image.setVisible(false)
                imageProgress.setVisible(false)
            }.start()
        } else {
            textureVideo.switchVisible(item.isVideoLoaded, image, imageProgress)
        }

        if (item.isVideoLoaded) {
            launchUi {
                // Open the video only once the texture surface is available
                if (playerWrapper?.isHasSurfaceDeferred()?.await() ?: return@launchUi) {
                    playerWrapper?.openMediaPLayer(requireContext(), item.videoLocal)
                }
            }
        } else {
            fun loadImage(width: Int, height: Int) {
                // Crops the image to the view's aspect ratio, centred: a 1080x540 view gives 2.0,
                // and a zero height falls back to a square crop.
                val ratio = if (height > 0) width.toFloat() / height else 1f
                picasso
                    .load(item.primaryImage)
                    .transform(CropTransformation(ratio, CropTransformation.GravityHorizontal.CENTER,
                        CropTransformation.GravityVertical.CENTER))
                    .into(image)
            }

            // With a valid layout the measured size is usable at once; otherwise the load waits
            // for the next layout pass.
            if (image.isLaidOut && !image.isLayoutRequested) {
                loadImage(image.measuredWidth, image.measuredHeight)
            } else {
                image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself before loading, so it fires at most once per
                        // setExercise call.
                        view.removeOnLayoutChangeListener(this)
                        loadImage(view.measuredWidth, view.measuredHeight)
                    }
                })
            }
        }
    }

    override fun setReplacements(items: List<WorkoutExercise>) {
        logd { "setReplacements(${items.size})" }
        // An empty list hides the list together with its icon and label.
        recycler.setVisibleOrGone(!items.isEmpty())
        replaceIcon.setVisibleOrGone(!items.isEmpty())
        replaceText.setVisibleOrGone(!items.isEmpty())
        adapter?.setItems(items)
    }

    /**
     * Passes each replacement exercise to onClick when its row is tapped and shares one Picasso
     * instance with the fragment.
     */
    class Adapter(val picasso: Picasso,
                  val onClick: (WorkoutExercise) -> Unit)
        : BaseSingleTypeRecyclerAdapter<WorkoutExercise>() {
        override val itemLayoutId: Int = R.layout.workouts_exercise_replacement
        override val createViewHolder: (View) -> ViewHolder = {
            ViewHolder(it, picasso, onClick)
        }
        class ViewHolder(itemView: View,
                         val picasso: Picasso,
                         val onClick: (WorkoutExercise) -> Unit) : BaseRecyclerAdapter.ViewHolder<WorkoutExercise>(itemView), AnkoLogger {
            val image: ImageView by late { itemView.findViewById<ImageView>(R.id.workoutsExerciseReplacementImage) }
            val title: TextView by late { itemView.findViewById<TextView>(R.id.workoutsExerciseReplacementTitle) }
            val duration: TextView by late { itemView.findViewById<TextView>(R.id.workoutsExerciseReplacementDuration) }

            override fun bindItem(item: WorkoutExercise, position: Int, itemsCount: Int) {
                // The listener is set on every bind because recycled rows are reused for different
                // items.
                itemView.setOnClickListener { onClick(item) }
                title.text = item.name
                val msec = item.durationMs
                // Hours are not wrapped but minutes and seconds are taken modulo 60, so 3725000 ms
                // gives 1, 2 and 5, each followed by its unit suffix.
                val hours = TimeUnit.MILLISECONDS.toHours(msec).toInt()
                val minutes = TimeUnit.MILLISECONDS.toMinutes(msec).toInt() % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(msec).toInt() % 60
                duration.text = hours.toString("hh ") +
                        minutes.toString("min ") +
                        seconds.toString("sec")
                // fit() waits until the ImageView has been measured and then resizes the image to
                // its bounds.
                picasso.load(item.primaryImage).fit().into(image)
            }
        }
    }

    /**
     * Inflated with a null parent, so layout params from the item's root XML are ignored, and
     * addView gives the row default params for the LinearLayout.
     */
    fun createText(inflater: LayoutInflater, num: Int, text1: String): View =
        inflater.inflate(R.layout.workouts_exercise_text, null).apply {
            findViewById<TextView>(R.id.workoutsExerciseTextNum).text = num.toString()
            findViewById<TextView>(R.id.workoutsExerciseText).text = text1
        }
}
