/*
 * Supplies the text and resource-backed sets the app shows to users, mostly fixed strings exposed
 * as properties. calendarWorkoutEventTitle is the one entry that builds its result from input
 * text.
 */
package nz.co.valnotra.m.repo

import kotlin.Pair
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.WorkoutAchievement

interface StringRepo {
    fun calendarWorkoutEventTitle(text: String): String
    val calendarsDisplayName: String
    val calendarsName: String
    val allBlogs: String
    val savedArticles: String
    val newRecipes: String
    val logIn: String
    val done: String
    val next: String
    val googlePayError: String
    val googlePayErrorDisconnected: String
    val recoverSubscriptionMessage: String
    val recoverSubscriptionMessageCantFind: String
    val removeMyDailyScore: String
    val addToMyDailyScore: String
    val reps: String
    val playListData: Set<RTWPlaylistData>
    val selectPlaylist: String
    val sorryOnly4Tags: String
    val restDaysText: Set<String>
    val achievement: Set<WorkoutAchievement>
    /**
     * Each pair links a display name to a ResourceEntry, so the icon is found by name and type
     * rather than by a resource id.
     */
    val foodNoshNamesIcons: List<Pair<String, ResourceEntry>>
}
