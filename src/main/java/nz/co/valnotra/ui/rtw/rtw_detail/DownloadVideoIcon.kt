/*
 * Chooses the small indicator shown for a video's download state. Before a download it shows a
 * download icon, during one a white progress ring over grey, and once finished a downloaded icon;
 * any other state draws nothing.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite

/**
 * The progress value is divided by 100f because the ring takes a fraction from 0 to 1, so a
 * progress of 45 fills 0.45 of the ring.
 */
@Composable
internal fun DownloadVideoIcon(state: DownloadState) = when (state) {
    is DownloadState.Initial ->
        Icon(
            painterResource(R.drawable.ic_download_green),
            null,
            tint = colorWhite
        )

    is DownloadState.InProgress ->
        CircularProgressIndicator(
            progress = state.progress / 100f,
            modifier = Modifier.size(18.dp),
            color = colorWhite,
            strokeWidth = 2.dp,
            backgroundColor = colorGrey
        )

    is DownloadState.Downloaded ->
        Icon(
            painterResource(R.drawable.ic_downloaded),
            null,
            tint = colorWhite
        )

    else -> Unit
}
