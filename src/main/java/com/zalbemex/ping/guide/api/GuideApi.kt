/*
 * Contract for reading the guide status asynchronously and checking whether the selection page
 * flag has been recorded.
 */
package com.zalbemex.ping.guide.api

import com.zalbemex.ping.guide.api.model.pojo.StatusResponse
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.axis.IAxis

interface GuideApi : IAxis {
    /**
     * 获取取向
     */
    fun readStatus(callback: DataCallBack<StatusResponse>)

    /**
     * 是否已经显示过选取向界面
     * @return 是否显示过
     */
    fun hasShowSelectPage(): Boolean

}
