/*
 * Shows a title, an optional message and two buttons, and reports the choice to the hosting
 * activity's onDialogResult under a request code. show fills the fields and returns that code, so
 * the caller can match the later result. A button click reports RESULT_OK or RESULT_CANCELED with
 * a boolean under TAG_SELECTED, records it in result and dismisses. onDismiss reports a cancel
 * only when result is still null, so closing without a button also answers. The binding exists
 * only from getBaseView until onDismiss.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.databinding.DialogYesNoBinding
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone

/**
 * Yes/No dialog that reports the choice through [BaseActivity.onDialogResult].
 * */
class DialogYesNo : BaseSelectRoundBlurDialogFragment() {

    private var _binding: DialogYesNoBinding? = null
    /**
     * Throws if read before getBaseView has inflated the layout or after onDismiss has cleared it.
     */
    private val binding get() = _binding!!

    var requestCode: Int by BundleArg()
    var titleString: String by BundleArg()
    val title by late {
        binding.dialogYesNoTitle
    }
    val message by late {
        binding.dialogYesNoMessage
    }
    var messageString: String by BundleArg()
    var buttonYesString: String by BundleArg()
    var buttonNoString: String by BundleArg()
    val yes by late {
        binding.dialogYesNoYes
    }
    val no by late {
        binding.dialogYesNoNo
    }
    /**
     * Stays null until an outcome is reported; onDismiss checks it so the choice is not followed
     * by a second cancel.
     */
    var result: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val includeMessage = messageString.isNotEmpty()
        // Without a message the title gets the bottom-border drawable; a resource of 0 removes any
        // background.
        val appearanceRes = when {
            !includeMessage -> R.drawable.border_bottom_light_pink_peach
            else -> 0
        }
        title.text = titleString
        title.setBackgroundResource(appearanceRes)

        message.setVisibleOrGone(includeMessage)
        message.text = messageString

        // An empty string keeps the label from the layout, since show turns a missing text into
        // "".
        if (buttonYesString.isNotEmpty()) {
            yes.text = buttonYesString
        }
        if (buttonNoString.isNotEmpty()) {
            no.text = buttonNoString
        }
        yes.setOnClickListener {
            val intent = Intent().apply { putExtra(TAG_SELECTED, true) }
            baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, intent)
            // Set before dismiss so that onDismiss sees a non-null result and stays silent.
            result = Activity.RESULT_OK
            dismiss()
        }
        no.setOnClickListener {
            val intent = Intent().apply { putExtra(TAG_SELECTED, false) }
            baseActivity?.onDialogResult(requestCode, Activity.RESULT_CANCELED, intent)
            result = Activity.RESULT_CANCELED
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached on a dismissal with no button press, which is reported as a cancel with
        // TAG_SELECTED false.
        if (result == null) {
            val intent = Intent().apply { putExtra(TAG_SELECTED, false) }
            baseActivity?.onDialogResult(requestCode, Activity.RESULT_CANCELED, intent)
            result = Activity.RESULT_CANCELED
        }
        _binding = null
    }

    override fun getBaseView(): View {
        _binding = DialogYesNoBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        private const val TAG = "DialogYesNo"
        const val TAG_SELECTED = "TAG_SELECTED"

        fun show(
            fm: FragmentManager,
            request: Int = BaseView.UNIQUE_INT.incrementAndGet(),
            title: String,
            message: String? = null,
            buttonOkText: String? = null,
            buttonNoText: String? = null,
        ) = run {
            DialogYesNo().apply {
                requestCode = request
                titleString = title
                messageString = message ?: ""
                buttonYesString = buttonOkText ?: ""
                buttonNoString = buttonNoText ?: ""
            }.show(fm, TAG)
            // Returned so the caller can recognise this dialog's result in onDialogResult.
            request
        }
    }
}
