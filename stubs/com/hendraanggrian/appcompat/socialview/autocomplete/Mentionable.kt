// Stub: replacement for SocialView's Mentionable: a person that can be @mentioned.
package com.hendraanggrian.appcompat.socialview.autocomplete

interface Mentionable {
    /** The name written after '@'. */
    val username: String

    /** The name shown in the suggestions. */
    val displayname: String?

    /** The picture shown in the suggestions: a URL String, File, Uri or drawable resource Int. */
    val avatar: Any?
}
