package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * Body of a new or edited gratitude entry.
 */
@Serializable
data class ApiGratefulCard(val message: String)
