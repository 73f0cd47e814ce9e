/*
 * Declares a generic predicate holder whose implementers expose a function that tests one T value.
 */
package nz.co.valnotra.m.pojo

interface Filter<T> {
    val filter: (T) -> Boolean
}
