/*
 * Orders wrappers by the time value of their date, smaller first; a null argument fails on the
 * non-null assertion.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper

internal class CollageWrapperDateComparator : Comparator<UserPhotoCollageWrapper> {
	
	override fun compare(a: UserPhotoCollageWrapper?, b: UserPhotoCollageWrapper?): Int =
		compareValues(a!!.date.time, b!!.date.time)
	
}
