/*
 * Hosts a Compose screen that shows one week of workout activity: totals for the week, a tappable
 * week range, and a scrolling list of day rows. The presenter pushes data through
 * setWeekOverallData, setWeekRange and setWeekDays. Each of these writes a mutableStateOf holder
 * that the composables read, so an update recomposes only the parts that read it. User actions go
 * back to the presenter. The week-picker and delete flows first subscribe once to the activity's
 * activityResult stream, then show a dialog, and act only on a result that carries this fragment's
 * request code.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityView
import nz.co.valnotra.pvr.presentersProfile.WeekOverallData
import nz.co.valnotra.ui.activities.fragments.AddWorkoutDialog
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.ActivityDayRowState
import nz.co.valnotra.ui.compose.components.ActivityRow
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.dialogs.DialogListSelectWeek
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.format

class ProfileActivityFragment: BaseFragment(), ProfileActivityView {

    /**
     * Assigned through bind in ProfileActivityFragment$$PresentersBinder; as a lateinit property,
     * reading it before that binding throws.
     */
    @InjectPresenter
    lateinit var presenter: ProfileActivityPresenter

    /**
     * Placeholder until the presenter calls setWeekOverallData: zeros for week, workouts and
     * minutes.
     */
    private val weekOverallState = mutableStateOf(WeekOverallData(0, 0, 0))
    /**
     * Stays empty until setWeekRange is called; while it is empty, WeekPicker hides its dropdown
     * arrow.
     */
    private val weekRangeState = mutableStateOf("")
    /**
     * ProfileActivityScreen draws one row per element in list order, and an empty list draws no
     * rows.
     */
    private val weekDaysState = mutableStateOf(listOf<ActivityDayRowState>())
    /**
     * Each incrementAndGet call yields a new value, so these two codes differ from each other and
     * from other codes taken from the same counter; incoming results are matched against them.
     */
    private val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()
    private val DIALOG_DELETE_WORKOUT = BaseView.UNIQUE_INT.incrementAndGet()
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the composition is
        // torn down with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ValnotraTheme {
                ProfileActivityScreen()
            }
        }
    }

    override fun setWeekOverallData(data: WeekOverallData) {
        // Writing the state value recomposes WeekOverall with the new totals.
        weekOverallState.value = data
    }

    override fun setWeekRange(string: String) {
        // The label is shown uppercased by WeekPicker, and a non-empty value also makes the arrow
        // visible.
        weekRangeState.value = string
    }

    override fun setWeekDays(days: List<ActivityDayRowState>) {
        // Replaces the whole list, and the day rows are redrawn from it.
        weekDaysState.value = days
    }

    override fun showSelectWeekNum(weeks: List<WeekNum>, currentWeek: Int) {
        // Subscribes before the dialog is shown so the result is not missed, and take(1) handles a
        // single emitted result.
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "activityResult: $it")
            when (it.requestCode) {
                DIALOG_SELECT_REQUEST -> {
                    // The !! throws if the result has no Intent; a missing TAG_SELECTED extra
                    // gives -1, which is ignored.
                    val num = it.data!!.getIntExtra("TAG_SELECTED", -1)
                    if (num > -1) presenter.showWeek(num)
                }
            }
        }
        // Builds one label per week: the start shows day and month, and the end adds the year,
        // joined by an en dash.
        val strings = weeks.map { week -> week.from.format("dd MMM") + " – " + week.to.format("dd MMM yyyy") }
        // Gives -1 when no week's num equals currentWeek, and that -1 is passed to the dialog
        // unchanged.
        val currentIndex = weeks.indexOfFirst { it.num == currentWeek }
        DialogListSelectWeek.show(parentFragmentManager, strings, currentIndex, DIALOG_SELECT_REQUEST)
    }

    /**
     * Uses childFragmentManager, so this dialog belongs to this fragment, while the select and
     * delete dialogs go on parentFragmentManager.
     */
    override fun showAddWorkout() = AddWorkoutDialog.show(childFragmentManager)

    /**
     * Passed to every ActivityRow as its delete callback; the entry is deleted only after the
     * yes/no dialog returns RESULT_OK with this request code.
     */
    fun showDeleteWorkout(workoutHistoryEntry: WorkoutHistoryEntry) {
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy {
            if(it.requestCode == DIALOG_DELETE_WORKOUT && it.resultCode == Activity.RESULT_OK){
                presenter.deleteWorkout(workoutHistoryEntry)
            }
        }
        DialogYesNo.show(
            parentFragmentManager, DIALOG_DELETE_WORKOUT, getString(R.string.are_you_sure_about_that))
    }

    @Preview
    @Composable
    private fun Preview(){
        ValnotraTheme {
            ProfileActivityScreen()
        }
    }

    /**
     * Builds seven days starting today; days where num % 3 == 0 (0, 3 and 6) get the same two
     * sample entries, and the rest are empty days.
     */
    private fun testRows() = List(7){ num ->
        val date = LocalDate.now().plusDays(num.toLong())
        if(num % 3 == 0)
            ActivityDayRowState.WithEntriesDay(date, listOf(
                WorkoutHistoryEntry(uuidWorkoutWorkout = null, name = "Upper body", isOwn = false, date = Date(), durationMs = 200_000, weekNum = 2),
                WorkoutHistoryEntry(uuidWorkoutWorkout = null, name = "Personal ", isOwn = true, date = Date(), durationMs = 1_500_000, weekNum = 3, type = WorkoutHistoryEntry.Type.YouTubeWorkout)
            ))
        else
            ActivityDayRowState.EmptyDay(date)
    }

    @Composable
    fun ProfileActivityScreen(){
        // The top bar's back button calls presenter.onBack, and its plus icon calls
        // presenter.onTryAddWorkout.
        Scaffold(
            topBar = { ValnoTraTopBar(
                startContent = {
                    ValnoTraTopBarNavButton { presenter.onBack() }
                },
                endContent = {
                    ValnoTraTopBarIconButton(R.drawable.add_plus, onClick = { presenter.onTryAddWorkout() })
                }
            )}
        ) { pv ->
            Column(modifier = Modifier.fillMaxSize().padding(pv), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(12.dp))
                WeekOverall(weekOverallState)
                Spacer(modifier = Modifier.height(37.dp))
                WeekPicker()
                // weight(1f) gives the list the height left below the totals and the picker, so it
                // scrolls inside that space.
                Column(modifier = Modifier
                    .weight(1f)
                    .drawWithContent {
                        // Fade the list out at its top and bottom edges
                        val gradientHeight = 15.dp.toPx()
                        drawContent()
                        // Top band: opaque white at y = 0, fading to transparent at 15dp.
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.White, Color.Transparent
                                ), 0f, gradientHeight
                            ),
                            size = Size(size.width, gradientHeight)
                        )
                        // Bottom band: placed in the last 15dp of the viewport, fading from
                        // transparent to white.
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent, Color.White
                                ), this.size.height - gradientHeight
                            ),
                            topLeft = Offset(0f, this.size.height - gradientHeight),
                            size = Size(size.width, gradientHeight),
                        )
                    }
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 30.dp, vertical = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Reading weekDaysState.value here makes this block recompose when setWeekDays
                    // runs.
                    weekDaysState.value.forEach { state ->
                        Box(contentAlignment = Alignment.TopStart) {
                            ActivityRow(state = state,
                                onDeleteClick = ::showDeleteWorkout)
                            // Dot marking today's row
                            if (state.date.isEqual(LocalDate.now())) {
                                Box(
                                    modifier = Modifier
                                        .padding(top = 30.dp)
                                        .offset(x = -12.dp)
                                        .size(4.dp)
                                        .background(colorBlack, CircleShape)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun WeekOverall(state: State<WeekOverallData>) {
        // Three fixed-width columns: the week number, workouts, and minutes.
        Row(horizontalArrangement = Arrangement.spacedBy(9.dp), verticalAlignment = Alignment.Top) {
            TotalRowItem(stringResource(R.string.week).uppercase(),
                R.drawable.ic_week,
                AnnotatedString("#" + state.value.weekNumber)
            )
            TotalRowItem(stringResource(R.string.workouts).uppercase(), R.drawable.ic_workouts,
                buildAnnotatedString {
                    append(state.value.completedWorkouts.toString())
                    withStyle(SpanStyle(color = colorGrey)) { append("/6") }
                })
            // This title is not uppercased here, but TotalRowItem uppercases every title, so all
            // three display in capitals.
            TotalRowItem(stringResource(R.string.minutes), R.drawable.ic_minutes,
                AnnotatedString(state.value.completedMinutes.toString()))
        }
    }

    @Composable
    private fun WeekPicker() {
        // The whole row, at least 200dp wide, is the tap target for presenter.selectWeekClick.
        Row(
            modifier = Modifier
                .widthIn(min = 200.dp)
                .height(24.dp)
                .clickable { presenter.selectWeekClick() }
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = weekRangeState.value.uppercase(),
                color = oxfordBlue,
                style = textStyles.run { regular16.copy(fontSize = 15.sp, letterSpacing = 2.sp) }
            )
            // Hiding through alpha keeps the arrow's space in the layout, so the text does not
            // shift when the range arrives.
            Image(
                painter = painterResource(R.drawable.dropdown_silver_tree), contentDescription = "choose week",
                modifier = Modifier
                    .size(18.dp)
                    .padding(2.dp)
                    .offset(y = (-1).dp)
                    .graphicsLayer { alpha = if (weekRangeState.value.isNotEmpty()) 1f else 0f },
                colorFilter = ColorFilter.tint(oxfordBlue)
            )
        }
    }

    @Composable
    private fun TotalRowItem(title: String, iconResId: Int, value: AnnotatedString) {
        // A fixed 99dp width with maxLines = 1 keeps the three columns aligned whatever their text
        // length.
        Column(Modifier.width(99.dp), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title.uppercase(), color = colorGrey, style = textStyles.bold8, maxLines = 1)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically){
                Image(
                    painter = painterResource(iconResId), contentDescription = title,
                    modifier = Modifier.size(22.dp)
                )
                Text(text = value, style = textStyles.regular24, maxLines = 1)
            }
        }
    }

}
