/*
 * Wraps a stored user photo as a UserPhotoCollageWrapper with only the photo set, converted to the
 * measure system given at construction, so it can be sorted with collages.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhoto
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper

internal class BoxUserPhotoToCollageWrapper(
	private val measureSystem: MeasureSystem
) : (BoxUserPhoto) -> UserPhotoCollageWrapper {
	
	override fun invoke(boxPhoto: BoxUserPhoto) =
		UserPhotoCollageWrapper(photo = boxPhoto.toData())
			.toSystem(measureSystem)
	
}
