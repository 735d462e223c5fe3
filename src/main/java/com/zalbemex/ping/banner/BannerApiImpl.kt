/*
 * Registers itself as the BannerApi service and passes both ad loads unchanged to the shared
 * BannerCenter instance.
 */
package com.zalbemex.ping.banner

import callback.ResultCallback2
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.zalbemex.ping.banner.api.BannerApi
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister

@ServiceRegister(BannerApi::class)
class BannerApiImpl : AbsAxis(), BannerApi {

    override fun loadAd(positionId: Int, itemId: Int, callback: ResultCallback2<AdInfoDTO?>?) {
        BannerCenter.getInstance().loadAd(positionId, itemId, callback)
    }

    /**
     * The non-null callback here fits BannerCenter's nullable callback parameter.
     */
    override fun loadAdList(positionId: Int, itemId: Int, callback: ResultCallback2<MutableList<AdInfoDTO>?>) {
        BannerCenter.getInstance().loadAdList(positionId, itemId, callback)
    }
}
