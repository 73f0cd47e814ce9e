/*
 * Maps a stored measurements entity to a Measurements value, then converts it to the measure
 * system fixed when the mapper is built.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxMeasurements
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurements

internal class BoxMeasurementsToMeasurements(
	private val measureSystem: MeasureSystem
) : (BoxMeasurements) -> Measurements {
	
	override fun invoke(boxMeasurement: BoxMeasurements) = boxMeasurement.toData().toSystem(measureSystem)
	
}
