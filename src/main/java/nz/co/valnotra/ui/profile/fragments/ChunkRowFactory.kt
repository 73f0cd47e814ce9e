/*
 * Returns a function that wraps one indexed chunk of a day's images as an adapter Row item.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView
import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment.Adapter.Item

fun ChunkRowFactory(item: ProfilePagePhotoView.DayPhotoEntry) = { index: Int, chunk: List<ProfilePagePhotoView.Image> ->
    Item.Row(index, item, chunk)
}
