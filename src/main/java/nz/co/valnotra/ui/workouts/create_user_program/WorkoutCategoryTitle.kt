/*
 * Returns a category's title, usable wherever a (WorkoutCategory) -> CharSequence function is
 * expected.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.m.pojo.WorkoutCategory

private object WorkoutCategoryTitle : (WorkoutCategory) -> CharSequence {
    override fun invoke(category: WorkoutCategory): CharSequence = category.title
}
