// Stub: replacement for SocialView's Mention: a plain Mentionable. Its text is the username, which
// is what the suggestion list filters on and what a chosen suggestion writes.
package com.hendraanggrian.appcompat.socialview.autocomplete

class Mention(
    override val username: String,
    override val displayname: String? = null,
    override val avatar: Any? = null
) : Mentionable {
    override fun toString() = username
}
