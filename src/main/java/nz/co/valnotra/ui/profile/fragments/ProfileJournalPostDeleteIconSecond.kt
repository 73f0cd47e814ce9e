/*
 * Draws the same delete drawable with the same "delete" content description as
 * ProfileJournalPostDeleteIcon, at intrinsic size.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R

@Composable
fun ProfileJournalPostDeleteIconSecond() {
    Image(painterResource(R.drawable.delete_icon), "delete")
}
