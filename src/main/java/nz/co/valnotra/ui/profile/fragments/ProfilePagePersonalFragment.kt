/*
 * Shows a personal-measurements profile page: a ViewPager with one chart page per measurement
 * type, linked to a TabLayout whose custom tab views show each type's title and latest value. The
 * companion pages map is the shared table behind pager positions, tab titles, the goal link's
 * visibility and the type sent to the presenter. The presenter pushes values back through the
 * setLast methods and asks for one of two nested dialogs, ChangeGoalDialog or
 * AddMeasurementDialog, which it opens on childFragmentManager. Each dialog builds its presenter
 * from arguments set before show(), turns button holds into step and stop lambdas for its
 * presenter, and clears its binding on dismiss.
 */
package nz.co.valnotra.ui.profile.fragments

import android.content.DialogInterface
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.google.android.material.tabs.TabLayout
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfilePersonalPageBinding
import nz.co.valnotra.databinding.ProfilePersonalPageGoalDialogBinding
import nz.co.valnotra.databinding.ProfilePersonalPageMeasureDialogBinding
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.MeasurementType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalView
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementView
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalView
import nz.co.valnotra.ui.base.BaseFragmentPagerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addOnPageSelected
import nz.co.valnotra.utils.addOnTabSelected
import nz.co.valnotra.utils.addOnTabUnselected
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setOnHoldListener
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.truncTime

class ProfilePagePersonalFragment : BasePageFragment(), ProfilePagePersonalView {

    /**
     * One pager page: the measurement type it charts, the string resource id used as its tab and
     * dialog title, and whether the change-goal link is shown while it is the current page.
     */
    data class Chart(
        val chart: MeasurementType,
        val title: Int,
        val isShowGoal: Boolean
    )

    companion object {

        /**
         * Keys are pager and tab positions, so this order is the tab order. onViewCreated and the
         * goal click look entries up by index with !!, so every tab index from 0 to 4 needs an
         * entry. Only Weight has isShowGoal set.
         */
        val pages = mapOf(
            0 to Chart(MeasurementType.Weight, R.string.weight, true),
            1 to Chart(MeasurementType.Bust, R.string.bust, false),
            2 to Chart(MeasurementType.Waist, R.string.waist, false),
            3 to Chart(MeasurementType.Hips, R.string.hips, false),
            4 to Chart(MeasurementType.Thigh, R.string.thigh, false)
        )

        /**
         * Returns the first entry whose chart equals type; the !! throws a NullPointerException if
         * no entry has that type. Each type appears once, so the match is unique.
         */
        fun page(type: MeasurementType) = pages.values.find { it.chart == type }!!
    }

