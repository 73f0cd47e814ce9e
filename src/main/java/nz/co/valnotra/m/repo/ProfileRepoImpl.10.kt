package nz.co.valnotra.m.repo

import android.content.Context
import android.util.Base64
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.daoObjectBox.boxMeasurements
import nz.co.valnotra.m.daoObjectBox.boxUserPhoto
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

// This file is an excerpt of the class ProfileRepoImpl. It shows the part that builds the
// exported HTML, CSV and ZIP files and exposes the subjects and injected dependencies.
// Members used from the rest of the class:
//   fun measureSystem(): Deferred<MeasureSystem>
class ProfileRepoImpl @Inject constructor() : ProfileRepo, BaseRepo() {
    /**
     * These fields are injected after construction and must not be read before injection
     * completes.
     */
    @javax.inject.Inject
    lateinit var strongHerApi: StrongHerApi

    @javax.inject.Inject
    lateinit var profileNetRepo: ProfileNetRepo

    @javax.inject.Inject
    @javax.inject.Named("QualifierDataBaseDir")
    lateinit var dataBaseDir: File

    @javax.inject.Inject
    lateinit var context: WeakReference<Context>

    @javax.inject.Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    @javax.inject.Inject
    lateinit var foodRepo: FoodRepo

    @javax.inject.Inject
    @javax.inject.Named("QualifierDataBaseExportDir")
    lateinit var dataBaseExportDir: File

    /**
     * Behavior subjects replay their latest value to each new subscriber. The publish subjects
     * below only deliver values emitted after subscribing.
     */
    private val userSubscriptionSubject: BehaviorSubject<UserSubscription> = BehaviorSubject.create()
    private val userCreditsSubject: BehaviorSubject<UserCredits> = BehaviorSubject.create()
    private val workoutsStartSubject: BehaviorSubject<WorkoutStart> = BehaviorSubject.create()
    private val userMeasurementsSubject: PublishSubject<Measurements> = PublishSubject.create()
    private val userGoalsChangesSubject: PublishSubject<UserGoals> = PublishSubject.create()

    override val userCredits: BehaviorSubject<UserCredits>
        get() = userCreditsSubject

    override val workoutsStart: BehaviorSubject<WorkoutStart>
        get() = workoutsStartSubject

    override val userSubscription: BehaviorSubject<UserSubscription>
        get() = userSubscriptionSubject

    override val measureSystemChange: Observable<MeasureSystem>

    override val userGoalsChanges: PublishSubject<UserGoals>
        get() = userGoalsChangesSubject

    private val newSleepRecordSubject: PublishSubject<SleepTime> = PublishSubject.create()

    override val userMeasurements: PublishSubject<Measurements>
        get() = userMeasurementsSubject

    private val newUserPhotoSubject = PublishSubject.create<UserPhoto>()

    override val newUserPhoto: PublishSubject<UserPhoto>
        get() = newUserPhotoSubject

    private val deletedUserPhotoSubject = PublishSubject.create<UserPhoto>()

    override val deletedUserPhoto: PublishSubject<UserPhoto>
        get() = deletedUserPhotoSubject

    private val newUserPhotoCollageSubject = PublishSubject.create<UserPhotoCollage>()
    private val deletedUserPhotoCollageSubject = PublishSubject.create<UserPhotoCollage>()

    override val newUserPhotoCollage: PublishSubject<UserPhotoCollage>
        get() = newUserPhotoCollageSubject

    override val deletedUserPhotoCollage: PublishSubject<UserPhotoCollage>
        get() = deletedUserPhotoCollageSubject

    private val newJournalPostSubject = PublishSubject.create<JournalPost>()
    override val newJournalPost: PublishSubject<JournalPost>
        get() = newJournalPostSubject
    /**
     * Deletions emit a String rather than the removed object.
     */
    private val deletedJournalPostSubject = PublishSubject.create<String>()
    override val deletedJournalPost: PublishSubject<String>
        get() = deletedJournalPostSubject
    private val newGratefulCardSubject = PublishSubject.create<GratitudeData>()
    override val newGratefulCard: PublishSubject<GratitudeData>
        get() = newGratefulCardSubject
    /**
     * Like deletedJournalPost, this emits a String rather than the object.
     */
    private val deletedGratefulCardSubject = PublishSubject.create<String>()
    override val deletedGratefulCard: PublishSubject<String>
        get() = deletedGratefulCardSubject
    override val newSleepRecord: PublishSubject<SleepTime>
        get() = newSleepRecordSubject

