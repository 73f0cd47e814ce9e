package nz.co.valnotra.ui.workouts.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import jp.wasabeef.picasso.transformations.CropTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsWorkoutBinding
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPageView
import nz.co.valnotra.ui.base.BaseMultiTypeRecyclerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.MultiTypeItem
import nz.co.valnotra.ui.food.fragments.RVPagerSnapFancyDecorator
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addOnScrollListener
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.isVisible
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.onGlobalLayoutOnce
import nz.co.valnotra.utils.removeAllItemDecoration
import nz.co.valnotra.utils.textColorRes
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisibleOrGone
import nz.co.valnotra.utils.toString
import org.atteo.evo.inflector.English
import top.defaults.drawabletoolbox.DrawableBuilder
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

class WorkoutFragment : BasePageFragment(), WorkoutPageView {
	// -------------------------------------------------------------------------------------------
	@InjectPresenter
	lateinit var presenter: WorkoutPagePresenter

	private var _binding: WorkoutsWorkoutBinding? = null
	private val binding get() = _binding!!

	var adapterDefault: AdapterDefault? = null

	override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding =
			WorkoutsWorkoutBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		back.setOnClickListener { presenter.onBack() }
		start.setOnClickListener { presenter.onDownloadStart() }

		loadCancel.setOnClickListener { presenter.cancelDownload() }
		loadLayout.setVisibleOrGone(false)
		// Consumes every touch so taps do not reach the screen underneath while the download
		// overlay is shown.
		loadLayout.setOnTouchListener { _, _ -> true }
		// The seek bar shows progress only; consuming touches stops the user from dragging it.
		loadSeek.setOnTouchListener { _, _ -> true }
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Adapter teardown runs before the adapter is detached and the binding cleared, because
		// the views are still reachable through the binding at this point.
		adapterDefault?.onDestroy()
		recycler.adapter = null
		// After this, any access through binding throws until the view is created again.
		_binding = null
	}

	// -------------------------------------------------------------------------------------------
	val back: Button by late { binding.workoutsWorkoutBack }
	val workoutTitle: TextView by late { binding.workoutsWorkoutTitle }
	val workoutTopTitle: TextView by late { binding.workoutsWorkoutTopTitle }
	val calories: TextView by late { binding.workoutsWorkoutCalories }
	val circuits: TextView by late { binding.workoutsWorkoutCircuits }
	val duration: TextView by late { binding.workoutsWorkoutDuration }
	val durationIcon: ImageView by late { binding.workoutsWorkoutDurationIcon }
	val background: ImageView by late { binding.workoutsWorkoutBackground }
	val topBackground: View by late { binding.workoutsWorkoutTopBackground }
	val nestedScroll: NestedScrollView by late { binding.workoutsWorkoutNestedScrollView }
	val nestedScrollSpace: View by late { binding.workoutsWorkoutNestedScrollViewSpace }
	val recycler: RecyclerView by late { binding.workoutsWorkoutRecycler }
	val start: Button by late { binding.workoutsWorkoutStart }

	val loadLayout: ConstraintLayout by late { binding.workoutsWorkoutLoadLayout }
	val loadBackground: ImageView by late { binding.workoutsWorkoutLoadBackground }
	val loadText: TextView by late { binding.workoutsWorkoutLoadText }
	val loadSeek: SeekBar by late { binding.workoutsWorkoutLoadSeek }
	val loadCancel: ImageButton by late { binding.downloadCancelButton }
	val radioGroupCardio: RadioGroup by late { binding.workoutsWorkoutRadioGroup }
	// -------------------------------------------------------------------------------------------

	private fun setupAnimation(
		animationTopBackgroundMultiplier: Float = 1f,
		animationBackgroundMultiplier: Float = animationTopBackgroundMultiplier
	) {
		logD { "setupAnimation()" }

		// Scroll range is only known after layout, so the animations are built on the first global
		// layout.
		nestedScroll.onGlobalLayoutOnce {
			val animationTopBackground = please {
				animate(topBackground) { visible() }
			}
			val animationBackground = please {
				animate(background) { invisible() }
			}

			// The starting fraction is scrollY over the maximum scroll amount, so a restored
			// scroll position starts the animations part way through.
			val posY = nestedScroll.scrollY.toFloat() / nestedScroll.maxScrollAmount
			animationTopBackground.setPercent(posY)
			animationBackground.setPercent(posY)

			nestedScroll.setOnScrollChangeListener { v, _, scrollY, _, _ ->
				val posY1 = scrollY.toFloat() * animationTopBackgroundMultiplier / 108
				animationTopBackground.setPercent(posY1)
				// A multiplier above 1 makes the background animation finish before the end of the
				// scroll; with 1.5 it is complete at two thirds of the range.
				val posY2 = scrollY.toFloat() * animationBackgroundMultiplier / v.maxScrollAmount
				animationBackground.setPercent(posY2)
			}
		}
	}

	private fun setupRecyclerDefault(workout: WorkoutWorkout) {
		logD { "setupRecyclerDefault(${workout.name}, ${workout.uuid})" }

		adapterDefault = AdapterDefault(picasso, { presenter.onSelect(it) },
			{ presenter.onChange(it) })
		val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
		layoutManager.isAutoMeasureEnabled = true
		recycler.onFlingListener = null
		recycler.layoutManager = layoutManager
		recycler.isNestedScrollingEnabled = false
		recycler.adapter = adapterDefault
		// Removes decorations left by an earlier setWorkout call so offsets do not pile up.
		repeat(recycler.itemDecorationCount) { recycler.removeItemDecorationAt(0) }
		recycler.addItemDecoration(
			AdapterDefault.ItemDecoration(
				15.dpToPx, 10.dpToPx, 88.dpToPx)
		)
		var circuitIndex = 0
		workout.listCircuitsInternal
			.asSequence()
			.flatMap { circuit ->
				// Every circuit but the last is followed by a rest card
				val isLastCircuit = circuitIndex++ == workout.listCircuitsInternal.size - 1
				// The rest after a circuit comes from its last exercise; an empty circuit or a
				// non-positive rest gives no Rest card.
				val restDurationMs = circuit.listExercise.lastOrNull()?.restDurationMs ?: 0L
				if (isLastCircuit || restDurationMs <= 0L) {
					sequenceOf<AdapterDefault.Item>(AdapterDefault.Item.Circuit(circuit))
				} else {
					sequenceOf(AdapterDefault.Item.Circuit(circuit),
						AdapterDefault.Item.Rest(restDurationMs))
				}
			}
			.toList().also { adapterDefault?.setItems(it) }
	}

	private fun setupRecyclerCardio(workout: WorkoutWorkout) {
		logD { "setupRecyclerCardio(${workout.name}, ${workout.uuid})" }
		// Card width is the screen width minus the start and end margins, so one card fills the
		// visible row.
		val widthCard =
			(requireActivity().resources.displayMetrics.widthPixels - R.dimen.start_margin_1.dimenPxFromId(requireContext()) - R.dimen.end_margin_1.dimenPxFromId(requireContext())).toInt()
		val adapter =
			AdapterCardio(picasso, widthCard) { presenter.startCardio(it) }

		// The snap helper refuses to attach while another fling listener is set, so the listener
		// is cleared first.
		recycler.onFlingListener = null
		val pagerSnapHelper = PagerSnapHelper()
		pagerSnapHelper.attachToRecyclerView(recycler)
		val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
		recycler.layoutManager = layoutManager
		recycler.onFlingListener = pagerSnapHelper
		// Radio button ids equal card position plus 1, matching createRadioButton(i + 1), so
		// checking an id selects the dot for the snapped card.
		recycler.addOnScrollListener(layoutManager) { _, _, _, _, _, _ ->
			// Radio buttons are numbered from 1, one per card
			val snapView = pagerSnapHelper.findSnapView(layoutManager)
			if (snapView != null) {
				radioGroupCardio.check(layoutManager.getPosition(snapView) + 1)
			}
		}
		repeat(recycler.itemDecorationCount) { recycler.removeItemDecorationAt(0) }
		recycler.adapter = adapter
		recycler.setItemViewCacheSize(10)
		recycler.removeAllItemDecoration()
		recycler.addItemDecoration(RVPagerSnapFancyDecorator(requireContext(), widthCard, 0.01f))

		workout.listCircuitsInternal
			.flatMap { it.listExercise }
			.also { adapter.setItems(it) }
			.forEachIndexed { i, _ ->
				radioGroupCardio.addView(createRadioButton(i + 1))
			}
	}

	private fun setupRecyclerChallenge(workout: WorkoutWorkout) {
		logD { "setupRecyclerChallenge(${workout.name}, ${workout.uuid})" }
		val widthCard =
			(requireActivity().resources.displayMetrics.widthPixels - R.dimen.start_margin_1.dimenPxFromId(requireContext()) - R.dimen.end_margin_1.dimenPxFromId(requireContext())).toInt()
		val adapter =
			AdapterChallenge(picasso, { presenter.onSelect(it) }, { })
		recycler.onFlingListener = null
		val pagerSnapHelper = PagerSnapHelper()
		pagerSnapHelper.attachToRecyclerView(recycler)
		val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
		recycler.layoutManager = layoutManager
		recycler.onFlingListener = pagerSnapHelper
		recycler.addOnScrollListener(layoutManager) { _, _, _, _, _, _ ->
			// Radio buttons are numbered from 1, one per card
			val snapView = pagerSnapHelper.findSnapView(layoutManager)
			if (snapView != null) {
				radioGroupCardio.check(layoutManager.getPosition(snapView) + 1)
			}
		}
		repeat(recycler.itemDecorationCount) { recycler.removeItemDecorationAt(0) }
		recycler.adapter = adapter
		recycler.setItemViewCacheSize(10)
		recycler.removeAllItemDecoration()
		recycler.addItemDecoration(RVPagerSnapFancyDecorator(requireContext(), widthCard, 0.01f))

		workout.listCircuitsInternal
			.flatMap { it.listExercise }
			.also { adapter.setItems(it) }
			.forEachIndexed { i, _ ->
				radioGroupCardio.addView(createRadioButton(i + 1))
			}
	}

	/**
	 * The id doubles as the card index plus 1; touches are consumed so the dots only reflect
	 * scrolling and cannot be tapped.
	 */
	private fun createRadioButton(id: Int): RadioButton {
		logD { "createRadioButton()" }
		return RadioButton(context).apply {
			this.id = id
			setButtonDrawable(R.color.colorTransparent)
			setBackgroundResource(R.drawable.radio_button_pink)
			isFocusableInTouchMode = false
			isFocusable = false
			gravity = Gravity.CENTER_VERTICAL
			layoutParams = RadioGroup.LayoutParams(20.dpToPx, 20.dpToPx)
			setOnTouchListener { _, _ -> true }
		}
	}

	override fun setWorkout(workout: WorkoutWorkout) {
		logD { "setWorkout(${workout.uuid})" }
		// A zero duration hides both the duration text and its icon.
		val isShowDuration = workout.durationMs > 0L

		start.setText(
			if (workout.isVideoLoad) R.string.start_workout else R.string.download_start_workout)
		duration.text =
			toString(TimeUnit.MILLISECONDS.toMinutes(workout.durationMs).toInt(), "minutes")
		duration.setVisible(isShowDuration)
		durationIcon.setVisible(isShowDuration)
		workoutTitle.text = workout.name
		// The top bar title is a single line, so line breaks in the name become spaces.
		workoutTopTitle.text = workout.name.replace('\n', ' ')
		calories.text = "${workout.calories} calories"

		if (workout.isProgrammeBeginner) {
			workoutTitle.setTextColor(R.color.colorBlack.colorFromId(requireContext()))
			back.setBackgroundResource(R.drawable.ic_arrow_black)
		}

		// Measured sizes are only valid after layout, so the load waits for the next layout pass
		// when the view has not been laid out yet or a new layout is pending.
		if (!background.isLaidOut || background.isLayoutRequested) {
			background.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
					// The listener removes itself first so the image is loaded once, on the first
					// layout, and not again on later layout changes.
					v.removeOnLayoutChangeListener(this)
					// The crop ratio is width divided by height; for example a 1080 x 720 view
					// gives 1.5. A zero height would divide by zero, so the ratio falls back to 1.
					val heightImage = background.measuredHeight * 1f
					val widthImage = if (heightImage > 0) {
						background.measuredWidth / heightImage
					} else {
						1f
					}
					// The spacer inside the scroll view is the image height plus 75 dp, so the
					// scrolling content starts below the header image.
					nestedScrollSpace.layoutParams.height =
						background.measuredHeight + 75.dpToPx
					picasso
						.load(workout.image)
						.transform(CropTransformation(widthImage,
							CropTransformation.GravityHorizontal.RIGHT,
							CropTransformation.GravityVertical.BOTTOM))
						.transform(RoundedCornersTransformation(24.dpToPx, 0))
						.into(background)
				}
			})
		} else {
			// Same sizing as the deferred branch, used when the view already has its final size.
			val w = background.measuredHeight * 1f
			val widthImage = if (w > 0) {
				background.measuredWidth / w
			} else {
				1f
			}
			nestedScrollSpace.layoutParams.height = background.measuredHeight + 75.dpToPx
			picasso
				.load(workout.image)
				.transform(CropTransformation(widthImage,
					CropTransformation.GravityHorizontal.RIGHT,
					CropTransformation.GravityVertical.BOTTOM))
				.transform(RoundedCornersTransformation(24.dpToPx, 0))
				.into(background)
		}

		topBackground.background = DrawableBuilder()
			.rectangle()
			.solidColor(R.color.valnotraMint.colorFromId(requireContext()))
			.build()

		when (workout.type) {
			WorkoutWorkout.Type.Default -> {
				duration.textColorRes = R.color.colorCharcoalGrey
				durationIcon.setImageResource(R.drawable.ic_time)
				circuits.text = "${workout.listCircuitsInternal.size - 2} " +
					English.plural("circuit", workout.listCircuitsInternal.size - 2)
				// The dots are cleared for every type so a new workout does not keep dots from a
				// previous one.
				radioGroupCardio.removeAllViews()
				radioGroupCardio.switchVisibleOrGone(false, start)
				setupAnimation(animationTopBackgroundMultiplier = 1.2f,
					animationBackgroundMultiplier = 1.5f)
				setupRecyclerDefault(workout)
			}
			WorkoutWorkout.Type.Cardio -> {
				duration.textColorRes = R.color.colorCharcoalGrey
				durationIcon.setImageResource(R.drawable.ic_time)
				circuits.text = "1 circuit"
				radioGroupCardio.removeAllViews()
				radioGroupCardio.switchVisibleOrGone(true, start)
				setupAnimation(animationTopBackgroundMultiplier = 3f,
					animationBackgroundMultiplier = 1.5f)
				setupRecyclerCardio(workout)
			}
			WorkoutWorkout.Type.Challenge -> {
				duration.textColorRes = R.color.colorWhite
				durationIcon.setImageResource(R.drawable.ic_time_light)
				radioGroupCardio.removeAllViews()
				radioGroupCardio.switchVisibleOrGone(false, start)
				setupAnimation(animationTopBackgroundMultiplier = 6.5f,
					animationBackgroundMultiplier = 4f)
				setupRecyclerChallenge(workout)
			}
		}
	}

	override fun showSelectExercise() {
		logD { "showSelectExercise()" }
		ChangeDialog.show(childFragmentManager)
	}

	override fun showDownload(isVisible: Boolean, progress: Int) {
		logD { "showDownload($isVisible, $progress)" }
		when {
			// Only runs the show animation on a change from hidden to visible; repeated progress
			// updates while visible just update the bar and text below.
			isVisible && isVisible != loadLayout.isVisible -> {
				// A zero-length first step sets the overlay fully transparent, then it is made
				// visible and faded in, so it never flashes at full opacity.
				please(0L) {
					animate(loadLayout) { invisible() }
				}.withStartAction {
					loadLayout.setVisible(true)
				}.thenCouldYou {
					animate(loadLayout) { visible() }
				}.start()
				launchUi {
					val transformations = listOf<Transformation>(
						BlurTransformation(context),
						ColorFilterTransformation(
							R.color.colorDialogBackgroundFilter.colorFromId(requireContext()))
					)
					// Drawing the decor view must happen on the main thread, hence the Main
					// dispatcher; a window with no size yet yields no bitmap.
					val bitmap: Bitmap? = withContext(Dispatchers.Main) {
						// Screenshot of the current screen, used as the blurred overlay background
						val rootView = activity?.window?.decorView
						if (rootView == null || rootView.width <= 0 || rootView.height <= 0) {
							null
						} else {
							var screenShot = Bitmap.createBitmap(
								rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
							rootView.draw(Canvas(screenShot))
							// Each transformation receives the previous result, so the screenshot
							// is blurred first and then tinted.
							transformations.forEach { screenShot = it.transform(screenShot) }
							screenShot
						}
					}
					if (bitmap != null) {
						// The view may have gone away while the bitmap was produced; in that case
						// the bitmap is recycled instead of being set.
						if (isResumed) {
							loadBackground.setImageBitmap(bitmap)
						} else {
							bitmap.recycle()
						}
					}
				}
			}
			!isVisible -> {
				please {
					animate(loadLayout) { invisible() }
				}.withEndAction { if (isResumed) loadLayout.setVisibleOrGone(false) }.start()
			}
		}

		loadSeek.setProgress(progress, true)
		loadText.text = "$progress%"
	}

	// -------------------------------------------------------------------------------------------

	class AdapterCardio(
		val picasso: Picasso,
		val cardWidthPixels: Int,
		val onStart: (WorkoutExercise) -> Unit,
	) : BaseSingleTypeRecyclerAdapter<WorkoutExercise>() {
		override val itemLayoutId = R.layout.workouts_exercise_card_cardio
		override val createViewHolder = { v: View -> ViewHolder(v, onStart) }
		override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
		): BaseRecyclerAdapter.ViewHolder<WorkoutExercise> {
			val view = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
			// Each card is forced to the computed width so the pager shows one card per page.
			view.updateLayoutParams { width = cardWidthPixels }
			return createViewHolder(view)
		}


		inner class ViewHolder(
			itemView: View,
			val onStart: (WorkoutExercise) -> Unit,
		) : BaseRecyclerAdapter.ViewHolder<WorkoutExercise>(itemView), AnkoLogger {
			val icon: ImageView by late {
				itemView.findViewById<ImageView>(R.id.workouts_exercise_card_cardio_icon)
			}
			val title: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_cardio_title)
			}
			val duration: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_cardio_duration)
			}
			val text: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_cardio_text)
			}
			val start: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_cardio_start)
			}

			override fun bindItem(item: WorkoutExercise, position: Int, itemsCount: Int) {
				title.text = item.name
				duration.text =
					R.string.minutes_formatted.stringFromId(itemView.context, TimeUnit.MILLISECONDS.toMinutes(item.durationMs))
				text.text = item.descriptionString()
				start.text = R.string.start_formatted.stringFromId(itemView.context, item.name)
				start.setOnClickListener { onStart(item) }

				picasso.load(item.primaryImage).into(icon)
			}
		}
	}

	class AdapterChallenge(
		val picasso: Picasso,
		val onClick: (WorkoutExercise) -> Unit,
		val onChange: (WorkoutExercise) -> Unit,
	) : BaseSingleTypeRecyclerAdapter<WorkoutExercise>() {
		override val itemLayoutId: Int = R.layout.workouts_exercise_card_challenge
		override val createViewHolder: (View) -> ViewHolder = { v: View -> ViewHolder(v) }

		inner class ViewHolder(itemView: View) : BaseRecyclerAdapter.ViewHolder<WorkoutExercise>(
			itemView), AnkoLogger {
			val icon: ImageView by late {
				itemView.findViewById<ImageView>(R.id.workouts_exercise_card_challenge_icon)
			}
			val title: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_challenge_title)
			}
			val duration: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_challenge_duration)
			}
			val text: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_challenge_text)
			}
			val pips: View by late {
				itemView.findViewById<View>(R.id.workouts_exercise_card_challenge_pips)
			}

			override fun bindItem(item: WorkoutExercise, position: Int, itemsCount: Int) {
				title.text = item.name
				duration.text =
					R.string.minutes_formatted.stringFromId(itemView.context, TimeUnit.MILLISECONDS.toMinutes(item.durationMs))
				duration.setVisibleOrGone(item.durationMs > 0)
				text.text = item.shortDetail
				itemView.setOnClickListener { onClick(item) }
				pips.setOnClickListener { onChange(item) }

				picasso.load(item.primaryImage).into(icon)
			}
		}
	}

	class AdapterDefault(
		val picasso: Picasso,
		val onClick: (WorkoutExercise) -> Unit,
		val onChange: (WorkoutExercise) -> Unit,
	) : BaseMultiTypeRecyclerAdapter<AdapterDefault.Item>() {
		sealed class Item : MultiTypeItem {
			data class Circuit(val exerciseCircuit: WorkoutExerciseCircuit) : Item() {
				override val itemLayoutId = R.layout.workouts_circuit_card
			}

			data class Rest(val restDurationMs: Long) : Item() {
				override val itemLayoutId = R.layout.workouts_exercise_card_rest
			}
		}

		class ItemDecoration(
			val offsetRestTopPx: Int,
			val offsetRestBottomPx: Int,
			val offsetBottomPx: Int,
		) : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(
				outRect: Rect,
				view: View,
				parent: RecyclerView,
				state: RecyclerView.State,
			) {
				super.getItemOffsets(outRect, view, parent, state)
				val childAdapterPosition = parent.getChildAdapterPosition(view)
				val ad = parent.adapter as AdapterDefault
				// The adapter is cast to AdapterDefault, so this decoration only works while that
				// adapter is attached; a Rest item gets top and bottom spacing, and only the final
				// non-rest item gets the large bottom offset.
				when (ad.getItem(childAdapterPosition)) {
					is Item.Rest -> {
						outRect.top = offsetRestTopPx
						outRect.bottom = offsetRestBottomPx
					}
					else -> if (childAdapterPosition == ad.itemCount - 1) {
						outRect.bottom = offsetBottomPx
					}
				}
			}
		}

		/**
		 * Weak keys let discarded circuit holders be collected while onDestroy can still reach the
		 * live ones.
		 */
		val viewHolderSet: WeakHashMap<ViewHolderCircuit, Boolean> = WeakHashMap()

		override val createViewHolder: (View, Int) -> BaseRecyclerAdapter.ViewHolder<Item> =
			{ v, viewType ->
				when (viewType) {
					// The view type is the item's layout id, so each layout maps to one holder
					// type; any other value throws.
					R.layout.workouts_circuit_card -> {
						ViewHolderCircuit(v, picasso, onClick, onChange)
							.also { viewHolderSet[it] = true }
					}
					R.layout.workouts_exercise_card_rest -> ViewHolderRest(v)
					else -> throw IllegalStateException("Wrong viewType: $viewType")
				}
			}

		override fun onDestroy() {
			super.onDestroy()
			// Detaches each nested recycler's adapter when the adapter is torn down.
			viewHolderSet.keys.forEach { it.onDestroy() }
		}

		class ViewHolderCircuit(
			itemView: View,
			val picasso: Picasso,
			val onClick: (WorkoutExercise) -> Unit,
			val onChange: (WorkoutExercise) -> Unit,
		) : BaseRecyclerAdapter.ViewHolder<Item>(itemView) {
			val root: View by late {
				itemView.findViewById<View>(R.id.workouts_circuit_card_root)
			}
			val recycler: RecyclerView by late {
				itemView.findViewById<RecyclerView>(R.id.workouts_circuit_card_recycler)
			}

			fun onDestroy() {
				recycler.adapter = null
			}

			override fun bindItem(item: Item, position: Int, itemsCount: Int) {
				when (item) {
					is Item.Circuit -> {
						// Only the first circuit card gets a small top margin; the margin is reset
						// to zero otherwise because holders are reused.
						root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
							topMargin = if (position == 0) 5.dpToPx else 0
						}
						val layoutManager = LinearLayoutManager(
							itemView.context, LinearLayoutManager.VERTICAL, false)
						// A new nested adapter is built on every bind, replacing the one from the
						// holder's previous item.
						val adapterCircuit = AdapterCircuit(picasso, onClick, onChange)

						recycler.onFlingListener = null
						recycler.layoutManager = layoutManager
						recycler.isNestedScrollingEnabled = false
						recycler.adapter = adapterCircuit
						item.exerciseCircuit.listExercise
							.mapIndexed { i, exercise ->
								ExerciseItem(
									item.exerciseCircuit.nameToUpperCase(),
									exercise, i == 0,
									i == item.exerciseCircuit.listExercise.size - 1)
							}.also(adapterCircuit::setItems)
					}
					else -> l.e { "Wrong item on position: $position item: $item" }
				}
			}

			class AdapterCircuit(
				val picasso: Picasso,
				val onClick: (WorkoutExercise) -> Unit,
				val onChange: (WorkoutExercise) -> Unit,
			) : BaseSingleTypeRecyclerAdapter<ExerciseItem>() {
				override val itemLayoutId: Int = R.layout.workouts_exercise_card
				override val createViewHolder: (View) -> ViewHolderExercise = { v ->
					ViewHolderExercise(v, picasso, onClick, onChange)
				}
			}

			data class ExerciseItem(
				val circuitName: String,
				val exercise: WorkoutExercise,
				val isFirstInCircuit: Boolean,
				val isLastInCircuit: Boolean,
			)

			class ViewHolderExercise(
				itemView: View,
				val picasso: Picasso,
				val onClick: (WorkoutExercise) -> Unit,
				val onChange: (WorkoutExercise) -> Unit,
			) : BaseRecyclerAdapter.ViewHolder<ExerciseItem>(itemView) {
				val root: View by late {
					itemView.findViewById<View>(R.id.workouts_exercise_card_root)
				}
				val circuit: TextView by late {
					itemView.findViewById<TextView>(R.id.workouts_exercise_card_circuit)
				}
				val image: ImageView by late {
					itemView.findViewById<ImageView>(R.id.workouts_exercise_card_image)
				}
				val title: TextView by late {
					itemView.findViewById<TextView>(R.id.workouts_exercise_card_title)
				}
				val duration: TextView by late {
					itemView.findViewById<TextView>(R.id.workouts_exercise_card_duration)
				}
				val changeExercise: View by late {
					itemView.findViewById<View>(R.id.workouts_exercise_card_change_exercise)
				}
				val rest: TextView by late {
					itemView.findViewById<TextView>(R.id.workouts_exercise_card_rest)
				}

				override fun bindItem(item: ExerciseItem, position: Int, itemsCount: Int) {
					val (circuitName, exercise, isFirstInCircuit, isLastInCircuit) = item

					circuit.setVisibleOrGone(isFirstInCircuit)
					circuit.text = circuitName
					title.text = exercise.name
					duration.text = when {
						// Repetitions, when present, take the place of the timed duration.
						exercise.repetitions != null -> exercise.repetitions
						else -> {
							val value = exercise.durationMs
							val hh = TimeUnit.MILLISECONDS.toHours(value).toInt()
							// Minutes and seconds are taken modulo 60 so each unit shows only its
							// remainder; for example 3,725,000 ms gives 1 h, 2 min, 5 sec.
							val mm = TimeUnit.MILLISECONDS.toMinutes(value).toInt() % 60
							val ss = TimeUnit.MILLISECONDS.toSeconds(value).toInt() % 60
							"${toString(hh, "hh ")}${toString(
								mm, "min ")}${toString(ss, "sec")}"
						}
					}
					// A zero or negative rest shows an empty label, and the text is always set
					// because holders are reused.
					rest.text = when {
						exercise.restDurationMs > 0 -> R.string.rest_secs_formatted.stringFromId(itemView.context, TimeUnit.MILLISECONDS.toSeconds(exercise.restDurationMs))
						else -> ""
					}

					image.setOnClickListener { onClick(exercise) }
					title.setOnClickListener { onClick(exercise) }
					duration.setOnClickListener { onClick(exercise) }
					// The change button is shown only when the exercise has replacements.
					changeExercise.setVisibleOrGone(exercise.replacements.isNotEmpty())
					changeExercise.setOnClickListener { onChange(exercise) }

					picasso.load(exercise.primaryImage).into(image)
				}
			}
		}

		class ViewHolderRest(itemView: View) : BaseRecyclerAdapter.ViewHolder<Item>(itemView) {
			val rest: TextView by late {
				itemView.findViewById<TextView>(R.id.workouts_exercise_card_rest_text)
			}

			override fun bindItem(item: Item, position: Int, itemsCount: Int) {
				when (item) {
					is Item.Rest -> rest.text = itemView.resources.getString(
						R.string.rest_seconds_formatted,
						TimeUnit.MILLISECONDS.toSeconds(item.restDurationMs))
					else -> l.e { "bindItem($item) wrong Item type" }
				}
			}
		}
	}
}

/**
 * An amount with its unit, e.g. "45 minutes" or "2 min ".
 */
private fun toString(value: Int, unit: String): String = "$value $unit"