    class PagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        /**
         * The getter rebuilds the map on every read, turning each page entry into a
         * ChartFragmentFactory typed as () -> BasePageFragment under the same index.
         */
        override val items: Map<Int, () -> BasePageFragment> get() = pages.mapValues { entry ->
            ChartFragmentFactory(entry)
        }
    }

    class ChangeGoalDialog : BaseRoundBlurDialogFragment(), ProfilePagePersonalGoalView {
        companion object {
            private const val TAG = "ChangeGoalDialog"

            /**
             * chartType is set on the new instance before show(), because provide() reads it when
             * the presenter is created.
             */
            fun show(fm: FragmentManager, chart: MeasurementType) {
                ChangeGoalDialog().apply {
                    chartType = chart
                }.show(fm, TAG)
            }
        }

        @InjectPresenter
        lateinit var presenter: ProfilePagePersonalGoalPresenter

        /**
         * Reads chartType, so it relies on show() having set it before the presenter is created.
         */
        @ProvidePresenter
        fun provide() = ProfilePagePersonalGoalPresenter(
            chartType
        )

        var chartType: MeasurementType by BundleArg()

        override val colorFilterTransformationRes = R.color.colorDialogBackgroundFilter

        private var _binding: ProfilePersonalPageGoalDialogBinding? = null
        /**
         * Throws if read before getBaseView() has inflated the layout or after onDismiss() has
         * cleared it.
         */
        private val binding: ProfilePersonalPageGoalDialogBinding get() = _binding!!

        override fun getBaseView(): View {
                _binding = ProfilePersonalPageGoalDialogBinding.inflate(layoutInflater)
                return binding.root
            }

        override val closeView: View by late { binding.profilePersonalPageGoalClose }

        val title0: TextView by late { binding.profilePersonalPageGoalTitle }
        val value: TextView by late { binding.profilePersonalPageGoalValue }
        val less: Button by late { binding.profilePersonalPageGoalLess }
        val more: Button by late { binding.profilePersonalPageGoalMore }
        val save: Button by late { binding.profilePersonalPageGoalSave }
        val remove: Button by late { binding.profilePersonalPageGoalRemove }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The presenter receives a step that subtracts 1 and a condition that is true only for
            // positive values; the second lambda runs when the hold stops.
            less.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it > 0 }, nextInput = { it - 1 }) },
                { presenter.onStopHoldInput() }
            )
            // Same positive-value condition as less, with a step that adds 1.
            more.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it > 0 }, nextInput = { it + 1 }) },
                { presenter.onStopHoldInput() }
            )
            save.setOnClickListener {
                presenter.onSave()
            }
            remove.setOnClickListener {
                presenter.onRemove()
            }
        }

        /**
         * Drops the binding with the dialog; from then on any read through binding throws.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            _binding = null
        }

        /**
         * The value is cut to an Int before display, so 64.7 shows as 64. The title drops the
         * chart's lowercased name into the my_goal_formatted string, and page(type) throws for a
         * type missing from pages.
         */
        override fun setGoal(type: MeasurementType, measure: Measurement) {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setGoal($type, $measure")
            val measureValue = measure.value.toInt()
            val chart = page(type)
            title0.text = R.string.my_goal_formatted.stringFromId(
                requireContext(),
                chart.title.stringFromId(requireContext()).lowercase()
            )
            value.text = measureValue.toString()
        }
    }

    class AddMeasurementDialog : BaseRoundBlurDialogFragment(), ProfilePagePersonalMeasurementView {
        companion object {
            private const val TAG = "AddMeasurementDialog"

            /**
             * The date is stored as a Long so it can be held in a non-null property; a null date
             * becomes the sentinel that providePresenter turns back into null.
             */
            fun show(fm: FragmentManager, mode: ProfilePagePersonalMeasurementView.Mode, date: Date? = null, enterFrom: Int? = null) {
                AddMeasurementDialog().apply {
                    this.mode = mode
                    // Long.MIN_VALUE stands for "no date"
                    this.dateLong = date?.time ?: Long.MIN_VALUE
                    this.enterFrom = enterFrom
                }.show(fm, TAG)
            }
        }

        @InjectPresenter
        lateinit var presenter: ProfilePagePersonalMeasurementPresenter

        var mode: ProfilePagePersonalMeasurementView.Mode by BundleArg()
        var dateLong: Long by BundleArg()

        /**
         * Reverses the encoding from show(): Long.MIN_VALUE gives a null date, and any other
         * value, 0 included, gives Date(dateLong).
         */
        @ProvidePresenter
        fun providePresenter() = ProfilePagePersonalMeasurementPresenter(
            mode,
            if (dateLong != Long.MIN_VALUE) Date(dateLong) else null
        )

        override val widthPercent = 0.9f

        override val colorFilterTransformationRes = R.color.colorDialogBackgroundFilter

        private var _binding: ProfilePersonalPageMeasureDialogBinding? = null
        private val binding: ProfilePersonalPageMeasureDialogBinding get() = _binding!!

        override fun getBaseView(): View {
                _binding = ProfilePersonalPageMeasureDialogBinding.inflate(layoutInflater)
                return binding.root
            }

        override val closeView: View by late { binding.profilePersonalPageMeasureClose }

        val date: TextView by late { binding.profilePersonalPageMeasureDate }
        val dateFieldToday: TextView by late { binding.profilePersonalPageMeasureDateToday }
        val dateLess: Button by late { binding.profilePersonalPageMeasureDateLess }
        val dateMore: Button by late { binding.profilePersonalPageMeasureDateMore }

        /**
         * All five rows come from the same included row layout, so each group is told apart only
         * by which include of the binding it reads from.
         */
        val weightTitle: TextView by late { binding.profilePersonalPageMeasureWeight.elementValueLinePlusTitle }
        val weightValue: TextView by late { binding.profilePersonalPageMeasureWeight.elementValueLinePlusValue }
        val weightLess: Button by late { binding.profilePersonalPageMeasureWeight.elementValueLinePlusLess }
        val weightMore: Button by late { binding.profilePersonalPageMeasureWeight.elementValueLinePlusMore }

        val bustTitle: TextView by late { binding.profilePersonalPageMeasureBust.elementValueLinePlusTitle }
        val bustValue: TextView by late { binding.profilePersonalPageMeasureBust.elementValueLinePlusValue }
        val bustLess: Button by late { binding.profilePersonalPageMeasureBust.elementValueLinePlusLess }
        val bustMore: Button by late { binding.profilePersonalPageMeasureBust.elementValueLinePlusMore }

        val waistTitle: TextView by late { binding.profilePersonalPageMeasureWaist.elementValueLinePlusTitle }
        val waistValue: TextView by late { binding.profilePersonalPageMeasureWaist.elementValueLinePlusValue }
        val waistLess: Button by late { binding.profilePersonalPageMeasureWaist.elementValueLinePlusLess }
        val waistMore: Button by late { binding.profilePersonalPageMeasureWaist.elementValueLinePlusMore }

        val hipsTitle: TextView by late { binding.profilePersonalPageMeasureHips.elementValueLinePlusTitle }
        val hipsValue: TextView by late { binding.profilePersonalPageMeasureHips.elementValueLinePlusValue }
        val hipsLess: Button by late { binding.profilePersonalPageMeasureHips.elementValueLinePlusLess }
        val hipsMore: Button by late { binding.profilePersonalPageMeasureHips.elementValueLinePlusMore }

        val thighTitle: TextView by late { binding.profilePersonalPageMeasureThigh.elementValueLinePlusTitle }
        val thighValue: TextView by late { binding.profilePersonalPageMeasureThigh.elementValueLinePlusValue }
        val thighLess: Button by late { binding.profilePersonalPageMeasureThigh.elementValueLinePlusLess }
        val thighMore: Button by late { binding.profilePersonalPageMeasureThigh.elementValueLinePlusMore }

        val save: Button by late { binding.profilePersonalPageMeasureSave }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The rows share one layout, so each row's title is set here in code.
            weightTitle.setText(R.string.weight)
            bustTitle.setText(R.string.bust)
            waistTitle.setText(R.string.waist)
            hipsTitle.setText(R.string.hips)
            thighTitle.setText(R.string.thigh)

            save.setOnClickListener {
                presenter.onSave()
            }

            // Date holds step one day at a time (stepDate), and isDateValid on the stepped copy is
            // the condition passed with it.
            dateLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isDateValid }, nextInput = { it.copy(date = it.date.addDay(-stepDate)) }) },
                { presenter.onStopHoldInput() }
            )
            dateMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isDateValid }, nextInput = { it.copy(date = it.date.addDay(stepDate)) }) },
                { presenter.onStopHoldInput() }
            )

            // Body measures step by stepMeasurement (0.1); each row pairs its own field's copy
            // with its own validity check, so a change to one row leaves the others alone.
            weightLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isWeightValid }, nextInput = { it.copy(weight = it.weight - stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
            weightMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isWeightValid }, nextInput = { it.copy(weight = it.weight + stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )

            bustLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isBustValid }, nextInput = { it.copy(bust = it.bust - stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
            bustMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isBustValid }, nextInput = { it.copy(bust = it.bust + stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )

            waistLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isWaistValid }, nextInput = { it.copy(waist = it.waist - stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
            waistMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isWaistValid }, nextInput = { it.copy(waist = it.waist + stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )

            hipsLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isHipsValid }, nextInput = { it.copy(hips = it.hips - stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
            hipsMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isHipsValid }, nextInput = { it.copy(hips = it.hips + stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )

            thighLess.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isThighValid }, nextInput = { it.copy(thigh = it.thigh - stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
            thighMore.setOnHoldListener(
                { presenter.onStartHoldInput(until = { it.isThighValid }, nextInput = { it.copy(thigh = it.thigh + stepMeasurement) }) },
                { presenter.onStopHoldInput() }
            )
        }

        /**
         * Holds the last state the presenter pushed through setInput; reading it before the first
         * call throws UninitializedPropertyAccessException.
         */
        lateinit var uiInput: Measurements

        /**
         * These steps are used both by the hold lambdas and by the enable checks in setInput, so a
         * button is enabled exactly when one step in its direction would give a valid value.
         */
        val stepDate = 1
        val stepMeasurement = .1f

        /**
         * Renders the presenter's state: writes the texts, sets each button's enabled state, then
         * animates the today label.
         */
        override fun setInput(uiInput: Measurements) {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setInput($uiInput)")

            this.uiInput = uiInput

            date.text = uiInput.date.format("dd MMM")
            weightValue.text = uiInput.weight.formatWithName("%.1f")
            bustValue.text = uiInput.bust.formatWithName("%.1f")
            waistValue.text = uiInput.waist.formatWithName("%.1f")
            hipsValue.text = uiInput.hips.formatWithName("%.1f")
            thighValue.text = uiInput.thigh.formatWithName("%.1f")

            // Each button is tested on a copy stepped once in its own direction. If weight is 40.0
            // and isWeightValid rejects 39.9, weightLess is disabled while weightMore may stay
            // enabled.
            dateLess.isEnabled = uiInput.copy(date = uiInput.date.addDay(-stepDate)).isDateValid
            dateMore.isEnabled = uiInput.copy(date = uiInput.date.addDay(stepDate)).isDateValid
            weightLess.isEnabled = uiInput.copy(weight = uiInput.weight - stepMeasurement).isWeightValid
            weightMore.isEnabled = uiInput.copy(weight = uiInput.weight + stepMeasurement).isWeightValid
            bustLess.isEnabled = uiInput.copy(bust = uiInput.bust - stepMeasurement).isBustValid
            bustMore.isEnabled = uiInput.copy(bust = uiInput.bust + stepMeasurement).isBustValid
            waistLess.isEnabled = uiInput.copy(waist = uiInput.waist - stepMeasurement).isWaistValid
            waistMore.isEnabled = uiInput.copy(waist = uiInput.waist + stepMeasurement).isWaistValid
            hipsLess.isEnabled = uiInput.copy(hips = uiInput.hips - stepMeasurement).isHipsValid
            hipsMore.isEnabled = uiInput.copy(hips = uiInput.hips + stepMeasurement).isHipsValid
            thighLess.isEnabled = uiInput.copy(thigh = uiInput.thigh - stepMeasurement).isThighValid
            thighMore.isEnabled = uiInput.copy(thigh = uiInput.thigh + stepMeasurement).isThighValid

            // Both sides pass through truncTime before the compare, so the label depends only on
            // uiInput.date and the current Date after that trim.
            val isToday = uiInput.date.truncTime() == Date().truncTime()
            // The animation fades between visible and invisible; the end action then applies
            // setVisibleOrGone, so a hidden label gives up its layout space only after the
            // animation ends.
            please {
                animate(dateFieldToday) {
                    if (isToday) visible() else invisible()
                }
            }.withEndAction {
                dateFieldToday.setVisibleOrGone(isToday)
            }.start()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            _binding = null
        }
    }

    private var _binding: ProfilePersonalPageBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView() or after onDestroyView() clears it.
     */
    private val binding: ProfilePersonalPageBinding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: ProfilePagePersonalPresenter

    val tabs: TabLayout by late { binding.personalTabs }
    val pager: ViewPager by late { binding.personalPager }
    val measure by late { binding.personalTextMeasure }
    val goal by late { binding.personalTextChangeGoal }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false; the returned root is handed back as the fragment's view.
        _binding = ProfilePersonalPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chart pages are nested fragments, so the adapter gets childFragmentManager rather than
        // the activity's manager.
        pager.adapter = PagerAdapter(childFragmentManager)
        // Shows the goal link only on pages whose entry has isShowGoal: position 0 (Weight) shows
        // it, positions 1 to 4 hide it.
        pager.addOnPageSelected { goal.setVisibleOrGone(pages[it]?.isShowGoal.isTrue()) }
        // setupWithViewPager creates the tabs from the adapter, so the custom-view loops below
        // must run after it.
        tabs.setupWithViewPager(pager)

        // Gives every tab the same custom layout; the styling and value code below finds its views
        // by id inside it.
        for (index in 0 until tabs.tabCount) {
            tabs.getTabAt(index)?.setCustomView(R.layout.profile_personal_page_tab)
        }
        // The selection listeners restyle only tabs that have a custom view; the ?.let skips any
        // that lack one.
        tabs.addOnTabSelected {
            it.customView?.let {
                onTabSelected(it)
            }
        }
        tabs.addOnTabUnselected {
            it.customView?.let {
                onTabUnSelected(it)
            }
        }

        // Sets each tab's title from pages and its starting style, treating index 0 as selected to
        // match the pager's first page. pages[index]!! throws if there are more tabs than entries.
        for (index in 0 until tabs.tabCount) {
            tabs.getTabAt(index)?.customView?.let { customView ->
                customView.findViewById<TextView>(R.id.personalTabText)?.setText(pages[index]!!.title)
                if (index == 0) onTabSelected(customView) else onTabUnSelected(customView)
            }
        }

        measure.setOnClickListener {
            presenter.onMeasureTap()
        }
        goal.setOnClickListener {
            // Sends the chart type of the selected tab; if no tab is selected, selectedTabPosition
            // is -1, the lookup yields null and the !! throws.
            presenter.onGoalTapChange(pages[tabs.selectedTabPosition]!!.chart)
        }
    }

    /**
     * Selected style: the rounded charcoal background plus the bold text styles. Each
     * findViewById!! requires the custom tab layout to contain that id.
     */
    private fun onTabSelected(view: View) {
        view.findViewById<ViewGroup>(R.id.personalTabTextRoot)!!.setBackgroundResource(R.drawable.solid_charcoal_grey_rounded)
        view.findViewById<TextView>(R.id.personalTabText)!!.setTextAppearance(R.style.textBostonBold_CharcoalGrey_14)
        view.findViewById<TextView>(R.id.personalTabTextNum)!!.setTextAppearance(R.style.textBostonBold_CharcoalGrey_18)
    }

    private fun onTabUnSelected(view: View) {
        // Replaces the rounded background with a transparent PaintDrawable and switches both texts
        // to the regular styles, undoing onTabSelected.
        view.findViewById<ViewGroup>(R.id.personalTabTextRoot)!!.background = PaintDrawable(R.color.colorTransparent.colorFromId(requireContext()))
        view.findViewById<TextView>(R.id.personalTabText)!!.setTextAppearance(R.style.textBostonRegular_CharcoalGrey_14)
        view.findViewById<TextView>(R.id.personalTabTextNum)!!.setTextAppearance(R.style.textBostonRegular_CharcoalGrey_18)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the binding does not keep the destroyed view tree alive; binding reads
        // after this throw.
        _binding = null
    }

    /**
     * Writes mi, formatted by format(1), into the number text of every tab whose page has this
     * type. A missing tab, custom view or text view is skipped through the safe calls.
     */
    private fun setLastMeasure(type: MeasurementType, mi: Float) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastMeasure($type, $mi)")
        pages.filterValues { it.chart == type }.forEach {
            tabs.getTabAt(it.key)?.customView?.findViewById<TextView>(R.id.personalTabTextNum)?.text = mi.format(1)
        }
    }

    /**
     * The five setLast overrides differ only in which MeasurementType they pass with the value to
     * setLastMeasure.
     */
    override fun setLastWeight(value: Measurement) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastWeight($value)")
        setLastMeasure(MeasurementType.Weight, value.value)
    }

    override fun setLastBust(value: Measurement) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastBust($value)")
        setLastMeasure(MeasurementType.Bust, value.value)
    }

    override fun setLastWaist(value: Measurement) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastWaist($value)")
        setLastMeasure(MeasurementType.Waist, value.value)
    }

    override fun setLastHips(value: Measurement) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastHips($value)")
        setLastMeasure(MeasurementType.Hips, value.value)
    }

    override fun setLastThigh(value: Measurement) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setLastThigh($value)")
        setLastMeasure(MeasurementType.Thigh, value.value)
    }

    override fun showChangeGoal(type: MeasurementType) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showChangeGoal($type)")
        // Opens the dialog on childFragmentManager under the dialog's tag, with the type whose
        // goal is being changed.
        ChangeGoalDialog.show(childFragmentManager, type)
    }

    override fun showMeasure() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "showMeasure()")
        // No date is passed, so the dialog stores the sentinel and its presenter starts with a
        // null date in AddMeasure mode.
        AddMeasurementDialog.show(childFragmentManager, ProfilePagePersonalMeasurementView.Mode.AddMeasure)
    }

}
