/*
 * Passes a permission result from BaseActivity on to the picker dialog, handing over the original
 * request code, permissions and grant results unchanged so the dialog gets the user's answer.
 */
package nz.co.valnotra.ui.community.fragments

import com.robertlevonyan.components.picker.PickerDialog
import nz.co.valnotra.ui.base.BaseActivity

class CommunityDiscussFragmentOnViewCreated11(private val pickerDialog: PickerDialog) : ((BaseActivity.PermissionResult) -> Unit) {
    override fun invoke(it: BaseActivity.PermissionResult) {
        pickerDialog.onPermissionsResult(it.originalRequestCode, it.originalPermissions, it.originalGrantResults)
    }
}
