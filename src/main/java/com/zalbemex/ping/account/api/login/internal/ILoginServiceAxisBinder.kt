/*
 * Supplies ILoginService to the axis lookup. Each buildAxisPoint call constructs a new
 * LoginServiceImpl, and getAxisPointName returns a fixed class name string.
 */
package com.zalbemex.ping.account.api.login.internal

import com.r2.diablo.arch.componnent.axis.AxisProvider
import login3.LoginServiceImpl

class `ILoginService$$AxisBinder` : AxisProvider<ILoginService> {

    override fun buildAxisPoint(axisPoint: Class<ILoginService>?): ILoginService {
        return LoginServiceImpl()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.ping.account.havana.LoginServiceImpl"
    }
}
