/*
 * Shows a titled message dialog with a single button and reports back when it closes. Callers use
 * the companion show(), which stores the request code, texts and entry direction on a new fragment
 * and shows it. getBaseView inflates the layout and keeps the binding, so it must run before
 * onViewCreated fills the views. Any dismissal calls onDismiss, which sends RESULT_OK with the
 * request code to the base activity and then drops the binding.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.databinding.DialogMessageOkBinding
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextAppearanceStyle
import nz.co.valnotra.utils.setVisibleOrGone

class DialogMessageOk : BaseSelectRoundBlurDialogFragment() {
    private var _binding: DialogMessageOkBinding? = null

    /**
     * Throws if read before getBaseView stores the binding or after onDismiss clears it.
     */
    private val binding get() = _binding!!

    var requestCode by BundleArg<Int>()
    var titleString by BundleArg<String>()
    var messageString by BundleArg<String>()
    var buttonString by BundleArg<String>()

    // Views
    val title by late{binding.dialogMessageOkTitle}
    val message by late{binding.dialogMessageOkMessage}
    val ok by late{binding.dialogMessageOkOk}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hasMessage = messageString.isNotEmpty()

        title.run {
            text = titleString
            // With a message, resource 0 clears the background; without one, the bottom border
            // separates the title from the button.
            setBackgroundResource(if (hasMessage) 0 else R.drawable.border_bottom_light_pink_peach)
        }
        message.run {
            setVisibleOrGone(hasMessage)
            text = messageString
        }
        // An empty button text keeps the layout's own button text and style.
        if (buttonString.isNotEmpty()) {
            ok.setTextAppearanceStyle(R.style.textBostonBlack_White_15)
            ok.text = buttonString
        }
        ok.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, whether from the button or any other close, so the caller
        // always gets RESULT_OK.
        baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, Intent())
        _binding = null
    }

    override fun getBaseView() = DialogMessageOkBinding.inflate(layoutInflater).run {
        _binding = this
        root
    }

    companion object {
        private const val TAG = "DialogMessageOk"
        /**
         * When no request code is given, the next value from BaseView.UNIQUE_INT is used; it is
         * returned so the caller can match it in onDialogResult.
         */
        fun show(fm: FragmentManager, title: String, message: String? = null, buttonText: String? = null, request: Int = BaseView.UNIQUE_INT.incrementAndGet(), enterFrom: Int? = null): Int {
            DialogMessageOk().run {
                this.requestCode = request
                this.titleString = title
                this.messageString = message ?: ""
                this.buttonString = buttonText ?: ""
                this.enterFrom = enterFrom
                show(fm, TAG)
            }
            return request
        }
    }
}
