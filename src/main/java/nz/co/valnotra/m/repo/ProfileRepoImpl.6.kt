package nz.co.valnotra.m.repo

import android.content.Context
import io.objectbox.exception.DbException
import io.objectbox.kotlin.query
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.entity.BoxMeasurements_
import nz.co.valnotra.m.daoObjectBox.entity.BoxPhotoCollageJoin_
import nz.co.valnotra.m.daoObjectBox.entity.BoxUserPhoto_
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.find
import nz.co.valnotra.m.daoObjectBox.findFlatMap
import nz.co.valnotra.m.daoObjectBox.getBoxMeasurements
import nz.co.valnotra.m.daoObjectBox.getBoxPhotoCollageJoin
import nz.co.valnotra.m.daoObjectBox.getBoxUserPhoto
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.utils.d

class ProfileRepoImpl(context: Context) : BaseRepo(context), ProfileRepo {

        @Throws(DbException::class)
        override fun getUserMeasurementHistory(
            from: Date,
            to: Date,
            offset: Int, limit: Int,
            dateAsc: Boolean
        ) = asyncBox {
            d { "getUserMeasurementHistory($from, $to, $offset, $limit, $dateAsc)" }
            // The unit system is read once, before the query, so every row is converted the same
            // way.
            val measureSystem = measureSystem().await()
            val box = boxStore.getBoxMeasurements()
            val query = box.query {
                between(BoxMeasurements_.date, from, to)
                if (dateAsc) order(BoxMeasurements_.date)
                else orderDesc(BoxMeasurements_.date)
            }
            query.find(offset, limit) { it.toData().toSystem(measureSystem) }
        }

        @Throws(DbException::class)
        override fun getPhotosCollage(from: Date, to: Date, offset: Int, limit: Int) = asyncBox {
            d { "getPhotosCollage($from, $to, $offset, $limit)" }
            val measureSystem = measureSystem().await()
            val box = boxStore.getBoxPhotoCollageJoin()
            val query = box.query {
                between(BoxPhotoCollageJoin_.dateDay, from, to)
                // Collages are always newest day first. This method takes no dateAsc.
                orderDesc(BoxPhotoCollageJoin_.dateDay)
            }
            // Each collage row may expand into several results.
            query.findFlatMap(offset, limit) { it.toData(measureSystem) }
        }

        @Throws(DbException::class)
        override fun getAllPhotos(offset: Int, limit: Int, dateAsc: Boolean) = asyncBox {
            d { "getAllPhotos($offset, $limit)" }
            val measureSystem = measureSystem().await()
            val box = boxStore.getBoxUserPhoto()
            val query = box.query {
                if (dateAsc) order(BoxUserPhoto_.date)
                else orderDesc(BoxUserPhoto_.date)
            }
            query.find(offset, limit) { it.toData().toSystem(measureSystem) }
        }

        @Throws(DbException::class)
        override fun addUserPhoto(result: UserPhoto) = asyncBox {
            d { "addUserPhoto($result)" }
            val measureSystem = measureSystem().await()
            boxStore.runInTx {
                // Photos are always stored in metric units. Readers convert back with
                // toSystem(measureSystem), so the emitted copy is converted to the user's system
                // too.
                val userPhoto = result.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
                newUserPhoto.onNext(userPhoto.toData().toSystem(measureSystem))
            }
        }

        @Throws(DbException::class)
        override fun deleteUserPhoto(userPhoto: UserPhoto) = asyncBox {
            d { "deleteUserPhoto($userPhoto)" }
            // A photo without an id was never stored, so nothing is removed. Listeners still get
            // the delete event.
            if (userPhoto.id != null) boxStore.runInTx {
                boxStore.getBoxPhotoCollageJoin().query {
                    equal(BoxPhotoCollageJoin_.dateDay, userPhoto.dateDay)
                }.find().forEach {
                    it.photos.removeById(userPhoto.id)
                    // Without this call the removal from the relation is not written.
                    it.photos.applyChangesToDb()
                }
                boxStore.getBoxUserPhoto().remove(userPhoto.id!!)
                deletedUserPhoto.onNext(userPhoto)
            } else deletedUserPhoto.onNext(userPhoto)
        }

}
