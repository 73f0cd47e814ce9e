/*
 * Builds a second list-selection dialog on the DialogListSelect base, with the same structure as
 * DialogChangeWeek but its own layout binding and a different enterFrom value. getBaseView
 * inflates the binding, and the four view properties read from it. onDismiss clears the binding
 * after the base dismissal logic. The companion show creates the dialog, copies in its list,
 * selection and request code, then shows it under a fixed tag.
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
import nz.co.valnotra.databinding.WorkoutsDialogResetProgramBinding
import nz.co.valnotra.ui.extra.dialogs.DialogListSelect
import nz.co.valnotra.utils.late

class DialogResetProgram : DialogListSelect() {
    private var _binding: WorkoutsDialogResetProgramBinding? = null
    /**
     * The non-null assertion throws whenever _binding is null, which is the case outside the
     * interval from getBaseView to onDismiss.
     */
    private val binding
    get() = _binding!!

    /**
     * These views resolve through binding, so reading them before inflation fails.
     */
    override val title: TextView by late { binding.workoutsDialogResetProgramTitle }
    override val closeView: ImageButton by late { binding.workoutsDialogResetProgramTitleClose }
    override val recycler: RecyclerView by late { binding.workoutsDialogResetProgramRecycler }
    override val done: Button by late { binding.workoutsDialogResetProgramDone }

    override val heightPercent = 0.92
    override val gravity = Gravity.CENTER
    override val yWindowPosition = -1

    init {
        // The value is assigned in init, so every instance has it before any lifecycle call.
        enterFrom = 5
    }

    override fun getBaseView(): View {
        _binding = WorkoutsDialogResetProgramBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nulling the field after super.onDismiss releases the view hierarchy. Any later binding
        // access throws.
        _binding = null
    }

    companion object {
        private const val TAG = "DialogResetProgram"
        fun show(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) {
            // items, selectedId and requestCode are assigned before show, so the dialog has its
            // data before it is shown.
            DialogResetProgram().also { d ->
                d.items = items
                d.selectedId = selectedId
                d.requestCode = request
                d.show(fm, TAG)
            }
        }
    }
}
