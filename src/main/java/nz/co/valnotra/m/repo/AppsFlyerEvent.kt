/*
 * Defines analytics events as fixed name and property pairs passed to the Event base. Registration
 * completion carries the sign-up method, which is derived from the user's auth data. Tutorial
 * completion carries no properties.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits

sealed class AppsFlyerEvent constructor(eventName: String, property: Map<String, Any>)
    : Event(eventName, property) {

    /**
     * strValue is the text sent as the af_registration_method property value, independent of the
     * enum constant's name.
     */
    enum class Registration(val strValue: String) {
        Email("Email"),
        Facebook("Facebook"),
        Instagram("Instagram"),
    }

    class RegistrationComplete(type: Registration) : AppsFlyerEvent(
        eventName = "af_complete_registration",
        property = mapOf("af_registration_method" to type.strValue)
    ) {
        companion object {
            /**
             * Password auth maps to Email, and social auth maps to its provider; for example, an
             * Instagram login yields the method Instagram.
             */
            fun getEvent(userCredits: UserCredits): RegistrationComplete {
                return when (val authData = userCredits.authData) {
                    is AuthData.Social -> {
                        when (authData.socialProvider) {
                            is SocialProvider.Facebook -> RegistrationComplete(Registration.Facebook)
                            is SocialProvider.Instagram -> RegistrationComplete(Registration.Instagram)
                        }
                    }
                    is AuthData.Password -> {
                        RegistrationComplete(Registration.Email)
                    }
                }
            }
        }
    }

    class TutorialCompletion : AppsFlyerEvent(
        eventName = "af_tutorial_completion",
        property = mapOf())
}
