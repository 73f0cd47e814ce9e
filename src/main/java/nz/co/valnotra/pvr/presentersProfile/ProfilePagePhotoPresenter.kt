/*
 * Shows the user's photos and collages grouped by day, newest day first, and starts the flows that
 * add new ones. A sorted map keyed by truncated date holds all loaded entries; paged loads from
 * onScrolledToEnd and the repo's add and delete streams all change this map, and the whole map is
 * then pushed to the view. Page loads run one at a time under a mutex, and a measure-system change
 * reloads every page loaded so far. Adding a camera photo takes two calls, onAddPhoto and then
 * onNewPhoto, which share the temp file kept in lastPhoto.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.UserPhotoCollageWrapper
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.showMessageIO
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.truncTime

@InjectViewState
class ProfilePagePhotoPresenter : BasePresenter<ProfilePagePhotoView>() {
    @Inject
    lateinit var cameraInteractor: CameraInteractor
    /**
     * Temp image file made by onAddPhoto for the camera to write into; onNewPhoto reads it and
     * then clears it.
     */
    private var lastPhoto: File? = null
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    // Serializes page loads of photos and collages
    private val loadLock = Mutex()
    /**
     * Becomes false once a page comes back short, after which further scroll loads do nothing.
     */
    private var isPhotosAvailableInRepo = true
    /**
     * Offset of the most recent page request; it starts at -1 so the first request at offset 0 is
     * not taken as a repeat.
     */
    var lastOffset: Int = -1

    /**
     * Merges the item into the entry already stored for that day; if no entry exists the item is
     * stored as is, and if an entry exists but merge returns null the stored entry is left
     * unchanged.
     */
    private inline fun TreeMap<Date, ProfilePagePhotoView.DayPhotoEntry>.addPhoto(day: Date, item: ProfilePagePhotoView.DayPhotoEntry) {
        val merged = photosCollages[day]?.merge(item)
        if (merged != null) {
            photosCollages[day] = merged
        } else if (photosCollages[day] == null) {
            photosCollages[day] = item
        }
    }

    /**
     * Takes the item's images out of its day's entry and drops the whole day key once no images
     * remain, so empty days never reach the view.
     */
    private inline fun TreeMap<Date, ProfilePagePhotoView.DayPhotoEntry>.removePhoto(item: ProfilePagePhotoView.DayPhotoEntry) {
        if (photosCollages.containsKey(item.dateTruncated)) {
            val remove = photosCollages[item.dateTruncated]?.remove(item)
            if (remove != null) {
                if (remove.images.isNotEmpty()) {
                    photosCollages[item.dateTruncated] = remove
                } else {
                    photosCollages.remove(item.dateTruncated)
                }
            }
        }
    }

    /**
     * Reverse key order keeps the newest day first when the view iterates the map.
     */
    val photosCollages = TreeMap<Date, ProfilePagePhotoView.DayPhotoEntry>(Collections.reverseOrder())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        profileRepo.newUserPhoto.subscribeUiUntilDestroy(
            onError = {
                errorLog(it.message, it)
            },
            onNext = {
                //add photo to presenters collection and update view
                val item = ProfilePagePhotoView.DayPhotoEntry(workoutsRepo.dateToWeekNum(it.date), it.date.truncTime(), listOf(ProfilePagePhotoView.Image.Photo(it)))
                photosCollages.addPhoto(item.dateTruncated, item)
                viewState.setPhotos(photosCollages, true)
            })
        profileRepo.newUserPhotoCollage.subscribeUiUntilDestroy(onError = {
                errorLog(it.message, it)
            }, onNext = {
                //add photo to presenters collection and update view
                val item = ProfilePagePhotoView.DayPhotoEntry(workoutsRepo.dateToWeekNum(it.date), it.date.truncTime(), listOf(ProfilePagePhotoView.Image.Collage(it)))
                photosCollages.addPhoto(item.dateTruncated, item)
                viewState.setPhotos(photosCollages, true)
            })
        profileRepo.deletedUserPhoto.subscribeUiUntilDestroy(onError = {
                errorLog(it.message, it)
            }, onNext = {
                //remove photo from presenters collection and update view
                photosCollages.removePhoto(ProfilePagePhotoView.DayPhotoEntry(workoutsRepo.dateToWeekNum(it.date), it.date.truncTime(), listOf(ProfilePagePhotoView.Image.Photo(it))))
                viewState.setPhotos(photosCollages, false)
            })
        profileRepo.deletedUserPhotoCollage.subscribeUiUntilDestroy(onError = {
                errorLog(it.message, it)
            }, onNext = {
                //remove photo from presenters collection and update view
                photosCollages.removePhoto(ProfilePagePhotoView.DayPhotoEntry(workoutsRepo.dateToWeekNum(it.date), it.date.truncTime(), listOf(ProfilePagePhotoView.Image.Collage(it))))
                viewState.setPhotos(photosCollages, false)
            })
        // Clears and rebuilds the map from offset 0, fetching lastOffset + LOAD_LIMIT items so the
        // reload covers every page loaded so far; for example, with lastOffset 40 it fetches 80
        // items.
        profileRepo.measureSystemChange.subscribeUiUntilDestroy(onNext = {
            launchNet(false) {
                // reload everything loaded so far
                val photos = profileRepo.getPhotosCollage(Date(0), Date(), 0, lastOffset + LOAD_LIMIT).await()
                // Grouping runs on the Default dispatcher, off the UI thread.
                val grouped = withContext(Dispatchers.Default) {
                    return@withContext photos.toDateMap()
                }
                photosCollages.clear()
                grouped.forEach { (day, items) ->
                    photosCollages.addPhoto(day, items)
                }
                viewState.setPhotos(photosCollages, false)
            }
        })
        // First page load at offset 0, without a progress indicator.
        onScrolledToEnd(0, false)
    }

    fun onScrolledToEnd(offset: Int, showProgress: Boolean = true) {
        logD { "onScrolledToEnd($offset) lastOffset: $lastOffset" }
        launchUi(showProgress) {
            // Holding the lock across the fetch stops two scroll events from loading the same page
            // at once; the early returns below still release it.
            loadLock.withLock {
                //check already end of items (all items are loaded) or do nothing
                if (!isPhotosAvailableInRepo) return@launchUi
                //check same offset or do nothing
                if (lastOffset == offset) return@launchUi
                logD { "onScrolledToEnd($offset) start photos load" }
                val previousOffset = lastOffset
                lastOffset = offset  //save new offset
                val photos = try {
                    profileRepo.getPhotosCollage(Date(0), Date(), offset, LOAD_LIMIT).await()
                } catch (e: Throwable) {
                    // Restoring the old offset on failure means a retry with the same offset is
                    // not dropped as a repeat.
                    lastOffset = previousOffset
                    throw e
                }
                // A full page means more items may exist: 40 items gives true, while 25 gives
                // false and stops paging.
                isPhotosAvailableInRepo = photos.size == LOAD_LIMIT

                val grouped = photos.toDateMap()
                grouped.forEach { (day, items) ->
                    photosCollages.addPhoto(day, items)
                }
                viewState.setPhotos(photosCollages, false)
                logD { "onScrolledToEnd($lastOffset) finish load photos, isPhotosAvailableInRepo: $isPhotosAvailableInRepo" }
            }
        }
    }

    /** Map list of photos and collages to Date -> DayPhotoEntry */
    protected fun List<UserPhotoCollageWrapper>.toDateMap(): Map<Date, ProfilePagePhotoView.DayPhotoEntry> {
        // Items are grouped by their date truncated with truncTime; in each day's list all photos
        // come first and then all collages, each in the order the repo returned them.
        return groupBy { it.date.truncTime() }
            .mapValues { entry ->
                val sequence = entry.value.asSequence()
                val images = sequence.mapNotNull { it.photo }.map { ProfilePagePhotoView.Image.Photo(it) } +
                        sequence.mapNotNull { it.collage }.map { ProfilePagePhotoView.Image.Collage(it) }
                ProfilePagePhotoView.DayPhotoEntry(workoutsRepo.dateToWeekNum(entry.key), entry.key, images.toList())
            }
    }

    fun onNewPhoto() {
        logD { "onNewPhoto()" }
        // Only does anything when onAddPhoto has already stored a temp file; lastPhoto is cleared
        // whether or not it was set.
        lastPhoto?.let {
            cameraInteractor.setNewPhoto(it)
            ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentPhotoEditor)
        }
        lastPhoto = null
    }

    /** Copies the picked gallery file to a temp image and opens the photo editor */
    fun onNewPhoto(galleryFile: File): Job = launchNet {
        logD { "onNewPhoto($galleryFile)" }
        try {
            val photoFile = profileRepo.createTempImageFile()
            // Overwrites the temp file if it already exists.
            galleryFile.copyTo(photoFile, true)
            // lastPhoto is set only while the editor is being opened and is cleared afterwards; if
            // copying fails it keeps its previous value.
            lastPhoto = photoFile
            cameraInteractor.setNewPhoto(photoFile)
            ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentPhotoEditor)
            lastPhoto = null
        } catch (e: IOException) {
            errorLog("", e)
            e.showMessageIO(viewState)
        }
    }

    fun onAddPhoto() {
        logD { "onAddPhoto()" }
        try {
            val photo = profileRepo.createTempImageFile()
            lastPhoto = photo
            // The camera gets a share URI for the temp file, and onNewPhoto later reads the image
            // from that file.
            viewState.startCamera(photo.toUriShare())
        } catch (e: IOException) {
            errorLog("", e)
            e.showMessageIO(viewState)
        }
    }

    fun onAddPhotoFromGallery() {
        logD { "onAddPhotoFromGallery()" }
        viewState.startGallery()
    }

    /**
     * Opens the photo manager for the given photo
     */
    fun onClickPhoto(photo: UserPhoto) {
        logD { "onClickPhoto($photo)" }
        // The photo is handed to the camera interactor before navigating, so the manager screen
        // can read it from there.
        cameraInteractor.setManagePhoto(photo)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentManager)

    }

    /**
     * Opens collage creation
     */
    fun onAddCollage() {
        logD { "onAddCollage()" }
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageAdd)
    }

    /**
     * Opens the collage manager for the given collage
     */
    fun onClickCollage(collage: UserPhotoCollage) {
        logD { "onClickCollage($collage)" }
        // The collage is handed to the interactor through setNewCollagePhotos before the collage
        // manager opens.
        cameraInteractor.setNewCollagePhotos(collage)
        ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageManager)
    }

    companion object {
        /**
         * Page size for scroll loads; a page shorter than this marks the end of the data.
         */
        const val LOAD_LIMIT = 40
    }
}
