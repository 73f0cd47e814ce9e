/*
 * Data-class exception holding an overall message plus one nullable message for each user-program
 * field, from title through weeks, days and image.
 */
package nz.co.valnotra.m.repo

data class UserProgramValidationException(
        override val message: String?,
        val title: String?,
        val coverTitle: String?,
        val description: String?,
        val category: String?,
        val level: String?,
        val weeks: String?,
        val days: String?,
        val image: String?,
) : Exception()
