/*
 * Holds an owner's first and last name and whether they are current.
 */
package nz.co.valnotra.m.pojo

class OwnerInfo(
    val firstName: String,
    val lastName: String,
    val isCurrentOwner: Boolean
)
