/*
 * Kotlin object that obtains one VideoService and turns a video id into a ready GetRequest call.
 */
package com.zalbemex.ping.common.maga.api.service.ping_community.post

import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetRequest
import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetResponse
import com.r2.diablo.arch.component.maso.core.adapter.NGCall
import com.r2.diablo.base.data.DiablobaseData

/**
 * Singleton over VideoService: the play addresses of a post's video.
 */
object VideoServiceImpl {

    /**
     * Created when the object is first used and shared by every later get call.
     */
    private val delegate: VideoService = DiablobaseData.getInstance().createMasoXInterface(VideoService::class.java)

    fun get(videoId: String?): NGCall<GetResponse> {
        val request = GetRequest()
        // Works only because GetRequest's constructor set data; a null id is stored unchecked.
        request.data.videoId = videoId
        return delegate.get(request)
    }
}
