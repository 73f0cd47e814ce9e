/*
 * Sorts programs descending by addedAt, or by createdAt when addedAt is null; the swapped
 * arguments put null dates last.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.UserProgram

class UserProgramsDescendingComparator: Comparator<UserProgram> {
    override fun compare(o1: UserProgram, o2: UserProgram) =
        compareValues(o2.addedAt ?: o2.createdAt, o1.addedAt ?: o1.createdAt)
}
