/*
 * Reads the photo thumbnail margin dimension for the item view's context and converts it to an
 * Int.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import nz.co.valnotra.R
import nz.co.valnotra.utils.dimenPxFromId

internal val ThumbMarginLookup = { itemView: View ->
    R.dimen.photo_thumb_margin.dimenPxFromId(itemView.context).toInt()
}
