package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar

/**
 * Builds the top bar from three slots, each reading the same fragment so they share its state.
 */
@Composable
fun JournalPostTopBar(fragment: ProfileJournalPostFragment) {
		ValnoTraTopBar(
			startContent = { with(TopBarNavButtonContent(fragment)) { Content() } },
			centerContent = { with(TopBarTitleContent(fragment)) { Content() } },
			endContent = { JournalPostTopBarTrailingIcon(fragment) }
		)
}
