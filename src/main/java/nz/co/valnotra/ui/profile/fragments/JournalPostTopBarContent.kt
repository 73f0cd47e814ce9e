package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar

/**
 * Builds the top bar from three slot objects, each holding the same fragment so they share its
 * state.
 */
class JournalPostTopBarContent(private val fragment: ProfileJournalPostFragment): Function2<Composer, Int, Unit> {

	@Composable
	override fun invoke(composer: Composer, changed: Int) {
		ValnoTraTopBar(
			navigation = JournalPostTopBarNavigation(fragment),
			actions = JournalPostTopBarActions(fragment),
			trailingIcon = JournalPostTopBarTrailingIcon(fragment)
		)
	}

}
