/*
 * Serializable wrapper whose data field holds a single ApiLifetimeProgram.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ResponseLifetimeProgram(val data: ApiLifetimeProgram)
