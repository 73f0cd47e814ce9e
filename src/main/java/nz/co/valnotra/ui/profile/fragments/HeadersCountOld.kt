/*
 * Predicate matching items whose isHeader is true, identical to HeadersCountNew.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment.Adapter.Item

internal val HeadersCountOld = { item: Item -> item.isHeader }
