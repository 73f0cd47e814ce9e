/*
 * Lists four access scope values that callers can branch on exhaustively.
 */
package nz.co.valnotra.m.pojo

enum class AccessScope {
    YouTube, YouTubeTracking, Food, Other
}
