/*
 * All form state lives on the fragment: the date, post text, local and remote image links and
 * button label. Each tap or edit goes to a small handler object built around the fragment, the
 * date dialog or the image launcher. When the local image link changes, an effect reruns and
 * passes the picked image to the presenter.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnotraTextField
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The journal post form: date (picked, never in the future), text, an optional photo (a picked
 * local one, or the post's remote one when editing) and the submit button.
 */
@Composable
fun JournalPostContent(
    fragment: ProfileJournalPostFragment,
    datePickerDialog: DatePickerDialog,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context
) {
    // A picked image is copied into a file the presenter can upload.
    LaunchedEffect(fragment.imageLocalLinkState) {
        // The effect is keyed on the local link, so it runs again only when that link changes. A
        // null link sends nothing.
        fragment.imageLocalLinkState?.let { fragment.presenter.onNewPhoto(UriToFile(context).getImageBody(it)) }
    }
    // The column fills the screen, which lets the weighted spacer below push the button to the
    // bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date uses a US-locale day, short month and year pattern, then capitalised, so the
        // month reads like MAR. A tap opens the date dialog.
        Text(
            text = fragment.dateState.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)).uppercase(),
            color = oxfordBlue,
            style = textStyles.bold14,
            modifier = Modifier.clickable(onClick = JournalPostDatePickerShow(datePickerDialog))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each edit goes to the fragment's text handler, and the field shows whatever
        // postTextState holds.
        ValnotraTextField(
            value = fragment.postTextState,
            onValueChange = JournalPostPostTextChange(fragment),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The links are read once so that the check, the image and the delete choice below all use
        // the same values.
        val local = fragment.imageLocalLinkState
        val remote = fragment.imageRemoteLinkState
        // The photo block is shown when a local image is picked or the remote link is not empty.
        // Otherwise the add-photo text appears.
        if (local != null || remote != "") {
            Box(contentAlignment = Alignment.TopEnd) {
                // A picked local image takes precedence over the remote one. It is shown square,
                // cropped, with rounded corners.
                GlideImage(
                    imageModel = local ?: remote,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                    contentDescription = "",
                )
                // The delete icon sits in the top-end corner. It removes the picked local image
                // when there is one, and otherwise deletes the remote photo.
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable(onClick = if (local != null) JournalPostRemovePhotoClick(fragment) else JournalPostDeleteRemotePhotoClick(fragment))
                ) {
                    ProfileJournalPostDeleteIcon()
                }
            }
        } else {
            // This add-photo text starts the image picker through the launcher.
            Text(
                text = stringResource(R.string.add_photo).uppercase(),
                color = oxfordBlue,
                style = textStyles.bold12,
                modifier = Modifier.clickable(onClick = JournalPostImagePickClick(launcher))
            )
        }
        // The weighted spacer takes the leftover height, so the submit button stays at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The label comes from the fragment's buttonTextState, and a tap goes to the submit
        // handler.
        Button(
            label = fragment.buttonTextState,
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.PRIMARY,
            onClick = JournalPostSubmitClick(fragment)
        )
    }
}
