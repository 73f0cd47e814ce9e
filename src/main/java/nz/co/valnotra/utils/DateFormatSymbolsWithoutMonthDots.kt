/*
 * Supplies date format symbols for the default locale with every dot removed from the short month
 * names, so an abbreviation such as "janv." becomes "janv"; full month names stay unchanged.
 */
package nz.co.valnotra.utils

import java.text.DateFormatSymbols

internal object DateFormatSymbolsWithoutMonthDots : () -> DateFormatSymbols {
    override fun invoke(): DateFormatSymbols {
        val objectMonths: DateFormatSymbols = DateFormatSymbols()

        objectMonths.shortMonths = objectMonths.shortMonths
            .map { if (it.contains('.')) it.replace(".", "") else it }
            .toTypedArray()

        return objectMonths
    }
}
