// Stub: replacement for MPAndroidChart's MPPointF: a mutable point in pixels.
package com.github.mikephil.charting.utils

class MPPointF(var x: Float = 0f, var y: Float = 0f)
