/*
 * Shows a rounded dialog where the user picks when sleep started and when it ended, draws that
 * span on a twelve-hour ring and passes a valid pair to AddSleepPresenter. The presenter can
 * prefill the pickers through setSleep. The close icon calls the presenter's onCancel, and
 * onDismiss is the AddSleepView call that closes the fragment. The four picker values live in
 * remembered Compose state, and each recomposition rebuilds the two LocalDateTime values from them
 * and recomputes validity. It then feeds both to SleepTimeRoundProgressBar and to the ADD SLEEP
 * button. Picking a date always opens a time picker next, and a side counts as set only once it
 * has both a date and a time.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter
import nz.co.valnotra.pvr.presentersProfile.AddSleepView
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.gradientSageEnd
import nz.co.valnotra.ui.compose.theme.gradientSageStart
import nz.co.valnotra.ui.compose.theme.textStyles

class AddSleepDialog : BaseRoundBlurDialogFragment(), AddSleepView {

    @InjectPresenter
    lateinit var presenter: AddSleepPresenter

    /**
     * Held as Compose state so that a value the presenter pushes through setSleep is read by the
     * composition; null means there is nothing to prefill.
     */
    private var sleepTime by mutableStateOf<SleepTime?>(null)

    /**
     * The dialog body is a ComposeView, and its composition is disposed when the view tree's
     * lifecycle owner is destroyed, so it does not outlive the fragment's view.
     */
    override fun getBaseView(): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { AddSleepScreen() }
    }

    /**
     * Called by the presenter through AddSleepView; the screen uses this value only to seed its
     * remembered picker states when they are first created.
     */
    override fun setSleep(time: SleepTime) {
        sleepTime = time
    }

    /**
     * AddSleepView callback that closes this dialog fragment.
     */
    override fun onDismiss() = dismiss()

    @Composable
    private fun AddSleepScreen() {
        // The background and the clip share the 16 dp corner radius, so the content is cut to the
        // same rounded shape that is painted.
        Box(
            modifier = Modifier
                .background(colorWhite, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            ValnotraTheme {
                // initial values
                val context = LocalContext.current
                // Date and time are kept apart because separate pickers set them. Each starts from
                // the matching half of sleepTime or from null, and remember keeps the user's
                // choices across recompositions.
                val sleepStartDate =
                    remember { mutableStateOf(sleepTime?.timeStartSleep?.toLocalDate()) }
                val sleepEndDate =
                    remember { mutableStateOf(sleepTime?.timeEndSleep?.toLocalDate()) }
                val sleepStartTime =
                    remember { mutableStateOf(sleepTime?.timeStartSleep?.toLocalTime()) }
                val sleepEndTime =
                    remember { mutableStateOf(sleepTime?.timeEndSleep?.toLocalTime()) }
                // A side yields a timestamp only when both its date and its time are set;
                // otherwise it stays null and that side shows "Select".
                val timeStartSleep = if (sleepStartDate.value != null && sleepStartTime.value != null)
                    LocalDateTime.of(sleepStartDate.value, sleepStartTime.value)
                else null
                val timeEndSleep = if (sleepEndDate.value != null && sleepEndTime.value != null)
                    LocalDateTime.of(sleepEndDate.value, sleepEndTime.value)
                else null
                // Used only as the initial selection of both date pickers, and read again on every
                // recomposition.
                val nowDate = LocalDate.now()
                // Valid only when both ends exist, the end is strictly after the start and the
                // span is under 24 whole hours. HOURS.between truncates, so 22:00 to 21:59 the
                // next day (23 h 59 m) passes, while exactly 24 h gives 24 and fails. This flag
                // gates both the arc and the button.
                val timeValid = (timeStartSleep != null && timeEndSleep != null
                    && timeEndSleep.isAfter(timeStartSleep)
                    && ChronoUnit.HOURS.between(timeStartSleep, timeEndSleep) < 24)

                // ui
                Column(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is centred in a full-width box, and the close button is pinned to
                    // the top end of the same box.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = "SLEEP TIME",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 60.dp, bottom = 33.dp),
                            style = textStyles.bold16.copy(letterSpacing = 3.2.sp)
                        )
                        // The close icon leaves dismissal to the presenter instead of calling
                        // dismiss directly.
                        IconButton(
                            { presenter.onCancel() },
                            modifier = Modifier.align(Alignment.TopEnd)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "",
                                modifier = Modifier.size(48.dp)
                            )
                        }
                    }
                    Box(modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 10.dp)) {
                        // The ring gets the raw, possibly invalid, times together with the flag,
                        // and it draws the arc and duration text only when the flag is set.
                        SleepTimeRoundProgressBar(timeStartSleep, timeEndSleep, timeValid)
                    }
                    // The labels row and the time row below it use the same 27 dp padding and
                    // SpaceBetween, so each label sits above its value.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 27.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "asleep",
                            color = colorGrey,
                            style = textStyles.regular14
                        )
                        Text(
                            text = "awake",
                            color = colorGrey,
                            style = textStyles.regular14
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 27.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shows the start as a two-digit day, a short English month name and a
                        // 12-hour time with an AM/PM marker. It is fixed to Locale.US so the month
                        // and the marker do not follow the device language.
                        Text(
                            timeStartSleep
                                ?.format(
                                    DateTimeFormatter.ofPattern("dd MMM, hh:mm a")
                                        .withLocale(Locale.US)
                                )
                                ?: "Select",
                            modifier = Modifier.clickable {
                                // Built first so that the date callback can open it. It starts at
                                // 00:00 in 12-hour mode and replaces only the time half.
                                val sendTime = TimePickerDialog(
                                    context,
                                    { _, hourOfDay, minute ->
                                        sleepStartTime.value = LocalTime.of(hourOfDay, minute)
                                    },
                                    0,
                                    0,
                                    false
                                )
                                // DatePickerDialog months are zero-based, hence monthValue - 1
                                // going in and month + 1 coming out. It always opens on today, not
                                // on the date already chosen.
                                val sendDate = DatePickerDialog(
                                    context,
                                    { _, year, month, dayOfMonth ->
                                        sleepStartDate.value = LocalDate.of(year, month + 1, dayOfMonth)
                                        sendTime.show()
                                    },
                                    nowDate.year,
                                    nowDate.monthValue - 1,
                                    nowDate.dayOfMonth
                                )
                                // Capping the picker at the current instant keeps future dates
                                // from being selected.
                                sendDate.datePicker.maxDate =
                                    ZonedDateTime.of(LocalDateTime.now(), ZoneId.systemDefault()).toInstant()
                                        .toEpochMilli()
                                sendDate.show()
                            },
                            color = colorResource(id = R.color.valnotraGreen2),
                            style = textStyles.bold14
                        )
                        // Follows the same date-then-time flow as the start side but writes the
                        // end values. Nothing here forces the end after the start; timeValid
                        // handles that.
                        Text(
                            text = timeEndSleep
                                ?.format(
                                    DateTimeFormatter.ofPattern("dd MMM, hh:mm a")
                                        .withLocale(Locale.US)
                                )
                                ?: "Select",
                            modifier = Modifier.clickable {
                                val sendTime = TimePickerDialog(
                                    context,
                                    { _, hourOfDay, minute ->
                                        sleepEndTime.value = LocalTime.of(hourOfDay, minute)
                                    },
                                    0,
                                    0,
                                    false
                                )
                                val sendDate = DatePickerDialog(
                                    context,
                                    { _, year, month, dayOfMonth ->
                                        sleepEndDate.value = LocalDate.of(year, month + 1, dayOfMonth)
                                        sendTime.show()
                                    },
                                    nowDate.year,
                                    nowDate.monthValue - 1,
                                    nowDate.dayOfMonth
                                )
                                sendDate.datePicker.maxDate =
                                    ZonedDateTime.of(LocalDateTime.now(), ZoneId.systemDefault()).toInstant()
                                        .toEpochMilli()
                                sendDate.show()
                            },
                            color = colorResource(id = R.color.valnotraGreen2),
                            style = textStyles.bold14
                        )
                    }
                    Spacer(Modifier.height(30.dp))
                    // Enabled only when timeValid holds. The null check inside repeats that test
                    // so the nullable values smart-cast into SleepTime.
                    Button(
                        "ADD SLEEP",
                        Modifier
                            .padding(horizontal = 27.dp)
                            .padding(bottom = 40.dp)
                            .width(261.dp),
                        timeValid,
                        type = ButtonType.PRIMARY
                    ) {
                        if (timeStartSleep != null && timeEndSleep != null)
                            presenter.addSleep(SleepTime(timeStartSleep, timeEndSleep))
                    }
                }
            }
        }
    }

    /**
     * Draws a 204 dp clock-style ring with 12 hour dots. For a valid span it adds a gradient arc
     * that begins at the start time and covers the duration, with the slept time in the centre.
     */
    @Composable
    private fun SleepTimeRoundProgressBar(
        timeStartSleep: LocalDateTime?,
        timeEndSleep: LocalDateTime?,
        timeValid: Boolean
    ) {
        // One full turn stands for 720 minutes, that is 12 hours, so the ring reads like a clock
        // face and starts at 22:00 and 10:00 land on the same spot.
        val fullCircleInMinutes = 720f
        // This is 0 when either end is missing, and it is negative when the end precedes the
        // start; the arc and the text stay hidden in that case because timeValid is false.
        val sleepDuration = when {
            timeStartSleep != null && timeEndSleep != null ->
                ChronoUnit.MINUTES.between(timeStartSleep, timeEndSleep).toFloat()
            else -> 0f
        }
        // Minutes from the start to the next midnight, so a 22:00 start gives 120; this places the
        // start counter-clockwise from the top of the dial.
        val startSleepMinutes = when {
            timeStartSleep != null && timeEndSleep != null ->
                ChronoUnit.MINUTES.between(timeStartSleep, timeStartSleep.plusDays(1).truncatedTo(ChronoUnit.DAYS))
                    .toFloat()
            else -> 0f
        }

        Box(contentAlignment = Alignment.Center) {
            Canvas(Modifier.size(204.dp)) {
                val size = 204.dp.toPx()
                // The track's radius is half the canvas, so its 30 dp stroke, centred on that
                // radius, reaches 15 dp beyond the 204 dp canvas bounds.
                drawCircle(
                    color = Color(0xFFF9F9F9),
                    radius = size / 2f,
                    style = Stroke(width = 30.dp.toPx(), cap = StrokeCap.Round)
                )
                // 102 dp is half the canvas, so the dots sit on the track's centre line. Steps of
                // i * 30 degrees place one dot per hour, starting at 3 o'clock.
                val pointRadius = 102.dp.toPx()
                for (i in 0 until 12) {
                    drawCircle(
                        color = colorGreyHalf,
                        radius = 2.dp.toPx(),
                        center = Offset(
                            x = center.x + ( pointRadius * cos(Math.toRadians((i * 30).toDouble()))).toFloat(),
                            y = center.y + ( pointRadius * sin(Math.toRadians((i * 30).toDouble()))).toFloat()
                        )
                    )
                }
                if (timeValid) {
                    // The brush spans the canvas from top to bottom, so the arc's colour changes
                    // with vertical position rather than along the arc.
                    val gradient = Brush.verticalGradient(
                        colors = listOf(gradientSageStart, gradientSageEnd)
                    )
                    // Compose angles start at 3 o'clock and grow clockwise, so -90 is 12 o'clock
                    // and subtracting moves counter-clockwise. A 22:00 start gives 120/720·360 =
                    // 60 and an angle of -150, the 10 o'clock spot. A 10:00 start gives 840
                    // minutes, 420 degrees and -510, the same spot. An 8 h sleep sweeps
                    // 480/720·360 = 240 degrees clockwise and ends at 6 o'clock.
                    drawArc(
                        brush = gradient,
                        startAngle = -90f - ((startSleepMinutes / fullCircleInMinutes) * 360),
                        sweepAngle = ((sleepDuration / fullCircleInMinutes) * 360),
                        useCenter = false,
                        style = Stroke(width = 22.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
            }
            // center text
            if (sleepDuration > 0 && timeValid) {
                Column(horizontalAlignment = Alignment.Start) {
                    // Converting to Int loses nothing because MINUTES.between returns whole
                    // minutes.
                    val sleptTime = sleepDuration.toInt()
                    Text(
                        text = "slept",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = textStyles.regular14
                    )
                    // Splits the minutes into hours and leftover minutes, so 510 becomes "8h 30m".
                    Text(
                        text = "${sleptTime / 60}h ${sleptTime % 60}m",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = textStyles.semibold24
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Renders the screen through this fragment's own member function.
        AddSleepScreen()
    }


    companion object {
        private const val TAG = "AddSleepDialog"
        /**
         * Each call creates a new dialog instance and shows it under the fixed TAG.
         */
        fun show(fm: FragmentManager) {
            AddSleepDialog().show(fm, TAG)
        }
    }

}
