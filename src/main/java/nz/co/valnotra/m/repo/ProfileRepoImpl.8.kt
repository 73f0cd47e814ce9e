package nz.co.valnotra.m.repo

import java.util.Date
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.daoObjectBox.boxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.entity.BoxJournalPostCount
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPost
import nz.co.valnotra.m.network.strongHer.entity.ApiJournalPostWithoutImage
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.toDate

class ProfileRepoImpl : BaseRepo(), ProfileRepo {

    override fun addJournalPost(journalPost: JournalPost, image: FileImage?): Deferred<Unit> {
        return asyncBox {
            // Keep a single journal post count record in the box
            var box = boxStore.boxJournalPostCount.all.firstOrNull()
            if (box == null) {
                box = BoxJournalPostCount(0, 1)
            }
            // The existing record is read before removeAll() so it can be written back, leaving
            // exactly one record in the box.
            boxStore.boxJournalPostCount.removeAll()
            box.put(boxStore)

            var fileResponse =
                image?.let { strongHerApi.service.apiFileUploadPost(it.toMultipartBody()).await() }
            // An image upload that returns an empty files list makes first() throw, which fails
            // the whole call before the post is created.
            var resultFileName = fileResponse?.files?.first()

            var response = strongHerApi.service.apiCreateJournalPost(
                ApiJournalPost(
                    "",
                    journalPost.date.toDate(),
                    journalPost.text,
                    resultFileName ?: ""
                )
            ).await()
            // Subscribers get the server's copy of the post, and the backup runs only after the
            // create succeeds.
            newJournalPost.onNext(response.data.toJournalPost())
            sendBackupFile().await()
        }
    }

    override fun updateJournalPost(journalPost: JournalPost): Deferred<Unit> {
        return asyncBox {
            var response = strongHerApi.service.apiJournalPostUpdate(
                journalPost.uuid, ApiJournalPostWithoutImage(
                    journalPost.uuid,
                    journalPost.date.toDate(),
                    journalPost.text,
                )
            ).await()
            newJournalPost.onNext(response.data.toJournalPost())
        }
    }

    override fun updateJournalPostPhoto(
        journalPost: JournalPost,
        image: FileImage
    ): Deferred<Unit> {
        return asyncBox {
            // The photo is uploaded first because the update request needs the stored file name.
            var fileResponse = strongHerApi.service.apiFileUploadPost(image.toMultipartBody()).await()
            var resultFileName = fileResponse.files.first()
            var response = strongHerApi.service.apiJournalPostUpdatePhoto(
                journalPost.uuid, ApiJournalPost(
                    journalPost.uuid,
                    journalPost.date.toDate(),
                    journalPost.text,
                    resultFileName
                )
            ).await()
            newJournalPost.onNext(response.data.toJournalPost())
        }
    }

    override fun deleteJournalPostPhoto(journalPostUuid: String): Deferred<Unit> {
        return asyncBox {
            var response = strongHerApi.service.apiDeleteJournalPostPhoto(journalPostUuid).await()
        }
    }

    override fun deleteJournalPost(journalPostUuid: String): Deferred<Unit> {
        return asyncBox {
            var response = strongHerApi.service.apiDeleteJournalPost(journalPostUuid).await()
            // The deletion is announced only after the request completes, so a failed call leaves
            // subscribers unchanged.
            deletedJournalPost.onNext(journalPostUuid)
        }
    }

    override fun deleteGratefulCard(gratefulCardUuid: String): Deferred<Unit> {
        return asyncBox {
            var response = strongHerApi.service.apiDeleteGratefulCard(gratefulCardUuid).await()
            deletedGratefulCard.onNext(gratefulCardUuid)
        }
    }

    override fun getJournalPost(startDate: Date, endDate: Date): Deferred<List<ApiJournalPost>> {
        return asyncBox {
            // The range is sent as a single "start,end" string in the same timestamp format for
            // both ends.
            val range = listOf(
                startDate.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
                endDate.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            ).joinToString(",")

            val response = strongHerApi.service.apiGetJournalPostList(range).await()
            response.data
        }
    }
}
