// Stub: stand-in for Google Fit's Fitness entry point (a device service that is not here): its
// scopes and the history client, which has no recorded data.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope

object Fitness {
    @JvmField
    val SCOPE_ACTIVITY_READ_WRITE = Scope("https://www.googleapis.com/auth/fitness.activity.write")

    @JvmField
    val SCOPE_LOCATION_READ_WRITE = Scope("https://www.googleapis.com/auth/fitness.location.write")

    /** No history is stored on this device for any account, so every client reads none. */
    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount): HistoryClient = HistoryClient()
}
