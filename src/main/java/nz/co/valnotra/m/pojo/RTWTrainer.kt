/*
 * Maps each trainer to its API name. fromApiName returns null unless an apiName matches exactly,
 * including case.
 */
package nz.co.valnotra.m.pojo

enum class RTWTrainer(val apiName: String) {
    Maddie("Alex"),
    Arianna("Jordan"),
    Helena("Morgan"),
    Liney("Riley");

    companion object {
        fun fromApiName(apiName: String): RTWTrainer? {
            return entries.find { it.apiName == apiName }
        }
    }
}
