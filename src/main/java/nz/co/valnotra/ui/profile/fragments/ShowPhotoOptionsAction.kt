/*
 * Ignores the animation it receives and opens a selection dialog with three photo options, each
 * label upper-cased in the device's default locale.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.R
import java.util.Locale

class ShowPhotoOptionsAction(
    private val fragment: ProfilePagePhotoFragment
) : (PleaseAnim) -> Unit {
    override fun invoke(it: PleaseAnim) {
        // requireFragmentManager and requireContext throw when the fragment is not attached, so
        // this must run while it is attached. The list order sets where each option appears in the
        // dialog.
        DialogSelect.show(
            fragment.requireFragmentManager(), fragment.requireContext().let { context ->
                listOf(
                    R.string.add_photo.stringFromId(context).uppercase(Locale.getDefault()),
                    R.string.add_photo_gallery.stringFromId(context).uppercase(Locale.getDefault()),
                    R.string.add_collage.stringFromId(context).uppercase(Locale.getDefault())
                )
            }, 68797
        )
    }
}
