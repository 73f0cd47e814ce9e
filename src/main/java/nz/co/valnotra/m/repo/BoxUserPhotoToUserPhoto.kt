/*
 * Maps a stored user photo entity straight to a UserPhoto, without a wrapper, and converts it to
 * the measure system passed in at construction.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhoto
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhoto

internal class BoxUserPhotoToUserPhoto(
	private val measureSystem: MeasureSystem
) : (BoxUserPhoto) -> UserPhoto {
	
	override fun invoke(boxPhoto: BoxUserPhoto) = boxPhoto.toData().toSystem(measureSystem)
	
}
