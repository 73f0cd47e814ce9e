/*
 * Defines what the profile photo page can be asked to do and how its photos are grouped by day.
 * Single photos and collages are both wrapped as Image, so one day can hold a date-sorted mix of
 * the two. Two DayPhotoEntry values for the same week and truncated date can be merged, or one
 * subtracted from the other, each giving a new copy. Under the interface-wide strategy only the
 * latest photo map is replayed to a reattached view, while camera and gallery launches reach a
 * view only once.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import java.util.Date

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfilePagePhotoView : BaseView {

    sealed class Image {
        class Photo(val photo: UserPhoto) : Image() {
            override val date: Date get() = photo!!.date
            override val measure: Measurements? = photo.measure
            /**
             * Two photos that both carry an id are equal only when the ids and the measurements
             * match, so a remeasured photo with the same id counts as changed; otherwise identity
             * or UserPhoto equality decides.
             */
            override fun equals(other: Any?): Boolean {
                return if (other !is Photo) false
                else if (photo.id != null && other.photo.id != null) photo.id == other.photo.id && measure == other.measure
                else if (this === other) true
                else photo == other.photo
            }
            /**
             * Uses the id's hash when there is one, else the whole photo's, mirroring the first
             * and last branches of equals.
             */
            override fun hashCode(): Int {
                return photo.id?.hashCode() ?: photo.hashCode()
            }
        }

        class Collage(val collage: UserPhotoCollage) : Image() {
            override val date: Date get() = collage!!.date
            /**
             * A collage reports its right-hand measurement, falling back to the left one only when
             * the right is null.
             */
            override val measure: Measurements? = collage.rightMeasure ?: collage.leftMeasure
            override fun equals(other: Any?): Boolean {
                return if (other !is Collage) false
                else if (collage.id != null && other.collage.id != null) collage.id == other.collage.id && measure == other.measure
                else if (this === other) true
                else collage == other.collage
            }
            override fun hashCode(): Int {
                return collage.id?.hashCode() ?: collage.hashCode()
            }
        }

        abstract val date: Date

        abstract val measure: Measurements?
    }

    data class DayPhotoEntry(
            val weekNum: WeekNum,
            val dateTruncated: Date,
            val images: List<Image>
    ) {
        /**
         * Keeps only images equal to none of the given entry's images, re-sorted by date; week and
         * date stay this entry's, and the argument's are not checked.
         */
        fun remove(entry: DayPhotoEntry) = copy(
                images = images.asSequence().filter { !entry.images.contains(it) }.sortedBy { it.date }.toList()
        )

        /**
         * Returns null when week or truncated date differ; otherwise joins both lists, drops
         * duplicates using Image.equals and sorts by date, e.g. [a 9:00, b 12:00] merged with [b,
         * c 10:00] gives [a, c, b].
         */
        fun merge(entry: DayPhotoEntry): DayPhotoEntry? {
            return if (weekNum == entry.weekNum && dateTruncated == entry.dateTruncated) {
                copy(images = (images + entry.images)
                        .asSequence()
                        .distinct()
                        .sortedBy { it.date }
                        .toList())
            } else
                null
        }
    }

    /**
     * Falls under the interface-level AddToEndSingle strategy, so a view that attaches later is
     * given only the most recent map.
     */
    fun setPhotos(photoEntrys: Map<Date, DayPhotoEntry>, scrollToTop: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startCamera(image: Uri)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startGallery()
}
