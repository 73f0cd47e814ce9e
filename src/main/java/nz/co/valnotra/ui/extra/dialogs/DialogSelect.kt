/*
 * Shows a list of strings as tappable rows and reports the index of the row picked. The companion
 * show() stores the items and request code on a new fragment. getBaseView keeps the binding, and
 * onViewCreated fills the root container with one inflated row per item. onResume limits the
 * dialog height for long lists. A row tap runs clickItemAnimation, and its block sends the index
 * to the base activity and dismisses. Any other dismissal sends no result.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.plusAssign
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.databinding.DialogSelectBinding
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.late

class DialogSelect : BaseSelectRoundBlurDialogFragment() {
    private var _binding: DialogSelectBinding? = null

    private val binding get() = _binding!!

    /**
     * The share of the screen height used for the dialog when the list is long.
     */
    val maxHeightPercent = 0.85f

    var items by BundleArg<List<String>>()
    var requestCode by BundleArg<Int>()

    val root by late{binding.dialogSelectRoot}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = LayoutInflater.from(context)

        // Clears the container first, so it holds only the rows added here.
        root.removeAllViews()
        items.forEachIndexed{index, item ->
            val isLast = index == items.size - 1
            root += createItemView(inflater, item, index, isLast)
        }
        root.invalidate()
    }

    override fun onResume() {
        super.onResume()
        // Long lists get a dialog capped to a share of the screen height
        if (items.size > 7) {
            // The height is set on the window attributes once the dialog exists. With a screen
            // 2000 px high, it becomes 2000 * 0.85 = 1700 px.
            activity?.getDisplayMetrics()?.run{
                dialog!!.window!!.run{
                    attributes = attributes.apply {
                        height = (heightPixels * maxHeightPercent).toInt()
                    }
                }
            }
        }
    }

    override fun getBaseView() = DialogSelectBinding.inflate(layoutInflater).run {
        _binding = this
        root
    }

    /**
     * The id is the item's position in items, and that position is what the caller receives.
     */
    fun createItemView(inflater: LayoutInflater, value: String, id: Int, isLast: Boolean): View {
        return inflater.inflate(R.layout.dialog_select_item, null).apply{
            findViewById<TextView>(R.id.dialogSelectText).apply {
                text = value
                setBackgroundResource(if (isLast) 0 else R.drawable.border_bottom_light_pink_peach)
                // The result is sent and the dialog closed inside clickItemAnimation's block, not
                // straight from the click.
                setOnClickListener { v -> clickItemAnimation(v) {
                    val intent = Intent().putExtra(TAG_SELECTED, id)
                    baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, intent)
                    dismiss()
                }}
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        _binding = null
    }

    companion object {
        private const val TAG = "DialogSelect"
        fun show(fm: FragmentManager, items: List<String>, request: Int) {
            DialogSelect().run {
                this.items = items
                this.requestCode = request
                show(fm, TAG)
            }
        }
        /**
         * The key of the Int extra that holds the picked index in the result Intent.
         */
        const val TAG_SELECTED = "TAG_SELECTED"
    }
}
