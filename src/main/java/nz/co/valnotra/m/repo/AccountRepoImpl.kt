/*
 * Stores one AndroidAccount as JSON under a single key in private SharedPreferences. The context
 * comes from injection in init, and the preferences are opened from it through the late delegate
 * when first needed. Reads decode the stored string, while writes and clears commit synchronously.
 * Each call runs its work inside async and returns the Deferred.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.serialization.SerializationException
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.AndroidAccount
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD

class AccountRepoImpl : BaseRepo(), AccountRepo, AnkoLogger {

    @Inject
    lateinit var weakContext: WeakReference<Context>

    init {
        // This must run before prefs is touched, since opening the preferences needs weakContext.
        Injector.instance().appComponent.inject(this)
    }

    val SHARED_PREF_NAME = AccountRepoImpl::class.qualifiedName
    val SHARED_PREF_ANDROID_ACCOUNT = "ANDROID_ACCOUNT"

    //<editor-fold desc="Account">
    private val prefs: SharedPreferences by late {
        // Throws if the context has already been collected.
        weakContext.get()!!
            .getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }


    override suspend fun getAndroidAccount(): Deferred<AndroidAccount?> = async {
        AccountRepoImpl@ logD { "getAndroidAccount()" }
        // When no string is stored, the result is null rather than an error.
        prefs.getString(
            SHARED_PREF_ANDROID_ACCOUNT,
            null
        )?.let {
            try {
                JsonHelper.get().decodeFromString(
                    AndroidAccount.serializer(),
                    it
                )
            } catch (e: SerializationException) {
                // When decoding fails, the AndroidAccount serializer is compared with the FoodNosh
                // and FoodRecipe ones; a match decodes the alternate form and converts it, and
                // otherwise the original exception is rethrown.
                when (AndroidAccount.serializer()) {
                    FoodNosh.serializer() ->
                        JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), it)
                            .toFoodNosh()
                    FoodRecipe.serializer() ->
                        JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), it)
                            .toFoodRecipe()
                    else -> throw e
                }
            } as AndroidAccount
        }
    }

    override suspend fun putAndroidAccount(androidAccount: AndroidAccount): Deferred<Unit> =
        async {
            AccountRepoImpl@ logD { "putAndroidAccount($androidAccount)" }
            // With commit = true, the change is written to disk before the block returns.
            prefs.edit(commit = true) {
                putString(
                    SHARED_PREF_ANDROID_ACCOUNT,
                    JsonHelper.get().encodeToString(
                        AndroidAccount.serializer(),
                        androidAccount
                    )
                )
            }
        }

    override suspend fun clearAndroidAccount(): Deferred<Unit> = async {
        AccountRepoImpl@ logD { "clearAndroidAccount()" }
        // After the key is removed, later reads return null.
        prefs.edit(commit = true) {
            remove(SHARED_PREF_ANDROID_ACCOUNT)
        }
    }
    //</editor-fold>

}
