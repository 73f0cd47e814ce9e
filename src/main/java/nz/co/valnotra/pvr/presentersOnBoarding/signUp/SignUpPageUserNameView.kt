/*
 * Declares the contract for the sign-up name page: a form snapshot, a display mode and the
 * validation errors it can report. Moxy builds its queued view state from the strategy annotations
 * given here.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.base.BaseView

/**
 * Methods without their own annotation inherit AddToEndSingleStrategy, so only the last call of
 * each is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpPageUserNameView: BaseView {
    /** Validation errors of the sign-up form, each with a fixed serial code. */
    sealed class Errors(val serialCode: Int){
        /**
         * Serial codes are unique across all subclasses, grouped by field, so for example
         * LastName.IsBlank carries 3 and Password.NotContains carries 6.
         */
        sealed class FirstName(serialCode: Int):Errors(serialCode){
            object IsEmpty:FirstName(0)
            object IsBlank:FirstName(1)
        }
        sealed class LastName(serialCode: Int):Errors(serialCode){
            object IsEmpty:LastName(2)
            object IsBlank:LastName(3)
        }
        sealed class Email(serialCode: Int):Errors(serialCode){
            object NotCorrect:Email(4)
        }
        sealed class Password(serialCode: Int):Errors(serialCode){
            object ToShort:Password(5)
            object NotContains:Password(6)
        }
    }

    fun setInput(value: UInput)
    /** Switches the form between full credentials and name only. */
    fun setMode(mode: Mode)

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(text:String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showError(msgType: BaseView.ErrorMessage)

    /**
     * A single value holds the whole form, so one setInput call redraws every field, the sign-up
     * availability and all current errors; photo is null when none is set.
     */
    data class UInput(
            val firstName:String,
            val lastName:String,
            val email:String,
            val photo:FileImage?,
            val canSignUp:Boolean,
            val listErrors:List<Errors>)

    enum class Mode{
        FullCredential,
        OnlyName
    }
}
