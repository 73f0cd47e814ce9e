package nz.co.valnotra.m.network.strongHer.entity

/**
 * A food category is an enum entry of the foodCategories class (see List<ApiEnum>.getFoodTypes).
 */
typealias ApiFoodType = ApiEnum
