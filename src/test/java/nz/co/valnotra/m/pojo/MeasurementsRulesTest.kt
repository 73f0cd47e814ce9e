package nz.co.valnotra.m.pojo

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The profile's measurement rules: which entries are valid, and kg/lb, cm/in conversion.
 */
class MeasurementsRulesTest {

    private fun metric(weight: Float = 60f, bust: Float = 90f, date: Date = Date(1_000_000)) = Measurements(
        date = date, weight = weight of Kg, bust = bust of Cm, waist = 70 of Cm, hips = 100 of Cm, thigh = 55 of Cm
    )

    @Test
    fun valuesMustLieStrictlyBetweenZeroAnd999() {
        assertTrue(metric().isWeightValid)
        assertFalse(metric(weight = 0f).isWeightValid)
        assertFalse(metric(weight = 999f).isWeightValid)
        assertFalse(metric(bust = -1f).isBustValid)
        assertTrue(metric(bust = 998.9f).isBustValid)
        assertFalse((70 of Kg).setIncorrect().isCorrect)
        assertTrue((0 of Kg).isCorrect)
    }

    @Test
    fun dateMustLieWithinItsBoundsInclusive() {
        val m = metric().copy(minDate = Date(1_000_000), maxDate = Date(2_000_000))
        assertTrue(m.isDateValid)
        assertTrue(m.copy(date = Date(2_000_000)).isDateValid)
        assertFalse(m.copy(date = Date(999_999)).isDateValid)
        assertFalse(m.copy(date = Date(2_000_001)).isDateValid)
    }

    @Test
    fun unitsConvertBetweenSystems() {
        assertEquals(22.0462f, (10 of Kg toSystem MeasureSystem.Imperial).value, 1e-3f)
        assertEquals(Lb, (10 of Kg toSystem MeasureSystem.Imperial).unit)
        assertEquals(4.53592f, (10 of Lb toSystem MeasureSystem.Metric).value, 1e-3f)
        assertEquals(25.4f, (10 of Inch toSystem MeasureSystem.Metric).value, 1e-3f)
        assertEquals(Inch, (10 of Cm toSystem MeasureSystem.Imperial).unit)
        assertEquals(MeasureSystem.Imperial, (5 of Inch).system)
        assertNull((5 of Cm).asKg())
        assertTrue(runCatching { 5 of Ml toSystem MeasureSystem.Metric }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun measurementsConvertAllFieldsOrStayTheSame() {
        val m = metric()
        assertSame(m, m.toSystem(MeasureSystem.Metric))
        val imperial = m.toSystem(MeasureSystem.Imperial)
        assertEquals(listOf(Lb, Inch, Inch, Inch, Inch), imperial.asList().map { it.second.unit })
        assertEquals(60f, imperial.toSystem(MeasureSystem.Metric).weight.value, 1e-2f)
        assertEquals(imperial.waist, imperial.byType(MeasurementType.Waist))
    }
}
