package nz.co.valnotra.ui.community.fragments

import android.view.View
import com.github.florent37.kotlin.pleaseanimate.please

// One-shot listener: detaches itself on the first layout pass, then starts the animation.
class CommunityDiscussFragmentLayoutChangeListener(private val fragment: CommunityDiscussFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing first keeps the animation to a single start, since later layout passes would
        // otherwise fire this again.
        v.removeOnLayoutChangeListener(this)
        please(block = CommunityDiscussFragmentPleaseBlock(fragment)).start()
    }
}
