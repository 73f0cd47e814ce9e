package nz.co.valnotra.ui.profile.fragments

import kotlin.math.pow

// Fourth power of the value scaled to percent, divided back by 100
internal val PowerCurve = { percentage: Float -> ((percentage * 100.0).pow(4) / 100.0).toFloat() }
