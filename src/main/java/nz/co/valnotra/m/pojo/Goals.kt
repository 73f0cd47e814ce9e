/*
 * User goal options, each pairing a numeric code with a serverName label.
 */
package nz.co.valnotra.m.pojo

enum class Goals(val code: Int, val serverName: String) {
    LoseWeight(0,"Lose Weight"),
    GetFitter(1,"Be More Active" ),
    GainMuscle(2,"Gain Muscle" );
}
