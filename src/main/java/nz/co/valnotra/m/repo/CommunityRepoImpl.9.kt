package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.PostDiscussionAnswerNew
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.CommunityDiscuss
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logD

class CommunityRepoImpl: BaseRepo(), CommunityRepo, AnkoLogger {

    // Posts an answer to a discussion, uploading the optional image first and
    // subscribing to the discussion topic afterwards.
    override fun addAnswer(
        discuss: CommunityDiscuss,
        text: String,
        replyTo: CommunityPost?,
        image: FileImage?,
        mentionUUIDs: List<String>,
        attachUUIDs: List<String>
    ) = async {
        logD { "addAnswer(${discuss.uuid}, $text)" }

        // The upload must finish before the answer is built, because its UUID goes into imageUUID.
        // With no image this stays null and nothing is uploaded. first() throws if the validated
        // response lists no files.
        val fileUUID = image?.let {
            strongHerApi.service
                .apiFileUploadPost(it.toMultipartBody())
                .awaitResult()
                .apply { validate() }
                .files
                .first()
        }

        strongHerApi.service
            .apiDiscussionAnswerNewPost(
                PostDiscussionAnswerNew(
                    discussUUID = discuss.uuid,
                    text = text,
                    refToAnswerUUID = replyTo?.uuid,
                    imageUUID = fileUUID,
                    mentionUUIDs = mentionUUIDs,
                    attachUUIDs = attachUUIDs
                )
            )
            .awaitResult()

        // This runs only after the answer request returns.
        firebaseMessagingRepo.subscribeToTopic(discuss.uuid)
        // Emits Unit so observers reload discussion lists.
        changedDiscussList.onNext(Unit)
    }
}
