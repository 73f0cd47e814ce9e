/*
 * ObjectBox entity for a workout exercise, holding plain columns plus to-one and to-many relations
 * to a circuit, parts, muscles, equipment and a video. put stores the row and then flushes the
 * pending to-many link changes. loadFile reads the related video's uri, saves it to a local file
 * named by uuid and records that file in videoLocal, so the video relation must have a target
 * first. The replacements list is stored as a JSON string through the nested converter.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.io.File
import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.fileSize
import nz.co.valnotra.utils.saveTo
import nz.co.valnotra.utils.toURL

@Entity
data class BoxWorkoutExercise(
    @Id var id: Long = 0,
    val uuid: String,
    val name: String,
    val description: String,
    val shortDetail: String,
    val repetitions: String?,
    val durationMs: Long,
    val restDurationMs: Long,
    val primaryImage: Uri,
    var videoLocal: Uri,
    val replacements: JsonList
): AnkoLogger {
    // The store a relation loads its target from; set by the cursor (ObjectBox without its build plugin).
    @JvmField @Transient var __boxStore: BoxStore? = null

    // Created here: this build has no ObjectBox plugin to set the relation.
    @JvmField var workoutExerciseCircuit: ToOne<BoxWorkoutExerciseCircuit> = ToOne(this, BoxWorkoutExercise_.workoutExerciseCircuit)
    @JvmField var parts: ToMany<BoxWorkoutPart> = ToMany(this, BoxWorkoutExercise_.parts)
    @JvmField var muscles: ToMany<BoxWorkoutMuscle> = ToMany(this, BoxWorkoutExercise_.muscles)
    @JvmField var equipments: ToMany<BoxWorkoutEquipment> = ToMany(this, BoxWorkoutExercise_.equipments)
    @JvmField var video: ToOne<BoxWorkoutVideo> = ToOne(this, BoxWorkoutExercise_.video)
    /**
     * Fills every constructor argument with the blank values emptyStr, emptyUry, zero and an empty
     * list, so the entity can be created without arguments.
     */
    constructor(): this(
        uuid = emptyStr,
        name = emptyStr,
        description = emptyStr,
        shortDetail = emptyStr,
        repetitions = emptyStr,
        durationMs = 0,
        restDurationMs = 0,
        primaryImage = emptyUry,
        videoLocal = emptyUry,
        replacements = JsonList(listOf())
    )
    /**
     * The entity is put first so that it has an id; the ToMany link changes are then written for
     * equipments, muscles and parts, in that order.
     */
    fun put(boxStore: BoxStore) {
        boxStore.boxWorkoutExercise.put(this)
        equipments.applyChangesToDb()
        muscles.applyChangesToDb()
        parts.applyChangesToDb()
    }
    /**
     * Copies only videoLocal from the given exercise and returns this, so the call can be chained.
     */
    fun copyVideoLocal(exercise: BoxWorkoutExercise) : BoxWorkoutExercise {
        videoLocal = exercise.videoLocal
        return this
    }
    // Downloads the video into parent/uuid unless a file of the same size is already there.
    @Throws(IOException::class)
    fun loadFile(parent: File): BoxWorkoutExercise {
        val target = File(parent, this.uuid)
        if (target.exists()) {
            debug{"loadFile($parent) target.exists: ${target.name} uri: ${this.video.target.uri}"}
            // The remote size is compared with the local length: a 5,000,000-byte remote file
            // against a 3,000,000-byte local copy leads to a fresh download, while equal sizes
            // keep the file.
            val uriSize = this.video.target.uri.toURL().fileSize
            if (uriSize != target.length()) {
                debug {"loadFile($parent) target.exists uriSize != target.length saveTo($target)"}
                this.video.target.uri.saveTo(target)
            }
        } else {
            debug{"loadFile($parent) saveTo($target) uri: ${this.video.target.uri}"}
            this.video.target.uri.saveTo(target)
            debug{"loadFile($parent) complete saveTo($target)"}
        }
        // Reached on every path that does not throw, so videoLocal also points at a file that was
        // already up to date; an IOException leaves videoLocal unchanged.
        this.videoLocal = Uri.fromFile(target)
        return this
    }
    @Serializable
    data class JsonList(val list: List<String>)
    class ConverterJsonList : PropertyConverter<JsonList, String> {
        /**
         * Writes the wrapper object, not the bare list, into the string column.
         */
        override fun convertToDatabaseValue(entityProperty: JsonList): String {
            return JsonHelper.get().encodeToString(JsonList.serializer(), entityProperty)
        }
        override fun convertToEntityProperty(databaseValue: String): JsonList {
            val strategy: DeserializationStrategy<*> = JsonList.serializer()
            // The other branches compare the strategy with the food serializers; a
            // SerializationException that matches neither is rethrown.
            return try {
                JsonHelper.get().decodeFromString(strategy, databaseValue)
            } catch (e: SerializationException) {
                if (strategy == FoodNosh.serializer()) {
                    JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), databaseValue)
                        .toFoodNosh()
                } else if (strategy == FoodRecipe.serializer()) {
                    JsonHelper.get()
                        .decodeFromString(FoodRecipeAlt.serializer(), databaseValue)
                        .toFoodRecipe()
                } else {
                    // The error reaches the caller that is loading the entity.
                    throw e
                }
            } as JsonList
        }
    }
}
