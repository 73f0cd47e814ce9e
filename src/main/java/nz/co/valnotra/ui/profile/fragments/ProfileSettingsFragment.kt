/*
 * Shows the profile settings screen as a Compose UI inside a fragment and passes user actions to a
 * presenter that the MVP library injects. The two sides talk both ways. Clicks call presenter
 * methods, and the presenter answers through the ProfileSettingView callbacks to show the week
 * picker, share a file or restart the app from the splash screen. Yes/no dialogs are opened with
 * request codes taken from a shared counter. Their outcomes come back on the host activity's
 * activityResult stream and are routed back to the presenter by matching those codes. External
 * pages open through ACTION_VIEW intents, and an error is shown when no app can handle them.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arellomobile.mvp.presenter.InjectPresenter
import java.io.File
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingView
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.ui.start.SplashScreenActivity
import nz.co.valnotra.ui.workouts.dialogs.DialogResetProgram
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.stringFromId

class ProfileSettingsFragment : BaseFragment(), ProfileSettingView
{
    // Request codes come from a counter shared through BaseView, so each fragment instance gets
    // its own values when it is constructed. Results from other screens on the same activity
    // stream will therefore not match these codes.
    private val DIALOG_SELECT_WEEK = BaseView.UNIQUE_INT.incrementAndGet()
    private val DELETE_ACCOUNT_DIALOG = BaseView.UNIQUE_INT.incrementAndGet()
    private val DELETE_DOWNLOADED_VIDEOS_DIALOG = BaseView.UNIQUE_INT.incrementAndGet()
    private val DIALOG_LOG_OUT = BaseView.UNIQUE_INT.incrementAndGet()

    // Supplied by the MVP library rather than constructed here. Click handlers and result
    // subscribers all use it, so it has to be injected before any UI callback runs.
    @InjectPresenter
    lateinit var presenter: ProfileSettingsPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Ties the composition to the lifecycle of the fragment's view tree, so it is disposed
        // when the fragment's view is destroyed rather than when the view is detached from the
        // window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ValnotraTheme { SettingsScreen() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // One subscription, kept for the life of the view, handles the three yes/no dialogs. Only
        // RESULT_OK triggers an action, so cancelling a dialog does nothing. Any other request
        // code, including DIALOG_SELECT_WEEK, matches no branch and is ignored here. The !! throws
        // if the fragment has no base activity when the view is created.
        baseActivity!!.activityResult.subscribeUiUntilDestroy { result ->
            when (result.requestCode) {
                DIALOG_LOG_OUT ->
                    if (result.resultCode == RESULT_OK)
                        presenter.onLogOut()
                DELETE_ACCOUNT_DIALOG ->
                    if (result.resultCode == RESULT_OK)
                        presenter.onDeleteAccount()
                DELETE_DOWNLOADED_VIDEOS_DIALOG                   ->
                    if (result.resultCode == RESULT_OK)
                        presenter.onDeleteDownloadedVideos()
            }
        }
    }

    override fun showSelectResetWeek(
        list: List<WeekNum>,
        currentWeek: Int
    )
    {
        // Registers a one-shot listener before the dialog below is shown. take(1) ends the
        // subscription after the first emission whatever its request code, so each call to this
        // method sets up a new listener.
        baseActivity?.let {
            it.activityResult.take(1)
                .subscribeUiUntilDestroy { result ->
                    if (Log.isLoggable(Log.DEBUG))
                        Log.d(loggerTag, "activityResult: $result")

                    if (result.requestCode == DIALOG_SELECT_WEEK
                        && result.resultCode == RESULT_OK
                    ) {
                        if (Log.isLoggable(Log.DEBUG))
                            Log.d(loggerTag, "activityResult: $result DIALOG_ACHIEVEMENT")

                        // A result without the TAG_SELECTED extra gives -1, which the range check
                        // below rejects.
                        var selectedId = result.data?.getIntExtra("TAG_SELECTED", -1)!!

                        // The selected index points into the original list. For example, with four
                        // weeks and selectedId 2, list[2] is passed to the presenter. Any
                        // out-of-range value is dropped without calling it.
                        if (selectedId in list.indices)
                            presenter.onResetProgram(list[selectedId])
                    }
                }
        }

        // Labels are one-based, so a WeekNum with num 0 is shown as "1". The preselected position
        // is the index of the entry whose num equals currentWeek. For example, nums [0, 1, 2] with
        // currentWeek 1 give labels ["1", "2", "3"] and preselect 1. If no entry matches, -1 is
        // passed.
        DialogResetProgram.show(
            requireFragmentManager(),
            list.map { (it.num + 1).toString() },
            list.indexOfFirst { it.num == currentWeek },
            DIALOG_SELECT_WEEK
        )
    }

    override fun shareFile(file: File)
    {
        // Hands the file to the sharing helper in the base fragment. The presenter calls this once
        // it has produced an export file.
        shareAnyTypeFile(file)
    }

    override fun relaunchFromSplashScreen()
    {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "relaunchFromSplashScreen()")

        val intent = Intent(context, SplashScreenActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Used
        // together, they clear the current task so the splash activity starts as its new root. If
        // the fragment is detached, context is null and nothing is launched.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    private fun launchLink(link: String)
    {
        if (Log.isLoggable(Log.DEBUG))
            Log.d(loggerTag, "launchLink($link)")

        // An implicit view intent for the given URI, so the system chooses the app that handles
        // it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        // With no matching app, startActivity throws ActivityNotFoundException. It is caught here,
        // and the user sees an error message instead of a crash.
        try {
            startActivity(intent)
        } catch (exc: ActivityNotFoundException) {
            baseView.showError("No application found to open the link.")
            if (Log.isLoggable(Log.DEBUG))
                Log.d(loggerTag, "No application found to open the link: \"$link\".")
        }
    }

    // Lays out the whole screen. The top bar's back arrow sends a back press to the host activity.
    // The body is a single vertically scrolling column with the four sections in a fixed order,
    // and the Scaffold's insets are applied before the extra bottom padding.
    @Composable fun SettingsScreen()
    {
        Scaffold(topBar = {
            ValnoTraTopBar(
                startContent = {
                    IconButton(onClick = { requireActivity().onBackPressed() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                centerContent = { ProfileSettingsTopBarTitle() }
            )
        }) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(bottom = 20.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Social()
                Data()
                Policies()
                Footer()
            }
        }
    }

    // Header section with a fixed-size image followed by two social cards side by side. Each card
    // opens its page through launchLink.
    @Composable private fun Social()
    {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 12.dp)
                    .size(179.dp),
                painter = painterResource(id = R.drawable.maddie_1),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            Row(horizontalArrangement = Arrangement.spacedBy(9.dp), verticalAlignment = Alignment.Top) {
                // The icon slot is left empty for both cards, so only the title appears in the
                // title row.
                SocialItem(
                    title = stringResource(id = R.string.maddie_instagram),
                    icon = { },
                    followers = stringResource(id = R.string.maddie_instagram_followers),
                    socialIconId = R.drawable.ic_instagram,
                    socialActionText = stringResource(id = R.string.follow),
                    onClick = { launchLink("https://www.instagram.com/sample.account/?hl=en") }
                )
                SocialItem(
                    title = stringResource(id = R.string.maddie_youtube),
                    icon = { },
                    followers = stringResource(id = R.string.maddie_youtube_followers),
                    socialIconId = R.drawable.ic_youtube,
                    socialActionText = stringResource(id = R.string.subscribe),
                    onClick = { launchLink("https://www.youtube.com/channel/UC0000000000000000000000") }
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
        }
    }

    // A card with a title row, a follower count and a secondary button whose leading icon comes
    // from socialIconId. Its minimum width stops short texts from shrinking the card below 126dp.
    @Composable
    private fun SocialItem(
        title: String,
        icon: @Composable () -> Unit,
        followers: String,
        @DrawableRes socialIconId: Int,
        socialActionText: String,
        onClick: () -> Unit
    )
    {
        Column(
            modifier = Modifier.widthIn(min = 126.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = oxfordBlue,
                    fontSize = 15.sp,
                    style = textStyles.bold16
                )
                // Optional content placed after the title, spaced 1dp from it.
                icon()
            }
            Text(
                text = followers,
                color = oxfordBlue,
                style = textStyles.regular14
            )
            Spacer(modifier = Modifier.height(6.dp))
            Button(
                label = socialActionText,
                type = ButtonType.SECONDARY,
                leadingIcon = { SocialItemIcon(socialIconId) },
                onClick = onClick
            )
        }
    }

    // Data section. The program row asks the presenter to begin a reset, and the presenter is
    // expected to answer through showSelectResetWeek. The downloaded-videos and account rows only
    // open confirmation dialogs. Their deletions run later, when onViewCreated receives RESULT_OK
    // for the matching request code.
    @Composable private fun Data()
    {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.data).uppercase(),
                color = oxfordBlue,
                style = textStyles.regular16.copy(fontSize = 15.sp)
            )
            // Overrides the default end padding of 28dp with 30dp for this row only.
            DataRow(
                iconResId = R.drawable.ic_my_program,
                title = stringResource(R.string.my_program),
                endActionPadding = 30.dp,
                onClick = { presenter.onClickResetProgram() },
                endAction = { }
            )
            DataRow(
                iconResId = R.drawable.ic_measurements,
                title = stringResource(R.string.measurements),
                onClick = { presenter.onDownloadMeasurements() },
                endAction = { }
            )
            DataRow(
                iconResId = R.drawable.ic_progress_photos,
                title = stringResource(R.string.progress_photos),
                onClick = { presenter.onDownloadProgressPhoto() },
                endAction = { }
            )
            DataRow(
                iconResId = R.drawable.ic_downloaded_videos,
                title = stringResource(R.string.downloaded_videos),
                onClick = {
                    DialogYesNo.show(
                        parentFragmentManager,
                        DELETE_DOWNLOADED_VIDEOS_DIALOG,
                        R.string.delete_downloaded_videos_ask.stringFromId(requireContext())
                    )
                },
                endAction = { }
            )
            DataRow(
                iconResId = R.drawable.ic_account,
                title = stringResource(R.string.account),
                onClick = {
                    DialogYesNo.show(
                        parentFragmentManager,
                        DELETE_ACCOUNT_DIALOG,
                        R.string.delete_account_ask.stringFromId(requireContext())
                    )
                },
                endAction = { }
            )
            Spacer(modifier = Modifier.height(28.dp))
        }
    }

    // A clickable row with an icon. Because clickable comes before padding in the modifier chain,
    // the touch area and its ripple cover the padded space as well as the content.
    @Composable
    private fun DataRow(
        @DrawableRes iconResId: Int,
        title: String,
        endActionPadding: Dp = 28.dp,
        onClick: () -> Unit,
        endAction: @Composable () -> Unit
    )
    {
        SettingsRow(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(
                    start = 30.dp,
                    top = 12.dp,
                    end = endActionPadding,
                    bottom = 12.dp
                ),
            iconResId = iconResId,
            title = title,
            endAction = endAction
        )
    }

    // Policy section made of rows without icons. Four rows open external pages. The disclaimer row
    // goes through the presenter instead of a link.
    @Composable private fun Policies()
    {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.policies).uppercase(),
                color = oxfordBlue,
                style = textStyles.regular16.copy(fontSize = 15.sp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            PoliceRow(stringResource(R.string.community_group))
            { launchLink("https://www.facebook.com/groups/examplecommunity") }

            PoliceRow(stringResource(R.string.support))
            { launchLink("http://www.messenger.com/t/100000000000000") }

            PoliceRow(stringResource(R.string.privacy_policy))
            { launchLink("https://company.example/privacy.html") }

            PoliceRow(stringResource(R.string.terms_conditions))
            { launchLink("https://company.example/terms.html") }

            PoliceRow(stringResource(R.string.fitness_nutrition_disclaimer))
            { presenter.openNutritionDisclaimer() }

            Spacer(modifier = Modifier.height(48.dp))
        }
    }

    // Builds a SettingsRow with no icon and a fixed end padding of 27dp, so all policy rows line
    // up the same way.
    @Composable
    private fun PoliceRow(
        title: String,
        onClick: () -> Unit
    )
    {
        SettingsRow(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(
                    start = 30.dp,
                    top = 12.dp,
                    end = 27.dp,
                    bottom = 12.dp
                ),
            title = title,
            endAction = { }
        )
    }

    // Bottom row with the log-out button at the start and the version label at the end, held apart
    // by SpaceBetween. Logging out needs confirmation. The dialog uses DIALOG_LOG_OUT, and the
    // subscriber in onViewCreated calls presenter.onLogOut only on RESULT_OK.
    @Composable private fun Footer()
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(bottom = 27.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                label = stringResource(R.string.log_out),
                type = ButtonType.SECONDARY,
                onClick = {
                    DialogYesNo.show(
                        requireFragmentManager(),
                        DIALOG_LOG_OUT,
                        R.string.logout_ask.stringFromId(requireContext())
                    )
                }
            )
            Text(
                text = stringResource(R.string.version, "01.06.92 "),
                color = colorGrey,
                style = textStyles.regular10
            )
        }
    }

    // Shared row layout for the data and policy sections. The icon and its 10dp gap appear only
    // when iconResId is not null. The title takes all remaining width through weight(1f) and is
    // limited to one line, which keeps endAction at the row's end however long the title is.
    @Composable
    private fun SettingsRow(
        modifier: Modifier = Modifier,
        @DrawableRes iconResId: Int? = null,
        title: String,
        endAction: @Composable () -> Unit
    )
    {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconResId != null) {
                // The title doubles as the image's content description, so accessibility services
                // read the row's label for its icon.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = title
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                color = oxfordBlue,
                style = textStyles.bold16.copy(fontSize = 15.sp),
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            endAction()
        }
    }

    // Renders the full screen inside the app theme for the IDE preview.
    @Preview
    @Composable private fun SettingsScreenPreview()
    {
        ValnotraTheme {
            SettingsScreen()
        }
    }
}
