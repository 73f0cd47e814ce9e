/*
 * Holds one composable lambda that draws Material's filled Close icon at 16 dp, tinted
 * colorGreyHalf and with no content description, so accessibility services treat it as decorative.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorGreyHalf

// Shared composable content for the sign-up offer screen: a small grey close icon.
@Suppress("PropertyName", "FunctionName")
internal object ComposableSingletonsSignUpOfferFragment {
  /**
   * Created once as an object property, so every caller shares this same lambda instance.
   */
  val `lambda-1`: @Composable () -> Unit = {
    Icon(
      Icons.Default.Close,
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = colorGreyHalf
    )
  }
}
