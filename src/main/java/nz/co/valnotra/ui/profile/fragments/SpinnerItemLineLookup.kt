/*
 * Looks up the profilePersonalSelectItemLine view inside the given item view on every call,
 * without caching it.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import nz.co.valnotra.R

internal class SpinnerItemLineLookup(val itemView: View)
    : () -> View {
    override operator fun invoke(): View {
        return itemView.findViewById(R.id.profilePersonalSelectItemLine)
    }
}
