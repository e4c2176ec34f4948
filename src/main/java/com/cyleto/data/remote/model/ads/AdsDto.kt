package com.cyleto.data.remote.model.ads

import ads.AdsConfig

/**
 * أعلام الإعلانات كما يرجعها الخادم.
 */
data class AdsDto(
    val banner: Boolean,
    val native: Boolean,
    val popup: Boolean,
) {
    /** تحويل إلى نموذج الإعلانات في طبقة الـ domain. */
    fun asDomainModel(): AdsConfig {
        // Flags are passed positionally as banner, native, popup; AdsConfig must match.
        return AdsConfig(
            this.banner,
            this.native,
            this.popup,
        )
    }
}
