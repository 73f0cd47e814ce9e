/*
 * Turns a lower-case first character into titlecase and leaves the rest unchanged, so "hello"
 * becomes "Hello" and "hELLO" becomes "HELLO"; an empty word is returned as is.
 */
package nz.co.valnotra.utils

internal object TitleCaseWord : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        if (word.isNotEmpty()) {
            val firstLetter = word[0]

            return StringBuilder()
                .append(
                    if (firstLetter.isLowerCase()) {
                        // Titlecase differs from uppercase for digraphs, so 'ǆ' becomes 'ǅ', and
                        // it may return more than one character.
                        firstLetter.titlecase()
                    } else {
                        firstLetter.toString()
                    }
                )
                .append(word.substring(1))
                .toString()
        }
        return word
    }
}
