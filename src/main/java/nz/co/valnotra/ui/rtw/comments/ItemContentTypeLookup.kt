/*
 * Turns a per-comment content-type function into the index-based content-type lambda that lazy
 * lists take.
 */
package nz.co.valnotra.ui.rtw.comments

internal class ItemContentTypeLookup(
    private val contentType: (RevealableCommentStateUI) -> Any?,
    private val items: List<RevealableCommentStateUI>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
