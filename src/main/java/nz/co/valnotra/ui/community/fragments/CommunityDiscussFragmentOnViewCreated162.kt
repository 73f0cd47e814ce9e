package nz.co.valnotra.ui.community.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class CommunityDiscussFragmentOnViewCreated162(private val fragment: CommunityDiscussFragment) : ((PleaseAnim) -> Unit) {
    override fun invoke(please: PleaseAnim) {
        // The post button is shown only while the input holds non-blank text
        please.animate(fragment.post) {
            // isNotBlank already implies isNotEmpty; whitespace-only input such as "  " leaves the
            // button hidden.
            if (fragment.addText.text.isNotEmpty() && fragment.addText.text.isNotBlank()) {
                visible()
            } else {
                invisible()
            }
        }
    }
}
