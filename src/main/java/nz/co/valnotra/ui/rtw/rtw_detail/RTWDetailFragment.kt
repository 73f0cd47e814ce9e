/*
 * Hosts the workout detail screen in a fragment. The injected assisted factory builds the view
 * model lazily from Args read out of the fragment's arguments, so injection must have run before
 * the view model is first used. The Compose content collects the UI state with lifecycle
 * awareness, observes one-off events and hands both state and view model to the screen.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import nz.co.valnotra.di.Injector
import nz.co.valnotra.ui.base.compose.ComposeFragment

class RTWDetailFragment : ComposeFragment() {

    @Inject lateinit var vmAssistedFactory: RTWDetailViewModel.Factory

    private val viewModel by viewModels<RTWDetailViewModel> {
        viewModelFactory {
            initializer {
                // This throws if the fragment has no arguments bundle, and requireNotNull below
                // throws if no Args parcel is stored under Args.KEY.
                val arguments = requireArguments()
                // The typed getParcelable overload exists only from API 33
                val args = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(Args.KEY, Args::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Args>(Args.KEY)
                }
                vmAssistedFactory.create(requireNotNull(args))
            }
        }
    }

    @Parcelize
    class Args(val workoutId: String) : Parcelable {
        companion object {
            /**
             * Callers must store Args under this key in the fragment's arguments for the view
             * model factory to find them.
             */
            const val KEY = "rtw_details.args"
        }
    }

    override fun inject() = Injector.instance().appComponent.inject(this)

    @Composable
    override fun FragmentContent() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        RTWDetailScreen(state, viewModel)
    }
}
