/*
 * Lets other modules read the home page's current tab id and trigger a tab-list preload. Each call
 * looks up HomepageContract from ServiceLocator and delegates to it, so no reference is kept
 * between calls.
 */
package com.zalbemex.ping.home

import com.zalbemex.ping.home.api.IHomePageService
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import service.ServiceLocator

/**
 * function: 暴露给其他模块用于查询首页的信息
 */
@ServiceRegister(IHomePageService::class)
class HomeService : AbsAxis(), IHomePageService {
    public override fun getCurrentTabId(): Int {
        return ServiceLocator.get<HomepageContract>(HomepageContract::class.java)
            .getCurrentTabId()
    }

    public override fun preLoadTabInfo() {
        ServiceLocator.get<HomepageContract>(HomepageContract::class.java).asyncUpdateTabList()
    }
}
