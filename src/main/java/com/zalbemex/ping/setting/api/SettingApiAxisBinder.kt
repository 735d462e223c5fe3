/*
 * Supplies the SettingApi axis point by building SettingApiImp, and names it by that class's fully
 * qualified name.
 */
package com.zalbemex.ping.setting.api

import com.zalbemex.ping.setting.imp.SettingApiImp
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `SettingApi$$AxisBinder` : AxisProvider<SettingApi> {
    /**
     * aClass is ignored, and a new instance is returned on every call.
     */
    override fun buildAxisPoint(aClass: Class<SettingApi>): SettingApi {
        return SettingApiImp()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.ping.setting.imp.SettingApiImp"
    }
}
