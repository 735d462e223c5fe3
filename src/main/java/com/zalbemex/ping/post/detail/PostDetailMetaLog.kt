/*
 * Builds analytics events for the post detail screen and sends them through the MetaLog SDK. Every
 * function lives on the companion object, so callers use it without an instance and no state is
 * kept between calls. Each function picks fixed location strings, often from whether the tab id is
 * 2 (the comment strings) and whether the view sits in the slide panel or the main page. It then
 * fills a string map from a PostDetailDTO or from a map the caller passes in. The shared helpers
 * getContentType, formatTopicIdList and getSpmcFromTabScene keep the content_type, topic_id and
 * bottom-bar location values consistent across events, and transformPostLogBundle and
 * transformPostLogMap return the same post fields as a Bundle or a Map.
 */
package com.zalbemex.ping.post.detail

import android.os.Bundle
import android.view.View
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse.PostDetailDTO
import com.zalbemex.ping.post.detail.model.pojo.PostDetailTabInfo
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import com.r2.diablo.sdk.metalog.MetaLog

/**
 * Has no instance members; all logging functions are on the companion object.
 */
class PostDetailMetaLog {

    companion object {

        /**
         * Records an exposure bound to the tab's view and tagged with the post id. Tab id 2 maps
         * to the comment name and any other id maps to the rec name, so tabId 5 in the panel gives
         * slide_tab_rec.
         */
        fun exposeTabItem(tabItem: View, postDetailTabInfo: PostDetailTabInfo, isPanel: Boolean) {
            val spmC = if (isPanel) {
                if (postDetailTabInfo.tabId == 2) "slide_tab_comment" else "slide_tab_rec"
            } else {
                if (postDetailTabInfo.tabId == 2) "main_end_tab_comment" else "main_end_tab_rec"
            }

            MetaLog.get().trackExpose(tabItem, spmC).put("content_id", postDetailTabInfo.postId)
        }

        /**
         * Uses the same tab-to-name mapping as exposeTabItem but sends the caller's dataMap as it
         * is, so any content_id here comes only from that map. The empty second argument leaves
         * the finer location blank.
         */
        fun clickTabItem(postDetailTabInfo: PostDetailTabInfo, isPanel: Boolean, dataMap: Map<String, String>?) {
            val spmC = if (isPanel) {
                if (postDetailTabInfo.tabId == 2) "slide_tab_comment" else "slide_tab_rec"
            } else {
                if (postDetailTabInfo.tabId == 2) "main_end_tab_comment" else "main_end_tab_rec"
            }

            MetaLog.get().widgetClick(
                spmC,
                "",
                dataMap
            )
        }

        /**
         * Attaches the caller's map to an exposure tracked on the like view, passing the map
         * straight to put.
         */
        fun trackExposePostLikeBtn(likeView: View, dataLogMap: Map<String, String>?) {
            MetaLog.get().trackExpose(likeView, "main_end_button_like").put(dataLogMap)
        }

        fun clickPostLikeBtn(dataLogMap: Map<String, String>?) {
            MetaLog.get().widgetClick("main_end_button_like", "", dataLogMap)
        }

        /**
         * Copies only content_id and content_type from the caller's map and drops every other key.
         * A null map or a missing key stores a null value under that key, which is why this map's
         * values are typed String?.
         */
        fun exposePostShareBtn(dataLogMap: Map<String, String>?) {
            val newMap = hashMapOf<String, String?>()
            newMap["content_id"] = dataLogMap?.get("content_id")
            newMap["content_type"] = dataLogMap?.get("content_type")
            MetaLog.get().widgetExpose("main_end_button", "share", newMap)
        }

        /**
         * Mirrors exposePostShareBtn with the same two keys, sent as a click instead of an
         * exposure.
         */
        fun clickPostShareBtn(dataLogMap: Map<String, String>?) {
            val newMap = hashMapOf<String, String?>()
            newMap["content_id"] = dataLogMap?.get("content_id")
            newMap["content_type"] = dataLogMap?.get("content_type")
            MetaLog.get().widgetClick("main_end_button", "share", newMap)
        }

        /**
         * Click on the bottom-bar like button. The location comes from getSpmcFromTabScene, so tab
         * id 2 and other tabs, in the panel or the main page, log under distinct names.
         */
        fun clickPostBottomLikeBtn(
            tabId: Int,
            isPanel: Boolean,
            isLike: Boolean,
            dataLogMap: Map<String, String>?
        ) {
            val spmc = getSpmcFromTabScene(tabId, isPanel)

            // Copies the caller's map first so the status written below overrides any status
            // already in it.
            val logMap = hashMapOf<String, String>()
            dataLogMap?.let {
                logMap.putAll(it)
            }
            // isLike true logs cancel_like and false logs like, so a post with isLike true records
            // cancel_like.
            logMap["status"] = if (isLike) "cancel_like" else "like"
            MetaLog.get().widgetClick(spmc, "like", logMap)
        }

        /**
         * Bottom-bar counterpart of exposePostShareBtn: it copies the same two keys, but the
         * location varies by tab and panel.
         */
        fun exposePostBottomShareBtn(tabId: Int, isPanel: Boolean, dataLogMap: Map<String, String>?) {
            val spmc = getSpmcFromTabScene(tabId, isPanel)
            val newMap = hashMapOf<String, String?>()
            newMap["content_id"] = dataLogMap?.get("content_id")
            newMap["content_type"] = dataLogMap?.get("content_type")
            MetaLog.get().widgetExpose(spmc, "share", newMap)
        }

        fun clickPostBottomShareBtn(tabId: Int, isPanel: Boolean, dataLogMap: Map<String, String>?) {
            val spmc = getSpmcFromTabScene(tabId, isPanel)
            val newMap = hashMapOf<String, String?>()
            newMap["content_id"] = dataLogMap?.get("content_id")
            newMap["content_type"] = dataLogMap?.get("content_type")
            MetaLog.get().widgetClick(spmc, "share", newMap)
        }

        /**
         * Tab id 2 with isPanel true gives slide_tab_comment_bottom_bar, and tab id 1 with isPanel
         * false gives main_end_tab_rec_bottom_bar.
         */
        private fun getSpmcFromTabScene(tabId: Int, isPanel: Boolean): String {
            return if (isPanel) {
                if (tabId == 2) "slide_tab_comment_bottom_bar" else "slide_tab_rec_bottom_bar"
            } else {
                if (tabId == 2) "main_end_tab_comment_bottom_bar" else "main_end_tab_rec_bottom_bar"
            }
        }

        fun clickPostBottomCommentBtn(
            tabId: Int,
            isPanel: Boolean,
            dataLogMap: Map<String, String>?
        ) {
            val spmc = getSpmcFromTabScene(tabId, isPanel)

            val logMap = hashMapOf<String, String>()
            dataLogMap?.let {
                logMap.putAll(it)
            }
            // Set after the copy so the fixed write_comment status wins over any status in the
            // caller's map.
            logMap["status"] = "write_comment"

            MetaLog.get().widgetClick(spmc, "comment", logMap)
        }

        /**
         * content_id falls back to an empty string when the post or its id is missing. The
         * duration is written as given, including any negative value.
         */
        fun logContentSlideLeft(postDetailDTO: PostDetailDTO?, videoDuration: Long) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["item_duration"] = "${videoDuration}"
            dataMap["topic_id"] = formatTopicIdList(postDetailDTO?.contentRel?.topicList)
            MetaLog.get().widgetClick("main", "slideleft", dataMap)
        }

