/*
 * Declares an IAxis service that loads ads for a position and item and reports either one
 * AdInfoDTO or a mutable list through ResultCallback2.
 */
package com.zalbemex.ping.banner.api

import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.r2.diablo.arch.componnent.axis.IAxis
import callback.ResultCallback2

interface BannerApi : IAxis {
    fun loadAd(positionId: Int, itemId: Int, callback: ResultCallback2<AdInfoDTO?>?)
    fun loadAdList(positionId: Int, itemId: Int, callback: ResultCallback2<MutableList<AdInfoDTO>?>)
}
