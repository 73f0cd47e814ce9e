/*
 * Finds the header's pips view in an item view and throws if it is missing.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import nz.co.valnotra.R

internal val DateHeaderPipsLookup = { itemView: View -> itemView.findViewById<View>(R.id.photoItemHeaderPips)!! }