        /**
         * Joins topic ids with semicolons and no trailing separator: ids 11, 22 and 33 give
         * 11;22;33, and a single id 7 gives 7.
         */
        fun formatTopicIdList(topicList: List<Topic>?): String {
            // Null and empty lists share the unnecessary placeholder, the same value other
            // functions here use for absent fields.
            if (topicList == null || topicList.isEmpty()) {
                return "unnecessary"
            }
            val topicIdStr = StringBuilder()
            topicList.forEachIndexed { i, item ->
                topicIdStr.append(item.topicId)
                if (i != topicList.size - 1) {
                    topicIdStr.append(";")
                }
            }
            return topicIdStr.toString()
        }


        /**
         * Puts the post's like count, comment count, id, content type, topic ids and first video's
         * duration into a Bundle. A null post yields the builder's Bundle with none of these keys.
         */
        fun transformPostLogBundle(postDetailDTO: PostDetailDTO?): Bundle {
            val builder = BundleBuilder()
            if (postDetailDTO != null) {
                // let is called without ?., so it only names postInfo as it and adds no null
                // check.
                postDetailDTO.postInfo.let {
                    builder.putString("content_like_num", "${it.likeCount}")
                    builder.putString("content_comment_num", "${it.commentCount}")
                    builder.putString("content_id", "${it.postId}")
                    builder.putString("content_type", getContentType(postDetailDTO))
                    builder.putString("topic_id", formatTopicIdList(postDetailDTO.contentRel?.topicList))
                    // Only the first video's duration is logged, and with no videos the
                    // placeholder unnecessary is used. For example, videos of 30 and 45 give
                    // item_duration 30.
                    if (postDetailDTO.videoList.isNullOrEmpty()) {
                        builder.putString("item_duration", "unnecessary")
                    } else {
                        builder.putString("item_duration", "${postDetailDTO.videoList[0].duration}")
                    }
                }
            }
            return builder.create()
        }

