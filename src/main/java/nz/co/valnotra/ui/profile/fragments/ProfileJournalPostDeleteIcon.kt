/*
 * Draws the delete drawable at its intrinsic size, announced to accessibility services as
 * "delete".
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nz.co.valnotra.R

@Composable
fun ProfileJournalPostDeleteIcon() {
    Image(painterResource(R.drawable.delete_icon), "delete")
}
