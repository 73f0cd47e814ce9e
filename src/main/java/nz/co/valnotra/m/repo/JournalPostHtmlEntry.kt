/*
 * Renders a journal post as one HTML table row of formatted date, escaped text and an optional
 * image, each row ending in a newline.
 */
package nz.co.valnotra.m.repo

import java.time.format.DateTimeFormatter

import nz.co.valnotra.pvr.presentersProfile.JournalPost

internal class JournalPostHtmlEntry(
	private val dateFormatter: DateTimeFormatter
) : (JournalPost) -> CharSequence {
	
	override fun invoke(post: JournalPost): CharSequence {
		// A null or empty imageLink leaves the third cell empty rather than writing an img tag
		// with no source.
		val image =
			if (post.imageLink === null || post.imageLink == "") ""
			else """<img width="300" src="${escapeHtml(post.imageLink)}"/>"""
		return "<tr><td>${post.date.format(dateFormatter)}</td><td>${escapeHtml(post.text)}</td><td>${image}</td></tr>\n"
	}
	
	/**
	 * Replaces the five HTML special characters with entities, so a<b becomes a&lt;b and a quote
	 * cannot close the src attribute.
	 */
	private fun escapeHtml(value: String): String {
		val out = StringBuilder(value.length)
		for (c in value) {
			when (c) {
				'&' -> out.append("&amp;")
				'<' -> out.append("&lt;")
				'>' -> out.append("&gt;")
				'"' -> out.append("&quot;")
				'\'' -> out.append("&#39;")
				else -> out.append(c)
			}
		}
		return out.toString()
	}
	
}
