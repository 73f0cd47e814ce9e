package nz.co.valnotra.m.network.strongHer.entity

import java.util.regex.Matcher
import java.util.regex.Pattern

val ApiYouTubeVideo.youtubeVideoId: String?
    get() = extractYouTubeID(source)

/**
 * Patterns are tried in list order and the first match wins; the ID is group 1, letters, digits,
 * underscore and hyphen, stopping at the next other character.
 */
private fun extractYouTubeID(url: String): String? {
    listOf(
        "youtu\\.be/([\\w-]+)",
        "youtube\\.com\\/v\\/([\\w-]+)",
        "youtube\\.com\\/embed\\/([\\w-]+)",
        "youtube\\.com\\/watch\\?v=([\\w-]+)",
        "youtube\\.com\\/watch\\?.+&v=([\\w-]+)"

    ).forEach {
        val compiledPattern: Pattern = Pattern.compile(it, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(url)
        if (matcher.find()) {
            return matcher.group(1)
        }
    }

    return null
}
