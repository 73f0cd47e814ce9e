/*
 * Renders one row of a lazy list of user programs. invoke looks up the program at the given index
 * and passes it to CustomProgramItem with an item-placement animation.
 */
package nz.co.valnotra.ui.workouts.programs.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.valnotra.ui.workouts.programs.RevealableUserProgramUI

internal class ProgramItemsContent(
    private val items: List<RevealableUserProgramUI>,
    private val uiListener: ProgramsScreenUiListener
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the lazy list must count its rows from this same
        // list.
        val program = items[index]
        // animateItem is only reachable with LazyItemScope as receiver, hence the with(scope)
        // wrapper.
        CustomProgramItem(with(scope) { Modifier.animateItem() }, index, program, uiListener)
    }
}
