/*
 * Submits new posts and edits to existing posts through PostPublishModel, tells observers of the
 * outcome and records analytics for both. publish and amend each log a "post_click" event before
 * the call. When the callback returns, they post a success flag and a display message to
 * mLiveData, log "post_result", and broadcast a FeedPostDetail built locally from the PostSubmit
 * and the returned post id. getAchievementInfo fetches achievement data, updates the stored login
 * info and local storage, and posts the data to mAchievementLiveData. The companion builders turn
 * submission data into feed entities and need no view model instance.
 */
package com.zalbemex.ping.post.publish.viewmodel

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import account.login.LoginHelper
import com.alibaba.fastjson.JSON
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.ping.account.model.LoginInfo
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.ContentRel
import com.zalbemex.ping.post.api.model.pojo.DeclareInfo
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.MomentPostInfoDTO
import com.zalbemex.ping.post.api.model.pojo.PlayInfoDTO
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetAchievement
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.post.api.model.pojo.UserPostTagDTO
import com.zalbemex.ping.post.api.model.pojo.VideoInfo
import com.zalbemex.ping.post.publish.model.PostPublishModel
import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetResponse
import com.zalbemex.ping.post.publish.model.pojo.PostSubmit
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.video.api.LocalVideo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import callback.ResultCallback2
import stat.StatEventBuilder
import stat.EventTracker
import java.io.File
import org.json.JSONObject

class PostPublishViewModel : BaseViewModel() {
    /**
     * Owns the network calls. publish and amend report back through ResultCallback2, while the
     * achievement fetch returns a stream that is subscribed to here.
     */
    private val mDataSource = PostPublishModel()
    /**
     * The first value is the success flag and the second is the message to show. The message is
     * empty on success and whenever an error message is blanked. postValue lets the callbacks
     * update it from any thread.
     */
    val mLiveData = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Holds null after a failed fetch, and also when the response carries no achievement data.
     */
    val mAchievementLiveData = MutableLiveData<UserGameAssetAchievement?>()

    /**
     * Edits an existing post. It passes isAmend as true, so a3 becomes "2" in both events. Unlike
     * publish, it sends no 7003 monitor event and builds no source-specific payload.
     */
    fun amend(postSubmit: PostSubmit) {
        val isShowAchievement: Boolean =
            postSubmit.userGameAssetAchievement?.showStatus ?: false
        statPublish(
            postSubmit.imageList,
            postSubmit.videoList,
            postSubmit.topicIdList,
            isShowAchievement,
            true,
            postSubmit.poiName
        )
        // pair.first is the success flag and pair.second is the post id, which becomes both
        // content_id in the stats and postId in the broadcast entity.
        mDataSource.amend(postSubmit, object : ResultCallback2<Pair<Boolean, Long>> {
            override fun onResult(pair: Pair<Boolean, Long>) {
                mLiveData.postValue(Pair(pair.first, ""))
                statResult(
                    pair.first, 0, postSubmit, isShowAchievement, true, pair.second
                )
                val result = buildFeedPostDetail(postSubmit, pair.second)
                FrameworkFacade.getInstance().getEnvironment().sendNotification(
                    "post_amend_result",
                    Bundle().apply {
                        putParcelable("result", result)
                    })
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                val message: String = errorMsg?: ""
                // Error codes 6000000, 6000001 and 6000003, or an empty message, are replaced by
                // the generic failure string. For example, code 6000001 with message "x" shows the
                // generic string, while any other code with "x" shows "x".
                val msg: String = if (
                    errorCode == 6000000
                    || errorCode == 6000001
                    || errorCode == 6000003
                    || TextUtils.isEmpty(message)
                ) {
                    FrameworkFacade.getContext().getString(R.string.publish_result_fail)
                } else {
                    message
                }
                var finalMsg : String = msg
                // Code 5005016 posts an empty message, so observers get a failure with nothing to
                // display.
                if (errorCode == 5005016) {
                    finalMsg = ""
                }
                mLiveData.postValue(Pair<Boolean, String>(false, finalMsg))
                statResult(
                    false, errorCode, postSubmit, isShowAchievement, true, 0
                )
            }
        })
    }

