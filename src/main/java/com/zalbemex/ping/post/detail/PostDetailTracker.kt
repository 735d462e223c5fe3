/*
 * Builds analytics payloads for the post detail screen and hands them to MetaLogManager as click,
 * exposure, custom or view-bound events. Most report methods start from a fresh HashMap and fill
 * it either from a post DetailResponse.PostDetailDTO or from keys copied out of a caller-supplied
 * map. A few helpers keep those values consistent across events: getContentType, joinTopicIds and
 * getTabSpmd, plus createPostMap and createPostBundle, which produce the content_id, content_type
 * and item_duration keys that the map-taking methods read back. Nothing is stored between calls,
 * so the methods can be called in any order.
 */
package com.zalbemex.ping.post.detail

import android.os.Bundle
import android.view.View
import app.tabs.TabItem
import com.zalbemex.ping.post.api.model.pojo.DeclareInfo
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.sdk.metalog.MetaLogManager
import ui.recycler.AchievementManager
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder

/**
 * Has no instance state; every member lives in the companion object and is called without an
 * instance.
 */
class PostDetailTracker {

    companion object {

        fun reportSlideLeftClick(
            postDetailDTO: DetailResponse.PostDetailDTO?,
            videoDuration: Long,
        ) {
            // Sends a click for spm "main"/"slideleft". A null DTO still sends: content_id becomes
            // "", content_type becomes "plaintext" and topic_id becomes "unnecessary".
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            // Written as given, even when negative, unlike the video methods further down, which
            // drop negative durations.
            dataLogMap["item_duration"] = videoDuration.toString()
            dataLogMap["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            MetaLogManager.getInstance().sendClickForSpm("main", "slideleft", dataLogMap)
        }

        /**
         * Same payload as reportContentRankClick, sent as an exposure. a1 holds the highlight
         * topic id, or "unnecessary" when the DTO, its highlightTopic or the id is null.
         */
        fun reportContentRankExpose(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            dataLogMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLogManager.getInstance().sendExposeForSpm("main", "content_rank", dataLogMap)
        }

        /**
         * Click counterpart of reportContentRankExpose; only the send call differs.
         */
        fun reportContentRankClick(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            dataLogMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLogManager.getInstance().sendClickForSpm("main", "content_rank", dataLogMap)
        }

        /**
         * Same four keys as the content rank events, sent under the spm segment "highlight_topic".
         */
        fun reportHighlightTopicExpose(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            dataLogMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLogManager.getInstance().sendExposeForSpm("main", "highlight_topic", dataLogMap)
        }

        /**
         * Click counterpart of reportHighlightTopicExpose, with an identical payload.
         */
        fun reportHighlightTopicClick(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            dataLogMap["a1"] = postDetailDTO?.highlightTopic?.topicId?.toString() ?: "unnecessary"
            MetaLogManager.getInstance().sendClickForSpm("main", "highlight_topic", dataLogMap)
        }

        /**
         * Sends no event from here. It attaches the caller's map, which may be null, to likeView's
         * tracking binding under "main_end_button_like".
         */
        fun reportLikeExpose(likeView: View, dataLogMap: Map<String, String>?) {
            MetaLogManager.getInstance().bindTrackPage(likeView, "main_end_button_like")
                .put(dataLogMap)
        }

        /**
         * The second spm segment is empty, so "main_end_button_like" alone identifies the click.
         */
        fun reportMainEndLikeClickExpose(dataLogMap: Map<String, String>?) {
            MetaLogManager.getInstance().sendClickForSpm("main_end_button_like", "", dataLogMap)
        }

        fun reportShareExpose(tabId: Int, isPanel: Boolean, dataLogMap: Map<String, String>?) {
            // For example, tabId 2 with isPanel true resolves to "slide_tab_comment_bottom_bar".
            val tabSpm = getTabSpmd(tabId, isPanel)
            // Only content_id and content_type are copied from the caller map and all other keys
            // are dropped. A missing key is stored as a null value, which is why this map is typed
            // String?.
            val exposeLog = HashMap<String, String?>()
            exposeLog["content_id"] = dataLogMap?.get("content_id")
            exposeLog["content_type"] = dataLogMap?.get("content_type")
            MetaLogManager.getInstance().sendExposeForSpm(tabSpm, "share", exposeLog)
        }

        /**
         * Same two keys as reportShareExpose, but under a fixed "main_end_button" spm instead of
         * one derived from the tab.
         */
        fun reportMainEndShareExpose(dataLogMap: Map<String, String>?) {
            val exposeLog = HashMap<String, String?>()
            exposeLog["content_id"] = dataLogMap?.get("content_id")
            exposeLog["content_type"] = dataLogMap?.get("content_type")
            MetaLogManager.getInstance().sendExposeForSpm("main_end_button", "share", exposeLog)
        }

        /**
         * The first spm segment is empty, so the caller's spmd alone names the element.
         * item_duration is copied too, as null if absent.
         */
        fun reportSpmdExpose(spmd: String, dataLogMap: Map<String, String>?) {
            val exposeLog = HashMap<String, String?>()
            exposeLog["content_id"] = dataLogMap?.get("content_id")
            exposeLog["content_type"] = dataLogMap?.get("content_type")
            exposeLog["item_duration"] = dataLogMap?.get("item_duration")
            MetaLogManager.getInstance().sendExposeForSpm("", spmd, exposeLog)
        }

        fun reportTabExpose(tabItem: View, postDetailTabInfo: TabItem, isPanel: Boolean) {
            // tabId 2 picks the comment variant and any other id picks the rec variant; for
            // example, isPanel false with tabId 5 gives "main_end_tab_rec". These names lack the
            // "_bottom_bar" suffix that getTabSpmd adds.
            val spmd = if (isPanel) {
                if (postDetailTabInfo.tabId == 2) "slide_tab_comment"
                else "slide_tab_rec"
            } else {
                if (postDetailTabInfo.tabId == 2) "main_end_tab_comment"
                else "main_end_tab_rec"
            }
            // content_id is filled from the tab's timestamp field, not from a post id.
            MetaLogManager.getInstance().bindTrackPage(tabItem, spmd)
                .put("content_id", postDetailTabInfo.timestamp)
        }

        fun reportTopicExpose(view: View, dataMap: Map<String, String>) {
            // The map is passed through unchanged to an exposure binding named "rec_topic".
            MetaLogManager.getInstance().bindTrackExpose(view, "rec_topic").put(dataMap)
        }

        //视频进度
        fun reportVideoStatus(
            spmd: String,
            videoDuration: Long,
            videoPosition: Long,
            isFullScreen: Boolean,
            acType: String,
            extraMap: Map<String, String>?
        ) {
            // extraMap is copied first, so the item_duration, duration, status and ac_type set
            // below overwrite any same-named keys it carries.
            val reportMap = HashMap<String, String>()
            if (!extraMap.isNullOrEmpty()) {
                reportMap.putAll(extraMap)
            }
            // A negative value leaves the key out entirely, while zero is still sent; the same
            // holds for videoPosition under "duration".
            if (videoDuration >= 0) {
                reportMap["item_duration"] = videoDuration.toString()
            }
            if (videoPosition >= 0) {
                reportMap["duration"] = videoPosition.toString()
            }
            // status is always set, to either "fullscreen" or "default".
            if (isFullScreen) {
                reportMap["status"] = "fullscreen"
            } else {
                reportMap["status"] = "default"
            }
            reportMap["ac_type"] = acType
            // Sent as a click inside page "detail_post", cell "media", with the caller's spmd as
            // the detail.
            MetaLogManager.getInstance().sendClickInPage("detail_post", "media", spmd, reportMap)
        }


        //视频状态点击
        fun reportVideoClick(
            spmd: String,
            videoDuration: Long = -1,
            videoPosition: Long = -1,
            extraMap: Map<String, String>?,
            click: Boolean,
            code: Int = -1,
        ) {
            // The -1 defaults for videoDuration, videoPosition and code all mean "omit this key".
            // For example, reportVideoClick("play", extraMap = null, click = true) sends a click
            // with an empty property map.
            val reportMap = HashMap<String, String>()
            if (!extraMap.isNullOrEmpty()) {
                reportMap.putAll(extraMap)
            }
            if (videoDuration >= 0) {
                reportMap["item_duration"] = videoDuration.toString()
            }
            if (videoPosition >= 0) {
                reportMap["duration"] = videoPosition.toString()
            }
            // Only -1 itself is skipped; any other code, including other negatives, is sent.
            if (code != -1) {
                reportMap["code"] = code.toString()
            }
            // Both branches build the same page, cell, detail and properties; they differ only in
            // whether sendClick or sendExpose ends the chain.
            if (click) {
                MetaLogManager.newBuilder().setPageName("detail_post").setSpmCell("media").setSpmDetail(spmd).addProperties(reportMap)
                    .sendClick()
            } else {
                MetaLogManager.newBuilder().setPageName("detail_post").setSpmCell("media").setSpmDetail(spmd).addProperties(reportMap)
                    .sendExpose()
            }
        }

        //视频倍数进度切换
        fun reportVideoSpeed(
            isFullScreen: Boolean,
            rate: String,
            extraMap: Map<String, String>?,
        ) {
            // rate is stored verbatim as ac_item, and status follows the same fullscreen or
            // default rule as the other video events. The result is sent as the custom event
            // "video_speed" on page "detail_post", cell "media".
            val reportMap = HashMap<String, String>()
            if (!extraMap.isNullOrEmpty()) {
                reportMap.putAll(extraMap)
            }
            if (isFullScreen) {
                reportMap["status"] = "fullscreen"
            } else {
                reportMap["status"] = "default"
            }
            reportMap["ac_item"] = rate
            MetaLogManager.getInstance().sendCustomEventForCurrentPage(
                "detail_post",
                "media",
                "video_speed",
                reportMap
            )
        }

        fun reportVideoExpose(
            spmd: String,
            videoDuration: Long,
            videoPosition: Long,
            isFullScreen: Boolean,
            extraMap: Map<String, String>?,
        ) {
            // Same payload rules as reportVideoStatus but without ac_type, and sent through
            // sendEventId12002 rather than as a click.
            val reportMap = HashMap<String, String>()
            if (!extraMap.isNullOrEmpty()) {
                reportMap.putAll(extraMap)
            }
            if (videoDuration >= 0) {
                reportMap["item_duration"] = videoDuration.toString()
            }
            if (videoPosition >= 0) {
                reportMap["duration"] = videoPosition.toString()
            }
            if (isFullScreen) {
                reportMap["status"] = "fullscreen"
            } else {
                reportMap["status"] = "default"
            }
            MetaLogManager.getInstance().sendEventId12002("detail_post", "media", spmd, reportMap)
        }

        //曝光
        fun reportLocationExpose(
            view: View,
            postDetailDTO: DetailResponse.PostDetailDTO?,
            dataLogMap: Map<String, String>?,
        ) {
            // Copies three keys from the caller map and rebuilds topic_id from the DTO. The
            // segment "location" travels inside the payload as "spmd", while the view itself is
            // bound under "main".
            val exposeLog = HashMap<String, String?>()
            exposeLog["content_id"] = dataLogMap?.get("content_id")
            exposeLog["content_type"] = dataLogMap?.get("content_type")
            exposeLog["item_duration"] = dataLogMap?.get("item_duration")
            exposeLog["topic_id"] = joinTopicIds(postDetailDTO?.contentRel?.topicList)
            exposeLog["spmd"] = "location"
            MetaLogManager.getInstance().bindTrackExpose(view, "main").put(exposeLog)
        }

        fun reportReactionBubbleExpose(
            declareType: String = "",
            isBig: Boolean,
            declareInfos: List<DeclareInfo>?,
            dataLogMap: Map<String, String>?,
        ) {
            // The fields missing from dataLogMap are stored as null values.
            val exposeLog = HashMap<String, String?>()
            exposeLog["content_id"] = dataLogMap?.get("content_id")
            exposeLog["content_type"] = dataLogMap?.get("content_type")
            exposeLog["item_duration"] = dataLogMap?.get("item_duration")
            // When declareType is empty, ac_item becomes every configured declare desc joined with
            // no separator; descs "a" and "b" give "ab", and an empty config list leaves "". A
            // non-empty declareType is used verbatim.
            var type = declareType
            if (declareType.isEmpty()) {
                AchievementManager.getDeclareConfigs().forEach {
                    type += it.desc
                }
            }
            exposeLog["ac_item"] = type
            exposeLog["ac_type"] = if (isBig) "big" else "small"
            // Stays true unless at least one entry has userOpStatus == 1. A null or empty list
            // therefore reports "first", and a single match anywhere reports "more".
            var likeMark = true
            declareInfos?.forEach { declareInfo ->
                if (declareInfo.userOpStatus == 1) {
                    likeMark = false
                }
            }
            exposeLog["status"] = if (likeMark) "first" else "more"
            MetaLogManager.getInstance().sendExposeForSpm("", "reaction_bubble", exposeLog)
        }

        fun reportMoreClick(spmd: String, postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            MetaLogManager.getInstance().sendClickForSpm("more", spmd, dataLogMap)
        }


        /**
         * The whole caller map is copied, then status is forced to "write_comment", replacing any
         * status the map carried.
         */
        fun reportWriteCommentClick(tabId: Int, isPanel: Boolean, dataLogMap: Map<String, String>?) {
            val tabSpm = getTabSpmd(tabId, isPanel)
            val writeCommentLog = HashMap<String, String>()
            dataLogMap?.let { writeCommentLog.putAll(it) }
            writeCommentLog["status"] = "write_comment"
            MetaLogManager.getInstance().sendClickForSpm(tabSpm, "comment", writeCommentLog)
        }

        fun reportLikeClick(
            tabId: Int,
            isPanel: Boolean,
            isLike: Boolean,
            dataLogMap: Map<String, String>?,
        ) {
            // The caller map is copied in full, unlike share events, which keep only two keys.
            val tabSpm = getTabSpmd(tabId, isPanel)
            val likeLog = HashMap<String, String>()
            dataLogMap?.let { likeLog.putAll(it) }
            // isLike true reports "cancel_like" and false reports "like", so callers must pass the
            // flag with that mapping in mind.
            likeLog["status"] = if (isLike) "cancel_like" else "like"
            MetaLogManager.getInstance().sendClickForSpm(tabSpm, "like", likeLog)
        }

        fun reportMainEndShareClick(dataLogMap: Map<String, String>?) {
            // Click counterpart of reportMainEndShareExpose, with the same two copied keys.
            val clickLog = HashMap<String, String?>()
            clickLog["content_id"] = dataLogMap?.get("content_id")
            clickLog["content_type"] = dataLogMap?.get("content_type")
            MetaLogManager.getInstance().sendClickForSpm("main_end_button", "share", clickLog)
        }

        /**
         * Same spm derivation as reportShareExpose; only content_id and content_type are kept.
         */
        fun reportShareClick(tabId: Int, isPanel: Boolean, dataLogMap: Map<String, String>?) {
            val tabSpm = getTabSpmd(tabId, isPanel)
            val shareLog = HashMap<String, String?>()
            shareLog["content_id"] = dataLogMap?.get("content_id")
            shareLog["content_type"] = dataLogMap?.get("content_type")
            MetaLogManager.getInstance().sendClickForSpm(tabSpm, "share", shareLog)
        }

        fun reportReactionBubbleClick(
            declareType: String,
            isBig: Boolean,
            declareInfos: List<DeclareInfo>?,
            dataLogMap: Map<String, String>?,
        ) {
            // Click counterpart of reportReactionBubbleExpose. The type, size and first-or-more
            // status are derived the same way, but declareType has no default here.
            val bubbleLog = HashMap<String, String?>()
            bubbleLog["content_id"] = dataLogMap?.get("content_id")
            bubbleLog["content_type"] = dataLogMap?.get("content_type")
            bubbleLog["item_duration"] = dataLogMap?.get("item_duration")
            var type = declareType
            if (declareType.isEmpty()) {
                AchievementManager.getDeclareConfigs().forEach {
                    type += it.desc
                }
            }
            bubbleLog["ac_item"] = type
            bubbleLog["ac_type"] = if (isBig) "big" else "small"

            var likeMark = true
            declareInfos?.forEach { declareInfo ->
                if (declareInfo.userOpStatus == 1) {
                    likeMark = false
                }
            }
            if (likeMark) {
                bubbleLog["status"] = "first"
            } else {
                bubbleLog["status"] = "more"
            }
            MetaLogManager.getInstance().sendClickForSpm("", "reaction_bubble", bubbleLog)
        }

        fun reportTabClick(
            postDetailTabInfo: TabItem,
            isPanel: Boolean,
            dataMap: Map<String, String>?,
        ) {
            // Uses the same spmd choice as reportTabExpose. The caller map is sent unchanged, with
            // spmd as the first segment and an empty second segment.
            val spmd = if (isPanel) {
                if (postDetailTabInfo.tabId == 2) "slide_tab_comment"
                else "slide_tab_rec"
            } else {
                if (postDetailTabInfo.tabId == 2) "main_end_tab_comment"
                else "main_end_tab_rec"
            }
            MetaLogManager.getInstance().sendClickForSpm(spmd, "", dataMap)
        }

        /**
         * Click counterpart of reportSpmdExpose, with the same three copied keys and an empty
         * first spm segment.
         */
        fun reportSpmdClick(spmd: String, dataLogMap: Map<String, String>?) {
            val clickLog = HashMap<String, String?>()
            clickLog["content_id"] = dataLogMap?.get("content_id")
            clickLog["content_type"] = dataLogMap?.get("content_type")
            clickLog["item_duration"] = dataLogMap?.get("item_duration")
            MetaLogManager.getInstance().sendClickForSpm("", spmd, clickLog)
        }

        /**
         * Sends only type and id, under the spm "header"/"more".
         */
        fun reportHeaderMoreClick(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            MetaLogManager.getInstance().sendClickForSpm("header", "more", dataLogMap)
        }

        /**
         * topic_id here is the single clicked topic, not the semicolon-joined list that other
         * events send.
         */
        fun reportTopicClick(postDetailDTO: DetailResponse.PostDetailDTO?, topicId: Long) {
            val dataLogMap = HashMap<String, String>()
            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["topic_id"] = topicId.toString()
            MetaLogManager.getInstance().sendClickForSpm("main", "topic", dataLogMap)
        }

        /**
         * biuid is taken from postInfo.biubiuId and falls back to "" for a null DTO.
         */
        fun reportBlockClick(postDetailDTO: DetailResponse.PostDetailDTO?) {
            val dataLogMap = HashMap<String, String>()

            dataLogMap["content_type"] = getContentType(postDetailDTO)
            dataLogMap["content_id"] = postDetailDTO?.postInfo?.postId?.toString() ?: ""
            dataLogMap["biuid"] = postDetailDTO?.postInfo?.biubiuId?.toString() ?: ""
            MetaLogManager.getInstance().sendClickForSpm("user_info", "block", dataLogMap)
        }

        /**
         * Video takes precedence over images, so a post with both is "post_video". A post with
         * neither, or a null DTO, is "plaintext".
         */
        fun getContentType(postDetailDTO: DetailResponse.PostDetailDTO?): String {
            if (!postDetailDTO?.videoList.isNullOrEmpty()) {
                return "post_video"
            }
            return if (!postDetailDTO?.imageUrlList.isNullOrEmpty()) {
                "post_image"
            } else {
                "plaintext"
            }
        }

        /**
         * Puts the same keys and values as createPostMap into a Bundle; a null DTO yields an empty
         * Bundle.
         */
        fun createPostBundle(postDetailDTO: DetailResponse.PostDetailDTO?): Bundle {
            val bundleBuilder = BundleBuilder()
            postDetailDTO?.let {
                // postInfo is dereferenced without a null check, so once the DTO is non-null its
                // counts and id are read directly.
                val postInfo = it.postInfo
                bundleBuilder.putString("content_like_num", postInfo.likeCount.toString())
                bundleBuilder.putString("content_comment_num", postInfo.commentCount.toString())
                bundleBuilder.putString("content_id", postInfo.postId.toString())
                bundleBuilder.putString("content_type", getContentType(it))
                bundleBuilder.putString("topic_id", joinTopicIds(it.contentRel?.topicList))
                if (!it.videoList.isNullOrEmpty()) {
                    // item_duration comes from the first video only; without videos it is the
                    // placeholder "unnecessary", so the key is present for any non-null DTO.
                    bundleBuilder.putString("item_duration", it.videoList[0].duration.toString())
                } else {
                    bundleBuilder.putString("item_duration", "unnecessary")
                }
            }
            return bundleBuilder.create()
        }

        /**
         * Returns a mutable HashMap that callers can extend before passing it on as dataLogMap; it
         * is empty for a null DTO.
         */
        fun createPostMap(postDetailDTO: DetailResponse.PostDetailDTO?): MutableMap<String, String> {
            val dataLog = hashMapOf<String, String>()
            postDetailDTO?.let {
                val postInfo = it.postInfo
                dataLog["content_like_num"] = postInfo.likeCount.toString()
                dataLog["content_comment_num"] = postInfo.commentCount.toString()
                dataLog["content_id"] = postInfo.postId.toString()
                dataLog["content_type"] = getContentType(it)
                dataLog["topic_id"] = joinTopicIds(it.contentRel?.topicList)
                if (!it.videoList.isNullOrEmpty()) {
                    dataLog["item_duration"] = it.videoList[0].duration.toString()
                } else {
                    dataLog["item_duration"] = "unnecessary"
                }
            }
            return dataLog
        }

        /**
         * Joins topic ids with ";". For example, ids 7, 12 and 30 give "7;12;30" and a single
         * topic gives "7", while a null or empty list returns "unnecessary".
         */
        fun joinTopicIds(topicList: List<Topic>?): String {
            if (topicList.isNullOrEmpty()) {
                return "unnecessary"
            }
            var sb = StringBuilder()
            topicList.forEachIndexed { index, topic ->
                sb = sb.append(topic.topicId)
                // The separator goes after every element except the last, so there is no trailing
                // ";".
                if (index != topicList.size - 1) {
                    sb.append(";")
                }
            }
            return sb.toString()
        }

        // Bottom bar spm for the comment tab (id 2) or the recommend tab, in the panel or at the page end
        fun getTabSpmd(tabId: Int, isPanel: Boolean): String {
            // The result is always one of four names ending in "_bottom_bar", keeping these spms
            // distinct from the tab names in reportTabExpose and reportTabClick.
            return if (isPanel) {
                if (tabId == 2) "slide_tab_comment_bottom_bar" else "slide_tab_rec_bottom_bar"
            } else {
                if (tabId == 2) "main_end_tab_comment_bottom_bar" else "main_end_tab_rec_bottom_bar"
            }
        }
    }
}