    override fun createHtmlFileJournalPost(journalPosts: List<JournalPost>, startDate: LocalDate, endDate: LocalDate): File {
        // Locale.US keeps month names in English whatever the device locale. The file-name pattern
        // uses hyphens in place of spaces.
        val JournalFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)
        val FileDateFormatter = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.US)

        val htmlDocument = StringBuilder()

        htmlDocument.append("""<!doctype html>
<html lang="en">
<head>
<meta charset="utf-8">
<meta name="viewport" content="width=device-width, initial-scale=1">
<title>Wellnest Journal Posts from ${startDate.format(JournalFormatter)} to ${endDate.format(JournalFormatter)}</title>
</head>
<body>
<table>
<tr><td width="100"><b>Date</b></td><td width="300" ><b>Message</b></td><td width="300"><b>Image</b></td></tr>
""")

        // One table row per post, in list order. An empty list gives a table with only the header
        // row.
        val entries = journalPosts.joinToString(separator = "") { journalPost ->
            "<tr><td>${journalPost.date.format(JournalFormatter)}</td><td>${journalPost.message.urlify()}</td><td>${journalPost.attachmentImage?.let { "<img src='${Base64.encodeToString(it, Base64.DEFAULT)}'/>" }}</td></tr>\n"
        }
        htmlDocument.append(entries)

        htmlDocument.append("""</table>
</body>
</html>""")

        val dir = getTmpDir()
        // The name carries both range dates in dd-MMMM-yyyy form, so exports for different ranges
        // do not replace each other.
        val file = File(dir, "journal-${startDate.format(FileDateFormatter)}-${endDate.format(FileDateFormatter)}.html")
        file.bufferedWriter().use { out ->
            out.write(htmlDocument.toString())
        }
        return file
    }

    override fun createCSVFileGratefulCards(gratitudeData: List<GratitudeData>): File {
        val GratefulFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)

        // A fixed file name means each export overwrites the previous CSV. An empty list still
        // yields the header line.
        var csvContent = "Date,Message\n"
        csvContent += gratitudeData.joinToString(separator = "") { gData ->
            "${gData.gratitudeDate.format(GratefulFormatter)},${gData.gratitude}\n"
        }
        val dir = getTmpDir()
        val file = File(dir, "wellnest-gratitudes.csv")
        file.bufferedWriter().use { out -> out.write(csvContent) }
        return file
    }

    override fun createCSVFileMeasurements(): Deferred<File> = asyncBox {
        val GratefulFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)
        // The unit system is read before the rows are converted, so the header units and the
        // converted values always match.
        val system = measureSystem().await()

        // Every stored measurement is exported, in the order the box returns them, each converted
        // to the current system.
        val measurements = getBoxStore().boxMeasurements.all.map { mData -> mData.toData().toSystem(system) }
        var csvContent = when (system) {
            MeasureSystem.Metric -> "Date,Weight (kg),Bust (cm),Waist (cm),Hips (cm),Thigh (cm)\n"
            MeasureSystem.Imperial -> "Date,Weight (lbs),Bust (in),Waist (in),Hips (in),Thigh (in)\n"
        }
        csvContent += measurements.joinToString(separator = "") { mData -> "${mData.date.format(GratefulFormatter)},${mData.weight},${mData.parts.data.bust},${mData.parts.data.waist},${mData.parts.data.hips},${mData.parts.data.thigh}\n" }
        val dir = getTmpDir()
        val file = File(dir, "measurements.csv")
        file.bufferedWriter().use { out -> out.write(csvContent) }
        file
    }

    override fun createZIPFileProgressPhoto(): File {
        // ZipOutputStream throws on a duplicate entry name, so photos are deduplicated by file
        // name and only the first photo with each name goes into the archive.
        val photoFiles = getBoxStore().boxUserPhoto.all.map { userPhoto -> userPhoto.toData() }.distinctBy{ it.image.path.name }

        val dir = getTmpDir()
        val outFile = File(dir, "progress_photo.zip")

        // Each putNextEntry closes the entry before it, so the single closeEntry after the loop
        // only closes the last one. The name is fixed, so each export replaces the previous
        // archive in the temp dir.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(outFile.path))).use { zos ->
            photoFiles.forEach { photoFile ->
                FileInputStream(photoFile.image.path).use { fis ->
                    BufferedInputStream(fis).use { bis ->
                        val ze = ZipEntry(photoFile.image.path.name)
                        zos.putNextEntry(ze)
                        bis.copyTo(zos)
                    }
                }
            }
            zos.closeEntry()
        }
        return outFile
    }
}
