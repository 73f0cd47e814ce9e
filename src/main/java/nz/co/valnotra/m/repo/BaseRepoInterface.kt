/*
 * Declares the image file helpers that repositories expose, implemented in BaseRepo.
 */
package nz.co.valnotra.m.repo

import java.io.File

interface BaseRepoInterface {
    fun createTempImageFile(): File
    fun createImageFileName(ext: String): String
}
