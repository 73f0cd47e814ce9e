/*
 * Shared base for decoded responses: validate does nothing unless overridden, and validateError
 * builds the WrongData exception for null fields.
 */
package nz.co.valnotra.m.network.strongHer.entity.base

import android.net.Uri
import nz.co.valnotra.utils.AnkoLogger

interface JsonResponse: AnkoLogger {
    @Throws(ApiException::class)
    fun validate() {}

    fun validateError(value: Any): ApiException.WrongData =
        ApiException.WrongData("Validation fail, some fields are null: $value ")

    /**
     * Blank or whitespace-only strings give Uri.EMPTY instead of being parsed.
     */
    fun String.parseUri(): Uri = if (this.isNotBlank()) Uri.parse(this) else Uri.EMPTY
}
