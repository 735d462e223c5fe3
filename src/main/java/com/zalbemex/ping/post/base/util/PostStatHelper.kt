/*
 * Builds analytics parameters for one feed post card from a FeedPostDetail and its list position,
 * and either writes them into a TrackItem, returns them as a string map, or sends them as a click
 * event through MetaLogManager. All five builders share getContentType and getTopicIds. They use
 * "unnecessary" when recid or scene id is missing. They copy optional keys from the post's
 * statInfo map only when those keys are present. fillTrackParams and reportSpmEvent pass the
 * position through as given, while the reaction, declare and like/comment builders add one to it,
 * so index 0 is reported as "1".
 */
package com.zalbemex.ping.post.base.util

import ui.recycler.AchievementManager
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.metalog.SpmEventBuilder
import com.r2.diablo.sdk.tracker.TrackItem

internal object PostStatHelper {

    /**
     * Writes the exposure parameters for a post into trackItem, passing nullable values such as
     * the highlighted topic id or topic ids to put unchanged.
     */
    fun fillTrackParams(
        trackItem: TrackItem,
        item: FeedPostDetail,
        position: Int
    ) {
        // run makes trackItem the receiver, so the unqualified put calls in the later if blocks
        // also go to trackItem. The value returned by the chain is not kept.
        trackItem.run {
            put("a1", item.highlightTopic?.topicId)
                .put("content_id", item.postInfo?.postId)
                .put("recid", item.feedTrace?.recid ?: "unnecessary")
                .put("scene_id", item.feedTrace?.scenarioId ?: "unnecessary")
                .put("topic_id", getTopicIds(item))
                .put("position", position)
                .put("position_x", position)
                .put("content_type", getContentType(item))
                .put("refresh_id", item.refreshId)
                .put("moment_id", item.cardMomentId.toString())
                .put("a8", if (item.fromCache) "cache" else "not_cache")
                .put("album_id", (item.polaroidAlbumSimpleInfo?.id ?: 0L).toString())

            // 102 is the item type that getContentType reports as "post_video", so only video
            // posts carry item_duration.
            if (item.itemType == 102) {
                put("item_duration", item.videoDuration)
            }
            // keyword_type is copied whenever keyword exists, even if statInfo has no keyword_type
            // entry, so its value can be null.
            if (item.statInfo.containsKey("keyword")) {
                put("keyword", item.statInfo["keyword"])
                put("keyword_type", item.statInfo["keyword_type"])
            }
            if (item.statInfo.containsKey("a2")) {
                put("a2", item.statInfo["a2"])
            }
            if (item.statInfo.containsKey("a3")) {
                put("a3", item.statInfo["a3"])
            }
            if (item.statInfo.containsKey("rank")) {
                put("rank", item.statInfo["rank"])
            }
            if (item.statInfo.containsKey("topic_capsule_id")) {
                put("topic_capsule_id", item.statInfo["topic_capsule_id"])
            }
            // statInfo uses different key names here: calendarIndex is sent as position_y, and
            // postInMomentCardType below is sent as a4.
            if (item.statInfo.containsKey("calendarIndex")) {
                put("position_y", item.statInfo["calendarIndex"])
            }
            if (item.statInfo.containsKey("postInMomentCardType")) {
                put("a4", item.statInfo["postInMomentCardType"])
            }
        }
    }

