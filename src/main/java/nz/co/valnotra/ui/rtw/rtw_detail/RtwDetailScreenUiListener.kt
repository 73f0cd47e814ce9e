/*
 * Callbacks for each user action on the workout detail screen, from back navigation to download.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

interface RtwDetailScreenUiListener {
    fun onBackClick()
    fun onVideoClick()
    fun onLikeClick()
    fun onDislikeClick()
    fun onBookmarkClick()
    fun onCommentsClick()
    fun onNoteClick()
    fun onDownloadClick()
}
