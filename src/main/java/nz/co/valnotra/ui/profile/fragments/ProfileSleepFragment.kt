/*
 * Shows one week of sleep records as a chart inside a Compose view hosted by a fragment, and
 * relays taps on its controls to the presenter. The presenter pushes a SleepTimeWeek through
 * setSleepTime into a snapshot state, so the average, week label and chart all recompose from that
 * single value. Tapping a bar writes the tap fields, which both recolour that bar and position an
 * info card over it. A change of the week's data clears those fields, so a card from the previous
 * week is not left showing. Picking another week goes through a dialog whose result comes back as
 * an activity result.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepView
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.pvr.presentersProfile.SleepTimeWeek
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorMinty
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.dialogs.DialogListSelectWeek
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.logd

class ProfileSleepFragment : BaseFragment(), ProfileSleepView {

    @InjectPresenter
    lateinit var presenter: ProfileSleepPresenter

    /**
     * Drawn from a shared counter when each fragment instance is created, so each instance matches
     * only results carrying its own request code.
     */
    private val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, which for a fragment
            // follows its view rather than the fragment object.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ValnotraTheme() {
                    ProfileSleepScreen()
                }
            }
        }
    }

    /**
     * Null until the presenter delivers data, and every composable below treats null as "nothing
     * to show" instead of failing. It is a plain field, not remembered, so it lives as long as the
     * fragment instance.
     */
    private val sleepState: MutableState<SleepTimeWeek?> = mutableStateOf(null)
    override fun setSleepTime(sleepTime: SleepTimeWeek) {
        sleepState.value = sleepTime
    }

    @Composable
    internal fun ProfileSleepScreen() {
        // Read here so the LaunchedEffect below can be keyed on the current data list.
        val sleepTimeWeek = sleepState.value
        Scaffold(
            topBar = {
                ValnoTraTopBar(
                    startContent = {
                        IconButton(onClick = { requireActivity().onBackPressed() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = colorBlack)
                        }
                    },
                    centerContent = { Text(text = "") },
                    endContent = {
                        IconButton(onClick = { presenter.onAddSleepClick() }) {
                            Icon(Icons.Default.Add, contentDescription = null, tint = colorBlack)
                        }
                    }
                )
            },
            content = { pv ->
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(pv),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Text(
                        text = stringResource(id = R.string.average_time_per_week).uppercase(),
                        color = colorGrey,
                        style = textStyles.bold8,
                        modifier = Modifier.padding(top = 12.dp, bottom = 6.dp)
                    )

                    AverageTime()

                    WeekPicker()

                    SleepChart()
                }
            }
        )

        // Keys are compared by equality, so the effect runs again only when the list actually
        // changes. It then hides the info card and clears the selection, so no bar stays
        // highlighted with a stale record.
        LaunchedEffect(sleepTimeWeek?.sleepTimeData) {
            tapState = false
            tapBarIndex = 0
            tapSleepData = null
        }

    }

    @Composable
    private fun AverageTime() {
        // The rounded average is split into whole hours and leftover minutes. For example, 450 and
        // 480 give 465, which becomes "7h 45m". An empty list averages to NaN, which toInt turns
        // into 0, giving "0h 0m".
        val avgTimeStr = sleepState.value?.let { sleepTimeWeek ->
            val hours = sleepTimeWeek.sleepTimeData.map { it.sleepTimeMin }.average().toInt() / 60
            val mins = sleepTimeWeek.sleepTimeData.map { it.sleepTimeMin }.average().toInt() % 60
            "${hours}h ${mins}m"
        } ?: ""

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_sleep_badge),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .graphicsLayer {
                        // An empty string means no data yet. The badge is hidden through alpha
                        // instead of being left out, so the row keeps its size.
                        alpha = if (avgTimeStr.isEmpty()) 0f else 1f
                    },
                colorFilter = ColorFilter.tint(colorBlack)
            )
            Text(
                text = avgTimeStr,
                color = colorBlack,
                style = textStyles.regular24
            )
        }
    }

    @Composable
    private fun WeekPicker() {
        // Formats both ends of the week in English regardless of device locale, for example "03
        // Mar - 09 Mar", which is uppercased below.
        val dateRangeStr = sleepState.value?.let { sleepTimeWeek ->
            val formatter = DateTimeFormatter.ofPattern("dd MMM", Locale.US)
            "${sleepTimeWeek.dateFrom.format(formatter)} - ${sleepTimeWeek.dateTo.format(formatter)}"
        } ?: ""

        Row(
            modifier = Modifier
                .padding(top = 36.dp)
                .height(24.dp)
                .clickable {
                    // Only notifies the presenter. A week list, if one comes back, arrives through
                    // showSelectWeekNum.
                    presenter.selectWeekClick()
                }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = dateRangeStr.uppercase(),
                color = colorBlack,
                style = textStyles.regular16.copy(fontSize = 15.sp, letterSpacing = 2.sp)
            )
            Image(
                painter = painterResource(R.drawable.dropdown_silver_tree),
                contentDescription = "choose week",
                modifier = Modifier
                    .size(18.dp)
                    .padding(2.dp)
                    .offset(y = -1.dp)
                    .graphicsLayer {
                        alpha = if (dateRangeStr.isEmpty()) 0f else 1f
                    },
                colorFilter = ColorFilter.tint(colorBlack)
            )
        }
    }

    /**
     * The tap fields are written by the tap handler in SleepTimeProgressBar and read by its draw
     * code and by SleepInfoCard. tapBarIndex is the 1-based column of the tapped day, and
     * tapBarStartPadding is the bar's top edge in pixels.
     */
    internal var tapState by mutableStateOf(false)
    internal var tapSleepData by mutableStateOf<SleepTime?>(null)
    internal var tapBarIndex by mutableIntStateOf(0)
    internal var tapBarStartPadding by mutableIntStateOf(0)

    @Composable
    private fun SleepChart() {
        // Without data nothing is drawn, and the tap fields cannot be set either.
        val sleepTimeWeek = sleepState.value ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BoxWithConstraints(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
            ) {
                val weekShow = 7
                val times = 9
                // The width is split into nine equal columns: column 0 holds the left time labels,
                // columns 1 to 7 the days, and column 8 the right labels. SleepInfoCard repeats
                // the same division by 9.
                val sectionWidth = maxWidth / times

                // Matches the 390dp bar height. The 20dp vertical padding is there so the
                // spread-out labels line up with the bar ends.
                Column(
                    modifier = Modifier
                        .height(390.dp)
                        .width(sectionWidth)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ChartTimeLabel("9 pm")
                    ChartTimeLabel("11 pm")
                    ChartTimeLabel("1 am")
                    ChartTimeLabel("3 am")
                    ChartTimeLabel("5 am")
                    ChartTimeLabel("7 am")
                    ChartTimeLabel("9 am")
                }


                val now = LocalDate.now()
                // Children of BoxWithConstraints stack at the same origin, so each day is moved
                // into its column purely by start padding of d+1 section widths.
                for (d in 0 until weekShow) {
                    val showDay: LocalDate = sleepTimeWeek.dateFrom.plusDays(d.toLong())
                    Column(
                        modifier = Modifier
                            .padding(start = sectionWidth * (d + 1)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A night belongs to the day on which it ends. If several records end on
                        // the same date, only the first one in the list is drawn.
                        val sleepTime = sleepTimeWeek.sleepTimeData.firstOrNull {
                            it.timeEndSleep.toLocalDate() == showDay
                        }
                        if (sleepTime != null) {
                            SleepTimeProgressBar(sleepTime, d + 1)
                        } else {
                            // With null the bar shows only its background track and ignores taps.
                            SleepTimeProgressBar(null, d + 1)
                        }

                        Spacer(Modifier.height(12.dp))

                        Box(
                            contentAlignment = Alignment.TopCenter
                        ) {
                            Text(
                                text = showDay.dayOfWeek
                                    .getDisplayName(java.time.format.TextStyle.SHORT, Locale.US)
                                    .uppercase(),
                                color = colorBlack,
                                style = textStyles.bold8
                            )

                            // Marks today with a dot under the day name when today falls inside
                            // the shown week.
                            if (now == showDay) {
                                Box(
                                    Modifier
                                        .padding(top = 15.dp)
                                        .size(4.dp)
                                        .background(colorBlack, CircleShape)
                                )
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .height(390.dp)
                        .padding(start = sectionWidth * 8, top = 20.dp, bottom = 20.dp)
                        .width(sectionWidth),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ChartTimeLabel("9 pm")
                    ChartTimeLabel("11 pm")
                    ChartTimeLabel("1 am")
                    ChartTimeLabel("3 am")
                    ChartTimeLabel("5 am")
                    ChartTimeLabel("7 am")
                    ChartTimeLabel("9 am")
                }

                // Drawn last inside the box, so the card lies on top of the bars and labels.
                if (tapState) {
                    SleepInfoCard(maxWidth)
                }
            }
        }
    }

    @Composable
    private fun ChartTimeLabel(text: String) {
        Text(
            text = text,
            color = colorGrey,
            style = textStyles.semibold12
        )
    }

    @Composable
    private fun SleepTimeProgressBar(
        timeSleep: SleepTime? = null,
        barIndex: Int,
    ) {
        // Minutes counted from 9 pm of the evening before the wake-up day
        val offsetMinutes = timeSleep?.let {
            // The start of the range is 9 pm on the day before waking. With sleep from 11:00 pm to
            // 7:00 am, this gives 120 here and 600 for sizeMinutes.
            ChronoUnit.MINUTES.between(it.timeEndSleep.minusDays(1).withHour(21).withMinute(0), it.timeStartSleep)
        }?.toFloat() ?: 0f

        val sizeMinutes = timeSleep?.let {
            ChronoUnit.MINUTES.between(it.timeEndSleep.minusDays(1).withHour(21).withMinute(0), it.timeEndSleep)
        }?.toFloat() ?: 0f

        val colorBg = colorResource(id = R.color.colorSubscriptionV1Background)
        val sizeState: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
        val offsetXState: MutableState<Offset> = remember { mutableStateOf(Offset.Zero) }

        // True when there is no record, since both values then fall back to 0. An empty bar draws
        // only its track and does not react to taps.
        val isEmpty = offsetMinutes == 0f && sizeMinutes == 0f

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(Modifier
                .height(390.dp)
                .width(21.dp)
                .pointerInput(timeSleep) {
                    detectTapGestures {
                        if (!isEmpty) {
                            tapState = true
                            tapBarIndex = barIndex
                            tapSleepData = timeSleep
                            // The chart covers 12 hours, from 9 pm to 9 am
                            tapBarStartPadding = (offsetMinutes / (12 * 60) * size.height).toInt()
                        }
                    }
                }
                .onGloballyPositioned {
                    sizeState.value = it.size
                    offsetXState.value = it.positionInRoot()
                }
            ) {
                // A corner radius of half the width gives the track and the bar fully rounded
                // ends.
                val radius = CornerRadius(size.width / 2, size.width / 2)
                drawRoundRect(color = colorBg, cornerRadius = radius)
                if (!isEmpty) {
                    // The chart covers 12 hours, from 9 pm to 9 am
                    val minuteHeight = size.height / (12 * 60)
                    // The top edge sits at the start offset, and the height covers start to end.
                    // In the 11 pm to 7 am example, the bar starts one sixth of the way down and
                    // fills two thirds of the track. Only the tapped bar is drawn in the accent
                    // colour.
                    drawRoundRect(
                        color = if (tapState && tapBarIndex == barIndex) colorMinty else colorBlack,
                        topLeft = Offset(0f, offsetMinutes * minuteHeight),
                        size = Size(size.width, (sizeMinutes - offsetMinutes) * minuteHeight),
                        cornerRadius = radius
                    )
                }
            }
        }
    }

    @Composable
    private fun SleepInfoCard(maxWidth: Dp) {
        // A local copy of the tapped record keeps the text below from reading a value that changes
        // midway.
        val tapSleepData = tapSleepData ?: return
        val dateString = tapSleepData.timeEndSleep.format(DateTimeFormatter.ofPattern("dd MMM", Locale.US)).lowercase()
        // Uses a 12-hour clock and lowercases the result, for example "11:30 pm".
        val timeStartString = tapSleepData.timeStartSleep.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)).lowercase()
        val timeEndString = tapSleepData.timeEndSleep.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US)).lowercase()
        // Uses the stored duration, not the start and end times. For example, 465 minutes shows
        // "7h 45m".
        val sleepTimeStr = "${tapSleepData.sleepTimeMin / 60}h ${tapSleepData.sleepTimeMin % 60}m"
        Column(
            Modifier
                .width(172.dp)
                .height(68.dp)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    val maxWidthPx = maxWidth.roundToPx()
                    val sectionWidthPx = maxWidthPx / 9
                    // Center the card over the tapped bar, keeping it inside the chart
                    val x = (sectionWidthPx * tapBarIndex + sectionWidthPx / 2 - placeable.width / 2)
                        .coerceIn(0, (maxWidthPx - placeable.width).coerceAtLeast(0))
                    layout(placeable.width, placeable.height) {
                        // The vertical position is the bar's top edge in pixels, so the card
                        // starts level with the start of the tapped sleep.
                        placeable.place(x, tapBarStartPadding)
                    }
                }
                .background(colorBlack, RoundedCornerShape(12.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "$dateString ",
                    color = colorWhite,
                    style = textStyles.bold14
                )
                Text(
                    text = sleepTimeStr,
                    color = colorMinty,
                    style = textStyles.bold14
                )
            }
            Text(
                text = "$timeStartString – $timeEndString",
                color = colorGrey,
                style = textStyles.semibold14
            )
            Text(
                text = "edit",
                color = colorMinty,
                style = textStyles.bold14,
                modifier = Modifier.clickable {
                    // Reads the fragment field at click time, not the local copy captured during
                    // composition.
                    this@ProfileSleepFragment.tapSleepData?.let { presenter.onEditSleep(it) }
                }
            )
        }
    }

    override fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int) {
        // Subscribes before the dialog opens so its result cannot be missed. take(1) means only
        // the first result after this call is checked. A result with another request code ends the
        // subscription without selecting anything.
        baseActivity?.activityResult
            ?.take(1)
            ?.subscribeUiUntilDestroy { result ->
                logd { "activityResult: $result" }
                if (result.requestCode == DIALOG_SELECT_REQUEST) {
                    val selectedNum = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    // The -1 default stands for "no selection", so only a real index reaches the
                    // presenter.
                    if (selectedNum > -1) {
                        presenter.showSleepWeek(selectedNum)
                    }
                }
            }
        val listStr = list.map { "${it.from.format("dd MMM")} – ${it.to.format("dd MMM yyyy")}" }
        // Becomes -1 when no week in the list matches currentWeek.
        val selectedIdx = list.indexOfFirst { it.num == currentWeek }
        DialogListSelectWeek.show(
            parentFragmentManager,
            listStr,
            selectedIdx,
            DIALOG_SELECT_REQUEST
        )
    }

    override fun showAddSleepDialog() {
        // Shown on the child fragment manager, so this fragment owns the dialog.
        AddSleepDialog.show(childFragmentManager)
    }

    @Composable
    private fun Preview() {
        ValnotraTheme() {
            ProfileSleepScreen()
        }
    }
}