    /**
     * Returns a map of string-only parameters for a reaction capsule event. Missing values become
     * "unnecessary", "0" or "", so no value is null. For example, position 0 with status true
     * gives position "1" and status "react".
     */
    fun buildReactionParams(
        item: FeedPostDetail,
        position: Int,
        postId: Long,
        desc: String,
        status: Boolean
    ): Map<String, String> {
        val topicIds = getTopicIds(item)
        val properties = HashMap<String, String>()
        properties["spmd"] = "content_reaction_capsule"
        // A missing highlighted topic becomes "0" here, whereas fillTrackParams passes null.
        properties["a1"] = (item.highlightTopic?.topicId ?: 0L).toString()
        properties["content_id"] = postId.toString()
        properties["content_type"] = getContentType(item)
        properties["recid"] = item.feedTrace?.recid ?: "unnecessary"
        // Both a null result (no topic list) and an empty join (empty list) are reported as
        // "unnecessary".
        properties["topic_id"] = if (!topicIds.isNullOrEmpty()) topicIds else "unnecessary"
        properties["scene_id"] = item.feedTrace?.scenarioId ?: "unnecessary"
        properties["position"] = (position + 1).toString()
        properties["position_x"] = (position + 1).toString()
        // rank and topic_capsule_id are always present as keys, set to "" when statInfo lacks
        // them, unlike fillTrackParams, which omits them.
        properties["rank"] = item.statInfo["rank"] ?: ""
        properties["topic_capsule_id"] = item.statInfo["topic_capsule_id"] ?: ""
        properties["refresh_id"] = item.refreshId ?: ""
        properties["ac_item"] = desc
        properties["status"] = if (status) "react" else "cancel"
        properties["moment_id"] = item.cardMomentId.toString()
        properties["album_id"] = (item.polaroidAlbumSimpleInfo?.id ?: 0L).toString()
        if (item.itemType == 102) {
            properties["item_duration"] = item.videoDuration.toString()
        }
        if (item.statInfo.containsKey("a2")) {
            properties["a2"] = item.statInfo["a2"] ?: ""
        }
        if (item.statInfo.containsKey("calendarIndex")) {
            properties["position_y"] = item.statInfo["calendarIndex"] ?: ""
        }
        if (item.statInfo.containsKey("postInMomentCardType")) {
            properties["a4"] = item.statInfo["postInMomentCardType"] ?: ""
        }
        return properties
    }

    /**
     * Returns string-only parameters for a declare event, in the same form as buildReactionParams
     * but with ac_type from the post's declare show type and a first/more status.
     */
    fun buildDeclareParams(
        item: FeedPostDetail,
        position: Int,
        postId: Long,
        isExpose: Boolean,
        desc: String = ""
    ): Map<String, String> {
        // Any declareShowType other than 1, 2 or 3 gives an empty ac_type.
        val declareType = when (item.declareShowType) {
            1 -> "new"
            2 -> "stay"
            3 -> "click"
            else -> ""
        }
        // On exposure the desc argument is ignored, and ac_item becomes every configured declare
        // desc, each followed by ';'. For example, configs "a" and "b" give "a;b;". Otherwise
        // ac_item is desc as passed, which defaults to "".
        val finalDesc = StringBuilder(if (isExpose) "" else desc)
        if (isExpose) {
            AchievementManager.getDeclareConfigs().forEach {
                finalDesc.append(it.desc).append(";")
            }
        }
        // status stays "first" unless some declareStatInfos entry has userOpStatus 1. A null
        // postInfo or a null or empty list also leaves it "first".
        var isFirst = true
        item.postInfo?.declareStatInfos?.forEach {
            if (it.userOpStatus == 1) {
                isFirst = false
            }
        }
        val topicIds = getTopicIds(item)
        val properties = HashMap<String, String>()
        properties["a1"] = (item.highlightTopic?.topicId ?: 0L).toString()
        properties["content_id"] = postId.toString()
        properties["content_type"] = getContentType(item)
        properties["recid"] = item.feedTrace?.recid ?: "unnecessary"
        properties["topic_id"] = if (topicIds.isNullOrEmpty()) "unnecessary" else topicIds
        properties["scene_id"] = item.feedTrace?.scenarioId ?: "unnecessary"
        properties["position"] = (position + 1).toString()
        properties["position_x"] = (position + 1).toString()
        properties["rank"] = item.statInfo["rank"] ?: ""
        properties["topic_capsule_id"] = item.statInfo["topic_capsule_id"] ?: ""
        properties["refresh_id"] = item.refreshId ?: ""
        properties["ac_type"] = declareType
        properties["ac_item"] = finalDesc.toString()
        properties["moment_id"] = item.cardMomentId.toString()
        properties["status"] = if (isFirst) "first" else "more"
        properties["album_id"] = (item.polaroidAlbumSimpleInfo?.id ?: 0L).toString()
        if (item.itemType == 102) {
            properties["item_duration"] = item.videoDuration.toString()
        }
        if (item.statInfo.containsKey("a2")) {
            properties["a2"] = item.statInfo["a2"] ?: ""
        }
        if (item.statInfo.containsKey("calendarIndex")) {
            properties["position_y"] = item.statInfo["calendarIndex"] ?: ""
        }
        if (item.statInfo.containsKey("postInMomentCardType")) {
            properties["a4"] = item.statInfo["postInMomentCardType"] ?: ""
        }
        return properties
    }

