/*
 * Axis provider for IHomePageService: every buildAxisPoint call makes a new HomeService, and the
 * point name is that class's full name.
 */
package com.zalbemex.ping.home.api;

import com.zalbemex.ping.home.HomeService;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class IHomePageService$$AxisBinder implements AxisProvider<IHomePageService> {

    @Override
    public IHomePageService buildAxisPoint(Class<IHomePageService> axisClass) {
        return new HomeService();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.home.HomeService";
    }
}
