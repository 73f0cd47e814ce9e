/*
 * Settings page fragment that shows static labels and wires its click handlers. Each handler
 * either opens a fixed web page through ACTION_VIEW or forwards to ProfilePageSettingsPresenter.
 * It implements ProfilePageSettingsView so the presenter can push state back, such as the Google
 * Fit switch, the week picker and the report email. Answers from confirmation dialogs and the
 * Google Fit permission request come back through the host activity's activityResult stream. They
 * are routed by request codes drawn from the shared BaseView.UNIQUE_INT counter. The view binding
 * exists only from initBindingAndGetRootView until onDestroyView, and every view property reads
 * through it.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfilePersonalPageSettingsBinding
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.ui.start.SplashScreenActivity
import nz.co.valnotra.ui.workouts.dialogs.DialogResetProgram
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId

class ProfilePageSettingsFragment : BasePageFragment(), ProfilePageSettingsView {
    var isSyncCalendarSwitchOn = false

    /**
     * Filled by the generated PresentersBinder, which creates a fresh presenter, so it must not be
     * read before the MVP delegate has bound it.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePageSettingsPresenter

    /**
     * Each code takes the next value from a shared counter, so codes stay distinct across views in
     * one process but differ between instances and launches; never store them.
     */
    private val CHOOSE_ACCOUNT_CODE = BaseView.UNIQUE_INT.incrementAndGet()
    private val REQUEST_GOOGLE_FIT_CODE = BaseView.UNIQUE_INT.incrementAndGet()

    private var _binding: ProfilePersonalPageSettingsBinding? = null
    /**
     * Throws when read outside the window between initBindingAndGetRootView and onDestroyView.
     */
    private val binding get() = _binding!!
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false for attach leaves adding the root to the container to the fragment
        // framework.
        _binding = ProfilePersonalPageSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The Google Fit row is an included layout, so its icon, label and switch are reached through
     * the nested binding.
     */
    val googleFitIcon by late { binding.settingsPersonalGoogleFit.settingsEntryCheckIcon }
    val googleFitLabel by late { binding.settingsPersonalGoogleFit.settingsEntryCheckLabel }
    val googleFitSwitch by late { binding.settingsPersonalGoogleFit.settingsEntryCheckSwitch }

    val followInstagram by late { binding.settingsPersonalInstagramFollow }
    val followFacebook by late { binding.settingsPersonalFacebookFollow }
    val facebook by late { binding.settingsPersonalFacebookPage.root }
    val facebookLabel by late { binding.settingsPersonalFacebookPage.settingsEntryLinkLabel }
    val support by late { binding.settingsPersonalSupport.root }
    val supportLabel by late { binding.settingsPersonalSupport.settingsEntryLinkLabel }
    val submitReport by late { binding.settingsPersonalSubmitReport.root }
    val submitReportLabel by late { binding.settingsPersonalSubmitReport.settingsEntryLinkLabel }
    val privacy by late { binding.settingsPersonalPrivacy.root }
    val privacyLabel by late { binding.settingsPersonalPrivacy.settingsEntryLinkLabel }
    val terms by late { binding.settingsPersonalTerms.root }
    val termsLabel by late { binding.settingsPersonalTerms.settingsEntryLinkLabel }
    val logOut by late { binding.settingsPersonalLogout }
    val resetProgram by late { binding.settingsPersonalResetProgram }
    val version by late { binding.settingsPersonalVersion }
    /**
     * While false, user toggles of the Google Fit switch are not forwarded to the presenter;
     * setGoogleFit clears it around its own change.
     */
    var isGoogleFitSwitchListenerEnabled = true

    /**
     * These codes identify the logout and delete-account confirmations when their answers arrive
     * on activityResult.
     */
    val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
    val DELETE_ACCOUNT_DIALOG = BaseView.UNIQUE_INT.incrementAndGet()

    val deleteAccountButton by late { binding.settingsPersonalDeleteAccount }
    val downloadMeasurementsButton by late { binding.settingsPersonalDownloadMeasurements }
    val downloadProgressPhoto by late { binding.settingsPersonalDownloadPhotos }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        googleFitIcon.setImageResource(R.drawable.ic_google_health)
        googleFitLabel.setText(R.string.google_fit)
        facebookLabel.setText(R.string.valnotra_facebook_group)
        supportLabel.setText(R.string.support)
        submitReportLabel.setText(R.string.submit_report)
        privacyLabel.setText(R.string.privacy_policy)
        termsLabel.setText(R.string.terms_conditions)
        // The same literal is appended to the report email subject in startEmail, so the two must
        // be changed together.
        version.text = R.string.version.stringFromId(version.context, "01.06.92")
        googleFitSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isGoogleFitSwitchListenerEnabled) presenter.onSyncGoogleFit(isChecked)
        }

        // Only the last value in a 100 ms quiet period reaches onSwitchMeasureSystem, and the
        // subscription ends with the fragment.
        val rxPublishMeasureSystem = PublishSubject.create<MeasureSystem>()
        subscribeUiUntilDestroy(
                rxPublishMeasureSystem.debounce(100, TimeUnit.MILLISECONDS),
                onNext = { presenter.onSwitchMeasureSystem(it) }
        )
        // The link rows open fixed addresses directly and do not go through the presenter.
        followInstagram.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.instagram.com/example.fitness/?hl=en") })
        }
        followFacebook.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.youtube.com/channel/UCexamplechannel0000000") })
        }

        submitReport.setOnClickListener {
            presenter.onClickSubmitReport()
        }
        facebook.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://www.facebook.com/groups/examplefitnessgroup") })
        }
        support.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("http://www.messenger.com/t/100000000000000") })
        }
        privacy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://fitness-coach.example/privacy.html") })
        }
        terms.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://fitness-coach.example/terms.html") })
        }
        logOut.setOnClickListener {
            // The answer arrives as an activity result with DIALOG_YES_NO and is handled below.
            DialogYesNo.show(requireFragmentManager(), DIALOG_YES_NO,
                    R.string.logout_ask.stringFromId(requireContext()))
        }
        deleteAccountButton.setOnClickListener {
            DialogYesNo.show(parentFragmentManager, DELETE_ACCOUNT_DIALOG,
                R.string.delete_account_ask.stringFromId(requireContext()))
        }
        resetProgram.setOnClickListener {
            presenter.onClickResetProgram()
        }
        downloadMeasurementsButton.setOnClickListener {
            presenter.onDownloadMeasurements()
        }
        downloadProgressPhoto.setOnClickListener {
            presenter.onDownloadProgressPhoto()
        }
        /** dialogs results  */
        subscribeUiUntilDestroy(baseActivity!!.activityResult,
                onNext = { result: BaseActivity.OnActivityResult ->
                    when (result.requestCode) {
                        // The presenter is told the request finished whatever the resultCode is,
                        // so it can re-read the real permission state.
                        REQUEST_GOOGLE_FIT_CODE -> presenter.onSyncGoogleFitComplete()
                        // Only RESULT_OK acts; a cancel or any other code is ignored.
                        // DIALOG_SELECT_WEEK is not handled here but by the one-shot subscription
                        // in showSelectResetWeek.
                        DIALOG_YES_NO ->
                            if (result.resultCode == Activity.RESULT_OK) presenter.onLogOut()
                        DELETE_ACCOUNT_DIALOG ->
                            if (result.resultCode == Activity.RESULT_OK) presenter.onDeleteAccount()
                    }
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; after this, binding and the view properties built on it
        // throw.
        _binding = null
    }

    override fun setSubscription(userSubscription: UserSubscription) {
        debug { "setSubscription($userSubscription)" }
    }

    override fun setMeasureSystem(system: MeasureSystem) {
        debug { "setMeasureSystem($system)" }
        measureMap.entries.firstOrNull { (_, value) -> value == system }!!.key
    }

    /**
     * Returns false and shows the library's error dialog only when Play services needs an update;
     * every other status, including missing or disabled, returns true.
     */
    fun checkForGooglePlayUpdates(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val status = api.isGooglePlayServicesAvailable(requireContext())
        return if (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            api.getErrorDialog(activity as Activity, status, 55555)?.show()
            false
        } else {
            true
        }
    }

    /**
     * The fitnessOptions argument is only logged, and the result of the update check is not used
     * here.
     */
    override fun requestGoogleFitPermission(fitnessOptions: FitnessOptions) {
        debug { "requestGoogleFitPermission($fitnessOptions)" }
        checkForGooglePlayUpdates()
        val fitnessAllDayPermission = Scope(Fitness.SCOPE_LOCATION_READ_WRITE.scopeUri)
        val fitnessActivityPermission = Scope(Fitness.SCOPE_ACTIVITY_READ_WRITE.scopeUri)
        // Requests read-write scopes for activity and location on the last signed-in account. The
        // outcome arrives on activityResult with REQUEST_GOOGLE_FIT_CODE.
        GoogleSignIn.requestPermissions(
                this,
                REQUEST_GOOGLE_FIT_CODE,
                GoogleSignIn.getLastSignedInAccount(requireContext()),
                fitnessActivityPermission,
                fitnessAllDayPermission
        )
    }

    override fun disableGoogleFitPermission(fitnessOptions: FitnessOptions) {
        debug { "disableGoogleFitPermission($fitnessOptions)" }
        // The revoke uses sign-in options that carry the fitness extension.
        val signInOptions = GoogleSignInOptions.Builder().addExtension(fitnessOptions).build()
        GoogleSignIn.getClient(requireContext(), signInOptions).revokeAccess()
                .apply {
                    // All four listeners call the same method, and the complete callback fires
                    // alongside success, failure or cancel. onSyncGoogleFitComplete must therefore
                    // tolerate being called twice for one revoke.
                    addOnCanceledListener { presenter.onSyncGoogleFitComplete() }
                    addOnCompleteListener { presenter.onSyncGoogleFitComplete() }
                    addOnFailureListener { presenter.onSyncGoogleFitComplete() }
                    addOnSuccessListener { presenter.onSyncGoogleFitComplete() }
                }
    }

    override fun setGoogleFit(isGoogleFitOn: Boolean) {
        debug { "setGoogleFit($isGoogleFitOn)" }
        // keep the switch listener from reporting this programmatic change
        isGoogleFitSwitchListenerEnabled = false
        // The checked-change listener runs synchronously inside this setter, so it sees the flag
        // as false; restoring the flag afterwards re-enables user toggles.
        googleFitSwitch.isChecked = isGoogleFitOn
        isGoogleFitSwitchListenerEnabled = true
    }

    override fun openPlaySubscription(uri: Uri) {
        debug { "openPlaySubscription($uri)" }
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun relaunchFromSplashScreen() {
        debug { "relaunchFromSplashScreen()" }
        val intent = Intent(context, SplashScreenActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the current back stack so the splash screen starts a
        // fresh task. If the fragment is detached, context is null and nothing starts.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context?.startActivity(intent)
    }

    val DIALOG_SELECT_WEEK = BaseView.UNIQUE_INT.incrementAndGet()
    override fun showSelectResetWeek(list: MutableList<WeekNum>, weekNumCurrent: Int) {
        debug { "showSelectResetWeek($list, $weekNumCurrent)" }
        // Subscribes before showing the dialog. take(1) consumes only the next activity result,
        // whatever its code. If that result carries another code, this subscription ends without a
        // reset. With no base activity, the dialog still shows but its answer is not handled.
        baseActivity?.activityResult?.take(1)?.let { observable ->
            subscribeUiUntilDestroy(
                observable,
                onNext = {
                    debug { "activityResult: $it" }
                    if (it.requestCode == DIALOG_SELECT_WEEK && it.resultCode == Activity.RESULT_OK) {
                        debug { "activityResult: $it DIALOG_ACHIEVEMENT" }
                        // A missing extra gives -1, which the bounds check rejects, while missing
                        // data makes the !! throw. For example, index 2 of a three-week list
                        // resets to list[2].
                        val selected = it.data?.getIntExtra("TAG_SELECTED", -1)!!
                        if (selected >= 0 && selected < list.size) presenter.onResetProgram(list[selected])
                    }
                }
            )
        }
        DialogResetProgram.show(
            requireFragmentManager(),
            list.map { "${it.num+1}" },
            list.indexOfFirst { it.num == weekNumCurrent },
            DIALOG_SELECT_WEEK
        )
    }

    override fun startEmail(file: File, email: String, userUuid: String) {
        debug { "startEmail($file, $email, $userUuid)" }
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under one of its configured paths.
            val uri = FileProvider.getUriForFile(requireContext(), "nz.co.valnotra.provider", file)
            val subj = StringBuilder()
            // The subject is the localized report title, then " v", the version literal and the
            // user uuid in parentheses. For uuid "abc" it ends in "(abc)".
            subj.append(R.string.submit_report.stringFromId(requireContext()))
                    .append(" v").append("01.06.92").append('(').append(userUuid).append(')')
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subj.toString())
            emailIntent.putExtra(Intent.EXTRA_TEXT, R.string.submit_report_text.stringFromId(requireContext()))
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // This MIME type narrows the chooser toward email apps. When no app can handle the
            // intent, the catch below shows an error instead.
            emailIntent.type = "message/rfc822"
            startActivity(Intent.createChooser(emailIntent, "Choose email client, please"))
        } catch (e: ActivityNotFoundException) {
            showError(R.string.error_no_email_client)
            errorLog("", e)
        }
    }

    override fun shareFile(file: File) {
        shareAnyTypeFile(file)
    }

    /**
     * Maps keys to systems, 0 to Metric and 1 to Imperial. setMeasureSystem searches it by value,
     * and its !! throws for any MeasureSystem not listed here.
     */
    val measureMap = mapOf(0 to MeasureSystem.Metric, 1 to MeasureSystem.Imperial)
}
