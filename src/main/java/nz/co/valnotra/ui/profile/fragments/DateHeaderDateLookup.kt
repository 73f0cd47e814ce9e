/*
 * Finds the header's date TextView in an item view and throws if it is missing.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal val DateHeaderDateLookup = { itemView: View -> itemView.findViewById<TextView>(R.id.photoItemHeaderDate)!! }
