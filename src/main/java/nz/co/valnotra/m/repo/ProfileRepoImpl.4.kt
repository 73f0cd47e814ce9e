package nz.co.valnotra.m.repo

import android.content.Context
import io.branch.referral.Branch
import java.io.File
import java.time.Duration
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUser
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.utils.logD

internal class ProfileRepoImpl (context: Context)
    : BaseRepo (context),
    ProfileRepo {

    @Inject
    override lateinit var strongHerApi: StrongHerApi
    init { daoComponent.daoSession()
        netComponent.inject (this) }

    override fun login(socialProvider: SocialProvider): Deferred<WorkoutStart> = asyncBox {
        logD { "login($socialProvider)" }

        val file = createTempImageFile ()
        val (credits, start) = profileNetRepo
            .loginSocial (socialProvider, file)
            .await()
        logD { "login() credits: $credits" }
        // Credits and start are written in one transaction, so either both are stored or neither
        // is.
        runInTxId (boxStore) {
            credits.toBox().put(boxStore)
            start.toBox().put(boxStore)
            userCredits.onNext(credits)
        }
        foodRepo.reloadDataWithRetryIfNeeded().await()
        loadExportedAsync (credits).await()
        mixAnalyticsRepo.log(MixPanelEvent.Login())
        start
    }

    private fun loadExportedAsync (userCredits: UserCredits): Deferred<Unit> = asyncBox {
        logD { "loadExported(${userCredits.userUuid})" }

        val exportedFile = File (dataBaseExportDir, userCredits.userUuid)
    }

    override fun deleteUserCredits (): Deferred<Unit> = async {
        try {
            logD { "deleteUserCredits() run for: $dataBaseDir" }

            getUserCredits()
                .await()
                .also {
                    Branch.getInstance().logout()
                    profileNetRepo.logOut(it) }
            userCredits.onNext (UserCredits.EMPTY)
            boxStore.removeAllObjects()
            logD { "deleteUserCredits() boxStore.removeAllObjects()" }
        }
        finally {
            dataBaseDir.listFiles { file -> file.isFile }.forEach { it.delete () }
            logD { "deleteUserCredits() dataBaseDir.delete done" }
        }
    }

    override fun deleteUser (): Deferred<Unit> = asyncBox {
        strongHerApi.service.apiUserDelete().await()
    }

    override val isAllowed: Boolean get () {
        val now = Date()
        // A null user or null end both fall back to now, so the result is false.
        val subscriptionEnd = strongHerApi.userCurrent?.subscriptionEnd ?: now

        return (subscriptionEnd > now).also { logD { "isAllowed(): $it" } }
    }

    override fun isAllowed(scope: AccessScope): Boolean  {
        val now = Date()
        // Without a current user no scope is allowed, not even YouTube.
        val userCurrent = strongHerApi.userCurrent ?: return false
        val createdAt = userCurrent.createdAt
        // A missing subscription end is treated as now, which is not after now, so it counts as no
        // active subscription.
        val subscriptionEnd = userCurrent.subscriptionEnd ?: now

        // An active subscription grants every scope; the per-scope rules apply only after it
        // lapses.
        if (subscriptionEnd > now) {
            return true
        }

        return when (scope) {
            AccessScope.YouTube -> true
            AccessScope.Food -> {
                // toDays truncates, so 3 days 23 hours still counts as 3 and passes; access ends
                // once four whole days have passed since createdAt.
                val difference = Duration.between(createdAt.toInstant(), now.toInstant()).toDays()
                difference <= 3
            }
            AccessScope.YouTubeTracking -> {
                val difference = Duration.between(createdAt.toInstant(), now.toInstant()).toDays()
                difference <= 7
            }
            AccessScope.Other -> false
        }
    }

    override val isTrial: Boolean get () {
        val subscriptionType = strongHerApi.userCurrent
            ?.subscriptionType

        // A null subscription type also counts as trial.
        return (ApiCurrentUser.SUBSCRIPTION_TYPE_TRIAL == subscriptionType
                || subscriptionType == null).also { logD { "isTrial(): $it" } }
    }

    override fun updateUserSubscription (userSubscription: UserSubscription): Deferred<Unit> = asyncBox {
        logD { "updateUserSubscription($userSubscription)" }

        // If this refresh throws, the subscription is not saved locally.
        strongHerApi.refreshUserCurrent()

        userSubscription.toBox().put(boxStore)
            .also { this@ProfileRepoImpl.userSubscription.onNext(it.toData()) }
    }
}