        /**
         * Checks videos before images, so a post with both logs post_video. A null post, or one
         * with neither list filled, gives plaintext.
         */
        fun getContentType(postDetailDTO: PostDetailDTO?) = if (!postDetailDTO?.videoList.isNullOrEmpty()) {
            "post_video"
        } else if (!postDetailDTO?.imageUrlList.isNullOrEmpty()) {
            "post_image"
        } else {
            "plaintext"
        }

        /**
         * Same keys and values as transformPostLogBundle, returned as a plain map. A null post
         * gives an empty map.
         */
        fun transformPostLogMap(postDetailDTO: PostDetailDTO?): Map<String, String> {
            val map = hashMapOf<String, String>()
            if (postDetailDTO != null) {
                postDetailDTO.postInfo.let {
                    map["content_like_num"] = "${it.likeCount}"
                    map["content_comment_num"] = "${it.commentCount}"
                    map["content_id"] = "${it.postId}"
                    map["content_type"] = getContentType(postDetailDTO)
                    map["topic_id"] = formatTopicIdList(postDetailDTO.contentRel?.topicList)
                    if (postDetailDTO.videoList.isNullOrEmpty()) {
                        map["item_duration"] = "unnecessary"
                    } else {
                        map["item_duration"] = "${postDetailDTO.videoList[0].duration}"
                    }
                }
            }
            return map
        }

        /**
         * Sends a media event under detail_post, as a click or an exposure depending on click. The
         * -1 defaults mean a value is left out.
         */
        fun logVideoEvent(
            spmd: String,
            videoDuration: Long = -1,
            videoPosition: Long = -1,
            extraMap: Map<String, String>?,
            click: Boolean,
            code: Int = -1
        ) {
            val dataMap = hashMapOf<String, String>()
            extraMap?.let {
                dataMap.putAll(it)
            }
            // Zero is kept and any negative value is skipped, so videoDuration 0 logs
            // item_duration 0 while -1 adds nothing.
            if (videoDuration >= 0) {
                dataMap["item_duration"] = "$videoDuration"
            }
            if (videoPosition >= 0) {
                dataMap["duration"] = "$videoPosition"
            }
            // Only the exact value -1 is skipped here, unlike the durations, so a code of -5 is
            // still logged.
            if (code != -1) {
                dataMap["code"] = code.toString()
            }
            if (click) {
                MetaLog.newBuilder().addSpmB("detail_post").addSpmC("media").addSpmD(spmd)
                    .add(dataMap)
                    .commitToWidgetClick()
            } else {
                MetaLog.newBuilder().addSpmB("detail_post").addSpmC("media").addSpmD(spmd)
                    .add(dataMap)
                    .commitToWidgetExpose()
            }

        }

        /**
         * Logs a playback speed change. rate is stored as ac_item and status records fullscreen or
         * default; both are written after the caller's map, so they override matching keys.
         */
        fun logVideoSpeedRateChange(
            isFullScreen: Boolean = false,
            rate: String,
            extraMap: Map<String, String>?
        ) {
            val dataMap = hashMapOf<String, String>()
            extraMap?.let {
                dataMap.putAll(it)
            }
            if (isFullScreen) {
                dataMap["status"] = "fullscreen"
            } else {
                dataMap["status"] = "default"
            }
            dataMap["ac_item"] = rate
            // These three location strings match the values logVideoEvent sets through the
            // builder, with video_speed as the last one.
            MetaLog.get().widgetClick("detail_post", "media", "video_speed", dataMap)
        }

        /**
         * Same map building as logVideoStart plus ac_type, sent through videoEnd. Durations follow
         * the same rule as logVideoEvent, where negative values are left out.
         */
        fun logVideoEnd(
            spmd: String,
            videoDuration: Long = -1,
            videoPosition: Long = -1,
            isFullScreen: Boolean = false,
            acType: String,
            extraMap: Map<String, String>?
        ) {
            val dataMap = hashMapOf<String, String>()
            extraMap?.let {
                dataMap.putAll(it)
            }
            if (videoDuration >= 0) {
                dataMap["item_duration"] = "$videoDuration"
            }
            if (videoPosition >= 0) {
                dataMap["duration"] = "$videoPosition"
            }
            if (isFullScreen) {
                dataMap["status"] = "fullscreen"
            } else {
                dataMap["status"] = "default"
            }
            dataMap["ac_type"] = acType
            MetaLog.get().videoEnd("detail_post", "media", spmd, dataMap)

        }

