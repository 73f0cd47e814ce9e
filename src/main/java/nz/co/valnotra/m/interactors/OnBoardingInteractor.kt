package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import nz.co.valnotra.m.pojo.UserCreditsOptional

interface OnBoardingInteractor {

    enum class SubscribeMode {
        Check,
        Change
    }
    /**
     * Null is a class, not an object, so each instance is distinct and compares by identity.
     */
    sealed class SignUpStep {
        class CollectName(val userCredits: UserCreditsOptional) : SignUpStep()
        class Null : SignUpStep()
    }

    fun setSignUpStep(step: SignUpStep)

    // Stream of sign-up steps; it replays the current one to each new subscriber
    val signUpStep: Observable<SignUpStep>

    fun setSubscribeMode(mode: SubscribeMode)

    val subscribeMode: SubscribeMode

}
