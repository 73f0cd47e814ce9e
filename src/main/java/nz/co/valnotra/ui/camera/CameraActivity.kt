/*
 * Hosts the camera screen's fragments in fragmentContainerId and forwards the requested starting
 * fragment to its presenter. initBindingAndGetRootView inflates the binding, onCreate reads the
 * launch extra, and onDestroy drops the binding.
 */
package nz.co.valnotra.ui.camera

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.CameraActivityBinding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter
import nz.co.valnotra.pvr.presentersCamera.CameraScreenView
import nz.co.valnotra.ui.base.BaseActivity

class CameraActivity : BaseActivity(), CameraScreenView {
    @InjectPresenter lateinit var presenter: CameraScreenPresenter

    private var _binding: CameraActivityBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun inject() = Injector.instance().inject(this as BaseActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the intent lacks the extra; the value is passed on unchecked.
        val initialFragment = intent.getIntExtra("NAVIGATOR_FRAGMENT_EXTRA", -1)
        presenter.onNavigatorParam(initialFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding lets the inflated views be collected once the activity is gone.
        _binding = null
    }

    override fun initBindingAndGetRootView(): View {
        _binding = CameraActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override val fragmentContainerId: Int = R.id.fragmentContainerId
}
