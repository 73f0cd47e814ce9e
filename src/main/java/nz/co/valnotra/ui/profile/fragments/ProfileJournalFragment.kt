/*
 * Shows a week of journal posts with Jetpack Compose inside a fragment that acts as the view for
 * an injected journal presenter. The presenter pushes data in through setJournalPosts and
 * showWeekPosts, which write Compose state fields. Composables that read those fields recompose
 * when they change. The top bar shows the chosen week range and forwards clicks to the presenter.
 * showSelectWeekNum subscribes to the activity's result stream before opening the week dialog,
 * then passes the picked index back through presenter.showWeek. The share buttons call presenter
 * methods, and a ready file comes back through shareJournalPosts.
 */
package nz.co.valnotra.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arellomobile.mvp.presenter.InjectPresenter
import com.skydoves.landscapist.glide.GlideImage
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.dialogs.DialogListSelectWeek
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.toLocalDate
import java.io.File

class ProfileJournalFragment : BasePageFragment(), ProfilePageJournalView {
    @InjectPresenter
    lateinit var presenter: ProfilePageJournalPresenter

    /**
     * Only the presenter callback replaces this list. Compose notices the change because a whole
     * new value is assigned, which then recomposes the LazyColumn that reads it.
     */
    var journalPostsState by mutableStateOf(emptyList<JournalPost>())
        private set

    /**
     * Starts empty, so the top bar shows a blank pill until showWeekPosts writes a formatted
     * range.
     */
    var weekNumTitle by mutableStateOf("")
        private set

    /**
     * Taken from a shared counter so this fragment's request code differs from other codes drawn
     * from it. showSelectWeekNum compares incoming activity results against it.
     */
    private val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()

    @Composable
    fun JournalScreenPreview() {
        JournalScreen()
    }

    /**
     * Passes the fragment itself to the top bar and content builders so they can read its state
     * and reach the presenter. Scaffold's innerPadding keeps the content clear of the top bar.
     */
    @Composable
    fun JournalScreen() {
        ValnotraTheme {
            Scaffold(
                topBar = { journalScreenTopBar(this) },
                content = { innerPadding -> journalScreenContent(this, innerPadding) }
            )
        }
    }

    /**
     * The header row holds the date and then the weekday in grey, the text follows, and a square
     * cropped image appears under it when there is one.
     */
    @Composable
    fun PostCard(
        journalPost: JournalPost
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The pattern "dd MMM " with Locale.US gives something like "05 Mar ", and
                // uppercase() turns it into "05 MAR ". The trailing space separates it from the
                // weekday text beside it. The fixed locale keeps English month names on any
                // device.
                Text(
                    text = journalPost.date.format(
                        DateTimeFormatter.ofPattern(
                            "dd MMM ", Locale.US
                        )
                    ).uppercase(),
                    letterSpacing = 1.sp,
                    style = textStyles.bold10
                )
                Text(
                    text = journalPost.getDayOfWeek().uppercase(),
                    color = Color(0xFFD3DADC),
                    style = textStyles.bold10
                )
            }
            Text(
                text = journalPost.text,
                color = oxfordBlue,
                style = textStyles.regular16
            )
            // Both null and empty links skip the image, so no empty Glide request is made.
            if (!journalPost.imageLink.isNullOrEmpty()) {
                GlideImage(
                    imageModel = journalPost.imageLink,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so the composition
        // survives the view being detached and is released when the fragment's view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            JournalScreen()
        }
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        TODO("Not yet implemented")
    }

    override fun setJournalPosts(journalPosts: List<JournalPost>) {
        journalPostsState = journalPosts
    }

    override fun showWeekPosts(weekNum: WeekNum) {
        // Formats both ends as "dd MMM" joined by an en dash, for example "05 Mar – 11 Mar", with
        // no year.
        weekNumTitle = "${
            weekNum.from.toLocalDate().format(DateTimeFormatter.ofPattern("dd MMM", Locale.US))
        } \u2013 ${
            weekNum.to.toLocalDate().format(DateTimeFormatter.ofPattern("dd MMM", Locale.US))
        }"
    }

    override fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int) {
        // Subscribes before the dialog is shown so its result is not missed. take(1) consumes only
        // the next activity result of any request code, and only a matching code is acted on.
        baseActivity?.activityResult?.take(1)?.subscribeUiUntilDestroy { v: BaseActivity.OnActivityResult ->
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "activityResult: $v")
            }
            if (v.requestCode == DIALOG_SELECT_REQUEST) {
                // The selected row index is read with -1 as the default when the extra is absent.
                // A null data Intent throws here. Only indexes of 0 or more reach
                // presenter.showWeek.
                val data = v.data?.getIntExtra("TAG_SELECTED", -1)!!
                if (data > -1) {
                    presenter.showWeek(data)
                }
            }
        }
        // Each label uses "dd MMM – dd MMM yyyy", so the year appears only on the end date. The
        // preselected row is the first week whose num equals currentWeek, or -1 if none matches.
        DialogListSelectWeek.show(
            parentFragmentManager,
            list.map { "${it.from.format("dd MMM")} \u2013 ${it.to.format("dd MMM yyyy")}" },
            list.indexOfFirst { it.num == currentWeek },
            DIALOG_SELECT_REQUEST
        )
    }

    /**
     * Hands the file the presenter built to the base fragment's generic share routine.
     */
    override fun shareJournalPosts(file: File) {
        shareAnyTypeFile(file)
    }
}

/**
 * Reading weekNumTitle here subscribes the top bar to that state. Clicks go to
 * presenter.selectWeekClick.
 */
@Composable
fun journalScreenTopBar(context: ProfileJournalFragment) {
    JournalWeekSelect(
        currentWeek = context.weekNumTitle,
        onClick = {
            context.presenter.selectWeekClick()

        }
    )
}

/**
 * RoundedCornerShape(100) means 100 percent corners, which makes a pill. The first padding is the
 * outer margin. clip before clickable confines the ripple to the pill. The last padding adds inner
 * space that still counts as touch area. A null currentWeek shows as empty text.
 */
@Composable
fun JournalWeekSelect(
    currentWeek: String?,
    onClick: () -> Unit
) {
    val roundedCornerShape = RoundedCornerShape(100)
    Box(
        Modifier
            .padding(8.dp)
            .border(BorderStroke(1.dp, oxfordBlue), roundedCornerShape)
            .clip(roundedCornerShape)
            .clickable { onClick.invoke() }
            .padding(8.dp),
    ) {
        Text(
            text = currentWeek ?: "",
            color = oxfordBlue,
            style = textStyles.regular16
        )
    }
}

/**
 * Two actions sit above the list. The filled button calls shareJournal and the outlined one calls
 * onSharePosts. The list then fills the remaining height.
 */
@Composable
fun journalScreenContent(context: ProfileJournalFragment, paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Share posts".uppercase(),
            letterSpacing = 1.sp,
            style = textStyles.bold12,
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(oxfordBlue)
                .clickable { context.presenter.shareJournal() }
                .padding(8.dp)
        )
        Text(
            text = "Share selected week posts".uppercase(),
            letterSpacing = 1.sp,
            style = textStyles.bold12,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(100))
                .border(BorderStroke(1.dp, oxfordBlue), RoundedCornerShape(100))
                .clickable { context.presenter.onSharePosts() }
                .padding(8.dp)
        )

        LazyColumn(
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // Iterates the current state list by position. Because journalPostsState is read here,
            // assigning a new list redraws the rows.
            items(context.journalPostsState) { item ->
                context.PostCard(journalPost = item)
            }
        }
    }
}
