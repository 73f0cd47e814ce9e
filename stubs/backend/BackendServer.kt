/*
 * Working replacement of the app's REST backend (the Retrofit StrongHerService under m/network/strongHer), which
 * cannot be reached here. An okhttp3 MockWebServer on loopback answers, through a Dispatcher, the endpoints the app's
 * code calls, in the JSON shapes of the entity classes, and keeps in memory what users create. Catalogue content is
 * read from seed.json beside this file. Dates of the current user are epoch seconds, other dates ISO-8601.
 * No endpoint the app can reach grants a subscription: only a test's own grantSubscription() call does.
 * Start it from a test with BackendServer().start() and point the app at url; or run main() (see README).
 */
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class BackendServer(seedFile: File = File(System.getProperty("valnotra.backend.seed", "stubs/backend/seed.json"))) {

    private class Http(val code: Int, val body: JsonObject) : Exception()

    private class User(
        val uuid: String, var email: String, var password: String?, val socialKey: String?,
        var firstName: String, var lastName: String, var birthday: LocalDate,
        val weight: Float, val height: Float, val canRun: Int, val canPushUp: Int,
        val weightUnit: String, val heightUnit: String, val level: String, val goal: String, val plan: String,
        val createdAt: Long,
    ) {
        var startProgramme = createdAt
        var avatar = ""
        var backup: String? = null
        var subscriptionEnd: Long? = null
        var subscriptionType: String? = null
        val purchases = mutableListOf<JsonObject>()
        val fcmTokens = mutableListOf<JsonObject>()
        val photos = mutableListOf<JsonObject>()
    }

    private class Upload(val uuid: String, val owner: String, val mime: String, val bytes: ByteArray)
    private class Journal(val uuid: String, val owner: String, var date: Instant, var message: String, var image: String)
    private class Card(val uuid: String, val owner: String, val createdAt: Instant, var message: String)
    private class Discussion(
        val uuid: String, val owner: String, val title: String, val detail: String,
        val attaches: List<String>, val tags: List<String>, val createdAt: Instant,
    )
    private class Answer(
        val uuid: String, val owner: String, val discussion: String, val detail: String, val reply: String?,
        val image: String?, val mentions: List<String>, val attaches: List<String>, val createdAt: Instant,
    )
    private class Comment(
        val uuid: String, val owner: String, val rtw: String, val text: String,
        val replyTo: String?, val parent: String?, val createdAt: Instant,
    ) {
        var read = false
        var notify = true
    }
    private class UserProgram(val uuid: String, val owner: String, var info: JsonObject, val shareCode: String, val createdAt: Instant) {
        var workouts = listOf<JsonObject>()
        var updatedAt = createdAt
    }

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val server = MockWebServer()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, String>()
    private val uploads = mutableListOf<Upload>()
    private val journal = mutableListOf<Journal>()
    private val cards = mutableListOf<Card>()
    private val discussions = mutableListOf<Discussion>()
    private val answers = mutableListOf<Answer>()
    private val comments = mutableListOf<Comment>()
    private val programs = mutableListOf<UserProgram>()
    private val marks = mutableSetOf<Triple<String, String, String>>() // kind, user, target
    private val views = mutableMapOf<String, Int>()

    /** Base URL the app's Retrofit client is pointed at (ends with "/"), known once started. */
    var url: String = ""
        private set

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@BackendServer) { answer(request) }
        }
        val loopback = InetAddress.getLoopbackAddress()
        server.start(loopback, port)
        url = server.url("/").newBuilder().host(loopback.hostAddress).build().toString()
    }

    fun shutdown() = server.shutdown()

    /** Test-only: gives the registered user a subscription of [type] that ends [days] days from now (negative: lapsed). */
    @Synchronized
    fun grantSubscription(email: String, type: String = "yearly", days: Long = 365) {
        val user = users.first { it.email.equals(email, ignoreCase = true) }
        user.subscriptionType = type
        user.subscriptionEnd = Instant.now().epochSecond + days * 86400
    }

    /** Test-only: the purchases the app reported for the user through /api/user/subscription. */
    @Synchronized
    fun reportedPurchases(email: String): List<JsonObject> = users.first { it.email.equals(email, ignoreCase = true) }.purchases.toList()

    // region plumbing

    private fun answer(rq: RecordedRequest): MockResponse {
        val url = rq.requestUrl!!
        val s = url.pathSegments.filter { it.isNotEmpty() }
        if (rq.method == "GET" && s.size == 2 && s[0] == "files") {
            val file = uploads.firstOrNull { it.uuid == s[1] } ?: return json(404, obj("message" to "Not found."))
            return MockResponse().setHeader("Content-Type", file.mime).setBody(Buffer().write(file.bytes))
        }
        if (rq.method == "GET" && s.size == 2 && s[0] == "media") {
            // The catalogue's media files (seed paths "/media/..."), which apps download: placeholder bytes, the file's name.
            return MockResponse().setHeader("Content-Type", if (s[1].endsWith(".mp4")) "video/mp4" else "image/jpeg").setBody(Buffer().write(s[1].toByteArray()))
        }
        return try {
            json(200, route(rq.method!!, s, rq))
        } catch (e: Http) {
            json(e.code, e.body)
        } catch (e: Exception) {
            json(500, obj("message" to "Server error: $e"))
        }
    }

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun fail(code: Int, message: String, errors: Map<String, List<String>>? = null): Nothing =
        throw Http(code, obj("success" to false, "message" to message, "errors" to errors))

    private fun invalid(errors: Map<String, List<String>>) {
        if (errors.isNotEmpty()) fail(422, "The given data was invalid.", errors)
    }

    private fun j(v: Any?): JsonElement = when (v) {
        null -> JsonNull
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
        is Iterable<*> -> JsonArray(v.map { j(it) })
        else -> throw IllegalArgumentException("not JSON: $v")
    }

    private fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to j(it.second) })

    private fun JsonObject.str(vararg keys: String) = keys.firstNotNullOfOrNull { (this[it] as? JsonPrimitive)?.contentOrNull }
    private fun JsonObject.strs(key: String) = (this[key] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty()
    private fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.let { it.floatOrNull ?: it.contentOrNull?.toFloatOrNull() }
    private fun JsonObject.without(vararg keys: String) = JsonObject(filterKeys { it !in keys })
    private fun JsonObject.put(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to j(it.second) })

    private fun body(rq: RecordedRequest): JsonObject =
        rq.body.readUtf8().takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it) as? JsonObject } ?: JsonObject(emptyMap())

    private fun newId() = UUID.randomUUID().toString()

    private val isoOut = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC)
    private val isoIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]")
    private fun iso(i: Instant) = isoOut.format(i)
    private fun parseIso(s: String?): Instant? = try {
        s?.let { OffsetDateTime.parse(it.trim(), isoIn).toInstant() }
    } catch (e: Exception) {
        null
    }
    private val dayFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /** Seed media paths ("/media/...") and uploaded file uuids become URLs on this server. */
    private fun media(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { media(it.value) })
        is JsonArray -> JsonArray(e.map { media(it) })
        is JsonPrimitive -> if (e.isString && e.content.startsWith("/media/")) JsonPrimitive(url.trimEnd('/') + e.content) else e
        else -> e
    }
    private fun fileUrl(uuid: String?) = uuid?.takeIf { id -> uploads.any { it.uuid == id } }?.let { "${url}files/$it" } ?: uuid.orEmpty()

    private fun seedList(key: String) = seed[key]!!.jsonArray.map { it.jsonObject }
    private fun seedItem(key: String, uuid: String) = seedList(key).firstOrNull { it.str("uuid") == uuid }
    private val enums get() = seedList("enums")
    private fun enumOf(uuid: String) = enums.first { it.str("uuid") == uuid }
    private fun enumRef(uuid: String) = obj("uuid" to uuid, "title" to enumOf(uuid).str("name"))

    private fun paged(items: List<JsonElement>, rq: RecordedRequest, defaultPerPage: Int, withTotal: Boolean): JsonObject {
        val u = rq.requestUrl!!
        val perPage = (u.queryParameter("perPage")?.toIntOrNull() ?: defaultPerPage).coerceAtLeast(1)
        val last = ((items.size + perPage - 1) / perPage).coerceAtLeast(1)
        val page = (u.queryParameter("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val from = (page - 1) * perPage
        val slice = items.drop(from).take(perPage)
        val path = url.trimEnd('/') + u.encodedPath
        fun link(p: Int) = "$path?page=$p"
        val meta = mutableMapOf<String, Any?>(
            "current_page" to page, "from" to (if (slice.isEmpty()) null else from + 1), "path" to path,
            "per_page" to perPage, "to" to (if (slice.isEmpty()) null else from + slice.size),
        )
        if (withTotal) meta["total"] = items.size
        return obj(
            "data" to slice,
            "links" to obj("first" to link(1), "last" to link(last), "prev" to (if (page > 1) link(page - 1) else null),
                "next" to (if (page < last) link(page + 1) else null)),
            "meta" to meta,
        )
    }

    private fun toggle(kind: String, user: User, target: String): Boolean {
        val key = Triple(kind, user.uuid, target)
        return if (marks.remove(key)) false else marks.add(key)
    }
    private fun marked(kind: String, user: User, target: String) = Triple(kind, user.uuid, target) in marks
    private fun markCount(kind: String, target: String) = marks.count { it.first == kind && it.third == target }

    // endregion

    // region users

    private fun currentUser(rq: RecordedRequest): User {
        val token = rq.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        return token?.let { tokens[it] }?.let { id -> users.firstOrNull { it.uuid == id } } ?: fail(401, "Unauthenticated.")
    }

    private fun issueToken(user: User) = newId().also { tokens[it] = user.uuid }

    private fun subscribed(u: User) = (u.subscriptionEnd ?: 0) > Instant.now().epochSecond

    private fun requireSubscription(u: User) {
        if (!subscribed(u)) fail(499, "Subscription is not active.")
    }

    private fun userJson(u: User) = obj(
        "uuid" to u.uuid, "active" to true, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
        "birthday" to u.birthday.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), "avatar" to fileUrl(u.avatar.ifEmpty { null }),
        "role" to "user", "trial" to (u.subscriptionType == null || u.subscriptionType == "trial"),
        "subscriptionActive" to subscribed(u), "subscriptionEnd" to u.subscriptionEnd, "subscriptionType" to u.subscriptionType,
        "weight" to u.weight, "weightMeasurements" to enumOf(u.weightUnit), "height" to u.height,
        "heightMeasurements" to enumOf(u.heightUnit), "canRun" to u.canRun, "canPushUp" to u.canPushUp,
        "workoutLevel" to enumOf(u.level), "goal" to enumOf(u.goal), "trainingPlan" to enumOf(u.plan),
        "startProgramme" to u.startProgramme, "createdAt" to u.createdAt, "backup" to u.backup,
    )

    private fun author(uuid: String): JsonObject {
        val u = users.firstOrNull { it.uuid == uuid }
        return obj("uuid" to uuid, "firstName" to (u?.firstName ?: ""), "lastName" to (u?.lastName ?: ""),
            "avatar" to fileUrl(u?.avatar?.ifEmpty { null }), "role" to "user")
    }

    /** The onboarding field checks; [partial] checks only the fields sent (as /api/onboard/validate does). */
    private fun checkAccount(b: JsonObject, self: User?, partial: Boolean): MutableMap<String, List<String>> {
        val errors = mutableMapOf<String, List<String>>()
        val email = b.str("email")?.trim()
        when {
            email.isNullOrEmpty() -> if (!partial || b.containsKey("email")) errors["email"] = listOf("The email field is required.")
            !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email) -> errors["email"] = listOf("The email must be a valid email address.")
            users.any { it !== self && it.email.equals(email, ignoreCase = true) } -> errors["email"] = listOf("The email has already been taken.")
        }
        b.str("password")?.let { if (it.length < 6 && (self == null || it.isNotEmpty())) errors["password"] = listOf("The password must be at least 6 characters.") }
        for (name in listOf("firstName", "lastName")) {
            val v = b.str(name)?.trim()
            if (v.isNullOrEmpty()) {
                if (!partial || b.containsKey(name)) errors[name] = listOf("The $name field is required.")
            } else if (v.length > 50) errors[name] = listOf("The $name may not be greater than 50 characters.")
        }
        val birthday = b.str("birthday")
        if (birthday == null) {
            if (!partial) errors["birthday"] = listOf("The birthday field is required.")
        } else {
            val day = try { LocalDate.parse(birthday, dayFormat) } catch (e: Exception) { null }
            when {
                day == null -> errors["birthday"] = listOf("The birthday does not match the format dd.mm.yyyy.")
                Period.between(day, LocalDate.now(ZoneOffset.UTC)).years < 13 -> errors["birthday"] = listOf("You must be at least 13 years old.")
            }
        }
        return errors
    }

    private fun register(b: JsonObject): JsonObject {
        val social = b.str("socialProvider")?.let { "$it:${b.str("socialAccessToken")}" }
        val errors = checkAccount(b, null, partial = false)
        if (social == null && b.str("password") == null) errors["password"] = listOf("The password field is required.")
        for ((key, className) in listOf("weightMeasurements" to "weightMeasurements", "heightMeasurements" to "heightMeasurements",
            "workoutLevel" to "workoutLevels", "goal" to "goals", "trainingPlan" to "trainingPlans")) {
            if (enums.none { it.str("uuid") == b.str(key) && it.str("className") == className }) errors[key] = listOf("The selected $key is invalid.")
        }
        // The second survey registers before it asks weight and height, which then come as 0
        for (key in listOf("weight", "height")) if ((b.num(key) ?: 0f) < 0f) errors[key] = listOf("The $key may not be negative.")
        invalid(errors)
        val user = User(
            newId(), b.str("email")!!.trim(), b.str("password"), social, b.str("firstName")!!.trim(), b.str("lastName")!!.trim(),
            LocalDate.parse(b.str("birthday"), dayFormat), b.num("weight") ?: 0f, b.num("height") ?: 0f,
            b.num("canRun")?.toInt() ?: 0, b.num("canPushUp")?.toInt() ?: 0, b.str("weightMeasurements")!!, b.str("heightMeasurements")!!,
            b.str("workoutLevel")!!, b.str("goal")!!, b.str("trainingPlan")!!, Instant.now().epochSecond,
        )
        users += user
        return obj("success" to true, "message" to "Registered.", "access_token" to issueToken(user))
    }

    private fun updateUser(u: User, b: JsonObject): JsonObject {
        invalid(checkAccount(b, u, partial = true))
        val avatar = b.str("avatar", "image", "imageName")
        if (avatar != null && avatar.isNotEmpty() && uploads.none { it.uuid == avatar }) fail(422, "The given data was invalid.", mapOf("avatar" to listOf("The selected avatar is invalid.")))
        b.str("email")?.let { u.email = it.trim() }
        b.str("firstName")?.let { u.firstName = it.trim() }
        b.str("lastName")?.let { u.lastName = it.trim() }
        b.str("birthday")?.let { u.birthday = LocalDate.parse(it, dayFormat) }
        b.str("password")?.takeIf { it.isNotEmpty() }?.let { u.password = it }
        avatar?.let { u.avatar = it }
        return obj("success" to true, "message" to "Updated.", "data" to userJson(u))
    }

    private fun deleteUser(u: User) {
        users.remove(u)
        tokens.values.removeAll { it == u.uuid }
        uploads.removeAll { it.owner == u.uuid }
        journal.removeAll { it.owner == u.uuid }
        cards.removeAll { it.owner == u.uuid }
        val gone = discussions.filter { it.owner == u.uuid }.map { it.uuid }.toSet()
        discussions.removeAll { it.uuid in gone }
        answers.removeAll { it.owner == u.uuid || it.discussion in gone }
        comments.removeAll { it.owner == u.uuid }
        programs.removeAll { it.owner == u.uuid }
        marks.removeAll { it.second == u.uuid }
    }

    // endregion

    // region catalogue

    private fun exerciseJson(uuid: String, deep: Boolean = true): JsonObject {
        val e = seedItem("exercises", uuid)!!
        return e.put("replacements" to if (deep) e.strs("replacements").map { exerciseJson(it, false) } else emptyList<Any>())
    }

    private fun workoutJson(uuid: String): JsonObject {
        val w = seedItem("workouts", uuid)!!
        return w.put("circuits" to w.strs("circuits").map { c ->
            val circuit = seedItem("circuits", c)!!
            circuit.put("exercises" to circuit.strs("exercises").map { exerciseJson(it) })
        })
    }

    private fun programmeJson(uuid: String): JsonObject {
        val p = seedItem("programmes", uuid)!!
        return p.put("workouts" to p.strs("workouts").map { workoutJson(it) })
    }

    private fun trainerJson(t: JsonObject, full: Boolean) =
        t.put("programmes" to if (full) t.strs("programmes").map { programmeJson(it) } else emptyList<Any>())

    private fun refs(o: JsonObject) = o.put("equipment" to o.strs("equipment").map { enumRef(it) }, "categories" to o.strs("categories").map { enumRef(it) })

    private fun rtwJson(uuid: String, viewer: User): JsonObject {
        val r = seedItem("realTimeWorkouts", uuid) ?: fail(404, "Workout not found.")
        fun count(key: String) = r.num(key)!!.toInt()
        return refs(r).put(
            "viewsCount" to count("viewsCount") + (views[uuid] ?: 0),
            "likesCount" to count("likesCount") + markCount("rtwLike", uuid),
            "dislikesCount" to count("dislikesCount") + markCount("rtwDislike", uuid),
            "commentsCount" to count("commentsCount") + comments.count { it.rtw == uuid },
            "liked" to marked("rtwLike", viewer, uuid), "disliked" to marked("rtwDislike", viewer, uuid),
            "bookmarked" to marked("rtwBookmark", viewer, uuid),
        )
    }

    private fun commentJson(c: Comment, viewer: User): JsonObject {
        val u = users.firstOrNull { it.uuid == c.owner }
        return obj(
            "uuid" to c.uuid, "text" to c.text,
            "user" to obj("uuid" to c.owner, "firstName" to (u?.firstName ?: ""), "lastName" to (u?.lastName ?: ""),
                "userPhotoUrl" to fileUrl(u?.avatar?.ifEmpty { null }), "isVerified" to false, "role" to "user"),
            "replyToParentCommentUuid" to c.parent, "replyToCommentUuid" to c.replyTo, "read" to c.read, "notify" to c.notify,
            "realTimeWorkout" to rtwJson(c.rtw, viewer), "createdAt" to iso(c.createdAt), "updatedAt" to iso(c.createdAt),
        )
    }

    /** An article's tags are the app's tags (ApiTag); its category is a tag marked asCategory. */
    private fun blogHeader(a: JsonObject, viewer: User) = a.without("content", "related").put(
        "bookmarked" to marked("bookmark", viewer, a.str("uuid")!!),
        "tags" to a["tags"]!!.jsonArray.map { t -> seedItem("tags", t.jsonObject.str("uuid")!!) ?: t },
        "category" to a["category"]!!.jsonObject.put("asCategory" to true),
    )

    // endregion

    // region community

    private fun attachJson(uuid: String) = obj("uuid" to uuid, "url" to fileUrl(uuid), "mimeType" to (uploads.firstOrNull { it.uuid == uuid }?.mime ?: ""))

    private fun discussionJson(d: Discussion, viewer: User, full: Boolean): JsonObject {
        val own = answers.filter { it.discussion == d.uuid }
        val header = obj(
            "uuid" to d.uuid, "title" to d.title, "detail" to d.detail, "author" to author(d.owner),
            "tags" to seedList("tags").filter { it.str("uuid") in d.tags }, "attaches" to d.attaches.map { attachJson(it) },
            "likesCount" to markCount("like", d.uuid), "liked" to marked("like", viewer, d.uuid),
            "bookmarksCount" to markCount("bookmark", d.uuid), "bookmarked" to marked("bookmark", viewer, d.uuid),
            "answersCount" to own.size, "createdAt" to iso(d.createdAt), "updatedAt" to iso(d.createdAt),
        )
        if (!full) return header
        return header.put("answers" to own.map { a ->
            obj(
                "uuid" to a.uuid, "detail" to a.detail, "author" to author(a.owner), "reply" to a.reply,
                "replyTo" to a.reply?.let { r -> answers.firstOrNull { it.uuid == r }?.let { author(it.owner) } },
                "image" to a.image?.let { fileUrl(it) }, "mentions" to a.mentions.map { author(it) },
                "attaches" to a.attaches.map { attachJson(it) }, "likesCount" to markCount("like", a.uuid),
                "liked" to marked("like", viewer, a.uuid), "createdAt" to iso(a.createdAt), "updatedAt" to iso(a.createdAt),
            )
        })
    }

    // endregion

    // region user programmes

    private val workoutTypes = mapOf("App\\Models\\RealTimeWorkout" to "realTimeWorkouts", "App\\Models\\YoutubeWorkout" to "youtubeWorkouts")

    private fun checkProgram(b: JsonObject) {
        val errors = mutableMapOf<String, List<String>>()
        fun text(key: String, max: Int, required: Boolean) {
            val v = b.str(key)?.trim().orEmpty()
            if (v.isEmpty() && required) errors[key] = listOf("The $key field is required.")
            else if (v.length > max) errors[key] = listOf("The $key may not be greater than $max characters.")
        }
        text("title", 50, true)
        text("coverTitle", 20, true)
        text("description", 500, false)
        text("category", 255, true)
        fun range(key: String, min: Int, max: Int) {
            val v = b.num(key)?.toInt()
            if (v == null || v < min || v > max) errors[key] = listOf("The $key must be between $min and $max.")
        }
        range("level", 1, 3)
        range("weeks", 1, 12)
        range("days", 1, 7)
        b.str("image")?.let { img -> if (img.isNotEmpty() && uploads.none { it.uuid == img }) errors["image"] = listOf("The selected image is invalid.") }
        invalid(errors)
    }

    private fun programJson(p: UserProgram, viewer: User): JsonObject {
        val owner = users.firstOrNull { it.uuid == p.owner }
        val equipment = p.workouts.flatMap { w ->
            val o = w["workout"]!!.jsonObject
            seedItem(workoutTypes[o.str("type")]!!, o.str("uuid")!!)?.strs("equipment").orEmpty()
        }.distinct().map { enumRef(it) }
        val i = p.info
        return obj(
            "uuid" to p.uuid, "title" to i.str("title")!!.trim(), "coverTitle" to i.str("coverTitle")!!.trim(),
            "description" to i.str("description"), "category" to i.str("category"), "equipment" to equipment,
            "image" to fileUrl(i.str("image")?.ifEmpty { null }), "level" to i.num("level")!!.toInt(), "weeks" to i.num("weeks")!!.toInt(),
            "days" to i.num("days")!!.toInt(), "shareCode" to p.shareCode,
            "owner" to obj("isCurrentOwner" to (p.owner == viewer.uuid), "firstName" to (owner?.firstName ?: ""), "lastName" to (owner?.lastName ?: "")),
            "workouts" to p.workouts, "createdAt" to iso(p.createdAt), "updatedAt" to iso(p.updatedAt),
        )
    }

    private fun ownProgram(uuid: String, u: User) = programs.firstOrNull { it.uuid == uuid && it.owner == u.uuid } ?: fail(404, "Programme not found.")

    private fun shareCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..8).map { chars.random() }.joinToString("")
            if (programs.none { it.shareCode == code }) return code
        }
    }

    // endregion

    private fun route(m: String, s: List<String>, rq: RecordedRequest): JsonElement {
        val p = s.joinToString("/")
        // Public endpoints
        when {
            m == "POST" && p == "oauth/token" -> {
                val b = body(rq)
                val email = b.str("email", "username")?.trim()
                val user = users.firstOrNull { it.email.equals(email, ignoreCase = true) && it.password != null && it.password == b.str("password") }
                    ?: throw Http(401, obj("error" to "invalid_grant", "message" to "The user credentials were incorrect."))
                // Each token stays valid until its user is deleted, because only deleteUser
                // removes entries from tokens. The reply's expires_in is the token's lifetime in
                // seconds under OAuth 2.0, one year here, but this stub never enforces it.
                return obj("token_type" to "Bearer", "expires_in" to 31536000, "access_token" to issueToken(user))
            }
            m == "POST" && p == "api/social/auth" -> {
                val b = body(rq)
                // The access token is never checked with the provider. A user is found only when
                // the provider and token string match the socialKey stored at registration
                // exactly, so a fresh token for the same account finds no user and gives 401.
                val key = "${b.str("provider")}:${b.str("accessToken", "token")}"
                val user = users.firstOrNull { it.socialKey == key } ?: fail(401, "The user credentials were incorrect.")
                return obj("success" to true, "message" to "Authorized.", "access_token" to issueToken(user))
            }
            m == "POST" && p == "api/onboard/validate" -> {
                invalid(checkAccount(body(rq), null, partial = true))
                return obj("success" to true, "message" to "Valid.")
            }
            m == "POST" && p == "api/onboard" -> return register(body(rq))
            // This endpoint only checks, ignoring case, that a registered user has the email.
            // Nothing is sent and no reset token is created, although the reply says a reset link
            // was emailed.
            m == "POST" && p == "api/password/token" -> {
                val email = body(rq).str("email")?.trim()
                if (users.none { it.email.equals(email, ignoreCase = true) }) {
                    fail(422, "We can't find a user with that email address.", mapOf("email" to listOf("We can't find a user with that email address.")))
                }
                return obj("success" to true, "message" to "We have emailed your password reset link.")
            }
            m == "GET" && p == "api/ping" -> return seed["ping"]!!
            m == "GET" && p == "api/enum" -> return obj("data" to media(seed["enums"]!!))
        }

        val u = currentUser(rq)
        val id = s.getOrNull(2)
        return when {
            // Current user
            p == "api/user/current" && m == "GET" -> obj("data" to userJson(u))
            p == "api/user/current" && m == "POST" -> updateUser(u, body(rq))
            p == "api/user/current" && m == "DELETE" -> { deleteUser(u); obj("success" to true, "message" to "Deleted.") }
            p == "api/user/current/backup" && m == "POST" -> {
                val file = body(rq).values.firstNotNullOfOrNull { (it as? JsonPrimitive)?.contentOrNull }
                if (uploads.none { it.uuid == file && it.owner == u.uuid }) fail(422, "The given data was invalid.", mapOf("backup" to listOf("The selected backup is invalid.")))
                u.backup = fileUrl(file)
                obj("success" to true, "message" to "Saved.")
            }
            p == "api/user/subscription" && m == "POST" -> {
                // The purchase is recorded only; a subscription is never granted from here.
                u.purchases += body(rq)
                obj("data" to userJson(u), "oldSubscriptionType" to u.subscriptionType, "newSubscriptionType" to u.subscriptionType)
            }
            p == "api/user/startProgramme" && m == "POST" -> {
                u.startProgramme = body(rq)["time"]?.jsonPrimitive?.longOrNull ?: fail(422, "The given data was invalid.", mapOf("time" to listOf("The time field is required.")))
                obj("success" to true, "message" to "Saved.")
            }
            p == "api/user/photo/new" && m == "POST" -> {
                val b = body(rq)
                val photo = b.str("photo")
                if (uploads.none { it.uuid == photo && it.owner == u.uuid }) fail(422, "The given data was invalid.", mapOf("photo" to listOf("The selected photo is invalid.")))
                val record = obj("uuid" to newId(), "type" to (b.str("type") ?: "sweatySelfie"), "photo" to fileUrl(photo))
                u.photos += record
                obj("success" to true, "data" to record)
            }
            p == "api/user/bookmark/list" && m == "GET" -> obj("data" to marks.filter { it.first == "bookmark" && it.second == u.uuid }.map { mark ->
                obj("uuid" to mark.third, "type" to if (discussions.any { it.uuid == mark.third }) "discussion" else "blogArticle")
            })
            p == "api/user/bookmark" && m == "POST" -> {
                val target = body(rq).str("uuid")!!
                if (discussions.none { it.uuid == target } && seedItem("blogArticles", target) == null) fail(404, "Not found.")
                obj("success" to true, "bookmarked" to toggle("bookmark", u, target))
            }
            p == "api/user/like" && m == "POST" -> {
                val target = body(rq).str("uuid")!!
                if (discussions.none { it.uuid == target } && answers.none { it.uuid == target }) fail(404, "Not found.")
                obj("success" to true, "liked" to toggle("like", u, target))
            }
            // Each token is only kept in the user's record, replacing any earlier record with the
            // same token. No push message is sent through it anywhere in this stub.
            p == "api/fcmToken/new" && m == "POST" -> {
                val b = body(rq)
                val token = b.str("token", "fcmToken") ?: fail(422, "The given data was invalid.", mapOf("token" to listOf("The token field is required.")))
                u.fcmTokens.removeAll { it.str("token") == token }
                val record = obj("uuid" to newId(), "os" to (b.str("os", "type") ?: "android"), "token" to token)
                u.fcmTokens += record
                obj("data" to record)
            }
            p == "api/file/upload" && m == "POST" -> {
                val boundary = rq.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: fail(400, "Multipart body expected.")
                val ids = mutableListOf<String>()
                MultipartReader(rq.body, boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val upload = Upload(newId(), u.uuid, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                        uploads += upload
                        ids += upload.uuid
                    }
                }
                if (ids.isEmpty()) fail(422, "The given data was invalid.", mapOf("file" to listOf("The file field is required.")))
                obj("success" to true, "message" to null, "files" to ids)
            }

            // Gratitude box: newest first; page N returns the newest N * perPage cards.
            p == "api/gratitudeBoxEntry/list" && m == "GET" -> {
                val q = rq.requestUrl!!
                val n = (q.queryParameter("page")?.toIntOrNull() ?: 1) * (q.queryParameter("perPage")?.toIntOrNull() ?: 3)
                obj("data" to cards.filter { it.owner == u.uuid }.sortedByDescending { it.createdAt }.take(n).map {
                    obj("uuid" to it.uuid, "createdAt" to iso(it.createdAt), "message" to it.message)
                })
            }
            s.take(2) == listOf("api", "gratitudeBoxEntry") && s.size == 3 -> {
                val card = if (id == "new" && m == "POST") Card(newId(), u.uuid, Instant.now(), "").also { cards += it }
                else cards.firstOrNull { it.uuid == id && it.owner == u.uuid } ?: fail(404, "Not found.")
                if (m == "DELETE") {
                    cards.remove(card)
                    obj("success" to true, "message" to "Deleted.")
                } else {
                    val message = body(rq).str("message")?.trim()
                    if (message.isNullOrEmpty()) {
                        if (id == "new") cards.remove(card)
                        fail(422, "The given data was invalid.", mapOf("message" to listOf("The message field is required.")))
                    }
                    card.message = message
                    obj("data" to obj("uuid" to card.uuid, "createdAt" to iso(card.createdAt), "message" to card.message))
                }
            }

            // Journal
            p == "api/journalEntry/list" && m == "GET" -> {
                val range = rq.requestUrl!!.queryParameter("filter[date_between]")?.split(",")?.map { parseIso(it) }
                obj("data" to journal.filter { e ->
                    e.owner == u.uuid && (range == null || ((range.getOrNull(0)?.let { !e.date.isBefore(it) } ?: true) &&
                        (range.getOrNull(1)?.let { !e.date.isAfter(it) } ?: true)))
                }.sortedBy { it.date }.map { journalJson(it) })
            }
            s.take(2) == listOf("api", "journalEntry") && s.size in 3..4 -> {
                val entry = if (id == "new" && m == "POST") null else journal.firstOrNull { it.uuid == id && it.owner == u.uuid } ?: fail(404, "Not found.")
                when {
                    m == "DELETE" && s.size == 4 && s[3] == "image" -> { entry!!.image = ""; obj("success" to true, "message" to "Deleted.") }
                    m == "DELETE" -> { journal.remove(entry); obj("success" to true, "message" to "Deleted.") }
                    else -> {
                        val b = body(rq)
                        val date = parseIso(b.str("date"))
                        val message = b.str("message")?.trim()
                        val errors = mutableMapOf<String, List<String>>()
                        if (date == null) errors["date"] = listOf("The date is not a valid date.")
                        if (message.isNullOrEmpty()) errors["message"] = listOf("The message field is required.")
                        invalid(errors)
                        val saved = entry ?: Journal(newId(), u.uuid, date!!, message!!, "").also { journal += it }
                        saved.date = date!!
                        saved.message = message!!
                        b.str("image")?.let { saved.image = it }
                        obj("data" to journalJson(saved))
                    }
                }
            }

            // Workouts catalogue
            p == "api/trainer/list" && m == "GET" -> obj("data" to media(JsonArray(seedList("trainers").map { trainerJson(it, false) })))
            s.take(2) == listOf("api", "trainer") && s.size == 3 && m == "GET" ->
                obj("data" to media(trainerJson(seedItem("trainers", id!!) ?: fail(404, "Trainer not found."), true)))
            p == "api/exercise/list" && m == "GET" -> obj("data" to media(JsonArray(seedList("exercises").map { exerciseJson(it.str("uuid")!!) })))
            p == "api/realTimeWorkoutSection/list" && m == "GET" -> {
                requireSubscription(u)
                obj("data" to media(JsonArray(seedList("realTimePrograms").map { refs(it.without("workouts")).put("isCompleted" to false) })))
            }
            s.take(2) == listOf("api", "realTimeWorkoutSection") && s.size == 3 && m == "GET" -> {
                requireSubscription(u)
                val r = seedItem("realTimePrograms", id!!) ?: fail(404, "Programme not found.")
                obj("data" to media(refs(r.without("createdAt", "updatedAt")).put("workouts" to r["workouts"]!!.jsonArray.map { d ->
                    d.jsonObject.put("items" to d.jsonObject.strs("items").map { rtwJson(it, u) })
                })))
            }

            // Real-time workouts and their comments
            p == "api/realTimeWorkout/list" && m == "GET" -> {
                requireSubscription(u)
                media(paged(seedList("realTimeWorkouts").sortedByDescending { it.str("createdAt") }.map { rtwJson(it.str("uuid")!!, u) }, rq, 15, true))
            }
            s.take(2) == listOf("api", "realTimeWorkout") && s.size >= 4 && m == "GET" -> {
                rtwJson(id!!, u)
                when (s.drop(3).joinToString("/")) {
                    // A like clears the user's dislike of the workout, and a dislike the like.
                    "like/toggle" -> { marks.remove(Triple("rtwDislike", u.uuid, id)); obj("success" to true, "liked" to toggle("rtwLike", u, id)) }
                    "dislike/toggle" -> { marks.remove(Triple("rtwLike", u.uuid, id)); obj("success" to true, "disliked" to toggle("rtwDislike", u, id)) }
                    "bookmark/toggle" -> obj("success" to true, "bookmarked" to toggle("rtwBookmark", u, id))
                    "action/view" -> { views[id] = (views[id] ?: 0) + 1; obj("success" to true) }
                    "comments" -> media(paged(comments.filter { it.rtw == id }.sortedBy { it.createdAt }.map { commentJson(it, u) }, rq, 10000, true))
                    else -> fail(404, "Not found.")
                }
            }
            p == "api/realTimeWorkoutComment/new" && m == "POST" -> {
                val b = body(rq)
                val text = b.str("text")?.trim()
                val rtw = b.str("realTimeWorkout", "realTimeWorkoutUuid")
                val replyTo = b.str("replyToComment", "replyToUuid")?.let { r -> comments.firstOrNull { it.uuid == r } ?: fail(404, "Comment not found.") }
                val errors = mutableMapOf<String, List<String>>()
                if (text.isNullOrEmpty()) errors["text"] = listOf("The text field is required.")
                if (rtw == null || seedItem("realTimeWorkouts", rtw) == null) errors["realTimeWorkout"] = listOf("The selected realTimeWorkout is invalid.")
                invalid(errors)
                val c = Comment(newId(), u.uuid, rtw!!, text!!, replyTo?.uuid, replyTo?.let { it.parent ?: it.uuid }, Instant.now())
                comments += c
                obj("data" to media(commentJson(c, u)))
            }
            p == "api/realTimeWorkoutComment/list" && m == "GET" -> {
                val q = rq.requestUrl!!
                val notify = q.queryParameter("filter[notify]")?.toBooleanStrictOrNull()
                val isReply = q.queryParameter("filter[isReply]")?.toBooleanStrictOrNull()
                // A user's notifications are the replies others wrote to that user's comments.
                media(paged(comments.filter { c ->
                    val to = comments.firstOrNull { it.uuid == c.replyTo }
                    to?.owner == u.uuid && c.owner != u.uuid && (notify == null || c.notify == notify) && (isReply == null || (c.parent != null) == isReply)
                }.sortedByDescending { it.createdAt }.map { commentJson(it, u) }, rq, 10000, true))
            }
            s.take(2) == listOf("api", "realTimeWorkoutComment") && s.size in 3..4 -> {
                val c = comments.firstOrNull { it.uuid == id } ?: fail(404, "Comment not found.")
                val recipient = comments.firstOrNull { it.uuid == c.replyTo }?.owner
                when {
                    m == "GET" && s.size == 3 -> obj("data" to media(commentJson(c, u)))
                    m == "DELETE" && s.size == 3 -> {
                        if (c.owner != u.uuid) fail(403, "This action is unauthorized.")
                        comments.removeAll { it.uuid == c.uuid || it.parent == c.uuid }
                        obj("success" to true, "message" to "Deleted.")
                    }
                    m == "POST" && s.size == 4 && s[3] in listOf("read", "notify") -> {
                        if (recipient != u.uuid) fail(403, "This action is unauthorized.")
                        if (s[3] == "read") c.read = true else c.notify = false
                        obj("success" to true)
                    }
                    else -> fail(404, "Not found.")
                }
            }

            // YouTube workouts
            p == "api/youtubeWorkout/list" && m == "GET" -> {
                requireSubscription(u)
                media(paged(seedList("youtubeWorkouts").sortedByDescending { it.str("publishedAt") }.map { refs(it) }, rq, 15, true))
            }

            // Food
            p == "api/food/levels" && m == "GET" -> { requireSubscription(u); obj("data" to seed["foodLevels"]) }
            p == "api/food/list/grouped" && m == "GET" -> {
                requireSubscription(u)
                obj("data" to media(JsonArray(seedList("foods").map { g ->
                    obj("uuid" to "group-${g.str("category")}", "category" to enumOf(g.str("category")!!), "food" to g["food"])
                })))
            }
            p == "api/foodRecipe/list" && m == "GET" -> {
                requireSubscription(u)
                obj("data" to media(JsonArray(seedList("recipes").sortedByDescending { it.str("createdAt") }.map {
                    it.put("bookmarked" to marked("recipeBookmark", u, it.str("uuid")!!))
                })))
            }
            s.take(2) == listOf("api", "foodRecipe") && s.drop(3) == listOf("like", "toggle") && m == "GET" -> {
                if (seedItem("recipes", id!!) == null) fail(404, "Recipe not found.")
                obj("success" to true, "bookmarked" to toggle("recipeBookmark", u, id))
            }

            // Community
            p == "api/tag/list" && m == "GET" -> obj("data" to seed["tags"])
            p == "api/blogArticle/list" && m == "GET" -> obj("data" to media(JsonArray(seedList("blogArticles").map { blogHeader(it, u) })))
            s.take(2) == listOf("api", "blogArticle") && s.size == 3 && m == "GET" -> {
                val a = seedItem("blogArticles", id!!) ?: fail(404, "Article not found.")
                obj("data" to media(blogHeader(a, u).put("content" to a["content"],
                    "related" to a.strs("related").mapNotNull { seedItem("blogArticles", it) }.map { blogHeader(it, u) })))
            }
            (p == "api/discussion/list" || p == "api/discussion/filter") && m == "GET" -> {
                val term = rq.requestUrl!!.queryParameter("term")?.trim().orEmpty().lowercase()
                val found = discussions.filter { d ->
                    term.isEmpty() || d.title.lowercase().contains(term) || d.detail.lowercase().contains(term) ||
                        seedList("tags").any { it.str("uuid") in d.tags && it.str("title")!!.lowercase().contains(term) }
                }.sortedByDescending { it.createdAt }.map { discussionJson(it, u, false) }
                paged(found, rq, 10, false)
            }
            p == "api/discussion/new" && m == "POST" -> {
                val b = body(rq)
                val title = b.str("title")?.trim()
                val detail = b.str("detail")?.trim()
                val tags = b.strs("tags")
                val attaches = b.strs("attaches")
                val errors = mutableMapOf<String, List<String>>()
                if (title.isNullOrEmpty()) errors["title"] = listOf("The title field is required.")
                if (detail.isNullOrEmpty()) errors["detail"] = listOf("The detail field is required.")
                if (tags.size > 4) errors["tags"] = listOf("The tags may not have more than 4 items.")
                if (tags.any { t -> seedItem("tags", t) == null }) errors["tags"] = listOf("The selected tags are invalid.")
                if (attaches.any { a -> uploads.none { it.uuid == a } }) errors["attaches"] = listOf("The selected attaches are invalid.")
                invalid(errors)
                val d = Discussion(newId(), u.uuid, title!!, detail!!, attaches, tags, Instant.now())
                discussions += d
                obj("data" to discussionJson(d, u, false))
            }
            s.take(2) == listOf("api", "discussion") && s.size == 3 -> {
                val d = discussions.firstOrNull { it.uuid == id } ?: fail(404, "Discussion not found.")
                when (m) {
                    "GET" -> obj("data" to discussionJson(d, u, true))
                    "DELETE" -> {
                        if (d.owner != u.uuid) fail(403, "This action is unauthorized.")
                        discussions.remove(d)
                        answers.removeAll { it.discussion == d.uuid }
                        obj("uuid" to d.uuid, "success" to true, "message" to "Deleted.")
                    }
                    else -> fail(404, "Not found.")
                }
            }
            p == "api/discussionAnswer/new" && m == "POST" -> {
                val b = body(rq)
                val discussion = b.str("discussion")
                val detail = b.str("detail")?.trim()
                val reply = b.str("reply")
                val image = b.str("image")
                val attaches = b.strs("attaches")
                val errors = mutableMapOf<String, List<String>>()
                if (discussions.none { it.uuid == discussion }) errors["discussion"] = listOf("The selected discussion is invalid.")
                if (detail.isNullOrEmpty() && image == null) errors["detail"] = listOf("The detail field is required.")
                if (reply != null && answers.none { it.uuid == reply && it.discussion == discussion }) errors["reply"] = listOf("The selected reply is invalid.")
                if ((attaches + listOfNotNull(image)).any { a -> uploads.none { it.uuid == a } }) errors["attaches"] = listOf("The selected attaches are invalid.")
                invalid(errors)
                val a = Answer(newId(), u.uuid, discussion!!, detail.orEmpty(), reply, image,
                    b.strs("mentions").filter { m2 -> users.any { it.uuid == m2 } }, attaches, Instant.now())
                answers += a
                obj("success" to true, "message" to "Created.", "uuid" to a.uuid)
            }
            s.take(2) == listOf("api", "discussionAnswer") && s.size == 3 && m == "DELETE" -> {
                val a = answers.firstOrNull { it.uuid == id } ?: fail(404, "Answer not found.")
                if (a.owner != u.uuid) fail(403, "This action is unauthorized.")
                answers.remove(a)
                obj("uuid" to a.uuid, "success" to true, "message" to "Deleted.")
            }

            // User programmes
            p == "api/userProgramme/new" && m == "POST" -> {
                val b = body(rq)
                checkProgram(b)
                val program = UserProgram(newId(), u.uuid, b, shareCode(), Instant.now())
                programs += program
                obj("data" to programJson(program, u))
            }
            p == "api/userProgramme/list" && m == "GET" ->
                obj("data" to programs.filter { it.owner == u.uuid }.sortedByDescending { it.createdAt }.map { programJson(it, u) })
            s.take(3) == listOf("api", "userProgramme", "shared") && s.size == 4 && m == "GET" -> {
                val program = programs.firstOrNull { it.shareCode.equals(s[3].trim(), ignoreCase = true) } ?: fail(400, "Wrong programme code.")
                obj("data" to programJson(program, u))
            }
            s.take(2) == listOf("api", "userProgramme") && s.size == 3 -> {
                val program = ownProgram(id!!, u)
                when (m) {
                    "GET" -> obj("data" to programJson(program, u))
                    "DELETE" -> { programs.remove(program); obj("success" to true, "message" to "Deleted.") }
                    "POST" -> {
                        val b = body(rq)
                        checkProgram(b)
                        program.info = b
                        program.updatedAt = Instant.now()
                        obj("data" to programJson(program, u))
                    }
                    else -> fail(404, "Not found.")
                }
            }
            s.take(2) == listOf("api", "userProgramme") && s.drop(3) == listOf("workouts", "sync") && m == "POST" -> {
                val program = ownProgram(id!!, u)
                val entries = body(rq)["workouts"]?.jsonArray?.map { it.jsonObject } ?: emptyList()
                val days = program.info.num("weeks")!!.toInt() * 7
                val wrong = entries.filter { e ->
                    val type = workoutTypes[e.str("type")]
                    val day = e.num("day")?.toInt()
                    type == null || seedItem(type, e.str("uuid", "workout") ?: "") == null || day == null || day < 0 || day > days
                }
                if (wrong.isNotEmpty()) fail(422, "The given data was invalid.", mapOf("workouts" to listOf("The selected workouts are invalid.")))
                program.workouts = entries.map { e ->
                    obj("uuid" to newId(), "day" to e.num("day")!!.toInt(), "workout" to obj("uuid" to e.str("uuid", "workout"), "type" to e.str("type")))
                }
                program.updatedAt = Instant.now()
                obj("data" to programJson(program, u))
            }
            else -> fail(404, "Not found.")
        }
    }

    private fun journalJson(e: Journal) = obj("uuid" to e.uuid, "date" to iso(e.date), "message" to e.message, "image" to fileUrl(e.image.ifEmpty { null }))
}

/** Start command: serves on 127.0.0.1 (port from the first argument, else 8080) until stopped. */
fun main(args: Array<String>) {
    val server = BackendServer()
    server.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend replacement serving at ${server.url}")
    Thread.currentThread().join()
}
