package nz.co.valnotra.m.googleBilling

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.utils.DateSerializer

/**
 * Persisted through kotlinx serialization; purchaseTime is encoded by DateSerializer rather than
 * as a plain field.
 */
@Serializable
data class PurchaseItem(
    val skuId: String,

    val purchaseToken: String,

    @Deprecated("Looks like it's not in use.")
    val appPackageName: String,

    @Serializable(with = DateSerializer::class)
    val purchaseTime: Date,

    // JVM-transient field; still written by the kotlinx serializer when not the default
    @Transient
    val skuType: SkuType = SkuType.SUBS
)
