/*
 * Supplies LocationApi to the axis framework: each buildAxisPoint call ignores its class argument
 * and constructs a new LocationApiImpl, whose name it also reports.
 */
package com.zalbemex.boom.location.api

import com.zalbemex.boom.location.LocationApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `LocationApi$$AxisBinder` : AxisProvider<LocationApi> {
    override fun buildAxisPoint(clazz: Class<LocationApi>?): LocationApi {
        return LocationApiImpl()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.boom.location.LocationApiImpl"
    }
}
