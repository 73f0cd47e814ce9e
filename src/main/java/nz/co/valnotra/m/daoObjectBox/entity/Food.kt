/*
 * Looks up one ObjectBox entity of either food type by its uuid, matching case-sensitively and
 * returning null when no row matches.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

fun Box<BoxFoodType>.getUuid(uuid: String) = query()
    .equal(BoxFoodType_.uuid, uuid, QueryBuilder.StringOrder.CASE_SENSITIVE)
    .build().findFirst()

fun Box<BoxFoodNoshType>.getUuid(uuid: String) = query()
    .equal(BoxFoodNoshType_.uuid, uuid, QueryBuilder.StringOrder.CASE_SENSITIVE)
    .build().findFirst()
