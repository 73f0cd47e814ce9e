/*
 * Drives a screen where the user picks exactly two photos from a paged photo list to build a
 * collage. Pages of LOAD_LIMIT photos are fetched from profileRepo under a mutex, wrapped as view
 * items and appended to listItems. A photo preselected in the camera interactor is marked once it
 * appears in a loaded page. listItems holds every shown item with its selection flag, listSelected
 * holds up to two chosen items, and updateSelection keeps both lists in step before each change is
 * pushed to the view. Adding copies both chosen images into a collage, hands it to the interactor,
 * clears the preselect and opens the collage editor.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.InjectViewState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import java.util.Date
import javax.inject.Inject

@InjectViewState
class CollageAddPresenter : BasePresenter<CollageAddView>() {

    companion object {
        /**
         * Page size; a page shorter than this is taken as the end of the repository.
         */
        const val LOAD_LIMIT = 30
    }

    @Inject
    lateinit var cameraInteractor: CameraInteractor

    private var listItems: MutableList<CollageAddView.Item> = mutableListOf()
    private val listSelected = mutableListOf<CollageAddView.Item>()
    /**
     * The add action is enabled only with exactly two photos selected.
     */
    private val canAdd: Boolean
        get() = listSelected.size == 2

    /**
     * Serializes page loads so overlapping scroll-end events cannot interleave their appends to
     * listItems.
     */
    val loadLock = Mutex()
    private var isPhotosAvailableInRepo = true
    /**
     * Starts at -1 so that the first request, for offset 0, passes the repeat check.
     */
    private var lastOffset = -1
    private var isPreselectedSet = false


    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onScrolledToEnd(0)
        viewState.setCanAdd(canAdd)
    }

    fun onScrolledToEnd(offset: Int) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onScrolledToEnd($offset) lastOffset: $lastOffset")
        launchUi {
            loadLock.withLock {
                // A repeated offset is skipped, e.g. two scroll-end events that both report 30
                // load only one page.
                if (isPhotosAvailableInRepo && lastOffset != offset) {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onScrolledToEnd($offset) start photos load")
                    lastOffset = offset
                    val list = profileRepo.getAllPhotos(offset, LOAD_LIMIT, false).await().map {
                        CollageAddView.Item(it)
                    }
                    listItems.addAll(list)
                    // The preselect is searched for only in the newly loaded page; if it is
                    // absent, each later page tries again until it is found.
                    if (!isPreselectedSet) {
                        val preselect = cameraInteractor.getPreselect()
                        if (preselect != null) {
                            val found = list.firstOrNull { it.userPhoto == preselect }
                            if (found != null) {
                                isPreselectedSet = true
                                updateSelection(found.userPhoto)
                                viewState.setCanAdd(canAdd)
                            }
                        }
                        if (preselect == null) {
                            isPreselectedSet = true
                        }
                    }
                    viewState.setItems(listItems)
                    // E.g. a page of 30 leaves paging open, while a page of 12 stops all further
                    // loads.
                    isPhotosAvailableInRepo = list.size == LOAD_LIMIT
                }
            }
        }
    }

    fun onPhotoClick(userPhoto: UserPhoto) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onPhotoClick($userPhoto)")
        updateSelection(userPhoto)
        viewState.setItems(listItems)
        viewState.setCanAdd(canAdd)
    }

    fun onClickAdd() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickAdd()")
        if (canAdd) {
            val date = Date()
            // Selection order decides placement: the first selected photo goes left and the second
            // goes right.
            val userPhotoCollage = UserPhotoCollage(
                    date = date,
                    left = listSelected[0].userPhoto.image.copyFile(tmpDir),
                    leftMeasure = listSelected[0].userPhoto.measure,
                    right = listSelected[1].userPhoto.image.copyFile(tmpDir),
                    rightMeasure = listSelected[1].userPhoto.measure
            ).checkDates()
            cameraInteractor.setNewCollagePhotos(userPhotoCollage)
            cameraInteractor.setPreselect(null)
            ciceroneActivity.navigateTo(Routes.camera.activityCamera.fragmentCollageEditor)
        }
    }

    private fun updateSelection(userPhoto: UserPhoto) {
        // True when the photo is not yet selected, so the click should select it; false means it
        // should be deselected.
        val isSelected = !(listSelected.firstOrNull { it.userPhoto == userPhoto } != null)
        if (!isSelected) {

            // Deselecting removes the item from listSelected and shows its row as unselected
            // again.
            val item = listSelected.first { it.userPhoto == userPhoto }
            listSelected.remove(item)

            run {
                // replace item in listItems
                val index = listItems.indexOfFirst { it.userPhoto == userPhoto }
                if (index >= 0) {
                    listItems[index] = CollageAddView.Item(userPhoto, false)
                }
            }

        } else {
            val item = CollageAddView.Item(userPhoto, true)
            when {
                // With zero or one already selected, the new item is simply marked and added.
                listSelected.size <= 1 -> {
                    // add item to show
                    run {
                        // replace item in listItems
                        val index = listItems.indexOfFirst { it.userPhoto == userPhoto }
                        if (index >= 0) {
                            listItems[index] = item
                        }
                    }
                    listSelected.add(item)
                }
                else -> {
                    // remove last and add new
                    val itemLast = listSelected.removeAt(listSelected.lastIndex)

                    run {
                        // replace item in listItems
                        val index = listItems.indexOfFirst { it.userPhoto == itemLast.userPhoto }
                        if (index >= 0) {
                            listItems[index] = itemLast.copy(isSelected = false)
                        }
                    }

                    run {
                        // replace item in listItems
                        val index = listItems.indexOfFirst { it.userPhoto == userPhoto }
                        if (index >= 0) {
                            listItems[index] = item
                        }
                    }

                    listSelected.add(item)

                }
            }

        }
    }

    fun onClickBack() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickBack()")
        viewState.finishActivity()
    }
}