    fun publish(postSubmit: PostSubmit) {
        val isShowAchievement: Boolean =
            postSubmit.userGameAssetAchievement?.showStatus ?: false
        statPublish(
            postSubmit.imageList,
            postSubmit.videoList,
            postSubmit.topicIdList,
            isShowAchievement,
            false,
            postSubmit.poiName
        )
        mDataSource.publish(postSubmit, object : ResultCallback2<Pair<Boolean, Long>> {
            override fun onResult(pair: Pair<Boolean, Long>) {
                mLiveData.postValue(Pair<Boolean, String>(pair.first, ""))
                    // The first video is flagged as local because buildVideoInfoList sets its play
                    // URL to a file URI on the device.
                    val feedPostDetail = buildFeedPostDetail(postSubmit, pair.second)
                    if (feedPostDetail.videoList.size > 0) {
                        feedPostDetail.videoList[0]?.isLocalVideo = true
                    }
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(
                        "post_publish_result",
                        Bundle().apply {
                            putParcelable("result", feedPostDetail)
                            // Only source 9 adds a code to the success broadcast. On failure, only
                            // that source gets a broadcast at all, with code 0 and the error
                            // details.
                            if (postSubmit.source == 9) {
                                putInt("code", 1)
                            }
                        }
                    )
                    statResult(
                        pair.first, 0, postSubmit, isShowAchievement, false, pair.second
                    )
                    // A success passes empty code and message strings to the monitor events.
                    monitorPublish(pair.first, "", "", postSubmit)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                val message: String = errorMsg?: ""
                val msg : String = if (
                    errorCode == 6000000
                    || errorCode == 6000001
                    || errorCode == 6000003
                    || TextUtils.isEmpty(message)
                ) {
                    FrameworkFacade.getContext().getString(R.string.publish_result_fail)
                } else {
                    message
                }
                var finalMsg : String = msg
                // The message is blanked whenever LoginHelper.showBindPhoneDialog returns true for
                // this code, so observers see a failure with no text.
                if (LoginHelper.showBindPhoneDialog(errorCode)) {
                    finalMsg = ""
                }
                if (errorCode == 5005016) {
                    finalMsg = ""
                }
                if (postSubmit.source == 9) {
                    FrameworkFacade.getInstance().getEnvironment().sendNotification(
                        "post_publish_result",
                        Bundle().apply {
                            putInt("code", 0)
                            putInt("errorCode", errorCode)
                            // This sends the raw errorMsg, which may be null, and not the
                            // substituted finalMsg.
                            putString("msg", errorMsg)
                        })
                }
                mLiveData.postValue(Pair<Boolean, String>(false, finalMsg))
                statResult(
                    false, errorCode, postSubmit, isShowAchievement, false, 0
                )
                // The monitor events also get the raw errorMsg and not the message shown to the
                // user.
                monitorPublish(false, errorCode.toString(), errorMsg, postSubmit)
            }
        })
    }

    /**
     * The default topicId of 0 is passed straight to the model. Success posts the achievement
     * data, which may be null, and any thrown error posts null.
     */
    fun getAchievementInfo(topicId: Long = 0L) {
        mDataSource.fetchAchievement(topicId)
            .subscribe(
                { data: GetResponse ->
                    val info = LoginHelper.getUserInfo()
                    // The verification flag is overwritten with the platform binding status. If no
                    // user info is stored, updateLoginInfo receives null.
                    info?.isVerified = data.data.gamePlatformBindingStatus
                    LoginHelper.updateLoginInfo(info)
                    data.data.data?.let {
                        // The achievement is cached as JSON only when the response has one. A null
                        // result leaves the earlier cached value in place.
                        DiablobaseLocalStorage.getInstance().put("mine_achievement_info", JSON.toJSONString(it))
                    }
                    mAchievementLiveData.postValue(data.data.data)
                },
                { throwable: Throwable ->
                    mAchievementLiveData.postValue(null)
                }
            )
    }


