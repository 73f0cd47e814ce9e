/*
 * Shows a ContentListState<T> as either a centred placeholder or a lazy list of its content.
 * ContentList and VerticalGridContentList both choose in the same way. While loading, a
 * LoadingIndicator fills the space. When empty and not loading, the caller's emptyContent is
 * shown. Otherwise each element of state.content goes to itemContent in a LazyColumn or a
 * fixed-column LazyVerticalGrid. The previews render ContentList's placeholder branches.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

@Composable
fun <T> ContentList(
	state: nz.co.valnotra.ui.compose.components.ContentListState<T>,
	modifier: Modifier = Modifier,
	verticalArrangement: Arrangement.Vertical = Arrangement.Top,
	contentPadding: PaddingValues = PaddingValues(0.dp),
	itemContent: @Composable LazyItemScope.(T) -> Unit,
	itemKey: ((T) -> Any)? = null,
	itemContentType: (T) -> Any? = { null },
	emptyContent: @Composable BoxScope.() -> Unit = {
		Text(stringResource(R.string.nothing_here_to_see),
			style = MaterialTheme.typography.h6)
	},
) {
	// Loading is tested before emptiness, so a state that is both loading and empty shows the
	// spinner, not emptyContent.
	if (state.isLoading || state.isEmpty) {
		// The caller's modifier gets fillMaxSize here as in the list branch, so the component
		// takes the same area whichever branch is shown.
		Box(
			contentAlignment = Alignment.Center,
			modifier = modifier.fillMaxSize()
		) {
			if (state.isLoading) {
				LoadingIndicator()
			} else {
				emptyContent()
			}
		}
	} else {
		LazyColumn(
			contentPadding = contentPadding,
			verticalArrangement = verticalArrangement,
			modifier = modifier.fillMaxSize(),
		) {
			val contentList = state.content
			// With itemKey null, Compose keys items by position, and a non-null itemKey must
			// return a distinct value for each item or the lazy list fails. The default
			// itemContentType returns null for every item, so all items share one reuse pool.
			items(
				contentList,
				key = itemKey,
				contentType = itemContentType) {
				itemContent(it)
			}
		}
	}
}

@Composable
fun <T> VerticalGridContentList(
	modifier: Modifier = Modifier,
	state: nz.co.valnotra.ui.compose.components.ContentListState<T>,
	columns: Int = 2,
	contentPadding: PaddingValues = PaddingValues(0.dp),
	verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(9.dp),
	horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(9.dp),
	itemContent: @Composable LazyGridItemScope.(T) -> Unit,
	itemKey: ((T) -> Any)? = null,
	itemContentType: (T) -> Any? = { null },
	emptyContent: @Composable BoxScope.() -> Unit = {
		Text(stringResource(R.string.nothing_here_to_see),
			style = MaterialTheme.typography.h6)
	},
) {
	if (state.isLoading || state.isEmpty) {
		Box(
			contentAlignment = Alignment.Center,
			modifier = modifier.fillMaxSize()
		) {
			if (state.isLoading) {
				LoadingIndicator()
			} else {
				emptyContent()
			}
		}
	} else {
		// GridCells.Fixed needs columns above zero; with the default of 2, five items fill rows of
		// 2, 2 and 1.
		LazyVerticalGrid(
			columns = GridCells.Fixed(columns),
			contentPadding = contentPadding,
			verticalArrangement = verticalArrangement,
			horizontalArrangement = horizontalArrangement,
			modifier = modifier.fillMaxSize(),
		) {
			val contentList = state.content
			items(
				contentList,
				key = itemKey,
				contentType = itemContentType,
			) {
				itemContent(it)
			}
		}
	}
}

@Preview(name = "Content List-Loading", showBackground = true)
@Composable
private fun PreviewLoading() {
	ValnotraTheme {
		// isLoading is true, so the loading branch renders and itemContent is never called, which
		// is why its text never appears.
		ContentList(
			state = ContentListState(
				content = emptyList<Int>(),
				isLoading = true,
			),
			itemContent = { Text("NOT PRODUCED") }
		)
	}
}

@Preview(name = "Content List-Empty", showBackground = true)
@Composable
private fun PreviewEmpty() {
	ValnotraTheme {
		// Only content is given, so which placeholder appears depends on ContentListState's
		// defaults for isLoading and isEmpty.
		ContentList(
			state = ContentListState(
				content = emptyList<Int>(),
			),
			itemContent = { Text("NOT PRODUCED") },
		)
	}
}
