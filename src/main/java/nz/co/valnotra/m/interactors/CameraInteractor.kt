/*
 * Contract for camera state: a new photo file, a photo being managed, collage photos and a
 * preselected photo, each read back through its getter, plus a stream of measurements.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import java.io.File
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage

interface CameraInteractor {

  enum class Mode {
    NewPhoto, ManagePhoto,
    NewCollage, ManageCollage
  }

  fun getNewPhoto(): File?
  fun setNewPhoto(file: File)
  fun getManagePhoto(): UserPhoto?
  fun setManagePhoto(userPhoto: UserPhoto)
  fun getNewCollagePhotos(): UserPhotoCollage?
  fun setNewCollagePhotos(userPhotoCollage: UserPhotoCollage)

  /**
   * Only the preselect setter accepts null, so it is the only value a setter can clear.
   */
  fun getPreselect(): UserPhoto?
  fun setPreselect(photoPreselect: UserPhoto?)

  fun reset()
  fun setMeasurements(measure: Measurements)

  val userMeasurements: Observable<Measurements>
}
