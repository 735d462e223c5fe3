/*
 * Registers PowerPageApiImpl as the PowerPageApi provider under that class's name, building a new
 * instance per request and ignoring the class argument.
 */
package com.zalbemex.boom.powerpage.api

import com.zalbemex.boom.powerpage.PowerPageApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `PowerPageApi$$AxisBinder`:AxisProvider<PowerPageApi> {

    override fun getAxisPointName(): String = "com.zalbemex.boom.powerpage.PowerPageApiImpl"

    override fun buildAxisPoint(axisClass: Class<PowerPageApi>?): PowerPageApi = PowerPageApiImpl()
}
