/*
 * Filters activity results, accepting only those whose request code equals the fragment's yes/no
 * dialog request code.
 */
package nz.co.valnotra.ui.community.fragments

import nz.co.valnotra.ui.base.BaseActivity

internal object CommunityDiscussFragmentRequestRemoveApprove : (BaseActivity.OnActivityResult) -> Boolean {
    override operator fun invoke(it: BaseActivity.OnActivityResult): Boolean {
        return it.requestCode == CommunityDiscussFragment.DIALOG_YES_NO
    }
}
