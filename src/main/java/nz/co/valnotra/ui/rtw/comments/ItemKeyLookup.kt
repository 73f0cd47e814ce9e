/*
 * Turns a per-comment key function into the index-based key lambda that lazy lists take.
 */
package nz.co.valnotra.ui.rtw.comments

internal class ItemKeyLookup(
    private val key: (RevealableCommentStateUI) -> Any,
    private val items: List<RevealableCommentStateUI>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
