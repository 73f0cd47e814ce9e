package nz.co.valnotra.m.repo

import io.objectbox.exception.DbException
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.daoObjectBox.boxWorkoutStart
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.entity.ApiCurrentUser
import nz.co.valnotra.m.pojo.UserTrial
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.Logging

class ProfileRepoImpl : BaseRepo(), ProfileRepo {

    @Inject
    lateinit var profileNetRepo: ProfileNetRepo

    @Throws(IOException::class)
    override fun isUserTrial() = async {
        if (Logging.isLoggable(Log, 3)) Log.d(loggerTag, "isUserTrial()")
        with(strongHerApi.awaitResult { service.apiUserCurrentGet() }) {
            // With no stored workout start, shiftPeriod is false and startSystem is null;
            // otherwise a period shift means the server start date differs from the first local
            // one.
            val other = boxStore.boxWorkoutStart.all.firstOrNull()
            UserTrial(
                // a missing subscription type also counts as a trial
                isTrial = ApiCurrentUser.SUBSCRIPTION_TYPE_TRIAL == data.subscriptionType || data.subscriptionType == null,
                shiftPeriod = (other != null && data.startProgramme != other.date),
                createdAt = data.createdAt,
                startGym = data.startProgramme,
                startSystem = other?.date
            )
        }
    }

    override fun gerUserCreatedDate() = async {
        if (Logging.isLoggable(Log, 3)) Log.d(loggerTag, "gerUserCreatedDate()")
        strongHerApi.gerUserCreatedDate()
    }

    override fun gerUserCreatedDateSync(): Date {
        if (Logging.isLoggable(Log, 3)) Log.d(loggerTag, "gerUserCreatedDateSync()")
        return strongHerApi.gerUserCreatedDate()
    }

    @Throws(DbException::class, IOException::class)
    override fun getUserCredits() = asyncBox {
        // Null when no credits are stored.
        boxStore.boxUserCredits.all.firstOrNull()?.toData()
    }

    @Throws(DbException::class, IOException::class)
    override fun login(userName: String, password: String) = asyncBox {
        if (Logging.isLoggable(Log, 3)) Log.d(loggerTag, "login($userName, ***)")
        val avatar = createTempImageFile()
        // The user name is always sent in lower case.
        val login = profileNetRepo.login(
            userName.toLowerCase(),
            password,
            avatar
        ).await()
        val userCredits = login.first
        val boxWorkoutStart = login.second
        // Credits and workout start are committed together before the food and export loads, so a
        // failure in those later steps still leaves the login stored.
        boxStore.callInTxId { loginTransaction(userCredits, boxWorkoutStart) }
        foodRepo.reloadDataWithRetryIfNeeded().await()
        loadExportedAsync(userCredits).await()
        mixAnalyticsRepo.log(MixPanelEvent.Login())
        boxWorkoutStart
    }

}
