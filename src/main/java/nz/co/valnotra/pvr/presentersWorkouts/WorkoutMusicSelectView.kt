/*
 * Contract for the album picker view, which receives the full album list through setAlbums.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutMusicSelectView : BaseView {
    fun setAlbums(albums: List<Album>)
}
