package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.kotlin.query
import io.objectbox.query.Query
import io.objectbox.relation.ToMany
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.boxPhotoCollageJoin
import nz.co.valnotra.utils.WeakRef
import nz.co.valnotra.utils.truncTime

@Entity
class BoxPhotoCollageJoin(
    @Id
    var id: Long = emptyId,

    date: Date = emptyDate

) {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    @Index
    val dateDay = date.truncTime()

    @JvmField var collages: ToMany<BoxUserPhotoCollage> = ToMany(this, BoxPhotoCollageJoin_.collages)
    @JvmField var photos: ToMany<BoxUserPhoto> = ToMany(this, BoxPhotoCollageJoin_.photos)

    /**
     * The entity is put first so it has an id, then both relations are written for it.
     */
    fun put(boxStore: BoxStore) {
        boxStore.boxPhotoCollageJoin.put(this)
        photos.applyChangesToDb()
        collages.applyChangesToDb()
    }

    companion object {
        private var queryFindJoin: Query<BoxPhotoCollageJoin>? by WeakRef()

        /**
         * When no row matches, a new unsaved join with id 0 for that day is returned.
         */
        fun getJoin(boxStore: BoxStore, dateDay: Date): BoxPhotoCollageJoin {
            // The built query is cached weakly and reused with a new parameter on later calls
            val query = queryFindJoin ?: boxStore.boxPhotoCollageJoin.query {
                equal(BoxPhotoCollageJoin_.dateDay, dateDay)
            }.also { queryFindJoin = it }
            // The parameter is set on every call, because the cached query may have been built
            // with an earlier day.
            return query.setParameter(BoxPhotoCollageJoin_.dateDay, dateDay).findFirst()
                ?: BoxPhotoCollageJoin(0, dateDay)
        }
    }
}
