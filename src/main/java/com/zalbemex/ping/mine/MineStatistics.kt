/*
 * Sends analytics events for the profile page through the MetaLogManager singleton. Most methods
 * call sendClickForSpm with a fixed or chosen first key, a second value that is usually empty, and
 * an optional string map. reportViewClick and reportViewExposure instead bind a view with
 * bindTrackPage or bindTrackExpose and put the parameters on the returned object. The object keeps
 * no state, so calls may come in any order.
 */
package com.zalbemex.ping.mine

import android.view.View
import com.r2.diablo.sdk.metalog.MetaLogManager

object MineStatistics {

    /**
     * 上报 上报资料条目的点击次数
     * spmc -> spm值
     * a1 -> 头像点击次数
     * a2 -> 昵称点击次数
     */
    fun reportProfileCounts(spmc: String, avatarClickCount: Long, nickClickCount: Long) {
        // Both counts are sent as decimal strings, for example 3 avatar clicks becomes a1 = "3".
        val params = mutableMapOf<String, String>()
        params["a1"] = avatarClickCount.toString()
        params["a2"] = nickClickCount.toString()
        MetaLogManager.getInstance().sendClickForSpm(spmc, "", params)
    }

    /**
     * 上报活动资料Tab的点击次数
     * type = 0 -> 我的动态
     * type = 1 -> 我的赞
     */
    fun reportActivityTab(type: Int, isSelf: Boolean, params: Map<String, String>?) {
        // Both stay empty unless a branch below matches, and the isNotEmpty check then sends
        // nothing. On the own profile, type 0 gives my_activity and type 1 gives like with tab as
        // the second value. On another user's profile only type 0 (their_activity) is reported, so
        // type 1 there is dropped.
        var itemType = ""
        var spmc = ""
        if (isSelf) {
            when (type) {
                0 -> {
                    itemType = "my_activity"
                    spmc = ""
                }
                1 -> {
                    itemType = "like"
                    spmc = "tab"
                }
            }
        } else {
            when (type) {
                0 -> {
                    itemType = "their_activity"
                    spmc = ""
                }
            }
        }

        if (itemType.isNotEmpty()) {
            MetaLogManager.getInstance().sendClickForSpm(itemType, spmc, params)
        }
    }

    /**
     * 上报 关注
     */
    fun reportFollowings(isSelf: Boolean) {
        val type = if (isSelf) "my_followings" else "their_followings"
        MetaLogManager.getInstance().sendClickForSpm(type, "", null)
    }

    /**
     * 上报 粉丝
     */
    fun reportFans(isSelf: Boolean) {
        val type = if (isSelf) "my_fans" else "their_fans"
        MetaLogManager.getInstance().sendClickForSpm(type, "", null)
    }

    /**
     * 上报 更换个性化形象
     */
    fun reportPersonalImage() {
        MetaLogManager.getInstance().sendClickForSpm("personal_image", "", null)
    }

    /**
     * 上报 更换昵称
     */
    fun reportNickName() {
        MetaLogManager.getInstance().sendClickForSpm("nick_name", "", null)
    }

    fun reportViewClick(view: View, spmc: String, params: Map<String, String>? = null) {
        val viewTrackName = MetaLogManager.getInstance().bindTrackPage(view, spmc)
        viewTrackName.put(params)
    }

    fun reportViewExposure(view: View, spmc: String, params: Map<String, String>? = null) {
        val viewTrackName = MetaLogManager.getInstance().bindTrackExpose(view, spmc)
        viewTrackName.put(params)
    }

    /**
     * 上报
     */
    fun reportEvent(spmc: String, spmd: String? = "", params: Map<String, String>? = null) {
        MetaLogManager.getInstance().sendClickForSpm(spmc, spmd, params)
    }
}
