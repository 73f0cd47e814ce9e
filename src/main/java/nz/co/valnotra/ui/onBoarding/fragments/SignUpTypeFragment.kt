/*
 * Shows the sign-up choice screen, where the email button passes control to the presenter and the
 * Facebook button turns a login result into user credentials. Login results arrive through
 * callbackManager. On success the Graph "me" request runs inside launchNet, and its result, or a
 * token-only fallback, goes to presenter.onLoginWithSocial. The view binding exists only between
 * initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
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
import java.text.ParseException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import nz.co.valnotra.databinding.OnboardingSignUpBinding
import nz.co.valnotra.m.pojo.EMAIL_REGEXP
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.error
import nz.co.valnotra.utils.parse
import nz.co.valnotra.utils.weak
import org.json.JSONException

class SignUpTypeFragment : BaseFragment(), SignUpPageUserNameView {

  /**
   * Holds the inflated layout only between initBindingAndGetRootView and onDestroyView; the
   * binding getter throws if read outside that window.
   */
  private var _binding: OnboardingSignUpBinding? = null
  private val binding: OnboardingSignUpBinding get() = _binding!!

  @InjectPresenter
  lateinit var presenter: SignUpPageUserNamePresenter

  /**
   * Receives the results of the login button's callback; the same manager is passed to
   * LoginManager in onSuccess.
   */
  private val callbackManager = CallbackManager.Factory.create()

  override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
    _binding = OnboardingSignUpBinding.inflate(inflater, container, false)
    val v = binding.root
    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Starts the login flow from this fragment and asks for email, birthday and gender, which the
    // Graph request below reads.
    binding.facebookBtnRelease.setFragment(this)
    binding.facebookBtnRelease
        .setPermissions("openid", "email", "user_birthday", "user_gender")

    FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
    binding.facebookBtnRelease.registerCallback(callbackManager, object :
        FacebookCallback<LoginResult> {
      override fun onSuccess(result: LoginResult) {
        debug { "facebook.onSuccess($result)" }

        LoginManager.getInstance()
            .logInWithReadPermissions(
                requireActivity(), callbackManager,
                listOf("openid", "email", "user_birthday", "user_gender")
            )

        weak(this)
        // If the Graph request fails with a FacebookException, the access token alone is still
        // sent to the presenter; every failure is also reported as a Facebook error and logged to
        // Crashlytics.
        launchNet(doOnError = { exc: Exception ->
          if (exc is FacebookException) {
            presenter.onLoginWithSocial(
                UserCreditsOptional(
                    SocialProvider.Facebook(
                        Token(
                            result.accessToken.expires,
                            result.accessToken.token,
                            false
                        )
                    )
                )
            )
          }
          presenter.onLoginFacebookError()
          FirebaseCrashlytics.getInstance().recordException(exc)
        }) {
          // On success the profile fields, each possibly null, go to the presenter together with
          // the token.
          presenter.onLoginWithSocial(
              facebookNewMeRequest(result.accessToken)
          )
        }
      }

      override fun onCancel() {
        debug { "facebook.onCancel()" }
      }

      override fun onError(error: FacebookException) {
        error { "facebook.onError($error)" }

        // An authorization failure clears the current Facebook session before the error is shown.
        if (error is FacebookAuthorizationException) {
          LoginManager.getInstance().logOut()
        }
        FirebaseCrashlytics.getInstance().recordException(error)
        presenter.onLoginFacebookError(error.message)
      }
    })

    // The styled facebookBtn forwards its click to facebookBtnRelease, which runs the login.
    binding.facebookBtn.setOnClickListener { binding.facebookBtnRelease.performClick() }
    binding.emailBtn.setOnClickListener {
      presenter.goToSignUpEmail()
    }
  }

  // Loads the Facebook profile of the logged-in user; a missing or malformed field is left null
  @Throws(FacebookException::class)
  suspend fun facebookNewMeRequest(accessToken: AccessToken): UserCreditsOptional =
      suspendCoroutine { cont ->
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
          if (response?.error == null) {
            val email = try {
              // An email that fails EMAIL_REGEXP is dropped to null, just like a missing one.
              obj?.getString("email")?.takeIf { EMAIL_REGEXP.matches(it) }
            } catch (e: JSONException) {
              null
            }
            val firstName = try {
              obj?.getString("first_name")
            } catch (e: JSONException) {
              null
            }
            val lastName = try {
              obj?.getString("last_name")
            } catch (e: JSONException) {
              null
            }
            val birthday = try {
              // The birthday is read as month/day/year, for example 07/31/1990; if parsing throws
              // ParseException, the birthday is left null.
              obj?.getString("birthday")?.parse("MM/dd/yyyy")
            } catch (e: ParseException) {
              null
            } catch (e: JSONException) {
              null
            }
            val token = Token(accessToken.expires, accessToken.token, false)
            cont.resume(
                UserCreditsOptional(
                    birthday,
                    firstName,
                    lastName,
                    email,
                    SocialProvider.Facebook(token)
                )
            )
          } else {
            // Any Graph error resumes the coroutine with its exception, so the caller in launchNet
            // sees it thrown.
            cont.resumeWithException(response!!.error!!.exception!!)
          }
        }
        val bundle = Bundle()
        // Names the profile fields the response should carry; only email, first_name, last_name
        // and birthday are read above.
        bundle.putString("fields", "id,name,first_name,last_name,birthday,email,gender")
        request.parameters = bundle
        // The callback resumes the suspended coroutine exactly once, on either branch.
        request.executeAsync()
      }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Ignored by this screen: nothing is rendered for input or mode changes.
   */
  override fun setInput(value: SignUpPageUserNameView.UInput) {
  }

  override fun setMode(mode: SignUpPageUserNameView.Mode) {
  }

}