    /**
     * Builds the fields that statPublish and statResult share. Images count only when itemType is
     * 1 and the url is non-empty. With three such items where two have urls, ac_type is "image"
     * and ac_item is "2". Topic ids 5 and 9 give topic_id "5;9" and count "2". No topics give
     * "unnecessary" and "0".
     */
    private fun buildStatMap(
        imageList: List<PublishImageItem>?, videoList: List<LocalVideo>?, topicList: List<Topic>?,
    ): HashMap<String, String> {
        val topicIdList: MutableList<Long> = arrayListOf()
        if (!topicList.isNullOrEmpty()) {
            for (topic in topicList) {
                topicIdList.add(topic.topicId)
            }
        }
        val topicIds: String = if (topicIdList.isNotEmpty()) {
            topicIdList.joinToString(";")
        } else {
            "unnecessary"
        }

        val map: HashMap<String, String> = HashMap<String, String>()
        map["ac_type"] = "unnecessary"
        map["ac_item"] = "unnecessary"
        var selectCount = 0
        if (!imageList.isNullOrEmpty()) {
            for (i in imageList.indices) {
                val image = imageList[i]
                if (image.itemType == 1 && !TextUtils.isEmpty(image.url)) {
                    selectCount++
                }
            }
            if (selectCount > 0) {
                map["ac_type"] = "image"
                map["ac_item"] = selectCount.toString()
            }
        }
        // Videos are reported only when no image counted, so images take precedence. For example,
        // no counted images and two videos give "video" and "2".
        if (selectCount == 0 && !videoList.isNullOrEmpty()) {
            map["ac_type"] = "video"
            map["ac_item"] = videoList.size.toString()
        }
        map["topic_id"] = topicIds
        map["count"] = topicIdList.size.toString()
        return map
    }

    /**
     * Sends the outcome to two trackers. Source 8 gives platform 1 and fromType 0, source 9 gives
     * platform 2 and fromType 0, and any other source gives platform 1 and fromType 1.
     */
    private fun monitorPublish(
        result: Boolean,
        code: String,
        msg: String?,
        postSubmit: PostSubmit
    ) {
        val resultString: String = if (result) "success" else "error"

        var platform = 1
        var fromType = 0
        when (postSubmit.source) {
            8 -> {}
            9 -> platform = 2
            else -> fromType = 1
        }
        StatEventBuilder.event("7003")
            .setCategory("post").setResult(resultString).putParam("code", code).putParam("errormsg", msg)
            .putParam("platform", platform.toString())
            .putParam("fromType", fromType.toString())
            .send()

        EventTracker.create("post_publish_result")
            .module("post").put("result", resultString).put("code", code).put("message", msg)
            .commit()
    }

    private fun statPublish(
        imageList: List<PublishImageItem>, videoList: List<LocalVideo>, topicList: List<Topic>,
        isShowAchievement: Boolean, isAmend: Boolean, poiName: String,
    ) {
        // a1 records whether the achievement is shown, a3 is "1" for publish and "2" for amend,
        // and a blank location becomes "unnecessary".
        val map: HashMap<String, String> = buildStatMap(imageList, videoList, topicList)
        map["a1"] = if (isShowAchievement) "on" else "off"
        map["a3"] = if (isAmend) "2" else "1"
        map["location"] = if (poiName.isEmpty()) "unnecessary" else poiName
        MetaLogManager.newBuilder()
            .setEventName("post_click")
            .addProperties(map)
            .commit()
    }

