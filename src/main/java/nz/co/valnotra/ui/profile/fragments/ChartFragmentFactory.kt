/*
 * On each call, creates a new chart fragment for the entry's chart, always in the metric measure
 * system; the entry's Int key is not read.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.m.pojo.MeasureSystem

internal class ChartFragmentFactory(private val entry: Map.Entry<Int, ProfilePagePersonalFragment.Chart>) : () -> ProfilePagePersonalChartFragment {
    override fun invoke(): ProfilePagePersonalChartFragment {
        return ProfilePagePersonalChartFragment.newInstance(entry.value.chart, MeasureSystem.Metric)
    }
}
