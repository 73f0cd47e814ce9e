/*
 * Gives every comment a null content type, so all rows share one type.
 */
package nz.co.valnotra.ui.rtw.comments

internal object NullContentType : (RevealableCommentStateUI) -> Nothing? {
    override fun invoke(item: RevealableCommentStateUI) = null
}
