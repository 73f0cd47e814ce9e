package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * Body of the bookmark and like toggles: the uuid of the item.
 */
@Serializable
data class ApiBookmarkUuid(val uuid: String)
