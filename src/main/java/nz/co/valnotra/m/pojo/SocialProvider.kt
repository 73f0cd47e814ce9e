/*
 * Pairs a social provider name with its token; parse maps a provider string to Facebook or
 * Instagram and returns null for any other value, including null.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.SocialProviders

sealed class SocialProvider(val name: String, val token: Token) {
    class Facebook(token: Token) : SocialProvider(SocialProviders.Facebook.stringValue, token)
    class Instagram(token: Token) : SocialProvider(SocialProviders.Instagram.stringValue, token)

    companion object {
        fun parse(value: String?, token: Token) = when (value) {
            SocialProviders.Facebook.stringValue -> Facebook(token)
            SocialProviders.Instagram.stringValue -> Instagram(token)
            else -> null
        }
    }
}
