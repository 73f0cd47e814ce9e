/*
 * Maps network tags to CommunityTag, turning title into name and sortOrder into order; a null tag
 * maps to one shared placeholder category.
 */
@file:JvmName("ApiTagKt")

package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.pojo.CommunityTag

val emptyCategory = CommunityTag("", "", true, -1)

fun ApiTag.toCommunityTag(): CommunityTag = CommunityTag(
    uuid = uuid,
    name = title,
    asCategory = asCategory,
    order = sortOrder
)

fun ApiTag?.toCategoryTag(): CommunityTag =
    this?.toCommunityTag() ?: emptyCategory
