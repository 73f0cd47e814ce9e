/*
 * Decides whether two adapter items show the same content for list diffing. Headers match on
 * truncated date and measure, rows on date and the day's whole image list, and mixed kinds never
 * match.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment.Adapter.Item

internal val ContentsTheSame = { oldItem: Item, newItem: Item ->
    when {
        oldItem is Item.DateHeader && newItem is Item.DateHeader ->
            (oldItem.dayEntry.dateTruncated == newItem.dayEntry.dateTruncated) && (oldItem.measure == newItem.measure)
        oldItem is Item.Row && newItem is Item.Row -> (oldItem.dayEntry.dateTruncated == newItem.dayEntry.dateTruncated) && (oldItem.dayEntry.images == newItem.dayEntry.images)
        else -> false
    }
}
