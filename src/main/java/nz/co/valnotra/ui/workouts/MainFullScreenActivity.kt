/*
 * Hosts a full-screen screen and hands its presenter one integer from the launching intent. The
 * binding exists from initBindingAndGetRootView until onDestroy, and the binding getter throws
 * outside that span. The presenter is called only after super.onCreate returns.
 */
package nz.co.valnotra.ui.workouts

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.MainFullScreenActivityBinding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenView
import nz.co.valnotra.ui.base.BaseActivity

class MainFullScreenActivity : BaseActivity(), MainFullScreenView {
    private var _binding: MainFullScreenActivityBinding? = null

    @InjectPresenter
    lateinit var presenter: MainFullScreenPresenter
    /**
     * The shared counter gives each instance its own number, which loggerTag appends after an
     * underscore.
     */
    val unique = BaseView.UNIQUE_INT.incrementAndGet()
    override val loggerTag = super.loggerTag + "_" + unique
    override val fragmentContainerId: Int
        get() = R.id.fragmentContainerId
    private val binding: MainFullScreenActivityBinding
        get() = _binding!!

    override fun initBindingAndGetRootView(): View {
        _binding = MainFullScreenActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun inject() = Injector.instance().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launching intent has no such extra, -1 reaches the presenter.
        val param = intent.getIntExtra("NAVIGATOR_FRAGMENT_EXTRA", -1)
        presenter.onNavigatorParam(param)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