        /**
         * Builds the caller's map, non-negative durations and a fullscreen or default status, then
         * sends them through videoStart.
         */
        fun logVideoStart(
            spmd: String,
            videoDuration: Long = -1,
            videoPosition: Long = -1,
            isFullScreen: Boolean = false,
            extraMap: Map<String, String>?
        ) {
            val dataMap = hashMapOf<String, String>()
            extraMap?.let {
                dataMap.putAll(it)
            }
            if (videoDuration >= 0) {
                dataMap["item_duration"] = "$videoDuration"
            }
            if (videoPosition >= 0) {
                dataMap["duration"] = "$videoPosition"
            }
            if (isFullScreen) {
                dataMap["status"] = "fullscreen"
            } else {
                dataMap["status"] = "default"
            }
            MetaLog.get().videoStart("detail_post", "media", spmd, dataMap)
        }

        //moreIcon
        fun clickTopRightTools(postDetailDTO: PostDetailDTO?) {
            // Logs the header more click with content type and id. content_id is empty when the
            // post or its id is missing.
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            MetaLog.get().widgetClick("header", "more", dataMap)
        }

        /**
         * Here topic_id is the single tapped topic passed in, not the joined list from
         * formatTopicIdList.
         */
        fun clickPostTextTopic(postDetailDTO: PostDetailDTO?, topicId: Long) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["topic_id"] = topicId.toString()
            MetaLog.get().widgetClick("main", "topic", dataMap)
        }

        /**
         * Click on the text expand control, logged under main with only the content type and id.
         */
        fun clickPostTextExpand(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            MetaLog.get().widgetClick("main", "all", dataMap)
        }

        //moreIcon 右上角点击到panel的每一个选项
        fun clickBottomSheetItem(
            spmd: String,
            postDetailDTO: PostDetailDTO?
        ) {
            // The caller's spmd picks which option under more is logged. The data carries only the
            // content type and id.
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            MetaLog.get().widgetClick("more", spmd, dataMap)
        }

        /**
         * biuid is read from postInfo.biubiuId and, like content_id, falls back to an empty
         * string.
         */
        fun clickUserIconItem(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["biuid"] = postDetailDTO?.postInfo?.biubiuId?.toString() ?: ""
            MetaLog.get().widgetClick("user_info", "block", dataMap)
        }

        /**
         * Uses track rather than trackExpose, binding the caller's map to the view under
         * rec_topic.
         */
        fun trackRecommendTopicItem(view: View, dataMap: Map<String, String>) {
            MetaLog.get().track(view, "rec_topic").put(dataMap)
        }

        /**
         * topic_id carries all of the post's topics joined by semicolons, while a1 carries only
         * the highlight topic's id, or unnecessary when there is none.
         */
        fun exposeHighLightTopic(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["topic_id"] = formatTopicIdList(postDetailDTO?.contentRel?.topicList)
            dataMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLog.get().widgetExpose("main", "highlight_topic", dataMap)
        }

        /**
         * Click twin of exposeHighLightTopic, with identical data.
         */
        fun clickHighLightTopic(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["topic_id"] = formatTopicIdList(postDetailDTO?.contentRel?.topicList)
            dataMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLog.get().widgetClick("main", "highlight_topic", dataMap)
        }

        /**
         * Same fields as the highlight topic events, including a1 from the highlight topic, logged
         * under content_rank.
         */
        fun exposeChallengeRank(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["topic_id"] = formatTopicIdList(postDetailDTO?.contentRel?.topicList)
            dataMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLog.get().widgetExpose("main", "content_rank", dataMap)
        }

        /**
         * Click twin of exposeChallengeRank, with identical data.
         */
        fun clickChallengeRank(postDetailDTO: PostDetailDTO?) {
            val dataMap = hashMapOf<String, String>()
            dataMap["content_type"] = getContentType(postDetailDTO)
            dataMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataMap["topic_id"] = formatTopicIdList(postDetailDTO?.contentRel?.topicList)
            dataMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLog.get().widgetClick("main", "content_rank", dataMap)
        }

    }


}
