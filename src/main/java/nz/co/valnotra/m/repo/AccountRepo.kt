/*
 * Contract for loading, saving and clearing the stored Android account; each call returns a
 * Deferred to await.
 */
package nz.co.valnotra.m.repo

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.pojo.AndroidAccount

interface AccountRepo {

    // all account related

    suspend fun getAndroidAccount(): Deferred<AndroidAccount?>

    suspend fun putAndroidAccount(androidAccount: AndroidAccount): Deferred<Unit>

    suspend fun clearAndroidAccount(): Deferred<Unit>

}
