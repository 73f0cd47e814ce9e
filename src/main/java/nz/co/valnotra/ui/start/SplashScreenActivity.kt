/*
 * Runs the app's launch screen: it passes launch-intent details to SplashScreenPresenter and
 * stores any deep link for later handling. In onStart it starts a Branch session on the intent's
 * data. The presenter's version verdict then comes back through showVersionDialog, which continues
 * the logged-user flow or sends the user to Google Play. The view binding exists only from
 * initBindingAndGetRootView until onDestroy.
 */
package nz.co.valnotra.ui.start

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import io.branch.referral.Branch
import io.branch.referral.BranchError
import nz.co.valnotra.R
import nz.co.valnotra.AppDeepLink
import nz.co.valnotra.databinding.StartActivityBinding
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter
import nz.co.valnotra.pvr.presentersStart.SplashScreenView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.extra.dialogs.DialogMessageOk
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.ui.rtw.isNotificationChannelEnabled
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.error
import nz.co.valnotra.utils.stringFromId
import org.json.JSONObject

class SplashScreenActivity : BaseActivity(), SplashScreenView {

    private var _binding: StartActivityBinding? = null

    /**
     * Throws if read before initBindingAndGetRootView or after onDestroy, because the backing
     * field is null then.
     */
    private val binding get() = _binding!!

    override fun initBindingAndGetRootView(): View {
        _binding = StartActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Assigned by SplashScreenActivity$$PresentersBinder, which supplies a local
     * SplashScreenPresenter.
     */
    @InjectPresenter
    lateinit var presenter: SplashScreenPresenter

    // Stores a deep link carried by the intent so it can be handled later
    private val deepLinkHandler: (Intent) -> Unit = { intent ->
        val link = AppDeepLink.fromIntent(intent)
        if (link != null) {
            // Stores only a non-null parsed link; an intent without one leaves the keeper
            // unchanged.
            AppDeepLink.keeper.put(link)
        }
    }

    override fun inject() {
        Injector.instance().inject(this)
    }

    override fun onStart() {
        super.onStart()
        debug { "INTENT ${intent.data}" }
        // The Branch session of the launch link; its answer is only logged.
        Branch.sessionBuilder(this).withCallback(BranchListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent, such as the Branch init in
        // onStart, use the new link.
        setIntent(intent)
        deepLinkHandler(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The channel status reaches the presenter before any offer, comment or topic from the
        // intent.
        presenter.onNotificationChannelEnabled(isNotificationChannelEnabled())

        // The match is exact, so any other path, or no data at all, sets no offer.
        if (intent?.data?.path == "/pushoffer30") {
            presenter.setSpecialOffer(1)
        }

        intent?.extras?.getString("commentUuid")?.let {
            presenter.setNotificationComment(it)
        }

        // A tapped discussion notification comes from the discussion's topic ("/topics/<uuid>").
        intent?.extras?.getString("from")?.takeIf { it.startsWith("/topics/") }?.let {
            // For example, "/topics/42" hands the presenter "42".
            presenter.onFirebaseTopic(it.removePrefix("/topics/"))
        }

        // The deep link is stored only after the presenter has received the other launch details.
        deepLinkHandler(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * As a single object, it is shared by every instance and holds no activity reference. A
     * success with null params logs nothing.
     */
    object BranchListener : Branch.BranchReferralInitListener, AnkoLogger {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null && referringParams != null) {
                debug { "onInitFinished($referringParams)" }
            } else if (error != null) {
                this.error { "onInitFinished(${error.message})" }
            }
        }
    }

    /**
     * Ok continues at once. LessThenStable lets the user choose to update or continue.
     * LessThenRequired offers only the Play button, and any other result leaves the user on this
     * screen.
     */
    override fun showVersionDialog(versionCheck: SplashScreenView.VersionCheck) {
        debug { "showVersionDialog($versionCheck)" }
        when (versionCheck) {
            SplashScreenView.VersionCheck.Ok -> {
                presenter.onLoggedUser(true)
            }
            SplashScreenView.VersionCheck.LessThenStable -> {
                val requestCode = DialogYesNo.show(
                    supportFragmentManager,
                    title = R.string.warning.stringFromId(this),
                    message = R.string.lower_than_required.stringFromId(this),
                    buttonOkText = R.string.go_to_google_play.stringFromId(this),
                    buttonNoText = R.string.update_later.stringFromId(this)
                )
                // Results are matched by the request code the dialog returned, and the
                // subscription ends when the activity is destroyed.
                activityResult.subscribeUiUntilDestroy {
                    if (it.requestCode == requestCode) {
                        if (it.resultCode == Activity.RESULT_OK) {
                            gotoGPlay()
                        } else {
                            presenter.onLoggedUser(true)
                        }
                    }
                }
            }
            SplashScreenView.VersionCheck.LessThenRequired -> {
                val requestCode = DialogMessageOk.show(
                    supportFragmentManager,
                    R.string.warning.stringFromId(this),
                    R.string.lower_than_required.stringFromId(this),
                    R.string.go_to_google_play.stringFromId(this)
                )
                activityResult.subscribeUiUntilDestroy {
                    if (it.requestCode == requestCode && it.resultCode == Activity.RESULT_OK) {
                        gotoGPlay()
                    }
                }
            }
        }
    }

    /**
     * Tries the Play Store app's market link first, falls back to the web page when no app handles
     * it, then closes every activity in this task.
     */
    fun gotoGPlay() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        finishAffinity()
    }
}
