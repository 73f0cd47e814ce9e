/*
 * Keeps onboarding state: the sign-up step is published through a behavior subject so each
 * subscriber starts from the latest step, while the subscribe mode, Check until set, is a plain
 * field read on demand.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class OnBoardingInteractorImpl: OnBoardingInteractor, AnkoLogger {

    private var subsMode: OnBoardingInteractor.SubscribeMode = OnBoardingInteractor.SubscribeMode.Check

    override fun setSignUpStep(step: OnBoardingInteractor.SignUpStep) {
        debug("setSignUpStep($step)")
        // The stored value is set before emitting, so it and the replayed step always agree.
        signUpStepPrivate = step
        (signUpStep as BehaviorSubject<OnBoardingInteractor.SignUpStep>).onNext(step)
    }

    private var signUpStepPrivate: OnBoardingInteractor.SignUpStep = OnBoardingInteractor.SignUpStep.Null()


    override fun setSubscribeMode(mode: OnBoardingInteractor.SubscribeMode) {
        debug("setSignMode($mode)")
        subsMode = mode
    }

    override val subscribeMode: OnBoardingInteractor.SubscribeMode
        get() {
            debug("getSubscribeMode(): $subsMode")
            return subsMode
        }

    /**
     * Initializers run in declaration order, so signUpStepPrivate already holds Null here; the
     * cast in setSignUpStep depends on this being a BehaviorSubject.
     */
    override val signUpStep: Observable<OnBoardingInteractor.SignUpStep> = BehaviorSubject.createDefault(signUpStepPrivate)
}
