/*
 * An exception whose message falls back to "Wrong Code" when none is given.
 */
package nz.co.valnotra.m.repo

class WrongProgramCodeException(
    message: String? = null
) : Exception(message) {
    override val message: String
        get() = super.message ?: "Wrong Code"
}
