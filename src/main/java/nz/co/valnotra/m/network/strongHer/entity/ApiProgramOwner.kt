/*
 * Holds a program owner's names and current-owner flag; kotlinx.serialization requires all three
 * when decoding.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiProgramOwner constructor(
    val isCurrentOwner: Boolean,
    val firstName: String,
    val lastName: String
)
