/*
 * Serializable holder of a unit's display name, printed by MeasureSystem.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

@Serializable
data class MUnit(val name:String)
