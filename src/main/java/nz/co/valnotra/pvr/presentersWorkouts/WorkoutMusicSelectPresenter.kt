/*
 * Loads the album list for the workout music picker when its first view attaches. When an album is
 * picked, it hands that album to the workouts interactor and navigates back.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.m.repo.AndroidMusicRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.debug

@InjectViewState
class WorkoutMusicSelectPresenter : BasePresenter<WorkoutMusicSelectView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Both lateinit fields are filled by inject(), and reading either one before that runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactor: WorkoutsInteractor

    @Inject
    lateinit var musicRepo: AndroidMusicRepo

    override fun onFirstViewAttach() {
        debug { "onFirstViewAttach()" }
        super.onFirstViewAttach()

        launchUi(true) {
            viewState.setAlbums(musicRepo.getAlbums(context).await())
        }
    }

    fun onClick(album: Album) {
        debug { "onClick($album)" }
        interactor.onSelectAlbum(album)
        // Navigation happens only after the interactor has been given the album.
        onBack()
    }
}
