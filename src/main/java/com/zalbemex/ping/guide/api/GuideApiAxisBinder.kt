/*
 * Supplies a new GuideApiImpl on each buildAxisPoint call and names the point by that class's
 * qualified name.
 */
package com.zalbemex.ping.guide.api

import com.zalbemex.ping.guide.GuideApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `GuideApi$$AxisBinder` : AxisProvider<GuideApi> {
    override fun buildAxisPoint(clz: Class<GuideApi>): GuideApi {
        return GuideApiImpl()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.ping.guide.GuideApiImpl"
    }
}
