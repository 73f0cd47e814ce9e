package nz.co.valnotra.utils

/**
 * Several texts shown as one, joined by [separator].
 */
data class CombinedTextResource(val resources: List<TextResource>, val separator: String) : TextResource
