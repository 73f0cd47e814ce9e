/*
 * Tag is the view's class simple name; each uniqueInt read increments one shared counter.
 */
package nz.co.valnotra.pvr.base

val BaseView.tag: String
    get() = javaClass.simpleName

val BaseView.uniqueInt: Int
    get() = BaseView.UNIQUE_INT.incrementAndGet()

val uniqueInt: Int
    get() = BaseView.UNIQUE_INT.incrementAndGet()
