/*
 * Provides a Compose screen for writing or editing a journal post, hosted in a fragment with a
 * Moxy presenter. The fragment keeps the post text, local and remote image links, date, title,
 * button text and delete-icon visibility as Compose state. JournalPostScreen wires an image picker
 * and a date picker dialog to that state and passes both, with the fragment, to the top bar and
 * content composables. The presenter switches the screen to edit mode through setUpdatePost.
 */
package nz.co.valnotra.ui.profile.fragments

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

/**
 * Queries the URI's provider and reads the DISPLAY_NAME column of the first row, and use closes
 * the cursor afterwards; when query returns null, the elvis operator yields an empty string
 * instead.
 */
internal fun ContentResolver.getFileName(uri: Uri): String = query(
    uri,
    null,
    null,
    null,
    null
)?.use { cursor ->
    cursor.moveToFirst()
    val name: String = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
    name
} ?: ""

class ProfileJournalPostFragment : BaseFragment(), ProfileJournalPostView {
    @InjectPresenter
    lateinit var presenter: ProfileJournalPostPresenter

    /**
     * These properties are backed by mutableStateOf, so composables that read them recompose
     * whenever they change, including changes made by setUpdatePost.
     */
    internal var postTextState by mutableStateOf("")
    internal var imageLocalLinkState: Uri? by mutableStateOf(null)
    internal var imageRemoteLinkState by mutableStateOf("")
    /**
     * Date, title, delete-icon visibility and button text have private setters, so only the
     * fragment itself changes them; their defaults describe a new post dated today.
     */
    internal var dateState by mutableStateOf(LocalDate.now())
        private set
    internal var tittleTextState by mutableStateOf("NEW POST")
        private set
    internal var deleteIconVisibilityState by mutableStateOf(false)
        private set
    internal var buttonTextState by mutableStateOf("POST")
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment view's lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            JournalPostScreen()
        }
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        TODO("Not yet implemented")
    }

    @Composable
    fun JournalPostScreen() {
        val source = remember {
            MutableInteractionSource()
        }

        val context = LocalContext.current

        // GetContent delivers null when the user backs out of the picker, so cancelling also
        // clears the chosen local image.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            imageLocalLinkState = uri
        }

        val startDate = LocalDate.now()
        // DatePicker months are zero-based. The dialog opens on today by passing monthValue - 1,
        // and the callback adds 1 back, so picking March (month 2) stores LocalDate month 3.
        val datePickerDialog = DatePickerDialog(
            context,
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                dateState = LocalDate.of(year, month + 1, dayOfMonth)
            }, startDate.year, startDate.monthValue-1, startDate.dayOfMonth
        )

        // Caps selectable dates at the current moment in the system time zone, expressed as epoch
        // milliseconds.
        datePickerDialog.datePicker.maxDate = ZonedDateTime.of(LocalDateTime.now(), ZoneId.systemDefault()).toInstant().toEpochMilli()

        ValnotraTheme {
            Scaffold(
                modifier = Modifier.imePadding(),
                topBar = {
                    JournalPostTopBar(this@ProfileJournalPostFragment)
                },
                content = {
                    JournalPostContent(this@ProfileJournalPostFragment, datePickerDialog, launcher, context)
                }
            )
        }
    }

    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    fun JournalPostScreenPreview() {
        JournalPostScreen()
    }

    /**
     * Switches the screen from new-post to edit mode: it copies the post's text and date, changes
     * the title and button labels, and shows the delete icon.
     */
    override fun setUpdatePost(journalPost: JournalPost) {
        postTextState = journalPost.text
        // The remote image link is replaced only when the post has a non-null, non-empty link;
        // otherwise the existing value stays.
        journalPost.imageLink?.let {
            if (it != "") {
                imageRemoteLinkState = it
            }
        }
        dateState = journalPost.date
        tittleTextState = "EDIT POST"
        buttonTextState = "SAVE"
        deleteIconVisibilityState = true
    }
}
