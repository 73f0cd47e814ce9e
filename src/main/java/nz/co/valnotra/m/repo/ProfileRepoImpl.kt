package nz.co.valnotra.m.repo

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.daoObjectBox.boxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.boxUserSubscription
import nz.co.valnotra.m.daoObjectBox.boxWorkoutStart
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

class ProfileRepoImpl : BaseRepo(), ProfileRepo {

    @Inject lateinit var foodRepo: FoodRepo
    @Inject lateinit var profileNetRepo: ProfileNetRepo
    @Inject lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    @Inject lateinit var strongHerApi: StrongHerApi

    @Inject lateinit var context: WeakReference<Context>
    @Inject @field:Named("QualifierDataBaseDir") lateinit var dataBaseDir: File
    @Inject @field:Named("QualifierDataBaseExportDir") lateinit var dataBaseExportDir: File

    /**
     * Runs before initData so that strongHerApi and boxStore users find their fields injected.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }

    override val userCredits = BehaviorSubject.create<UserCredits>()

    override val workoutsStart = BehaviorSubject.create<WorkoutStart>()

    override val userSubscription = BehaviorSubject.create<UserSubscription>()
    private val measureSystemChangeLcl = BehaviorSubject.create<MeasureSystem>()
    /**
     * Setting the same system twice in a row emits only once downstream.
     */
    private val measureSystemChange = measureSystemChangeLcl.distinctUntilChanged()

    private val userGoalsChanges = PublishSubject.create<UserGoals>()
    private val userMeasurements = PublishSubject.create<Measurements>()
    private val newUserPhoto = PublishSubject.create<UserPhoto>()
    private val deletedUserPhoto = PublishSubject.create<UserPhoto>()
    private val newUserPhotoCollage = PublishSubject.create<UserPhotoCollage>()
    private val deletedUserPhotoCollage = PublishSubject.create<UserPhotoCollage>()
    private val newJournalPost = PublishSubject.create<JournalPost>()
    private val deletedJournalPost = PublishSubject.create<String>()
    private val newGratefulCard = PublishSubject.create<GratitudeData>()
    private val deletedGratefulCard = PublishSubject.create<String>()
    private val newSleepRecord = PublishSubject.create<SleepTime>()

    /**
     * Kept after the subject declarations because Kotlin runs initializers in declaration order,
     * and initData emits into those subjects.
     */
    init {
        initData()
    }

    private fun initData() {
        asyncBox {

            boxStore.boxUserCredits.all.firstOrNull().apply {
                val credentials = strongHerApi.userCurrent
                if (Log.isLoggable(3)) Log.d(loggerTag, "userCurrent.uuid: ${credentials?.uuid}")
                // Backfills the stored userUuid only when the stored record has an empty uuid, its
                // email matches the current user and the current uuid is non-blank. The updated
                // record is saved first and then converted to data.
                val data = when {
                    credentials != null
                            && null != this
                            && credentials.uuid.isNotBlank() && credentials.uuid.isNotEmpty()
                            && credentials.email == this.email
                            && credentials.uuid != this.userUuid
                            && this.userUuid.isEmpty() -> {
                        if (Log.isLoggable(6)) {
                            Log.e(loggerTag, "Fix missed uuid in Box for users older then v01.02.59 to: ${credentials.uuid}")
                        }
                        copy(userUuid = credentials.uuid).put(boxStore).toData()
                    }
                    this != null -> toData()
                    else -> null
                }
                // Always emits, falling back to UserCredits.EMPTY, so userCredits holds a value
                // even when nothing is stored.
                userCredits.onNext(data ?: UserCredits.EMPTY)
            }
            // updates
            userCredits.subscribe(::initDataUserCreditsObserver)

            // Every stored record is emitted in turn, so the last one becomes the subject's
            // current value.
            boxStore.boxUserSubscription.all
                .forEach {
                    if (Log.isLoggable(3)) Log.d(loggerTag, "initData() boxUserSubscription: $it")
                    userSubscription.onNext(it.toData())
                }

            // If nothing is stored, nothing is emitted and workoutsStart stays without a value.
            boxStore.boxWorkoutStart.all.firstOrNull()
                ?.also {
                    if (Log.isLoggable(3)) Log.d(loggerTag, "initData() boxWorkoutStart: $it")
                    workoutsStart.onNext(it.toData())
                }
        }
    }

    /**
     * Defaults to Metric when no system has been saved.
     */
    override fun measureSystem() = async {
        if (Log.isLoggable(3)) Log.d(loggerTag, "measureSystem()")
        (boxStore.boxUserMeasureSystem.all.firstOrNull()
            ?.toData()
                ?: MeasureSystem.Metric)
    }

    private fun measureSystemLcl() =
        (boxStore.boxUserMeasureSystem.all.firstOrNull()
            ?.toData()
                ?: MeasureSystem.Metric)

    override fun setMeasureSystem(system: MeasureSystem) = asyncBox {
        if (Log.isLoggable(3)) {
            Log.d(loggerTag, "setMeasureSystem($system)")
        }
        updateMeasureSystem(system)
    }

    private fun updateMeasureSystem(system: MeasureSystem) {
        if (Log.isLoggable(3)) {
            Log.d(loggerTag, "updateMeasureSystem($system)")
        }
        // The system is saved before it is emitted, so a listener that rereads the box sees the
        // new value.
        system.toBox().put(boxStore)
        measureSystemChangeLcl.onNext(system)
    }
}
