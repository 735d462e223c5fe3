/*
 * Implements TopicApi and is annotated for registration under it. Three factory methods wrap a
 * given view in its implementation object. Two network methods, topic creation and topic search,
 * call a remote service and translate its reply into ResultCallback2 results. Both treat codes 200
 * and 2000000 as success and pass any other code with its message to onError.
 */
package com.zalbemex.ping.topic

import android.widget.FrameLayout
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.model.ping_community.topic.base.CreateResponse
import com.zalbemex.ping.topic.model.ping_community.topic.list.SearchResponse
import com.zalbemex.ping.topic.model.remote.ping_community.topic.BaseServiceImpl
import com.zalbemex.ping.topic.model.remote.ping_community.topic.ListServiceImpl
import com.zalbemex.ping.topic.widget.HotTopicView
import com.zalbemex.ping.topic.widget.HotTopicViewImpl
import com.zalbemex.ping.topic.widget.TopicEditText
import com.zalbemex.ping.topic.widget.TopicEditTextImpl
import com.zalbemex.ping.topic.widget.TopicEditable
import com.zalbemex.ping.topic.widget.NotifyEvent
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import topic.tree.TopicTreePresenter
import callback.ResultCallback2

@ServiceRegister(TopicApi::class)
class TopicApiImpl: AbsAxis(), TopicApi
{
    override fun createHotTopicViewImpl(hotTopicView: HotTopicView): HotTopicViewImpl
        = HotTopicViewImpl(hotTopicView)

    override fun createTopicTreeImpl(frameLayout: FrameLayout): TopicTreePresenter
        = NotifyEvent(frameLayout)

    override fun createTopicEditTextImpl(editText: TopicEditText): TopicEditable
        = TopicEditTextImpl(editText)

    override fun createTopic(topicName: String?, callback: ResultCallback2<Topic>) {
        BaseServiceImpl.INSTANCE.create(topicName).asynExecCallbackOnUI(
            object : NGCallback<CreateResponse> {
                override fun onFailure(
                    call: Call<CreateResponse?>,
                    state: NGState?
                ) {
                    // With a null state no callback is made, so a caller waiting on this result
                    // gets neither onResult nor onError.
                    state?.let {
                        callback.onError(it.code, it.msg)
                    }
                }

                override fun onResponse(
                    call: Call<CreateResponse?>,
                    response: CreateResponse?
                    ) {
                    // apply returns the non-null response, so the elvis branch with onError(-1,
                    // "") runs only when the response itself is null.
                    response?.apply {
                        state.let {
                            when(it.code) {
                                200, 2000000 -> {
                                    // Only the id comes from the response; the name is the one the
                                    // caller passed. Example: createTopic("cats") answered with
                                    // code 200 and data.id 7 yields a Topic with id 7 and name
                                    // cats. A null topicName leaves the Topic's default name.
                                    val topic = Topic().apply {
                                        topicId = data.id

                                    }
                                    topicName?.let { name ->
                                        topic.topicName = name
                                    }

                                    callback.onResult(topic)
                                }
                                else ->{
                                    callback.onError(it.code, it.msg)
                                }
                            }
                        }
                    } ?: callback.onError(-1, "")
                }
            }
        )
    }

    override fun searchTopic(
        keyword: String?,
        page: Page?,
        callback: ResultCallback2<Pair<List<Topic>, Boolean>>
    ) {
        // A null page sends page 0 and size 0 to the search service.
        ListServiceImpl.INSTANCE.search(
            keyword,
            page?.page ?: 0,
            page?.size ?: 0
        ).asynExecCallbackOnUI(object : NGCallback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse?>, state: NGState?) {
                state?.let {
                    callback.onError(it.code, it.msg)
                }
            }

            override fun onResponse(call: Call<SearchResponse?>, response: SearchResponse?) {
                response?.apply {
                    state.let {
                        when(it.code) {
                            200, 2000000 -> {
                                val result = data
                                // The Boolean in the pair is hasNextPage, which tells the caller
                                // whether another page exists.
                                callback.onResult(Pair(result.list, result.hasNextPage))
                            }
                            else ->{
                                callback.onError(it.code, it.msg)
                            }
                        }
                    }
                } ?: callback.onError(-1, "")
            }
        })
    }
}
