/*
 * A Compose screen hosted in an MVP fragment. The presenter pushes data through the view setters
 * into snapshot-state fields, and each write recomposes TodayScreen. Taps go back either to
 * presenter methods (glasses, gratitude cards) or to local state (the add-sleep dialog flag). The
 * sleep chart is a HorizontalPager over sleepTimeState, and SleepTimeBoxContent draws each page.
 * The internal fields are reachable through the fragment reference that is passed to
 * SleepTimeBoxContent, handleSleepTimePress, SleepInfoMeasureAction and SleepTimeConfirmAction.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayView
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.pvr.presentersProfile.SleepTimeWeek
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.gradientSageEnd
import nz.co.valnotra.ui.compose.theme.gradientSageStart
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.profile.composables.WaterSection

/**
 * The profile's today page: water glasses, today's gratitude cards and the sleep chart, one
 * pager page a week, with the add-sleep form.
 */
class ProfilePageTodayFragment : BasePageFragment(), ProfilePageTodayView {

    /**
     * This is lateinit, and TodayScreen's callbacks read it. It must be injected before the
     * content composes, or reading it throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePageTodayPresenter

    /**
     * WaterSection receives the state object itself, not its value. It shows 0 until setGlassCount
     * first runs.
     */
    private val glassCountState = mutableIntStateOf(0)
    /**
     * While this list is empty, only the trailing add card appears.
     */
    private var gratitudeState by mutableStateOf(emptyList<GratitudeData>())
    /**
     * There is one pager page per entry. Both the page count and the LaunchedEffect key read its
     * size.
     */
    internal var sleepTimeState by mutableStateOf(emptyList<SleepTimeWeek>())
    /**
     * Tapping the sleep header sets this true, and dismissing the dialog sets it false.
     */
    internal var addSleepDialogVisibility by mutableStateOf(false)

