/*
 * Events that carry the id of a user program that was created, updated or deleted.
 */
package nz.co.valnotra.m.repo

sealed interface UserProgramEvent {
    val programId: String

    data class Updated(override val programId: String) : UserProgramEvent
    data class Created(override val programId: String) : UserProgramEvent
    data class Deleted(override val programId: String) : UserProgramEvent
}
