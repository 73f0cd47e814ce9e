/*
 * Looks up the profilePersonalSelectItemText0 TextView inside the given item view on every call,
 * without caching it.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

internal class SpinnerItemText0Lookup(val itemView: View)
    : () -> TextView {
    override operator fun invoke(): TextView {
        return itemView.findViewById(R.id.profilePersonalSelectItemText0)
    }
}
