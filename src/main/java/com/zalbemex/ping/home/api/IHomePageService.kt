/*
 * Cross-module contract for the current home tab and preloading tab info.
 */
package com.zalbemex.ping.home.api

import com.r2.diablo.arch.componnent.axis.IAxis

/**
 * 首页
 */
interface IHomePageService : IAxis {
    fun getCurrentTabId(): Int
    fun preLoadTabInfo()
}
