/*
 * Defines the analytics events as a sealed hierarchy in which each subclass fixes an event name,
 * builds its property map and hands both to Event. Registration events are chosen from a
 * UserCredits through Registered.getEvent, which picks the subtype from the auth data and the
 * social provider. Several constructors read the companion's shared pair source ("Source" to
 * "App") and the registrationDate key while building their maps.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import java.lang.ref.WeakReference
import java.util.Date
import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutWorkout

sealed class MixPanelEvent(
    eventName: String,
    property: Map<String, Any>
) : Event(eventName, property) {

    class Login : MixPanelEvent("Login", mapOf(source))

    sealed class Registration(property: Map<String, Any>) : MixPanelEvent("Registration", property) {

        /**
         * Adds the registration date key, mapped to a Date() taken when the instance is built, on
         * top of the subtype's map. The context and uuid are kept only as properties and are not
         * put into the map.
         */
        sealed class Registered(open val context: WeakReference<Context>, open val uuid: String, property: Map<String, Any>) :
            Registration(property + mapOf(registrationDate to Date())) {

            companion object {
                /**
                 * Social credits map to Facebook or Instagram by provider, and password credits
                 * map to Email. For example, a Password user yields Email with the properties
                 * Registered=Email, Source=App and the registration date.
                 */
                fun getEvent(context: WeakReference<Context>, userCredits: UserCredits): Registration.Registered {
                    return when (userCredits.authData) {
                        is AuthData.Social -> {
                            when(userCredits.authData.socialProvider) {
                                is SocialProvider.Facebook -> Facebook(context, userCredits.userUuid)
                                is SocialProvider.Instagram -> Instagram(context, userCredits.userUuid)
                            }
                        }
                        is AuthData.Password -> Email(context, userCredits.userUuid)
                    }
                }
            }
            /**
             * As data classes, two instances are equal only when they hold the same WeakReference
             * object and equal uuids, because WeakReference keeps identity equality.
             */
            data class Facebook(override val context: WeakReference<Context>, override val uuid: String): Registered(context, uuid, mapOf("Registered" to "Facebook", source))
            data class Instagram(override val context: WeakReference<Context>, override val uuid: String): Registered(context, uuid, mapOf("Registered" to "Instagram", source))
            data class Email(override val context: WeakReference<Context>, override val uuid: String): Registered(context, uuid, mapOf("Registered" to "Email", source))
        }


        sealed class Viewed(property: Map<String, Any>): Registration(property) {
            /**
             * These are singletons, so each map is built once and shared by every use.
             */
            object Facebook: Viewed(mapOf("Viewed" to "Facebook", source))
            object Email: Viewed(mapOf("Viewed" to "Email", source))
            object Tutorial: Viewed(mapOf("Viewed" to "Tutorial", source))
        }
    }

    sealed class Tutorial(property: Map<String, Any>) :
        MixPanelEvent("Tutorial", property) {

        class Viewed(screenName: String) : Tutorial(mapOf("Viewed" to screenName))
    }

    sealed class PurchaseScreen(property: Map<String, Any>):
        MixPanelEvent("Purchase screen", property) {

        class Viewed : PurchaseScreen(mapOf("Viewed" to "Welcome"))
        class Restored(isRestored: Boolean) : PurchaseScreen(mapOf("Restored" to isRestored))
        class SubscriptionSelected(selected: Subscription) :
            PurchaseScreen(mapOf("Subscription Selected" to selected.strValue))
    }

    class WorkoutStart(programme: WorkoutProgramme, workoutWorkout: WorkoutWorkout) :
        MixPanelEvent(
        "Workout Start",
        mapOf("Name" to workoutWorkout.name, "Type" to programme.name)
    )

    companion object {
        val source = "Source" to "App"
        val registrationDate = "Registration Date"
    }
}
