package nz.co.valnotra.m.pojo

import java.util.concurrent.atomic.AtomicLong

/**
 * Counter shared across this module, starting at zero. AtomicLong keeps increments consistent
 * across threads.
 */
internal val atomicLong = AtomicLong()