    // The pressed sleep bar: its index, record and the top of its sleep segment in pixels
    internal var tapState by mutableStateOf(false)
    internal var tapBarIndex by mutableIntStateOf(0)
    /**
     * When this is null, SleepInfoCard returns without drawing anything.
     */
    internal var tapSleepData: SleepTime? by mutableStateOf(null)
    internal var tapBarStartPadding by mutableIntStateOf(0)

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches from the window, so remembered state survives a detach and
            // reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ValnotraTheme { TodayScreen() } }
        }

    /**
     * From top to bottom: water, the gratitude header and cards, the sleep header, the weekly
     * pager and, while open, the dialog. The whole column scrolls vertically.
     */
    @Composable
    private fun TodayScreen() {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            WaterSection(glassCountState, presenter::onAddGlass, presenter::onRemoveGlass)
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.padding(horizontal = 30.dp).clickable { presenter.onReadAllGratitudeClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.top_bar_gratitude).uppercase(), color = oxfordBlue, style = textStyles.bold14)
                ProfilePageTodayArrowIcon()
            }
            // The padding comes after horizontalScroll, so the 30 dp inset sits inside the
            // scrolled content and scrolls with it.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 30.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                gratitudeState.forEach { card ->
                    Box(Modifier.clickable { presenter.onAddGratefulCard(card) }) { GratefulCard(card.text) }
                }
                // The trailing card is always shown, even with no gratitude data, and it passes
                // null to onAddGratefulCard.
                Box(Modifier.clickable { presenter.onAddGratefulCard(null) }) { GratefulCard(null) }
            }
            Spacer(modifier = Modifier.height(28.dp))
            // This opens the dialog through local state only; the presenter is not called.
            Row(
                modifier = Modifier.padding(horizontal = 30.dp).clickable { addSleepDialogVisibility = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.sleep_up), color = oxfordBlue, style = textStyles.bold14)
                ProfilePageTodayArrowIcon()
            }
            val scope = rememberCoroutineScope()
            // The page-count lambda reads sleepTimeState.size, so the pager follows the list. An
            // empty list gives zero pages.
            val pagerState = rememberPagerState { sleepTimeState.size }
            // Opens on the latest week whenever the weeks change
            LaunchedEffect(sleepTimeState.size) { scrollToSleepTimeLast(scope, pagerState, this@ProfilePageTodayFragment) }
            // The page index and the page count come from the same list, so sleepTimeState[page]
            // stays in range. The fixed 420 dp height bounds each page inside the vertically
            // scrolling column.
            HorizontalPager(state = pagerState) { page ->
                BoxWithConstraints(Modifier.fillMaxWidth().height(420.dp)) {
                    with(SleepTimeBoxContent(this@ProfilePageTodayFragment, sleepTimeState[page])) { Content() }
                }
            }
            // Leaving composition drops the dialog's remembered picks, so each reopening starts
            // blank.
            if (addSleepDialogVisibility) AddSleepForm()
        }
    }

    /**
     * A bar of the sleep chart: the track spans 9 pm to 11 am (840 minutes) of the night the sleep
     * ended; pressing a recorded bar shows its card while held.
     */
    @Composable
    internal fun SleepTimeProgressBar(timeSleep: SleepTime?, barIndex: Int) {
        // Both values count minutes from 21:00 on the day before the wake date, and both are 0
        // when there is no record. For sleep from 23:15 to 07:30, start is 135 and finish is 630.
        // A sleep that began before that 21:00 gives a negative start.
        val timeStartMinutes = timeSleep?.let {
            ChronoUnit.MINUTES.between(it.timeEndSleep.minusDays(1).withHour(21).withMinute(0), it.timeStartSleep)
        }?.toFloat() ?: 0f
        val timeFinishMinutes = timeSleep?.let {
            ChronoUnit.MINUTES.between(it.timeEndSleep.minusDays(1).withHour(21).withMinute(0), it.timeEndSleep)
        }?.toFloat() ?: 0f
        // Each bar keeps its own press flag across recompositions. The press handler and
        // SleepTimeBarDrawAction share it.
        val tapStateLocal = remember { mutableStateOf(false) }
        Canvas(
            modifier = Modifier
                .height(390.dp)
                .width(20.dp)
                .pointerInput(timeSleep) {
                    // The detector is keyed on timeSleep, so it restarts with freshly captured
                    // minutes when the record changes. A bar with no record ignores presses.
                    detectTapGestures(onPress = { offset ->
                        timeSleep?.let {
                            handleSleepTimePress(this@ProfilePageTodayFragment, false, barIndex, it, this@pointerInput, timeStartMinutes, tapStateLocal, offset)
                        }
                    })
                },
            onDraw = SleepTimeBarDrawAction(
                colorResource(R.color.colorSubscriptionV1Background),
                timeStartMinutes,
                timeFinishMinutes,
                gradientSageEnd,
                gradientSageStart,
                tapStateLocal
            )
        )
    }

    /**
     * Shows the total sleep and the start–end times of the pressed bar's record.
     */
    @Composable
    internal fun SleepInfoCard(maxWidth: Dp) {
        val data = tapSleepData ?: return
        // Locale.US keeps the AM/PM marker in English; after lowercase, a time reads like 11:15
        // pm.
        val time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)
        // The layout modifier is outermost, so SleepInfoMeasureAction measures and places the
        // whole card, background and padding included.
        Column(
            Modifier
                .layout(SleepInfoMeasureAction(maxWidth, this))
                .background(colorBlack, RoundedCornerShape(12.dp))
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Splits into whole hours and leftover minutes: 455 reads as 7h 35m.
            Text("${data.sleepTimeMin / 60}h ${data.sleepTimeMin % 60}m", color = colorWhite, style = textStyles.bold14)
            Text(
                "${data.timeStartSleep.format(time).lowercase()} – ${data.timeEndSleep.format(time).lowercase()}",
                color = colorGrey,
                style = textStyles.semibold14
            )
        }
    }

    /**
     * Each of the asleep and awake points is built from a date and a time that are picked
     * separately.
     */
    @Composable
    private fun AddSleepForm() {
        val context = LocalContext.current
        val today = LocalDate.now()
        val timeAsleep = remember { mutableStateOf<LocalTime?>(null) }
        val dateAsleep = remember { mutableStateOf<LocalDate?>(null) }
        val timeAwake = remember { mutableStateOf<LocalTime?>(null) }
        val dateAwake = remember { mutableStateOf<LocalDate?>(null) }
        // A point exists only once both its date and its time are picked; until then it is null
        // and its line shows a dash.
        val asleep = dateAsleep.value?.let { d -> timeAsleep.value?.let { d.atTime(it) } }
        val awake = dateAwake.value?.let { d -> timeAwake.value?.let { d.atTime(it) } }
        val format = DateTimeFormatter.ofPattern("dd MMM hh:mm a", Locale.US)
        // Dismissing only hides the dialog; nothing is saved.
        Dialog(onDismissRequest = { addSleepDialogVisibility = false }) {
            Column(
                Modifier.background(colorWhite, RoundedCornerShape(12.dp)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    "Asleep: " + (asleep?.format(format) ?: "–"),
                    color = oxfordBlue,
                    style = textStyles.bold14,
                    modifier = Modifier.clickable(onClick = SleepAsleepPickerAction(context, today, timeAsleep, dateAsleep))
                )
                Text(
                    "Awake: " + (awake?.format(format) ?: "–"),
                    color = oxfordBlue,
                    style = textStyles.bold14,
                    modifier = Modifier.clickable(onClick = SleepAwakePickerAction(context, today, timeAwake, dateAwake))
                )
                // The action is rebuilt on each recomposition, so it carries the latest asleep and
                // awake values, either of which may still be null.
                Button(
                    label = stringResource(R.string.save).uppercase(),
                    onClick = SleepTimeConfirmAction(asleep, awake, this@ProfilePageTodayFragment)
                )
            }
        }
    }

    override fun setGlassCount(glassCount: Int) {
        glassCountState.intValue = glassCount
    }

    override fun setGratitudeData(gratitudeData: List<GratitudeData>) {
        // The whole list is replaced, not merged.
        gratitudeState = gratitudeData
    }

    override fun setSleepTime(sleepTime: List<SleepTimeWeek>) {
        // A list of a different size reruns the LaunchedEffect, which scrolls to the last week; a
        // new list of the same size does not.
        sleepTimeState = sleepTime
    }

    override fun setLoading(isLoading: Boolean) {
        showProgress(isLoading)
    }
}