    /**
     * Writes like and comment parameters into trackItem and returns the value produced by the put
     * chain.
     */
    fun fillLikeCommentParams(
        trackItem: TrackItem,
        item: FeedPostDetail,
        position: Int,
        postId: Long,
        commentCount: Long,
        likeCount: Long,
    ): TrackItem {
        return trackItem.run {
            // tracked holds the chain's result. item_duration is put on tracked, while the later
            // conditional keys are put on the run receiver, trackItem.
            val tracked = put("a1", item.highlightTopic?.topicId)
                .put("content_id", postId)
                .put("content_type", getContentType(item))
                .put("recid", item.feedTrace?.recid ?: "unnecessary")
                .put("topic_id", getTopicIds(item))
                .put("scene_id", item.feedTrace?.scenarioId ?: "unnecessary")
                .put("position", (position + 1).toString())
                .put("position_x", (position + 1).toString())
                .put("content_like_num", likeCount)
                .put("content_comment_num", commentCount)
                .put("rank", item.statInfo["rank"])
                .put("topic_capsule_id", item.statInfo["topic_capsule_id"])
                .put("refresh_id", item.refreshId)
                .put("moment_id", item.cardMomentId.toString())
                .put("album_id", (item.polaroidAlbumSimpleInfo?.id ?: 0L).toString())

            if (item.itemType == 102) {
                tracked.put("item_duration", item.videoDuration)
            }
            if (item.statInfo.containsKey("a2")) {
                put("a2", item.statInfo["a2"])
            }
            if (item.statInfo.containsKey("calendarIndex")) {
                put("position_y", item.statInfo["calendarIndex"])
            }
            if (item.statInfo.containsKey("postInMomentCardType")) {
                put("a4", item.statInfo["postInMomentCardType"])
            }
            tracked
        }
    }

    /**
     * Builds a click event and sends it at once. The spm cell comes from statInfo["spmc"], the spm
     * detail comes from spmd, and the position is sent unshifted. It sends no refresh_id,
     * moment_id or album_id.
     */
    fun reportSpmEvent(
        spmd: String,
        item: FeedPostDetail,
        position: Int
    ) {
        val spmEventBuilder: SpmEventBuilder = MetaLogManager.newBuilder()
            .setSpmCell(item.statInfo["spmc"])
            .setSpmDetail(spmd)
            .addProperty("a1", item.highlightTopic?.topicId)
            .addProperty("content_id", item.postInfo?.postId)
            .addProperty("recid", item.feedTrace?.recid ?: "unnecessary")
            .addProperty("scene_id", item.feedTrace?.scenarioId ?: "unnecessary")
            .addProperty("topic_id", getTopicIds(item))
            .addProperty("position", position)
            .addProperty("content_type", getContentType(item))
        if (item.itemType == 102) {
            spmEventBuilder.addProperty("item_duration", item.videoDuration)
        }
        if (item.statInfo.containsKey("keyword")) {
            spmEventBuilder.addProperty("keyword", item.statInfo["keyword"])
            spmEventBuilder.addProperty("keyword_type", item.statInfo["keyword_type"])
        }
        if (item.statInfo.containsKey("a2")) {
            spmEventBuilder.addProperty("a2", item.statInfo["a2"])
        }
        if (item.statInfo.containsKey("a3")) {
            spmEventBuilder.addProperty("a3", item.statInfo["a3"])
        }
        if (item.statInfo.containsKey("rank")) {
            spmEventBuilder.addProperty("rank", item.statInfo["rank"])
        }
        if (item.statInfo.containsKey("topic_capsule_id")) {
            spmEventBuilder.addProperty("topic_capsule_id", item.statInfo["topic_capsule_id"])
        }
        // sendClick runs only after every conditional property has been added, so each of them is
        // included in the event.
        spmEventBuilder.sendClick()
    }

    /**
     * Item type 101 is an image and 102 is a video; every other value, including unknown ones, is
     * reported as "plaintext".
     */
    fun getContentType(postItem: FeedPostDetail): String = when (postItem.itemType) {
        101 -> "post_image"
        102 -> "post_video"
        else -> "plaintext"
    }

    // Topic ids of the post joined with ';', or null when the post has no topic list
    fun getTopicIds(postItem: FeedPostDetail): String? = postItem.contentRel?.topicList?.joinToString(";") {
        it.topicId.toString()
    }
}
