/*
 * Turns a stored collage entity into a UserPhotoCollageWrapper that holds only the collage, then
 * converts it to the measure system given at construction.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhotoCollage
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper

internal class BoxCollageToCollageWrapper(
	private val measureSystem: MeasureSystem
) : (BoxUserPhotoCollage) -> UserPhotoCollageWrapper {
	
	override fun invoke(collage: BoxUserPhotoCollage) =
		UserPhotoCollageWrapper(collage = collage.toData())
			.toSystem(measureSystem)
	
}
