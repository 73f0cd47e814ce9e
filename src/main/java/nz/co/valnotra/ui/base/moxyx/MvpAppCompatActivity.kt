package nz.co.valnotra.ui.base.moxyx

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.arellomobile.mvp.MvpDelegate

/**
 * AppCompatActivity whose presenters Moxy binds through an [MvpDelegate], as BaseMvpFragment does
 * for fragments: views attach while the activity is started and presenters are destroyed only
 * when it finishes, so they survive a configuration change.
 */
abstract class MvpAppCompatActivity : AppCompatActivity() {

    /**
     * MVP delegate.
     */
    val mvpDelegate: MvpDelegate<MvpAppCompatActivity> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The view attaches as soon as the activity is started.
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        // Attaching again here covers an activity that resumes after onSaveInstanceState detached
        // it but without a new onStart.
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        // The view is detached right after its state is saved, and onStart or onResume attach it
        // again.
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached whether or not the activity is finishing. Only the presenters' fate
        // depends on isFinishing.
        mvpDelegate.onDetach()
        // A recreated activity keeps its presenters; a finishing one releases them.
        if (isFinishing) {
            mvpDelegate.onDestroy()
        }
    }
}
