/*
 * A centred, round-cornered dialog for changing the unit count of one meal product, driven by a
 * FoodMealEditorPresenter. The presenter pushes a FoodNosh.Meal into setInput, which fills in the
 * product name, food type and count text. It also enables less and more by testing whether one
 * more step would still be valid. Holding either button asks the presenter to keep applying the
 * step until the result stops being valid, releasing it stops that, and save is handed to the
 * presenter. The binding exists only from getBaseView until onDismiss, and every view property
 * reads through it.
 */
package nz.co.valnotra.ui.food.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodNoshNoshProductDialogBinding
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter
import nz.co.valnotra.pvr.presentersFood.FoodMealEditorView
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setOnHoldListener
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.stringFromId

import org.atteo.evo.inflector.English

class EditProductDialog : BaseSelectRoundBlurDialogFragment(),
    FoodMealEditorView {

    @InjectPresenter
    lateinit var presenter: FoodMealEditorPresenter

    private var _binding: FoodNoshNoshProductDialogBinding? = null
    /**
     * Throws if read before getBaseView has inflated the layout or after onDismiss has cleared
     * _binding.
     */
    private val binding
        get() = _binding!!

    /**
     * Supplied to the base dialog class as the view that closes the dialog.
     */
    override val closeView: View by late { binding.foodNoshProductDialogClose }

    override fun getBaseView(): View {
        _binding = FoodNoshNoshProductDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override val gravity: Int = Gravity.CENTER

    val title: TextView by late { binding.foodNoshProductDialogTitle }
    val desc: TextView by late { binding.foodNoshProductDialogDesc }
    val less: Button by late { binding.foodNoshProductDialogLess }
    val more: Button by late { binding.foodNoshProductDialogMore }
    val count: TextView by late { binding.foodNoshProductDialogCount }
    val save: Button by late { binding.foodNoshProductDialogSave }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // While a button is held, the presenter keeps applying the step to the meal, but only
        // while the result passes isValid.
        less.setOnHoldListener(
            onHold = {
                presenter.onStartHoldInput(
                    until = { it.isValid },
                    nextInput = FoodNosh.Meal::decrementCount
                )
            },
            onRelease = { presenter.onStopHoldInput() }
        )
        more.setOnHoldListener(
            onHold = {
                presenter.onStartHoldInput(
                    until = { it.isValid },
                    nextInput = FoodNosh.Meal::incrementCount
                )
            },
            onRelease = { presenter.onStopHoldInput() }
        )
        // Saving is left entirely to the presenter; the dialog does not dismiss itself here.
        save.setOnClickListener { presenter.onSave() }
    }

    override fun setInput(uiInput: FoodNosh.Meal) {
        debug { "setInput($uiInput)" }
        title.setTextIfDiffer(uiInput.product.name)
        desc.setTextIfDiffer(uiInput.product.foodType.name)
        // Only the non-pointless branch uses this value; for example, 2.5 points per unit × 3
        // units gives 7.5.
        val points = uiInput.product.pointsPerUnit * uiInput.countUnits
        count.text =
            when {
                // A pointless meal shows its count with the lowercased product name. Otherwise the
                // text shows points, count and the unit pluralised by English.plural on the count
                // truncated to Int, so 1.5 units of "slice" takes the singular form.
                uiInput.isPointless -> R.string.pointless_food_formatted.stringFromId(
                    requireContext(),
                    uiInput.countUnits,
                    uiInput.product.name.lowercase()
                )
                else -> R.string.point_food_formatted.stringFromId(
                    requireContext(),
                    points,
                    uiInput.countUnits,
                    English.plural(uiInput.product.unit, uiInput.countUnits.toInt())
                )
            }
        // Each button is probed one step ahead, so it is disabled when a single press would give
        // an invalid meal, which matches the until condition used while it is held.
        less.isEnabled = uiInput.decrementCount().isValid
        more.isEnabled = uiInput.incrementCount().isValid
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared after the base dismissal so the inflated layout is not kept once the dialog is
        // gone.
        _binding = null
    }

    companion object {
        private const val TAG = "EditProductDialog"
        /**
         * Uses a fixed tag, so every instance is added to the manager under the same name.
         */
        fun show(fm: FragmentManager) {
            EditProductDialog().show(fm, TAG)
        }
    }
}
