/*
 * Keeps the last progress value for one user in one program as an ObjectBox entity whose id is
 * assignable, so callers may set it instead of ObjectBox.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import nz.co.valnotra.m.daoObjectBox.boxRealTimeProgramLastProgress

@Entity
data class BoxRealTimeProgramLastProgressEntry(
    @Id(assignable = true)
    var id: Long? = null,
    val userId: String,
    val programUuid: String,
    val progress: Int?,
) {
    constructor() : this(
        id = emptyId,
        userId = emptyStr,
        programUuid = emptyStr,
        progress = null
    )

    fun put(boxStore: BoxStore): Long =
        boxStore.boxRealTimeProgramLastProgress.put(this)
}
