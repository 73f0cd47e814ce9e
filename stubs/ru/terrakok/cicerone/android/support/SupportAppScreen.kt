// Stub: replacement for Cicerone 5's SupportAppScreen: a screen shown as an androidx Fragment or
// started as an Activity. A screen gives one or the other; the navigator tries the Activity first.
package ru.terrakok.cicerone.android.support

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Screen

abstract class SupportAppScreen : Screen() {
    open val fragment: Fragment?
        get() = null

    open fun getActivityIntent(context: Context): Intent? = null
}
