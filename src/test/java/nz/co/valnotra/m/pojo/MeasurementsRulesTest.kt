package nz.co.valnotra.m.pojo

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the measurement dialog, the progress chart and the photo labels rest on: which figures
 * a user may enter and how they turn into the other unit system.
 */
class MeasurementsRulesTest {

    /**
     * All defaults are valid, and date lies between minDate and maxDate.
     */
    private fun measurements(
        weight: Float = 65f, bust: Float = 92f, waist: Float = 62f, hips: Float = 106f, thigh: Float = 38f,
        date: Date = Date(10_000), minDate: Date = Date(5_000), maxDate: Date = Date(20_000)
    ) = Measurements(
        date = date, minDate = minDate, maxDate = maxDate,
        weight = weight of Kg, bust = bust of Cm, waist = waist of Cm, hips = hips of Cm, thigh = thigh of Cm
    )

    @Test
    fun figuresMustLieStrictlyBetweenZeroAnd999() {
        assertTrue(measurements().run { isWeightValid && isBustValid && isWaistValid && isHipsValid && isThighValid })
        // Zero fails, so a figure must be above zero.
        assertFalse(measurements(weight = 0f).isWeightValid)
        // The upper bound is exclusive: 999 fails and 998.9 passes.
        assertFalse(measurements(weight = 999f).isWeightValid)
        assertTrue(measurements(weight = 998.9f).isWeightValid)
        assertFalse(measurements(bust = -1f).isBustValid)
        assertFalse(measurements(waist = 999f).isWaistValid)
        assertFalse(measurements(hips = 0f).isHipsValid)
        assertFalse(measurements(thigh = 1000f).isThighValid)
        // One bad figure leaves the others valid
        assertTrue(measurements(thigh = 0f).isWeightValid)
    }

    @Test
    fun dateMustLieWithinItsInclusiveRange() {
        // Both ends count: minDate and maxDate themselves are valid.
        assertTrue(measurements(date = Date(5_000)).isDateValid)
        assertTrue(measurements(date = Date(20_000)).isDateValid)
        assertFalse(measurements(date = Date(4_999)).isDateValid)
        assertFalse(measurements(date = Date(20_001)).isDateValid)
        // The default range ends a day after now, so today's entry is accepted
        assertTrue(Measurements(date = Date(), weight = 60 of Kg, bust = 1 of Cm, waist = 1 of Cm, hips = 1 of Cm, thigh = 1 of Cm).isDateValid)
    }

    @Test
    fun metricFiguresConvertToPoundsAndInchesAndBack() {
        val imperial = measurements(weight = 100f, bust = 100f).toSystem(MeasureSystem.Imperial)
        assertEquals(Lb, imperial.weight.unit)
        // 100 kg is 220.462 lb, and 100 cm is 39.3701 in.
        assertEquals(220.462f, imperial.weight.value, 0.001f)
        assertEquals(Inch, imperial.bust.unit)
        assertEquals(39.3701f, imperial.bust.value, 0.001f)
        // Every length changes unit, the thigh included, not only the figures passed in.
        assertEquals(Inch, imperial.thigh.unit)
        val back = imperial.toSystem(MeasureSystem.Metric)
        assertEquals(Kg, back.weight.unit)
        // The round trip lands within 0.01 of the starting figure.
        assertEquals(100f, back.weight.value, 0.01f)
        assertEquals(100f, back.bust.value, 0.01f)
        assertEquals(38f, back.thigh.value, 0.01f)
    }

    @Test
    fun measurementsAlreadyInTheSystemAreKeptAsTheyAre() {
        val metric = measurements()
        // The same instance comes back, not an equal copy, when nothing needs converting.
        assertSame(metric, metric.toSystem(MeasureSystem.Metric))
        // A unit the conversion table does not know is refused rather than passed through
        val millilitres = 5 of Ml
        assertTrue(runCatching { millilitres.toSystem(MeasureSystem.Metric) }.isFailure)
    }
}
