/*
 * Draws the trash icon button only while the fragment's delete-icon flag is set.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton

/**
 * Trailing slot of the journal post top bar.
 */
@Composable
fun JournalPostTopBarTrailingIcon(fragment: ProfileJournalPostFragment) {
		// When false, the slot emits nothing.
		if (fragment.deleteIconVisibilityState) {
			ValnoTraTopBarIconButton(iconResId = R.drawable.ic_trash, onClick = DeleteClickCallback(fragment))
		}
}
