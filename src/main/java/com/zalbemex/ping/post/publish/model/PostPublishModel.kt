/*
 * Sends a post the user is composing to the server, either as a new post through publish or as an
 * edit of an existing one through amend. Both methods copy the same fields from a PostSubmit into
 * a request object: topic ids, a 1/0 achievement flag, custom tag ids, images, videos and location
 * info. They then execute the call with asynExecCallbackOnUI and report success or failure to an
 * optional ResultCallback2. The build helpers turn images and videos into indexed DTOs carrying a
 * width/height JSON string. fetchAchievement separately loads achievement data as an Observable.
 */
package com.zalbemex.ping.post.publish.model

import android.text.TextUtils
import callback.ResultCallback2
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateRequest
import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateResponse
import com.zalbemex.ping.post.amend.model.remote.ping_community.post.BaseServiceImpl
import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetResponse
import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishRequest
import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishResponse
import com.zalbemex.ping.post.publish.model.pojo.PostSubmit
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.post.publish.model.remote.ping_community.game.asset.account.AchievementServiceImpl
import com.zalbemex.ping.video.api.LocalVideo
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import mainthread.MainThreadScheduler
import org.json.JSONObject
import rx.Observable
import scheduler.SchedulerProvider

class PostPublishModel {
    /**
     * Success reaches the callback as Pair(true, postId) and every other outcome goes to onError,
     * so the Boolean is always true when delivered. With a null callback the request is still
     * sent, but its result is dropped.
     */
    fun publish(postSubmit: PostSubmit, callback: ResultCallback2<Pair<Boolean, Long>>?) {
        val topicList: MutableList<Long> = ArrayList()
        // 话题
        if (postSubmit.topicIdList?.isNotEmpty()==true){
            for (topic in postSubmit.topicIdList) {
                topicList.add(topic.topicId)
            }
        }
        // 分享成就
        val showAchievement: Long =postSubmit.userGameAssetAchievement?.run {
            if (showStatus) 1L else 0L
        }?:0L

        // 标签
        val customTagIdList: MutableList<Long> = ArrayList()
        // Tag ids keep the list order, and duplicates are not removed.
        for (customTag in postSubmit.customTagList) {
            customTagIdList.add(customTag.id)
        }

        val data = PublishRequest.PostPublishRequest()
        data.content=postSubmit.content
        data.imageList= buildImageList(postSubmit.imageList)
        data.videoList= buildVideoList(postSubmit.videoList)
        data.contentRel.topicList= topicList
        data.isShowAchievement=showAchievement
        data.achievementTargetId = postSubmit.userGameAssetAchievement?.achievementTargetId
        data.poiInfoRequest.isShowPoi=postSubmit.isShowPOI
        data.poiInfoRequest.poiName=postSubmit.poiName
        data.poiInfoRequest.longitude=postSubmit.longitude
        data.poiInfoRequest.latitude=postSubmit.latitude
        data.poiInfoRequest.poiCity=postSubmit.poiCity
        // Only publish sends momentId; amend leaves it out.
        data.momentId = postSubmit.momentId
        data.customTagIdList=customTagIdList

        // The publish service is named by its full package because the imported BaseServiceImpl is
        // the amend service of the same simple name.
        com.zalbemex.ping.post.publish.model.remote.ping_community.post.BaseServiceImpl.INSTANCE.publish(data).asynExecCallbackOnUI(object : NGCallback<PublishResponse>{
            override fun onFailure(call: Call<PublishResponse>?, ext: NGState?) {
                callback?.onError(ext?.code!!,ext.msg)
            }

            override fun onResponse(call: Call<PublishResponse>?, data: PublishResponse?) {
                callback?.apply {
                    if (data!=null){
                        val result:PublishResponse.Result=data.data
                        val code:Int=data.state.code
                        // Either code counts as success. Any other code is forwarded with the
                        // server's message, so a response body can still be an error.
                        if (code == 2000000 || code == 200) {
                            onResult(Pair(true, result.postId))
                        } else {
                            onError(code, data.state.msg)
                        }
                    }else{
                        // A missing body is reported as code -1 with an empty message.
                        onError(-1,"")
                    }
                }

            }

        })

    }

