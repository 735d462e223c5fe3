/*
 * Builds analytics parameter maps for moment-calendar items and opinion votes and hands them to
 * MetaLogManager. The view-bound methods get a tracker from bindTrackExpose, bindTrackClick or
 * bindTrackPage and call put on it with the map. The *Event methods send straight through
 * sendClickForSpm and need no view. Every method sends moment_id as "0" when momentInfo or its id
 * is null. Wherever position_x appears it is calendarIndex plus one. The object keeps no state, so
 * calls may come in any order.
 */
package com.zalbemex.ping.community.moments

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.r2.diablo.sdk.metalog.MetaLogManager

object MomentStatTracker {

    /**
     * Status is "my" only when userPolaroidStatus is exactly 1, otherwise "new"; album_id also
     * falls back to "new" when polaroidAlbumId is 0.
     */
    fun trackMomentAlbumClick(view: View, item: MomentsItem) {
        val st = MetaLogManager.getInstance().bindTrackExpose(view, "momentAlbum")
        st.put(mapOf(
            "status" to if (item.userPolaroidStatus == 1L) "my" else "new",
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "album_id" to if (item.polaroidAlbumId != 0L) item.polaroidAlbumId.toString() else "new"
        ))
    }

    fun trackOpinionVoteClick(view: View?, item: OpinionMoment?, isVote: Boolean) {
        // A null item sends nothing at all.
        if (item == null)
            return
        var acItem = ""
        // Joins the one-based numbers of the options with userVoteStatus 1, with no separator:
        // votes on the first and third options give "option1option3", and no votes give an empty
        // string.
        for ((index, vo) in item.voteOptionList.withIndex()) {
            if (vo.userVoteStatus == 1L) {
                acItem += "option${index + 1}"
            }
        }
        // isVote only picks the "vote" or "saysomething" key; the parameters are the same in both
        // cases.
        val st = if (isVote) {
            MetaLogManager.getInstance().bindTrackClick(view, "vote")
        } else {
            MetaLogManager.getInstance().bindTrackClick(view, "saysomething")
        }
        // ac_type is "PK" only for exactly two options; any other count, zero included, gives
        // "MC".
        st.put(mapOf(
            "ac_type" to if (item.voteOptionList.size == 2) "PK" else "MC",
            "status" to if (item.userVoteStatus == 1L) "voted" else "haventvote",
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "ac_item" to acItem
        ))
    }

    /**
     * Sends the same parameters as trackOpinionVoteClick, but through bindTrackPage instead of
     * bindTrackClick.
     */
    fun trackOpinionVoteShow(view: View?, item: OpinionMoment?, isVote: Boolean) {
        if (item == null)
            return
        var acItem = ""
        for ((index, vo) in item.voteOptionList.withIndex()) {
            if (vo.userVoteStatus == 1L) {
                acItem += "option${index + 1}"
            }
        }
        val st = if (isVote) {
            MetaLogManager.getInstance().bindTrackPage(view, "vote")
        } else {
            MetaLogManager.getInstance().bindTrackPage(view, "saysomething")
        }
        st.put(mapOf(
            "ac_type" to if (item.voteOptionList.size == 2) "PK" else "MC",
            "status" to if (item.userVoteStatus == 1L) "voted" else "haventvote",
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "ac_item" to acItem
        ))
    }

    /**
     * position_y is pos as given, with no one added, unlike the item methods; spmd also goes into
     * the map.
     */
    fun trackAddPostClick(view: View?, item: MomentsItem, pos: Int, spmd: String) {
        val st = MetaLogManager.getInstance().bindTrackExpose(view, "add_post")
        st.put(mapOf(
            "a4" to item.itemType.toString(),
            "position_y" to pos.toString(),
            "position_x" to (item.calendarIndex + 1).toString(),
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "spmd" to spmd
        ))
    }

    /**
     * With no holder, position_y is "1". For example, layoutPosition 4 gives "5" and calendarIndex
     * 2 gives position_x "3". This variant binds through bindTrackPage.
     */
    fun trackItemClick(view: View?, item: MomentsItem, helper: BaseViewHolder? = null, spmc: String = "", spmd: String = "", statMap: Map<String, String>? = null) {
        val st = MetaLogManager.getInstance().bindTrackPage(view, spmc)
        val paramsMap = mutableMapOf(
            "position_x" to (item.calendarIndex + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "position_y" to ((helper?.layoutPosition ?: 0) + 1).toString(),
            "spmd" to spmd
        )
        // putAll runs after the defaults are built, so a statMap key such as moment_id or spmd
        // replaces the default value.
        if (statMap != null) {
            paramsMap.putAll(statMap)
        }
        st.put(paramsMap)
    }
    /**
     * Sends the same parameters as trackItemClick, bound through bindTrackExpose.
     */
    fun trackItemShow(view: View?, item: MomentsItem, helper: BaseViewHolder? = null, spmc: String = "", spmd: String = "", statMap: Map<String, String>? = null) {
        val st = MetaLogManager.getInstance().bindTrackExpose(view, spmc)
        val paramsMap = mutableMapOf(
            "position_x" to (item.calendarIndex + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "position_y" to ((helper?.layoutPosition ?: 0) + 1).toString(),
            "spmd" to spmd
        )
        if (statMap != null) {
            paramsMap.putAll(statMap)
        }
        st.put(paramsMap)
    }

    /**
     * Needs no view. spmd goes only as an argument to sendClickForSpm, not into the map, and
     * statMap still overrides the defaults.
     */
    fun trackItemEvent(
        item: MomentsItem,
        helper: BaseViewHolder?,
        spmc: String,
        spmd: String,
        statMap: Map<String, String>?
    ) {
        val st = MetaLogManager.getInstance()
        val paramsMap = mutableMapOf(
            "position_x" to (item.calendarIndex + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "position_y" to ((helper?.layoutPosition ?: 0) + 1).toString()
        )
        if (statMap != null) {
            paramsMap.putAll(statMap)
        }
        st.sendClickForSpm(spmc, spmd, paramsMap)
    }

    /**
     * Sends the same ac_type, status, moment_id and ac_item values as the view-bound vote methods,
     * with an empty spmd.
     */
    fun trackOpinionVoteEvent(item: OpinionMoment?, isVote: Boolean) {
        if (item == null)
            return
        var acItem = ""
        for ((index, vo) in item.voteOptionList.withIndex()) {
            if (vo.userVoteStatus == 1L) {
                acItem += "option${index + 1}"
            }
        }
        val st = MetaLogManager.getInstance()
        val spmc = if (isVote) "vote" else "saysomething"
        st.sendClickForSpm(spmc, "", mapOf(
            "ac_type" to if (item.voteOptionList.size == 2) "PK" else "MC",
            "status" to if (item.userVoteStatus == 1L) "voted" else "haventvote",
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "ac_item" to acItem
        ))

    }

    /**
     * Sends the same map as trackAddPostClick without a view; spmd goes both as an argument and as
     * a map entry.
     */
    fun trackAddPostEvent(item: MomentsItem, pos: Int, spmd: String) {
        val st = MetaLogManager.getInstance()
        val spmc = "add_post"
        st.sendClickForSpm(spmc, spmd, mapOf(
            "a4" to item.itemType.toString(),
            "position_y" to pos.toString(),
            "position_x" to (item.calendarIndex + 1).toString(),
            "moment_id" to (item.momentInfo?.id ?: 0).toString(),
            "spmd" to spmd
        ))
    }

}
