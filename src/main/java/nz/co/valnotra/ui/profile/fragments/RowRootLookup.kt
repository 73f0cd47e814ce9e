/*
 * Finds a row's root ViewGroup in an item view and throws if it is missing.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import android.view.ViewGroup
import nz.co.valnotra.R

internal val RowRootLookup = { itemView: View -> itemView.findViewById<ViewGroup>(R.id.photoItemRowRoot)!! }
