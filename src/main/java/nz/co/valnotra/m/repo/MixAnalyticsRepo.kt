package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.UserCredits

interface MixAnalyticsRepo{
    /**
     * isRegistration marks a new account as opposed to a login.
     */
    fun setUser(userCredits: UserCredits, isRegistration: Boolean)
    fun log(event: Event)
    fun flush()
    fun setNotificationEnable(isEnable: Boolean)
}
