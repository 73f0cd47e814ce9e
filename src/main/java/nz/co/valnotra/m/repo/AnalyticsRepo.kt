/*
 * Sink for analytics events; implementations decide where each logged event goes.
 */
package nz.co.valnotra.m.repo

interface AnalyticsRepo {
    fun log(event: AnalyticsEvent)
}
