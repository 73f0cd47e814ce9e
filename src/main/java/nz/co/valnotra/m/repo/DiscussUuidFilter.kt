/*
 * Predicate that matches only strings exactly equal to its stored uuid.
 */
package nz.co.valnotra.m.repo

internal class DiscussUuidFilter(
    private val uuid: String
) : (String) -> Boolean {

    override operator fun invoke(it: String): Boolean = (it == uuid)
}
