/*
 * Social providers, each paired with the lowercase string value used for it.
 */
package nz.co.valnotra.m.network.strongHer.entity

enum class SocialProviders(val stringValue: String) {
  Facebook("facebook"),
  Instagram("instagram"),
}
