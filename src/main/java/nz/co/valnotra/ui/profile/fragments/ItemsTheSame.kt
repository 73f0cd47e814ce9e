/*
 * Decides whether two adapter items are the same entry. Headers match by truncated date, rows by
 * date and chunk index, and different item kinds never match.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment.Adapter.Item

internal val ItemsTheSame = { oldItem: Item, newItem: Item ->
    when {
        oldItem is Item.DateHeader && newItem is Item.DateHeader -> (oldItem.dayEntry.dateTruncated == newItem.dayEntry.dateTruncated)
        oldItem is Item.Row && newItem is Item.Row -> (oldItem.dayEntry.dateTruncated == newItem.dayEntry.dateTruncated) && (oldItem.chunkIndex == newItem.chunkIndex)
        else -> false
    }
}
