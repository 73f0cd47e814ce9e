/*
 * Draws the program screen's scrolling list on a white panel with rounded top corners. The list
 * has a sticky this-week header, then the uncompleted workouts, then a second sticky header, then
 * the completed workouts. Both sections and headers read the shared screen state. Item taps go to
 * the listener through a separate click wrapper for each section.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorWhite

internal class MediaProgramListContainer(private val state: MediaProgramScreenState, private val uiListener: MediaProgramScreenUiListener) {
	@OptIn(ExperimentalFoundationApi::class)
	@Composable
	operator fun invoke(pv: PaddingValues) {
		// The same shape feeds both background and clip, so rows scrolled under the rounded
		// corners are cut off too.
		val shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
		// In the add-program flow, 100dp of extra bottom content padding lets the last row scroll
		// 100dp higher.
		LazyColumn(
			modifier = Modifier
				.fillMaxSize()
				.background(colorWhite, shape)
				.clip(shape)
				.padding(pv),
			contentPadding = PaddingValues(bottom = (if (state.isAddProgramFlow) 100 else 0).dp),
		) {
			with(state) {
				stickyHeader {
					ThisWeekHeader(state)(this)
				}
				items(uncompletedWorkouts) {
					MediaProgramListItem(it, UncompletedItemClick(uiListener))
					// Every row, including the last of a section, is followed by a 16dp gap.
					Spacer(Modifier.height(16.dp))
				}
				stickyHeader {
					CompletedWorkoutsHeader(state)(this)
				}
				items(completedWorkouts) {
					MediaProgramListItem(it, CompletedItemClick(uiListener))
					Spacer(Modifier.height(16.dp))
				}
			}
		}
	}
}
