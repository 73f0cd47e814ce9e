package nz.co.valnotra.ui.profile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.pvr.presentersProfile.AchievementsData
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsView
import nz.co.valnotra.pvr.presentersProfile.TotalData
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

/**
 * Moxy view that renders a Compose screen; the presenter pushes data through the view methods
 * below.
 */
class ProfileAchievementsFragment : BaseFragment(), ProfileAchievementsView {
    @InjectPresenter
    lateinit var presenter: ProfileAchievementsPresenter

    /**
     * Created with the fragment, so values set by the presenter survive view recreation within the
     * same fragment instance.
     */
    private val screenState = AchievementsScreenState()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so it follows
            // the fragment view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ValnotraTheme {
                    ProfileAchievementsScreen(
                        screenState,
                        presenter as ProfileAchievementsScreenUiListener
                    )
                }
            }
        }
    }

    /**
     * Replacing the whole value is what notifies Compose; mutating the held object in place would
     * not recompose.
     */
    override fun setTotalData(data: TotalData) {
        screenState.total.value = data
    }

    override fun setAchievementsData(data: AchievementsData) {
        screenState.achievements.value = data
    }
}
