/*
 * Implements AxisProvider for BannerApi: buildAxisPoint returns a new BannerApiImpl on every call,
 * and getAxisPointName returns that implementation's fully qualified class name.
 */
package com.zalbemex.ping.banner.api

import com.zalbemex.ping.banner.BannerApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `BannerApi$$AxisBinder` : AxisProvider<BannerApi> {

    override fun buildAxisPoint(clazz: Class<BannerApi>): BannerApi {
        return BannerApiImpl()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.ping.banner.BannerApiImpl"
    }
}
