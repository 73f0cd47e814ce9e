/*
 * Builds a list-selection dialog on the DialogListSelect base, supplying its title, close button,
 * recycler and done button from an inflated view binding. The binding is created in getBaseView
 * and cleared in onDismiss, so the view properties work only between those two calls. Callers go
 * through the companion show, which fills in items, selected id and request code before showing
 * the dialog.
 */
package nz.co.valnotra.ui.workouts.dialogs

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.valnotra.databinding.WorkoutsDialogChangeWeekBinding
import nz.co.valnotra.ui.extra.dialogs.DialogListSelect
import nz.co.valnotra.utils.late

class DialogChangeWeek : DialogListSelect() {
    private var _binding: WorkoutsDialogChangeWeekBinding? = null

    /**
     * The getter throws a NullPointerException if read before getBaseView runs or after onDismiss
     * has cleared the binding.
     */
    private val binding
    get() = _binding!!

    /**
     * Each lambda reads binding, so the first access to these views must come after getBaseView.
     */
    override val title: TextView by late { binding.workoutsDialogChangeWeekTitle }
    override val closeView: ImageButton by late { binding.workoutsDialogChangeWeekTitleClose }
    override val recycler: RecyclerView by late { binding.workoutsDialogChangeWeekRecycler }
    override val done: Button by late { binding.workoutsDialogChangeWeekDone }

    override val heightPercent = 0.92
    override val gravity = Gravity.CENTER
    override val yWindowPosition = -1

    init {
        // Set at construction, so the value is in place before show is called.
        enterFrom = 3
    }

    override fun getBaseView(): View {
        _binding = WorkoutsDialogChangeWeekBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling, dropping the inflated views once the dialog closes.
        _binding = null
    }

    companion object {
        private const val TAG = "DialogChangeWeek"

        /**
         * The fields are set on a new instance before show, and TAG names the dialog in the
         * FragmentManager.
         */
        fun show(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) {
            DialogChangeWeek().also {
                it.items = items
                it.selectedId = selectedId
                it.requestCode = request
                it.show(fm, TAG)
            }
        }
    }
}
