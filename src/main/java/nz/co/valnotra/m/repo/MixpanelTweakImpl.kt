/*
 * An empty MixpanelTweak implementation whose weak context and token are plain constructor
 * parameters.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import java.lang.ref.WeakReference

@Suppress("UNUSED")
class MixpanelTweakImpl(contextWeak: WeakReference<Context>, token: String) : MixpanelTweak
