/*
 * Checks a permission result for a camera key; only the key's presence counts, not its mapped
 * value.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.ui.base.BaseActivity

object HasCameraPermission : Function1<BaseActivity.PermissionResult, Boolean> {
    override fun invoke(it: BaseActivity.PermissionResult) =
        it.permissionsMap.containsKey(ProfilePagePhotoFragment.PERMISSIONS_CAMERA)
}
