/*
 * Holds one shared-preferences key as a string constant under SPKey.
 */
package com.zalbemex.ping.community.api

interface CommunityDef {

    interface SPKey {
        companion object {

            const val IS_CLICK_FEED_BACK_CARD = "is_click_feed_back_card"
        }
    }
}
