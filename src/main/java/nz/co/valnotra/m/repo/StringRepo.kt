package nz.co.valnotra.m.repo

import kotlin.Pair
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.WorkoutAchievement

/**
 * Supplies user-facing text, keeping callers free of direct resource access.
 */
interface StringRepo {
    fun calendarWorkoutEventTitle(text: String): String
    fun getCalendarsDisplayName(): String
    fun getCalendarsName(): String
    fun getAllBlogs(): String
    fun getSavedArticles(): String
    fun getNewRecipes(): String
    fun getLogIn(): String
    fun getDone(): String
    fun getNext(): String
    fun getGooglePayError(): String
    fun getGooglePayErrorDisconnected(): String
    fun getRecoverSubscriptionMessage(): String
    fun getRecoverSubscriptionMessageCantFind(): String
    fun getRemoveMyDailyScore(): String
    fun getAddToMyDailyScore(): String
    fun getReps(): String
    fun getPlayListData(): Set<RTWPlaylistData>
    fun getSelectPlaylist(): String
    /**
     * The message text states a limit of four tags; the limit itself is enforced by callers.
     */
    fun getSorryOnly4Tags(): String
    fun getRestDaysText(): Set<String>
    fun getAchievement(): Set<WorkoutAchievement>
    /**
     * Pairs each display name with the resource entry for its icon.
     */
    fun getFoodNoshNamesIcons(): List<Pair<String, ResourceEntry>>
}
