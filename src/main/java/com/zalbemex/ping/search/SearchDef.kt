/*
 * Defines the notification key name used to send search information.
 */
package com.zalbemex.ping.search

interface SearchDef {
    interface NotificationKey {
        companion object {
            //发送搜索信息
            const val SEARCH_BTN_CLICK = "search_start"
        }
    }
}
