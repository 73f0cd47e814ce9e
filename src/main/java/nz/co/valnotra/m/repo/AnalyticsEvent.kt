/*
 * Defines the analytics events the app can report, each with a fixed string id and, for
 * workout-related and subscription events, parameters built from the given domain objects.
 * Workout, circuit and exercise events are timed. Creating a Start stores the current time under
 * the entity's uuid in that category's cache. Creating the matching Finish, Exit or Skip reads
 * that time to add an elapsed-seconds parameter, then removes the entry. Sign-up and login
 * outcomes are singleton objects that companion helpers pick from auth data, a provider or an
 * exception.
 */
package nz.co.valnotra.m.repo

import android.util.LruCache
import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutLevel
import nz.co.valnotra.m.pojo.WorkoutWorkout

/**
 * id is the event name each subclass reports. keyUuid is the parameter key that each timed
 * category fills with the uuid of its innermost entity: the workout, the circuit or the exercise.
 */
sealed class AnalyticsEvent(val id: String) {
    companion object {
        const val keyUuid = "uuid"
    }

    // Elapsed seconds since the given start, or -1 when no start was recorded
    protected fun timeSeconds(start: Date?): Pair<String, Long> {
        // Integer division truncates, so a start 90,750 ms ago yields 90. The -1 also appears when
        // the start entry was evicted from its cache or already removed.
        return "time_seconds" to if (start != null) (Date().time - start.time) / 1000L else -1L
    }

    /**
     * The private constructor limits subclasses to the ones nested here. Every workout event
     * carries the workout name and uuid.
     */
    sealed class Workout private constructor(id: String, workout: WorkoutWorkout): AnalyticsEvent(id) {
        companion object {
            val keyWorkoutName = "workout_name"
            /**
             * The cache holds one entry only, so starting a second workout evicts the first, and a
             * later Finish or Exit for the first gets -1. Circuit and Exercise keep their own
             * caches, so one start per category can be tracked at a time.
             */
            private val startTime = LruCache<String, Date>(1)
        }

        class Start(workout: WorkoutWorkout): Workout("workout_start", workout) {
            init {
                // The time is recorded in the constructor, so creating a Start event starts the
                // timer whether or not the event is ever sent.
                startTime.put(workout.uuid, Date())
            }
        }

        class Finish(workout: WorkoutWorkout, workoutLevel: WorkoutLevel): Workout("workout_finish", workout) {
            /**
             * This is evaluated during construction, so elapsed time is measured when Finish is
             * created, not when it is sent. super.paramWorkout is already set because the base
             * initializer runs first. The when is an expression, so a new WorkoutLevel value needs
             * a branch here to compile.
             */
            override val paramWorkout = super.paramWorkout + mapOf(
                this.timeSeconds(startTime.get(workout.uuid)),
                "workout_level" to when (workoutLevel) {
                    WorkoutLevel.TooEasy -> "too_easy"
                    WorkoutLevel.ToughGood -> "tough_good"
                    WorkoutLevel.ToHard -> "to_hard"
                    WorkoutLevel.Unknown -> "unknown"
                }
            ).also {
                // Removing the entry means a second Finish, or an Exit, for the same workout
                // reports -1.
                startTime.remove(workout.uuid)
            }
        }

        class Exit(workout: WorkoutWorkout): Workout("workout_exit", workout) {
            /**
             * Exit times the workout the same way as Finish, minus the level, and also consumes
             * the start entry.
             */
            override val paramWorkout = super.paramWorkout + mapOf(
                this.timeSeconds(startTime.get(workout.uuid)),
            ).also {
                startTime.remove(workout.uuid)
            }
        }

        val paramWorkoutName = keyWorkoutName to workout.name
        /**
         * Subclasses extend this map with +, where keys on the right would replace equal keys on
         * the left.
         */
        open val paramWorkout: Map<String, Any> = mapOf(
            paramWorkoutName,
            keyUuid to workout.uuid,
        )
    }

    /**
     * Circuit events also report the enclosing workout's name, under the same workout_name key as
     * Workout events. Their uuid is the circuit's uuid, not the workout's.
     */
    sealed class Circuit private constructor(id: String, workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit): AnalyticsEvent(id) {
        companion object {
            val keyCircuitName = "circuit_name"
            /**
             * Capacity is one, as for workouts: starting another circuit before finishing or
             * skipping the current one leaves the earlier circuit without a start time.
             */
            private val startTime = LruCache<String, Date>(1)
        }