    /**
     * The request is forced to the network. Because of subscribeOn, the work runs on the io
     * scheduler, and results are delivered on the main thread. topicId defaults to 0 when omitted.
     */
    fun fetchAchievement(topicId: Long = 0): Observable<GetResponse> {
        return MasoXObservableWrapper.observeForceNet(AchievementServiceImpl.INSTANCE.get(topicId))
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * Builds the same body as publish but as an UpdateRequest, and passes the post id separately
     * to update. momentId is not sent, and the same success codes and error handling apply.
     */
    fun amend(postSubmit: PostSubmit, callback: ResultCallback2<Pair<Boolean, Long>>?) {
        val topicList: MutableList<Long> = ArrayList()
        // 话题
        if (postSubmit.topicIdList?.isNotEmpty()==true){
            for (topic in postSubmit.topicIdList) {
                topicList.add(topic.topicId)
            }
        }
        // 分享成就
        val showAchievement: Long =postSubmit.userGameAssetAchievement?.run {
            if (showStatus) 1L else 0L
        }?:0L
        // 标签
        val customTagIdList: MutableList<Long> = ArrayList()
        for (customTag in postSubmit.customTagList) {
            customTagIdList.add(customTag.id)
        }

        // This is 0 unless the submission was given an id, since PostSubmit defaults postId to 0.
        val postId = postSubmit.postId
        val data = UpdateRequest.PostPublishRequest()
        data.content=postSubmit.content
        data.imageList= buildImageList(postSubmit.imageList)
        data.videoList= buildVideoList(postSubmit.videoList)
        data.contentRel.topicList= topicList
        data.isShowAchievement=showAchievement
        data.achievementTargetId = postSubmit.userGameAssetAchievement?.achievementTargetId
        data.poiInfoRequest.isShowPoi=postSubmit.isShowPOI
        data.poiInfoRequest.poiName=postSubmit.poiName
        data.poiInfoRequest.longitude=postSubmit.longitude
        data.poiInfoRequest.latitude=postSubmit.latitude
        data.poiInfoRequest.poiCity=postSubmit.poiCity
        data.customTagIdList=customTagIdList

        BaseServiceImpl.INSTANCE.update(postId,data).asynExecCallbackOnUI(object : NGCallback<UpdateResponse>{
            override fun onFailure(call: Call<UpdateResponse>?, ext: NGState?) {
                callback?.onError(ext?.code!!,ext.msg)
            }

            override fun onResponse(call: Call<UpdateResponse>?, data: UpdateResponse?) {
                callback?.apply {
                    if (data!=null){
                        val result:UpdateResponse.Result=data.data
                        val code:Int=data.state.code
                        if (code == 2000000 || code == 200) {
                            onResult(Pair(true, result.postId))
                        } else {
                            onError(code, data.state.msg)
                        }
                    }else{
                        onError(-1,"")
                    }
                }

            }

        })
    }

    /**
     * Keeps only items with itemType 1 and a non-empty url. index is the item's position in the
     * input list, not in the output. Example: [type 1 url a, type 2, type 1 url b] gives two DTOs
     * with index 0 and index 2.
     */
    fun buildImageList(imageList: List<PublishImageItem>): List<PublishRequest.ImageInfoDTO> {
        val imageInfoDTOList: MutableList<PublishRequest.ImageInfoDTO> = ArrayList()
        var i = 0
        while (i<imageList.size) {
            val imageItem: PublishImageItem = imageList[i]
            if (imageItem.itemType==1 && !TextUtils.isEmpty(imageItem.url)) {
                val imageInfo = PublishRequest.ImageInfoDTO().apply{
                    index=i.toLong()
                    url=imageItem.url
                    extInfo= buildSizeJson(imageItem.width, imageItem.height)
                }
                imageInfoDTOList.add(imageInfo)
            }
            ++i
        }
        return imageInfoDTOList
    }

    /**
     * Unlike images, every video is included, with index equal to its position. Example: three
     * videos give indices 0, 1 and 2.
     */
    fun buildVideoList(videoList: List<LocalVideo>): List<PublishRequest.VideoInfoDTO> {
        val videoInfoDTOList: MutableList<PublishRequest.VideoInfoDTO> = ArrayList()
        var i = 0
        while (i<videoList.size) {
            val videoItem = videoList[i]
            val videoInfo = PublishRequest.VideoInfoDTO()
            videoInfo.index=i.toLong()
            videoInfo.videoId=videoItem.videoId
            videoInfo.coverUrl=videoItem.coverUrl
            videoInfo.userCoverUrl=videoItem.userCoverUrl
            videoInfo.coverExtInfo= buildSizeJson(videoItem.width, videoItem.height)
            videoInfoDTOList.add(videoInfo)
            ++i
        }
        return videoInfoDTOList
    }

    /**
     * Example: width 1080 and height 1920 give {"width":1080,"height":1920}. The images' extInfo
     * and the videos' coverExtInfo both use this format.
     */
    fun buildSizeJson(width: Int, height: Int): String {
        val rootJson = JSONObject()
        rootJson.put("width", width)
        rootJson.put("height", height)
        return rootJson.toString()
    }


}
