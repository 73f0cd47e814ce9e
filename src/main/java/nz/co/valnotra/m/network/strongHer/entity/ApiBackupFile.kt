package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * Body naming the uploaded backup file of the user.
 */
@Serializable
data class ApiBackupFile(val uuid: String)