        class Start(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit): Circuit("circuit_start", workout, circuit) {
            init {
                startTime.put(circuit.uuid, Date())
            }
        }

        class Finish(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit): Circuit("circuit_finish", workout, circuit) {
            /**
             * Finish and Skip both read and then remove the circuit's start time. Whichever is
             * created first gets the elapsed time; the other gets -1.
             */
            override val paramCircuit = super.paramCircuit + mapOf(
                this.timeSeconds(startTime.get(circuit.uuid)),
            ).also {
                startTime.remove(circuit.uuid)
            }
        }

        class Skip(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit): Circuit("circuit_skip", workout, circuit) {
            override val paramCircuit = super.paramCircuit + mapOf(
                this.timeSeconds(startTime.get(circuit.uuid)),
            ).also {
                startTime.remove(circuit.uuid)
            }
        }

        val paramWorkoutName = Workout.keyWorkoutName to workout.name
        val paramCircuitName = keyCircuitName to circuit.name
        open val paramCircuit: Map<String, Any> = mapOf(
            paramWorkoutName,
            paramCircuitName,
            keyUuid to circuit.uuid,
        )
    }

    /**
     * Exercise events nest all three names, and their uuid is the exercise's uuid. The
     * exercise_name key is written inline because no other category uses it.
     */
    sealed class Exercise private constructor(id: String, workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit, exercise: WorkoutExercise): AnalyticsEvent(id) {
        companion object {
            /**
             * This cache is separate from the circuit and workout caches, so an exercise start
             * never evicts its circuit's or workout's start.
             */
            private val startTime = LruCache<String, Date>(1)
        }

        class Start(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit, exercise: WorkoutExercise): Exercise("exercise_start", workout, circuit, exercise) {
            init {
                startTime.put(exercise.uuid, Date())
            }
        }

        class Finish(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit, exercise: WorkoutExercise): Exercise("exercise_finish", workout, circuit, exercise) {
            override val paramExercise = super.paramExercise + mapOf(
                this.timeSeconds(startTime.get(exercise.uuid)),
            ).also {
                startTime.remove(exercise.uuid)
            }
        }

        class Skip(workout: WorkoutWorkout, circuit: WorkoutExerciseCircuit, exercise: WorkoutExercise): Exercise("exercise_skip", workout, circuit, exercise) {
            override val paramExercise = super.paramExercise + mapOf(
                this.timeSeconds(startTime.get(exercise.uuid)),
            ).also {
                startTime.remove(exercise.uuid)
            }
        }

        val paramWorkoutName = Workout.keyWorkoutName to workout.name
        val paramCircuitName = Circuit.keyCircuitName to circuit.name
        val paramExerciseName = "exercise_name" to exercise.name
        open val paramExercise: Map<String, Any> = mapOf(
            paramWorkoutName,
            paramCircuitName,
            paramExerciseName,
            keyUuid to exercise.uuid,
        )
    }

    /**
     * Sign-up outcomes are stateless singletons, so the same object is reported each time and only
     * the id tells them apart.
     */
    sealed class SignUp private constructor(id: String): AnalyticsEvent(id) {
        companion object {
            /**
             * getTry, getSucc and getFail share one mapping: social data picks by provider, and
             * password data picks the email variant. The nested whens are expressions, so a new
             * AuthData or SocialProvider subtype must be added to all three.
             */
            fun getTry(authData: AuthData): SignUp =
                when (authData) {
                    is AuthData.Social -> when (authData.socialProvider) {
                        is SocialProvider.Facebook -> SignUp.FacebookTry
                        is SocialProvider.Instagram -> SignUp.InstagramTry
                    }
                    is AuthData.Password -> SignUp.EmailTry
                }
            fun getSucc(authData: AuthData): SignUp =
                when (authData) {
                    is AuthData.Social -> when (authData.socialProvider) {
                        is SocialProvider.Facebook -> SignUp.FacebookSucc
                        is SocialProvider.Instagram -> SignUp.InstagramSucc
                    }
                    is AuthData.Password -> SignUp.EmailSucc
                }
            fun getFail(authData: AuthData): SignUp =
                when (authData) {
                    is AuthData.Social -> when (authData.socialProvider) {
                        is SocialProvider.Facebook -> SignUp.FacebookFail
                        is SocialProvider.Instagram -> SignUp.InstagramFail
                    }
                    is AuthData.Password -> SignUp.EmailFail
                }
        }

