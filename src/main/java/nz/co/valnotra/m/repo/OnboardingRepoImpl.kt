/*
 * Turns the raw answer keys of an onboarding survey into display labels and keeps them in mutable
 * properties of one repository instance. Each save method runs its input through a when
 * expression, so after a save a single-value field holds one of that method's fixed labels, and an
 * unknown key takes the else label. List setters clear their target and then append one mapped
 * label per input element, keeping input order and duplicates. Saves can be called in any order. A
 * field read before its save still holds its default, an empty string or empty list, except
 * startDestination.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.di.Injector

class OnboardingRepoImpl : OnboardingRepo {
    /**
     * The injection call receives this instance before the property initializers below have run,
     * because Kotlin executes init blocks and property initializers in the order they are written.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Starts as "survey" and is replaced verbatim by saveStartDestination, without the
     * key-to-label mapping the other setters apply.
     */
    override var startDestination = "survey"
    /**
     * The string fields stay empty until their matching save method runs; after a save they hold a
     * label rather than the raw key.
     */
    override var weightGoal = ""
    /**
     * The list fields are reused instances: the list setters clear and refill them instead of
     * assigning a new list, so a reference taken earlier sees the new contents.
     */
    override var focusOn = arrayListOf<String>()
    override var interests = arrayListOf<String>()
    override var aims = arrayListOf<String>()
    override var equipment = arrayListOf<String>()
    override var personalTargets = ""
    override var level = ""
    override var levelDesc = ""
    override var sexAtBirth = ""
    override var genderIdentity = ""
    override var ageGroup = ""
    override var healthConditions = arrayListOf<String>()
    override var pregnantOrBreastfeeding = arrayListOf<String>()
    override var sleepTime = ""
    override var energy = ""
    override var relaxType = ""
    override var exerciseTime = ""
    override fun saveStartDestination(destination: String) {
        startDestination = destination
    }

    override fun saveWeightGoal(goal: String) {
        // Example: "loseWeight" gives "Lose Weight"; "dontHaveGoal" and any unknown key both give
        // "No weight goal".
        weightGoal = when (goal) {
            "loseWeight" -> {
                "Lose Weight"
            }
            "gainWeight" -> {
                "Gain weight"
            }
            "maintainWeight" -> {
                "Maintain weight"
            }
            "dontHaveGoal" -> {
                "No weight goal"
            }
            else -> {
                "No weight goal"
            }
        }
    }

    override fun saveFocusOn(list: ArrayList<String>) {
        // Clearing first makes each call replace the previous selection rather than extend it, and
        // an empty input list leaves focusOn empty. If the caller passes focusOn itself, the clear
        // empties the source before the loop, so nothing is added.
        focusOn.clear()
        // Most keys map to a lowercase spaced label, while "muscleBuilding" is stored unchanged.
        // Example: ["legs", "upperBody"] becomes ["legs", "upper body"].
        list.forEach { f ->
            focusOn.add(
                when (f) {
                    "upperBody" -> {
                        "upper body"
                    }
                    "energyLevels" -> {
                        "energy levels"
                    }
                    "booty" -> {
                        "booty"
                    }
                    "legs" -> {
                        "legs"
                    }
                    "chest" -> {
                        "chest"
                    }
                    "arms" -> {
                        "arms"
                    }
                    "mindfulness" -> {
                        "mindfulness"
                    }
                    "stress" -> {
                        "stress"
                    }
                    "core" -> {
                        "core"
                    }
                    "abs" -> {
                        "abs"
                    }
                    "flexibility" -> {
                        "flexibility"
                    }
                    "muscleBuilding" -> {
                        "muscleBuilding"
                    }
                    else -> {
                        "upperBody"
                    }
                }
            )
        }
    }

    override fun saveInterests(list: ArrayList<String>) {
        // Labels here are capitalized; for example ["yoga", "bodySculpt"] becomes ["Yoga", "Body
        // Sculpt"]. Repeated keys produce repeated labels, since nothing removes duplicates.
        interests.clear()
        list.forEach { f ->
            interests.add(
                when (f) {
                    "hiit" -> {
                        "Hiit"
                    }
                    "cardio" -> {
                        "Cardio"
                    }
                    "pilates" -> {
                        "Pilates"
                    }
                    "bodySculpt" -> {
                        "Body Sculpt"
                    }
                    "resistance" -> {
                        "Resistance"
                    }
                    "dance" -> {
                        "Dance"
                    }
                    "yoga" -> {
                        "Yoga"
                    }
                    "meditation" -> {
                        "Meditation"
                    }
                    "intenseClasses" -> {
                        "IntenseClasses"
                    }
                    "stretch" -> {
                        "Stretch"
                    }
                    "endurance" -> {
                        "Endurance"
                    }
                    "weightDumbells" -> {
                        "Weight Dumbells"
                    }
                    else -> {
                        "cardio"
                    }
                }
            )
        }
    }

    override fun saveAims(list: ArrayList<String>) {
        // Same clear-then-append pattern: ["betterRest", "sports"] becomes ["better rest",
        // "sports"], replacing whatever aims held before.
        aims.clear()
        list.forEach { f ->
            aims.add(
                when (f) {
                    "beingStronger" -> {
                        "being stronger"
                    }
                    "recoveringInjury" -> {
                        "recovering injury"
                    }
                    "betterRest" -> {
                        "better rest"
                    }
                    "feelingEnergized" -> {
                        "feeling energized"
                    }
                    "feelingFlexible" -> {
                        "feeling flexible"
                    }
                    "mentalHealth" -> {
                        "mental health"
                    }
                    "reducingPain" -> {
                        "reducing pain"
                    }
                    "feelingCalmer" -> {
                        "feeling calmer"
                    }
                    "selfConfident" -> {
                        "self confident"
                    }
                    "sports" -> {
                        "sports"
                    }
                    "selfDiscipline" -> {
                        "self discipline"
                    }
                    "lookingGood" -> {
                        "looking good"
                    }
                    else -> {
                        "reducingPain"
                    }
                }
            )
        }
    }

    override fun saveEquipment(list: ArrayList<String>) {
        // Five keys have their own label, and input order is kept, so ["kettlebell",
        // "exerciseMat"] becomes ["Kettlebell", "Exercise mat"]; "exerciseBand" is stored as
        // "Booty band".
        equipment.clear()
        list.forEach { f ->
            equipment.add(
                when (f) {
                    "dumbbells" -> {
                        "Dumbbels"
                    }
                    "exerciseMat" -> {
                        "Exercise mat"
                    }
                    "exerciseBand" -> {
                        "Booty band"
                    }
                    "jumpRope" -> {
                        "Jump Rope"
                    }
                    "kettlebell" -> {
                        "Kettlebell"
                    }
                    else -> {
                        "reducingPain"
                    }
                }
            )
        }
    }

    /**
     * Takes one key and stores one label; for example "energy" gives "feel fitter and have more
     * energy".
     */
    override fun savePersonalTargets(list: String) {
        // The else branch returns the same label as "challenge".
        personalTargets = when (list) {
            "energy" -> {
                "feel fitter and have more energy"
            }
            "lookedAfterMyself" -> {
                "put myself first and looked after myself"
            }
            "discipline" -> {
                "self discipline"
            }
            "confident" -> {
                "confident"
            }
            "challenge" -> {
                "changed myself"
            }
            else -> {
                "changed myself"
            }
        }
    }

    override fun saveLevel(level: String) {
        // "abilityHigh" and "abilityMedium" both give "Intermediate level", so the stored label
        // cannot tell them apart; only "abilityMax" gives "Advanced level", and any other key
        // gives "Beginner level".
        this.level = when (level) {
            "abilityHigh" -> {
                "Intermediate level"
            }
            "abilityMax" -> {
                "Advanced level"
            }
            "abilityMedium" -> {
                "Intermediate level"
            }
            else -> {
                "Beginner level"
            }
        }
    }

    override fun saveLevelDesc(levelDesc: String) {
        // "activityLow" maps to the least active description and "activityMax" to the most
        // active one. Unknown keys share the "activityLow" label.
        this.levelDesc = when (levelDesc) {
            "activityLow" -> {
                "I don’t exercise and don’t do much physical activity"
            }
            "activityHigh" -> {
                "I do some exercises and try to stay active"
            }
            "activityMedium" -> {
                "I don’t exercise but I walk often and do light physical activity"
            }
            "activityMax" -> {
                "I already have an exercise routine and stay active."
            }
            else -> {
                "I don’t exercise and don’t do much physical activity"
            }
        }
    }

    override fun saveSexAtBirth(sex: String) {
        // Any key other than the three listed is stored as "Female".
        sexAtBirth = when (sex) {
            "male" -> {
                "Male"
            }
            "female" -> {
                "Female"
            }
            "intersex" -> {
                "Intersex"
            }
            else -> {
                "Female"
            }
        }
    }

    override fun saveGenderIdentity(identity: String) {
        // The fallback label contains a newline escape, so text rendered from genderIdentity spans
        // two lines for any key other than "woman", "man" or "nonBinary".
        genderIdentity = when (identity) {
            "woman" -> {
                "I am a woman"
            }
            "man" -> {
                "I am a man"
            }
            "nonBinary" -> {
                "I am non-binary"
            }
            else -> {
                "I prefer not to answer \nor I have another identity"
            }
        }
    }

    override fun saveAgeGroup(age: String) {
        // The three named keys map to bounded ranges, and every other key maps to "66+ age group";
        // for example "mediumAge" gives "36-45 age group".
        ageGroup = when (age) {
            "highAge" -> {
                "45-65 age group"
            }
            "lowAge" -> {
                "16-35 age group"
            }
            "mediumAge" -> {
                "36-45 age group"
            }
            else -> {
                "66+ age group"
            }
        }
    }

    override fun saveHealthConditions(conditions: ArrayList<String>) {
        healthConditions.clear()
        // "noCondition" and any unknown key both produce "No health conditions", so a mixed input
        // like ["diabetes", "unknown"] yields ["diabetes", "No health conditions"].
        conditions.forEach { f ->
            healthConditions.add(
                when (f) {
                    "diabetes" -> {
                        "diabetes"
                    }
                    "cholesterol" -> {
                        "cholesterol"
                    }
                    "depression" -> {
                        "depression"
                    }
                    "bloodPressure" -> {
                        "blood pressure"
                    }
                    "injury" -> {
                        "injury"
                    }
                    "otherCondition" -> {
                        "other condition"
                    }
                    "noCondition" -> {
                        "No health conditions"
                    }
                    else -> {
                        "No health conditions"
                    }
                }
            )
        }
    }

    override fun savePregnantOrBreastfeeding(conditions: ArrayList<String>) {
        pregnantOrBreastfeeding.clear()
        // Only "pregnant" and "breast" have their own labels, and every other element adds the
        // "neither" label. One list can hold several entries, so ["pregnant", "breast"] gives two
        // labels.
        conditions.forEach { f ->
            pregnantOrBreastfeeding.add(
                when (f) {
                    "pregnant" -> {
                        "I am Pregnant"
                    }
                    "breast" -> {
                        "I am Breastfeeding"
                    }
                    else -> {
                        "I’m neither pregnant or breastfeeding"
                    }
                }
            )
        }
    }

    override fun saveSleepTime(time: String) {
        // The fallback has its own "8+ hours" label, separate from the "highSleep" band of 7 – 8
        // hours, so any unrecognized key lands in the highest band.
        sleepTime = when (time) {
            "lowSleep" -> {
                "Lack of sleep: less than 5 hours"
            }
            "mediumSleep" -> {
                "Average sleep: 5 – 7 hours"
            }
            "highSleep" -> {
                "Enough sleep: 7 – 8 hours"
            }
            else -> {
                "Enough sleep: 8+ hours"
            }
        }
    }

    override fun saveEnergy(energy: String) {
        // Only "maxEnergy" yields "Decent energy"; "lowEnergy", "mediumEnergy" and any other key
        // all yield "Lack of energy".
        this.energy = when (energy) {
            "maxEnergy" -> {
                "Decent energy"
            }
            "lowEnergy" -> {
                "Lack of energy"
            }
            "mediumEnergy" -> {
                "Lack of energy"
            }
            else -> {
                "Lack of energy"
            }
        }
    }

    override fun saveRelaxType(type: String) {
        // Keys run opposite to the stress wording: "lowRelax" stores "High-stressed" and
        // "maxRelax" stores "Relaxed", while unknown keys share "Moderate stress" with
        // "mediumRelax".
        relaxType = when (type) {
            "maxRelax" -> {
                "Relaxed"
            }
            "mediumRelax" -> {
                "Moderate stress"
            }
            "lowRelax" -> {
                "High-stressed"
            }
            else -> {
                "Moderate stress"
            }
        }
    }

    override fun saveExerciseTime(exTime: String) {
        // "mediumTime" and the fallback share "30 minutes to exercise", while "maxTime" gives "30+
        // minutes to exercise" and "minTime" gives "15 minutes to exercise".
        exerciseTime = when (exTime) {
            "minTime" -> {
                "15 minutes to exercise"
            }
            "maxTime" -> {
                "30+ minutes to exercise"
            }
            "mediumTime" -> {
                "30 minutes to exercise"
            }
            else -> {
                "30 minutes to exercise"
            }
        }
    }
}
