/*
 * Shows a centred placeholder, an image above a grey, centred message, for screens with nothing to
 * list. NothingFoundView supplies a default drawable and the nothing_was_found string, then passes
 * both to EmptyView, which lays them out. A preview renders the defaults inside the app theme.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The default message comes from stringResource, so it is resolved during composition when the
 * caller omits it.
 */
@Composable
fun NothingFoundView(
    imageId: Int = R.drawable.ic_rtw_video,
    message: String = stringResource(R.string.nothing_was_found),
) {
    EmptyView(imageId, message)
}

@Composable
fun EmptyView(imageId: Int, message: String) {
  // Width is capped at 206dp so that long messages wrap under the image instead of stretching the
  // column.
  Column(
      modifier = Modifier.widthIn(max = 206.dp),
      verticalArrangement = Arrangement.spacedBy(5.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(painter = painterResource(id = imageId), contentDescription = "empty image")
    Text(
        text = message,
        color = colorGrey,
        textAlign = TextAlign.Center,
        style = textStyles.semibold14
    )

  }
}

@Composable
@Preview(showBackground = true)
private fun PreviewNothingFoundView() {
  ValnotraTheme {
    NothingFoundView()
  }
}