        object FacebookTry: SignUp("signup_facebook_try")
        object InstagramTry: SignUp("signup_instagram_try")
        object EmailTry: SignUp("signup_email_try")
        object FacebookSucc: SignUp("signup_facebook_success")
        object InstagramSucc: SignUp("signup_instagram_success")
        object EmailSucc: SignUp("signup_email_success")
        object FacebookFail: SignUp("signup_facebook_failed")
        object InstagramFail: SignUp("signup_instagram_failed")
        object EmailFail: SignUp("signup_email_failed")
        object FacebookAuthFail: SignUp("auth_facebook_failed")
        object FacebookAuthTry: SignUp("auth_facebook_try")
    }

    sealed class Login private constructor(id: String): AnalyticsEvent(id) {
        companion object {
            /**
             * These helpers map only Facebook and Instagram, matching SignUp's helpers but keyed
             * by provider alone.
             */
            fun getSucc(socialProvider: SocialProvider): Login =
                when (socialProvider) {
                    is SocialProvider.Facebook -> Login.FacebookSucc
                    is SocialProvider.Instagram -> Login.InstagramSucc
                }
            fun getFail(socialProvider: SocialProvider): Login =
                when (socialProvider) {
                    is SocialProvider.Facebook -> Login.FacebookFail
                    is SocialProvider.Instagram -> Login.InstagramFail
                }
            /**
             * Only an ApiException whose message equals this text exactly counts as an unknown
             * user. Any other exception, or any change in the message wording, falls back to
             * EmailFail.
             */
            fun getFailEmail(exc: Exception): Login =
                if (exc is ApiException && exc.message == "API message: The user credentials were incorrect.") Login.EmailFailUserUnknown
                else Login.EmailFail
            fun getFailUserUnknown(socialProvider: SocialProvider): Login =
                when (socialProvider) {
                    is SocialProvider.Facebook -> Login.FacebookFailUserUnknown
                    is SocialProvider.Instagram -> Login.InstagramFailUserUnknown
                }
        }

        object FacebookTry: Login("login_facebook_try")
        object InstagramTry: Login("login_instagram_try")
        object EmailTry: Login("login_email_try")
        object FacebookSucc: Login("login_facebook_success")
        object InstagramSucc: Login("login_instagram_success")
        object EmailSucc: Login("login_email_success")
        object FacebookFail: Login("login_facebook_failed")
        object InstagramFail: Login("login_instagram_failed")
        object EmailFail: Login("login_email_failed")
        object FacebookFailUserUnknown: Login("login_facebook_failed_user_unknown")
        object InstagramFailUserUnknown: Login("login_instagram_failed_user_unknown")
        object EmailFailUserUnknown: Login("login_email_failed_user_unknown")
    }

    /**
     * subscription is kept as a property so that param can be derived from it on demand.
     */
    sealed class Subscribe private constructor(id: String, val subscription: Subscription): AnalyticsEvent(id) {
        class Try(subscription: Subscription): Subscribe("subscription_try", subscription)
        class Succ(subscription: Subscription): Subscribe("subscription_success", subscription) {
            /**
             * These two fixed names sit beside the event id on Succ only. They are constants and
             * do not depend on the subscription.
             */
            val faceBookId = "Subscriptions"
            val faceBookTrialId = "Trials Started"
        }
        class Fail(subscription: Subscription): Subscribe("subscription_failed", subscription)

        /**
         * param is computed on first access and cached per event. Some values differ from the plan
         * name: Annual reports yearly, Free reports trial, and Week reports trial_weekly while
         * WeekNoTrial reports weekly. Because this when is an expression, a new Subscription value
         * needs a branch here.
         */
        val param by lazy { "subscription_type" to when (subscription) {
            Subscription.Monthly -> "subscription_type_monthly"
            Subscription.Quarterly -> "subscription_type_quarterly"
            Subscription.Annual -> "subscription_type_yearly"
            Subscription.YearlyTrial -> "subscription_type_yearly_trial"
            Subscription.LifeTime -> "subscription_type_lifetime"
            Subscription.Free -> "subscription_type_trial"
            Subscription.WeekNoTrial -> "subscription_type_weekly"
            Subscription.Week -> "subscription_type_trial_weekly"
            Subscription.Halfyear -> "subscription_type_halfyear"
        } }
    }
}
