/*
 * Pairs each API enum with its uuid as the key, ready for toMap.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiEnum

private object ToUuidPair : (ApiEnum) -> Pair<String, ApiEnum> {
    override fun invoke(it: ApiEnum): Pair<String, ApiEnum> {
        return it.uuid to it
    }
}
