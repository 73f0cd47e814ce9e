/*
 * Finds the header's vertical week text view in an item view and throws if it is missing.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import nz.co.valnotra.R
import nz.co.valnotra.ui.extra.VerticalTextView

internal val DateHeaderWeekLookup = { itemView: View -> itemView.findViewById<VerticalTextView>(R.id.photoItemHeaderWeek)!! }
