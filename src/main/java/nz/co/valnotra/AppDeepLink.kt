/*
 * Turns an incoming Intent's URI into a typed deep link. Only paths of the form
 * /share/program/<code> are recognised, and anything else gives null.
 */
package nz.co.valnotra

import android.content.Intent

sealed class AppDeepLink {

  companion object {

    val keeper = AppDeepLinkKeeper()

    fun fromIntent(intent: Intent): AppDeepLink? {
      val uri = intent.data ?: return null

      // For example, /share/program/abc12 matches and gives UserProgram("abc12"), while
      // /share/program/abc12/x does not, because [^/]+ allows no further slash.
      if (uri.path?.matches("^/share/program/[^/]+$".toRegex()) == true) {
        val programCode = uri.lastPathSegment ?: return null
        return UserProgram(programCode)
      }

      return null
    }
  }

  data class UserProgram(val userProgramCode: String) : AppDeepLink() {
    companion object {
      const val PATH_PATTERN = "^/share/program/[^/]+$"

      fun buildLink(userProgramCode: String): String {
        return "https://fitapp.example/share/program/$userProgramCode"
      }
    }
  }
}
