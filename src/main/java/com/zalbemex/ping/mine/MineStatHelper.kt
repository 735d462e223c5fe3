/*
 * Sends click events through MetaLog for actions on the profile page. Each method maps its inputs
 * to an spmc string, an optional spmd string and an optional string map, then makes one
 * widgetClick call. statTabClick is the only method that may send nothing.
 */
package com.zalbemex.ping.mine

import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.r2.diablo.sdk.metalog.MetaLog

object MineStatHelper {

    /**
     * Example: type 1 on one's own page sends spmc like with spmd tab. Type 1 on another user's
     * page, or type 2 on any page, leaves spmc empty, and the check below then skips logging.
     */
    fun statTabClick(type: Int, isMine: Boolean, dataMap: Map<String, String>?) {
        var spmc = ""
        var spmd = ""
        if (isMine) {
            when (type) {
                0 -> {
                    spmc = "my_activity"
                }

                1 -> {
                    spmc = "like"
                    spmd = "tab"
                }
            }
        } else {
            if (type == 0) {
                spmc = "their_activity"
            }
        }
        if (spmc.isNotEmpty()) {
            MetaLog.get().widgetClick(spmc, spmd, dataMap)
        }
    }

    /**
     * The two counts are sent as strings under keys a1 and a2, and the LinkedHashMap keeps that
     * insertion order.
     */
    fun statCompletePublishClick(spmc: String, avatarCount: Long, nameCount: Long) {
        MetaLog.get().widgetClick(
            spmc, "", LinkedHashMap<String, String>().apply {
                put("a1", avatarCount.toString())
                put("a2", nameCount.toString())
            }
        )
    }

    /**
     * 喜欢|收藏
     */
    fun statLikeClick(isMine: Boolean) {
        var spmc = if (isMine) {
            "likes_and_favorites"
        } else {
            "their_likes_and_favorites"
        }
        MetaLog.get().widgetClick(spmc, "", null)
    }

    /**
     * 粉丝点击
     */
    fun statFansClick(isMine: Boolean) {
        var spmc = if (isMine) {
            "my_fans"
        } else {
            "their_fans"
        }
        MetaLog.get().widgetClick(spmc, "", null)
    }

    /**
     * 关注点击
     */
    fun statConcernClick(isMine: Boolean) {
        var spmc = if (isMine) {
            "my_followings"
        } else {
            "their_followings"
        }
        MetaLog.get().widgetClick(spmc, "", null)
    }

    /**
     * 头像点击
     */
    fun statHeadPortraitClick() {
        MetaLog.get().widgetClick("personal_image", "", null)
    }

    /**
     * 昵称点击
     */
    fun statNickNameClick() {
        MetaLog.get().widgetClick("nick_name", "", null)
    }


    /**
     * 画卡点击
     */
    fun statBannerCardClick(
        bannerCard: GetUserInfoByIdResponse.BannerCardDTO,
        spmc: String
    ) {
        // A positive validTime gives type 1; zero or a negative value gives type 2.
        var type = if (bannerCard.validTime > 0) {
            1
        } else {
            2
        }
        val map = hashMapOf<String, String>().apply {
            put("type", type.toString())
        }
        MetaLog.get().widgetClick(spmc, "", map)
    }

    /**
     * 会员标识点击
     */
    fun statMemberFlagClick(memberType: Long) {
        // Member types 0, 1 and 2 map to 1, 2 and 3. Any other value falls back to 1, the same as
        // type 0.
        val type = when (memberType) {
            0L -> 1
            1L -> 2
            2L -> 3
            else -> 1
        }

        val map = hashMapOf<String, String>().apply {
            put("type", type.toString())
        }
        MetaLog.get().widgetClick("booster_member_entrance", "", map)
    }
}
