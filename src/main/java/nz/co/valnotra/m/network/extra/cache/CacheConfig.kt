/*
 * Cache settings: entry lifetime in milliseconds, one second by default, and a disk-store switch.
 */
package nz.co.valnotra.m.network.extra.cache

data class CacheConfig(
    val durationMs: Int = 1000,
    val useDiskStore: Boolean = false,
)
