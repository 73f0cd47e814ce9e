/*
 * Declares storage for onboarding answers, pairing each answer as a readable and writable property
 * with a save method that takes the new value. Single-choice answers are strings and multi-choice
 * answers are ArrayList<String>. The interface does not tie a save call to its property, so
 * implementations decide that link.
 */
package nz.co.valnotra.m.repo

import java.util.ArrayList

interface OnboardingRepo {

    var level: String
    var levelDesc: String
    fun saveLevel(level: String)
    fun saveLevelDesc(level: String)

    var exerciseTime: String
    fun saveExerciseTime(exTime: String)

    var weightGoal: String
    fun saveWeightGoal(goal: String)

    var aims: ArrayList<String>
    fun saveAims(list: ArrayList<String>)

    var energy: String
    fun saveEnergy(energy: String)

    var equipment: ArrayList<String>
    fun saveEquipment(list: ArrayList<String>)

    var relaxType: String
    fun saveRelaxType(type: String)

    var sleepTime: String
    fun saveSleepTime(time: String)

    var genderIdentity: String
    fun saveGenderIdentity(identity: String)

    var pregnantOrBreastfeeding: ArrayList<String>
    fun savePregnantOrBreastfeeding(conditions: ArrayList<String>)

    var healthConditions: ArrayList<String>
    fun saveHealthConditions(conditions: ArrayList<String>)

    var ageGroup: String
    fun saveAgeGroup(age: String)

    var sexAtBirth: String
    fun saveSexAtBirth(sex: String)

    var focusOn: ArrayList<String>
    fun saveFocusOn(list: ArrayList<String>)


    var interests: ArrayList<String>
    fun saveInterests(list: ArrayList<String>)

    var personalTargets: String
    fun savePersonalTargets(list: String)

    /**
     * The start destination is kept next to the answers as a plain string, with the same property
     * and save pair.
     */
    var startDestination: String
    fun saveStartDestination(destination: String)
}
