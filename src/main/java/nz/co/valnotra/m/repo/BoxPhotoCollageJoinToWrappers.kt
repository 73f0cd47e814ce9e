/*
 * Merges a join's photos and collages into one list of wrappers, each converted to the same
 * measure system, then sorts them by date.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxPhotoCollageJoin
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper

internal class BoxPhotoCollageJoinToWrappers(
	private val measureSystem: MeasureSystem
) : (BoxPhotoCollageJoin) -> Iterable<UserPhotoCollageWrapper> {
	
	/**
	 * Photos come before collages ahead of sorting, and sortedWith is stable, so on equal times
	 * photos stay first.
	 */
	override fun invoke(join: BoxPhotoCollageJoin): Iterable<UserPhotoCollageWrapper> =
		join.photos.asSequence()
			.map(BoxUserPhotoToCollageWrapper(measureSystem))
			.plus(
				join.collages.asSequence()
					.map(BoxCollageToCollageWrapper(measureSystem))
			)
			.sortedWith(CollageWrapperDateComparator())
			.toList()
	
}
