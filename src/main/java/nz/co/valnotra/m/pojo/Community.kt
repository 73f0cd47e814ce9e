/*
 * Keeps only the tags whose uuid appears in the given list, in their original order.
 */
package nz.co.valnotra.m.pojo

fun List<CommunityTag>.filter(uuidList: List<String>): List<CommunityTag> {
    var list = ArrayList<CommunityTag>()
    this.map {
        if (uuidList.contains(it.uuid)) list.add(it)
    }
    return list
}
