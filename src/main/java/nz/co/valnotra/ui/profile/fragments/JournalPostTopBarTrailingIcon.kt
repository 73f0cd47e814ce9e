package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton

/**
 * Trailing slot lambda for the journal post top bar.
 */
class JournalPostTopBarTrailingIcon(private val fragment: ProfileJournalPostFragment): Function3<RowScope, Composer, Int, Unit> {

	@Composable
	override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		// Reads fragment state on each recomposition, so the trash button appears or disappears as
		// deleteIconVisibilityState changes.
		if (fragment.deleteIconVisibilityState) {
			ValnoTraTopBarIconButton(iconRes = R.drawable.ic_trash, onClick = JournalPostDeleteClick(fragment))
		}
	}

}