    /**
     * 埋点结果
     *
     * @param result TURE 成功 FALSE 失败
     * @param code   错误码
     */
    private fun statResult(
        result: Boolean, code: Int, postSubmit: PostSubmit,
        isShowAchievement: Boolean, isAmend: Boolean, contentId: Long,
    ) {
        // result is "1" for success and "2" for failure. Failures pass contentId 0, so content_id
        // is "0".
        val map = buildStatMap(postSubmit.imageList, postSubmit.videoList, postSubmit.topicIdList)
        map["result"] = if (result) "1" else "2"
        map["code"] = code.toString()
        map["a1"] = if (isShowAchievement) "on" else "off"
        map["a3"] = if (isAmend) "2" else "1"
        map["location"] = if (postSubmit.poiName.isEmpty()) "unnecessary" else postSubmit.poiName
        map["type"] =
            if (postSubmit.roleType.isNotEmpty()) postSubmit.roleType else "unnecessary"
        map["album_id"] = postSubmit.albumId.toString()
        // A missing momentId is logged as "0".
        val momentId: Long? = postSubmit.momentId ?: 0L
        map["moment_id"] = momentId.toString()
        map["content_id"] = contentId.toString()
        // a4 records how many custom tags the submission carries.
        map["a4"] = postSubmit.customTagList!!.size.toString()
        MetaLogManager.newBuilder()
            .setEventName("post_result")
            .addProperties(map)
            .commit()
    }

