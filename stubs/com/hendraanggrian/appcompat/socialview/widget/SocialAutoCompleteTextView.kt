// Stub: replacement for SocialView's SocialAutoCompleteTextView: a text field that finds the
// @mentions in its text, suggests people from its mention adapter while a word after '@' is typed,
// and tells a listener when the mentions change.
package com.hendraanggrian.appcompat.socialview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import com.hendraanggrian.appcompat.socialview.autocomplete.Mentionable

class SocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    private var mentionListener: ((SocialAutoCompleteTextView, CharSequence) -> Unit)? = null
    private var lastMentions = emptyList<String>()

    /** The usernames mentioned in the text, without '@', in order. */
    val mentions: List<String>
        get() = MENTION.findAll(text ?: "").map { it.groupValues[1] }.toList()

    init {
        threshold = 1
        setTokenizer(MentionTokenizer)
        doAfterTextChanged { s ->
            val text = s ?: return@doAfterTextChanged
            val current = mentions
            val cursor = selectionEnd.coerceIn(0, text.length)
            val tokenStart = MentionTokenizer.findTokenStart(text, cursor)
            if (current != lastMentions || tokenStart < cursor) {
                lastMentions = current
                mentionListener?.invoke(this, text.subSequence(tokenStart, cursor))
            }
        }
    }

    fun setMentionAdapter(adapter: MentionArrayAdapter<Mentionable>?) = setAdapter(adapter)

    /** [listener] gets this view and the mention being typed (empty when a mention was removed). */
    fun setMentionTextChangedListener(listener: ((SocialAutoCompleteTextView, CharSequence) -> Unit)?) {
        mentionListener = listener
    }

    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
        (selectedItem as? Mentionable)?.username ?: super.convertSelectionToString(selectedItem)

    /** A token is the word right after an '@'; choosing a suggestion ends it with a space. */
    private object MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {
        private fun isNameChar(c: Char) = Character.isLetterOrDigit(c) || c == '_'

        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var start = cursor
            while (start > 0 && isNameChar(text[start - 1])) start--
            return if (start > 0 && text[start - 1] == '@') start else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var end = cursor
            while (end < text.length && isNameChar(text[end])) end++
            return end
        }

        override fun terminateToken(text: CharSequence): CharSequence = "$text "
    }

    private companion object {
        val MENTION = Regex("@(\\w+)")
    }
}
