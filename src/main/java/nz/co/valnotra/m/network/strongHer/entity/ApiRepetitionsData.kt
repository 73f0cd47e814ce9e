/*
 * Serializable data for a set of repetitions, with a title.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * JSON without finishSpeech decodes to null.
 */
@Serializable
data class ApiRepetitionsData(val title: String, val finishSpeech: String? = null)
