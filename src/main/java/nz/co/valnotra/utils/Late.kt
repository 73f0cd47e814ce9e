package nz.co.valnotra.utils

/**
 * A value made by [initializer] on its first read (`val x by late { ... }`) and kept after.
 */
class Late<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
