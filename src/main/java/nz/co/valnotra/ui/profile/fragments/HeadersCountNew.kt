/*
 * Predicate that is true only for items flagged as headers.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment.Adapter.Item

internal val HeadersCountNew = { item: Item -> item.isHeader }
