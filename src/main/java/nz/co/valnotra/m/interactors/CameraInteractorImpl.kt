/*
 * Keeps camera state in memory: each setter logs its value and stores it in a volatile field, and
 * the matching getter logs and returns it, or null if it was never set. Measurements are not
 * stored but pushed through a PublishSubject to whoever is subscribed at that moment.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.subjects.PublishSubject
import java.io.File
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class CameraInteractorImpl: CameraInteractor, AnkoLogger {

  /**
   * Volatile makes each write visible to other threads, but the fields are set one at a time with
   * no lock across them.
   */
  @Volatile var newPhotoHolder: File? = null
  @Volatile var userPhotoHolder: UserPhoto? = null
  @Volatile var photoPreselect: UserPhoto? = null
  @Volatile var userPhotoCollageHolder: UserPhotoCollage? = null

  /**
   * A PublishSubject does not replay, so a subscriber that joins after setMeasurements misses that
   * value.
   */
  override val userMeasurements = PublishSubject.create<Measurements>()

  override fun setMeasurements(measure: Measurements) {
    debug { "setMeasurements($measure)" }
    userMeasurements.onNext(measure)
  }

  override fun getNewPhoto(): File? {
    debug { "getNewPhoto(): $newPhotoHolder" }
    return newPhotoHolder
  }

  override fun setNewPhoto(file: File) {
    // The exists() check is only logged, so a missing file is still stored.
    debug { "setNewPhoto($file) exist: ${file.exists()}" }
    newPhotoHolder = file
  }

  override fun getManagePhoto(): UserPhoto? {
    debug { "getManagePhoto(): $userPhotoHolder" }
    return userPhotoHolder
  }

  override fun setManagePhoto(userPhoto: UserPhoto) {
    debug { "setManagePhoto($userPhoto)" }
    userPhotoHolder = userPhoto
  }

  override fun getPreselect(): UserPhoto? {
    debug { "getPreselect(): $photoPreselect"}
    return photoPreselect
  }

  override fun setPreselect(photoPreselect: UserPhoto?) {
    debug { "setPreselect($photoPreselect)" }
    this.photoPreselect = photoPreselect
  }

  override fun getNewCollagePhotos(): UserPhotoCollage? {
    debug { "getNewCollagePhotos()" }
    return userPhotoCollageHolder
  }

  override fun setNewCollagePhotos(userPhotoCollage: UserPhotoCollage) {
    debug { "setNewCollagePhotos($userPhotoCollage)" }
    userPhotoCollageHolder = userPhotoCollage
  }

  /**
   * Clears only the new photo and the managed photo, so the preselect and collage holders keep
   * their values.
   */
  override fun reset() {
    newPhotoHolder = null
    userPhotoHolder = null
  }
}
