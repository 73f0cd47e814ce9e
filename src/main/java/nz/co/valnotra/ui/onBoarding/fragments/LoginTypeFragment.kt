/*
 * Sign-in screen that offers Facebook login and a route to email login, and hands each choice to
 * SignInTypePresenter. The visible Facebook button forwards its clicks to a hidden Facebook login
 * button, which carries the permissions and the callback. On success, a coroutine started with
 * launchNet asks the Graph API for the user's profile through facebookNewMeRequest. The profile
 * becomes a UserCreditsOptional, which goes to presenter.onLoginWithSocial. Failures are recorded
 * in Crashlytics and reported to the presenter.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nz.co.valnotra.databinding.OnboardingSignInBinding
import nz.co.valnotra.m.pojo.EMAIL_REGEXP
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.parse
import nz.co.valnotra.utils.weak
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LoginTypeFragment : BaseFragment(), SignUpPageUserNameView {

    /**
     * Holds the inflated view binding. It is null until initBindingAndGetRootView runs, so reading
     * binding before then throws a NullPointerException.
     */
    private var _binding: OnboardingSignInBinding? = null
    private val binding get() = _binding!!

    /**
     * Moxy assigns this through the generated presenter binder, so it must not be read before that
     * binding happens.
     */
    @InjectPresenter
    lateinit var presenter: SignInTypePresenter

    /**
     * The view interface requires these callbacks, but both leave this screen unchanged.
     */
    override fun setInput(value: SignUpPageUserNameView.UInput) {
    }

    override fun setMode(mode: SignUpPageUserNameView.Mode) {

    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Created once per fragment instance and passed to registerCallback below, so login results
     * for the Facebook button are delivered to the callback registered there.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Ties the Facebook button to this fragment, so the login flow is launched from the
            // fragment.
            facebookBtnRelease.setFragment(this@LoginTypeFragment)
            // The Facebook login asks for these four permissions.
            facebookBtnRelease.permissions = (
                listOf(
                    "openid",
                    "email",
                    "user_birthday",
                    "user_gender"
                )
            )

            // Adds REQUESTS logging to the SDK's global settings. This runs each time the view is
            // created.
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)

            facebookBtnRelease.registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "facebook.onSuccess($result)")

                        LoginManager.getInstance().logInWithReadPermissions(
                            requireActivity(), callbackManager,
                            listOf(
                                "openid",
                                "email",
                                "user_birthday",
                                "user_gender"
                            )
                        )

                        weak(this)

                        // If the Graph request fails with a FacebookException, doOnError still
                        // logs in using only the token and its expiry, without profile fields. It
                        // then also calls onLoginFacebookError and records the error. Errors of
                        // any other type skip that token-only login.
                        launchNet(
                            doOnError = { error ->
                                if (error is FacebookException) {
                                    val token = result.accessToken.token
                                    val expires = result.accessToken.expires
                                    presenter.onLoginWithSocial(
                                        UserCreditsOptional(
                                            SocialProvider.Facebook(
                                                Token(expires, token, false)
                                            )
                                        )
                                    )
                                }
                                presenter.onLoginFacebookError()
                                FirebaseCrashlytics.getInstance().recordException(error)
                            },
                        ) {
                            // Suspends until the Graph callback resumes the continuation, either
                            // with profile data or with an exception that ends up in doOnError.
                            val userCreditsOptional = facebookNewMeRequest(result.accessToken)

                            presenter.onLoginWithSocial(userCreditsOptional)
                        }
                    }

                    override fun onCancel() {
                        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "facebook.onCancel()")
                    }

                    override fun onError(error: FacebookException) {
                        if (Log.isLoggable(ERROR)) Log.e(loggerTag, "facebook.onError($error)")
                        // After an authorization failure, logOut clears the SDK's current access
                        // token, so the next attempt starts without a stale session.
                        if (error is FacebookAuthorizationException) {
                            LoginManager.getInstance().logOut()
                        }
                        FirebaseCrashlytics.getInstance()
                            .recordException(error)
                        presenter.onLoginFacebookError(error.message)
                    }
                })


            // The visible button only triggers the hidden Facebook button, so that button's
            // permissions and callback stay the single login path.
            facebookBtn.setOnClickListener { facebookBtnRelease.performClick() }


            emailBtn.setOnClickListener {
                presenter.loginWithEmailScreen()
            }
        }


    }

    /**
     * Wraps the callback-based GraphRequest in a suspend function. The continuation is resumed
     * exactly once, with the response's exception if there is an error, otherwise with the parsed
     * user data.
     */
    suspend fun facebookNewMeRequest(
        accessToken: AccessToken
    ): UserCreditsOptional =
        suspendCoroutine { continuation ->
            GraphRequest.newMeRequest(
                accessToken
            ) { data, response ->
                response?.error?.let { continuation.resumeWithException(it.exception!!) } ?: run {

                    val myData: JSONObject? = data

                    // Each field is read on its own. A missing key makes getString throw
                    // JSONException, which turns only that field into null. When data is null,
                    // every field is null. An email that does not match EMAIL_REGEXP is also
                    // dropped to null.
                    val email = try {
                        myData?.getString("email")
                            ?.takeIf(EMAIL_REGEXP::matches)
                    } catch (ignored: JSONException) {
                        null
                    }

                    val firstName = try {
                        myData?.getString("first_name")
                    } catch (ignored: JSONException) {
                        null
                    }

                    val lastName = try {
                        myData?.getString("last_name")
                    } catch (ignored: JSONException) {
                        null
                    }

                    // A birthday such as 07/04/1990 fits the MM/dd/yyyy pattern. A value that
                    // parse rejects with ParseException, or a missing key, gives null.
                    val birthday = try {
                        myData?.getString("birthday")
                            ?.parse("MM/dd/yyyy")
                    } catch (ignored: ParseException) {
                        null
                    } catch (ignored: JSONException) {
                        null
                    }



                    // The token and expiry come from the access token that was passed in, not from
                    // the Graph response.
                    val token = accessToken.token
                    val expires = accessToken.expires
                    continuation.resume(
                        UserCreditsOptional(
                            birthday,
                            firstName,
                            lastName,
                            email,
                            socialProvider = SocialProvider.Facebook(
                                Token(
                                    expires,
                                    token,
                                    false
                                )
                            )
                        )
                    )
                }
            }.apply {
                // Asks the Graph API to return only these fields for the user.
                parameters = Bundle().apply {
                    putString("fields", "id,name,birthday,email,gender")
                }
            }.executeAsync()
        }
}
