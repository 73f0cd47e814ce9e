/*
 * Tells whether an activity result succeeded, meaning its result code equals Activity.RESULT_OK.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import nz.co.valnotra.ui.base.BaseActivity

object IsResultOk : Function1<BaseActivity.OnActivityResult, Boolean> {
    override fun invoke(it: BaseActivity.OnActivityResult) = it.resultCode == Activity.RESULT_OK
}