    companion object {
        private const val TYPE_PUBLISH = 1
        private const val TYPE_AMEND = 2
        /**
         *
         * 将帖子数据转换为帖子发布成功后对应的实体数据
         */
        fun buildFeedPostDetail(postSubmit: PostSubmit, postId: Long): FeedPostDetail {
            // All user fields come from the current login state, so avatarUrl and name are null
            // when no login info is stored.
            val loginInfo: LoginInfo? = LoginHelper.getUserInfo()
            val biubiuId: Long = LoginHelper.getUserId()
            val result = FeedPostDetail()
            val postInfo = PostInfo()
            postInfo.content = postSubmit.content
            postInfo.postId = postId
            postInfo.biubiuId = biubiuId
            // The creation time is the device clock when the entity is built, not a server value.
            postInfo.createTime = System.currentTimeMillis()
            postInfo.auditStatus = 6
            val poiInfo = PoiInfo()
            poiInfo.poiName = postSubmit.poiName
            poiInfo.isShowPoi = postSubmit.isShowPOI
            poiInfo.latitude = postSubmit.latitude
            poiInfo.longitude = postSubmit.longitude
            poiInfo.city = postSubmit.poiCity
            poiInfo.poiCity = postSubmit.poiCity
            postInfo.poiInfo = poiInfo

            postInfo.momentId = postSubmit.momentId ?: 0L
            // Seeds four DeclareInfo entries of types 5 through 8, each with count 0 and
            // userOpStatus 0, so the new post starts with zero counts.
            postInfo.declareStatInfos.add(
                DeclareInfo().apply {
                    count = 0L
                    type = 5
                    userOpStatus = 0
                }
            )
            postInfo.declareStatInfos.add(
                DeclareInfo().apply {
                    count = 0L
                    type = 6
                    userOpStatus = 0
                }
            )
            postInfo.declareStatInfos.add(
                DeclareInfo().apply {
                    count = 0L
                    type = 7
                    userOpStatus = 0
                }
            )
            postInfo.declareStatInfos.add(
                DeclareInfo().apply {
                    count = 0L
                    type = 8
                    userOpStatus = 0
                }
            )

            result.postInfo = postInfo
            val contentRel = ContentRel()
            // The topic list is copied, so later changes to the submission's list do not reach the
            // broadcast entity.
            contentRel.topicList = ArrayList(postSubmit.topicIdList)
            result.contentRel = contentRel
            val userInfo = UserInfo()
            userInfo.biubiuId = biubiuId
            userInfo.avatarUrl = loginInfo?.avatarUrl
            userInfo.name = loginInfo?.nickName
            result.userDTO = userInfo
            result.imageUrlList = buildImageInfoList(postSubmit.imageList).toMutableList()
            result.videoList = buildVideoInfoList(postSubmit.videoList).toMutableList()
            // contentType is 2 if any image survived filtering, otherwise 3 if there is a video,
            // otherwise 1. One image plus one video gives 2, which matches the image-first rule in
            // buildStatMap.
            if (!result.imageUrlList.isEmpty()) {
                postInfo.contentType = 2
            } else if (!result.videoList.isEmpty()) {
                postInfo.contentType = 3
            } else {
                postInfo.contentType = 1
            }
            result.postBindAchievement = postSubmit.userGameAssetAchievement
            // postShowTypeInCurrentMoment is 1 when a momentId is set. A vote then overrides it to
            // 2, even when there is no momentId.
            if (postSubmit.momentId != null) {
                result.postShowTypeInCurrentMoment = 1L
            }
            postSubmit.votedInfo?.let {
                postInfo.momentPostInfo = MomentPostInfoDTO()
                postInfo.momentPostInfo?.momentPostVoteInfo = it
                postInfo.momentPostInfo?.momentType = 2
                result.postShowTypeInCurrentMoment = 2L
            }

            result.userPostTag = UserPostTagDTO()
            // Tags are added only if the new UserPostTagDTO starts with a non-null customTagList,
            // because the safe call skips addAll otherwise.
            result.userPostTag?.customTagList?.addAll(postSubmit.customTagList)

            result.mAlbumId = postSubmit.albumId
            result.mRoleType = postSubmit.roleType
            result.mSource = postSubmit.source

            return result
        }

        /**
         * Keeps only items with itemType 1 and a non-empty url. Each keeps its original position
         * as its index, so skipped items leave gaps. If position 0 fails the check and position 1
         * passes, the result is one ImageInfo with index 1.
         */
        fun buildImageInfoList(imageList: List<PublishImageItem>): List<ImageInfo> {
            val resultList: MutableList<ImageInfo> = ArrayList()
            for (i in imageList.indices) {
                val imageItem: PublishImageItem = imageList[i]
                if (imageItem.itemType == 1 && imageItem.url?.isNotEmpty() == true) {
                    val imageInfo = ImageInfo()
                    imageInfo.index =
                        i
                    imageInfo.url =
                        imageItem.url
                    // extInfo holds the same width and height as the fields below, encoded as JSON
                    // by buildSizeJson.
                    imageInfo.extInfo = buildSizeJson(imageItem.width, imageItem.height)
                    imageInfo.width =
                        imageItem.width
                    imageInfo.height =
                        imageItem.height
                    resultList.add(imageInfo)
                }
            }
            return resultList
        }

        /**
         * Every video is converted with no filtering, and its index is its position in the list.
         */
        fun buildVideoInfoList(imageList: List<LocalVideo>): List<VideoInfo> {
            val resultList: MutableList<VideoInfo> = java.util.ArrayList()
            for (i in imageList.indices) {
                val localVideo: LocalVideo = imageList[i]
                val videoInfo = VideoInfo()
                videoInfo.index = i.toLong()
                // Fall back to the local thumbnail when no cover URL is set
                videoInfo.coverUrl = if (localVideo.getCoverUrl().isNullOrEmpty()) {
                    localVideo.getThumbnailPath()
                } else {
                    localVideo.getCoverUrl()
                }
                videoInfo.videoExtInfo = buildSizeJson(localVideo.getWidth(), localVideo.getHeight())
                videoInfo.width = localVideo.getWidth()
                videoInfo.height = localVideo.getHeight()
                // The cover uses the same size JSON as the video.
                videoInfo.coverExtInfo = videoInfo.videoExtInfo
                val playInfoDTO = PlayInfoDTO()
                playInfoDTO.playUrl = Uri.fromFile(File(localVideo.getPath())).toString()
                playInfoDTO.width = localVideo.getWidth()
                playInfoDTO.height = localVideo.getHeight()
                videoInfo.autoPlayInfo = playInfoDTO
                resultList.add(videoInfo)
            }
            return resultList
        }

        /**
         * 构造图片尺寸的扩展字段
         */
        fun buildSizeJson(width: Int, height: Int): String {
            // Width 1080 and height 1920 produce {"width":1080,"height":1920}.
            val `object` =
                JSONObject()
            `object`.put(
                "width", width
            )
            `object`.put(
                "height", height
            )
            return `object`.toString()
        }
    }
}
