/*
 * Looks up the profilePersonalSelectItemTextLayout view inside the given item view on every call,
 * without caching it.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import nz.co.valnotra.R

internal class SpinnerItemTextLayoutLookup(val itemView: View)
    : () -> View {
    override operator fun invoke(): View {
        return itemView.findViewById(R.id.profilePersonalSelectItemTextLayout)
    }
}
