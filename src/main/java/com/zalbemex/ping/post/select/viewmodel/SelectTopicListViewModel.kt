/*
 * Drives the topic picker by forwarding requests to one TopicSearcher and publishing each outcome
 * through its own LiveData with postValue, so the callbacks may arrive on any thread.
 * Recommendations, topic creation, child-topic pages and keyword searches each have a separate
 * stream. First-page and later-page search results go to different streams so observers can tell a
 * fresh result list from an appended page. Search streams pair the topic list with a status code:
 * 1 when the searcher's flag is false, 0 when it is true, and 2 on error with an empty list.
 */
package com.zalbemex.ping.post.select.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.topic.list.LoadMoreNode
import app.topic.list.TopicSearcher
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.boom.R
import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListResponse
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse
import com.zalbemex.ping.topic.model.ChildTopicDTO
import com.zalbemex.ping.topic.model.Topic
import core.PingCore
import callback.ResultCallback2

class SelectTopicListViewModel : BaseViewModel() {
    private val mDataSource = TopicSearcher()
    val searchTopicLiveData = MutableLiveData<Pair<List<Topic>, Int>>()
    val searchMoreTopicLiveData = MutableLiveData<Pair<List<Topic>, Int>>()
    val createTopicLiveData = MutableLiveData<Pair<Topic?, String>>()
    val searchRecommendLiveData = MutableLiveData<List<Topic>?>()
    val searchChildTopicLiveData = MutableLiveData<Pair<ChildTopicDTO?, LoadMoreNode>>()

    @SuppressLint("CheckResult")
    fun searchRecommendTopic(content: String) {
        // Only the last 40 characters are sent: a 50-character input becomes substring(10, 50).
        var text = content
        if (text.length > 40) {
            text = text.substring(text.length - 40, text.length)
        }
        mDataSource.recommendTopics(text, 2)
            .subscribe({
                val result = it.data as RecommendResponse.Result
                searchRecommendLiveData.postValue(result.list)
            }, {
                // Null on failure, so observers can tell an error apart from an empty
                // recommendation list.
                searchRecommendLiveData.postValue(null)
            })
    }

    fun createTopic(topicName: String, createType: Int) {
        mDataSource.createTopic(topicName, object : ResultCallback2<Topic> {
            override fun onResult(topic: Topic) {
                // An empty message marks success; on failure the topic is null and the message
                // carries the error text.
                createTopicLiveData.postValue(Pair(topic, ""))
            }

            // For the three listed codes only a toast with the post_publish_network_error_tips
            // string is shown and nothing is posted, so observers of createTopicLiveData get no
            // value in that case.
            override fun onError(code: Int, msg: String) {
                when (code) {
                    6000000,
                    6000001,
                    6000003 -> {
                        NGToast.showToast(
                            PingCore.getInstance().application.getString(
                                R.string.post_publish_network_error_tips
                            )
                        )
                    }
                    else -> {
                        createTopicLiveData.postValue(Pair(null, msg))
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun searchChildList(topicId: Long, lastTopicId: Long, topicNode: LoadMoreNode) {
        // lastTopicId is passed as the paging cursor with a page size of 10.
        mDataSource.loadChildTopics(topicId, lastTopicId, 10).subscribe({
            val result = it.data as ListResponse.Result
            // Three outcomes reach observers: the returned list, an empty ChildTopicDTO when the
            // list is null, or null on error; topicNode is echoed back each time so the observer
            // knows which node asked.
            if (result.childTopicList != null) {
                searchChildTopicLiveData.postValue(Pair(result.childTopicList, topicNode))
            } else {
                searchChildTopicLiveData.postValue(Pair(ChildTopicDTO(), topicNode))
            }
        }, {
            searchChildTopicLiveData.postValue(Pair(null, topicNode))
        })
    }

    fun searchTopicFirst(keyword: String) {
        mDataSource.newSearch(keyword, object : ResultCallback2<Pair<List<Topic>, Boolean>> {
            override fun onResult(pair: Pair<List<Topic>, Boolean>) {
                // Flag false gives status 1, flag true gives status 0.
                if (!pair.second) {
                    searchTopicLiveData.postValue(Pair(pair.first, 1))
                } else {
                    searchTopicLiveData.postValue(Pair(pair.first, 0))
                }
            }

            override fun onError(code: Int, msg: String) {
                // Shadows the parameter so the three listed codes can swap in the localized
                // network-error text before the toast.
                var msg = msg
                when (code) {
                    6000000,
                    6000001,
                    6000003 -> msg =
                        PingCore.getInstance().application.getString(R.string.post_publish_network_error_tips)
                }
                NGToast.showToast(msg)
                // Status 2 with an empty list tells observers the first search failed.
                searchTopicLiveData.postValue(Pair(ArrayList(), 2))
            }
        })

    }

    fun searchTopicNext() {
        mDataSource.loadMoreTopics(object : ResultCallback2<Pair<List<Topic>, Boolean>> {
            override fun onResult(pair: Pair<List<Topic>, Boolean>) {
                if (!pair.second) {
                    searchMoreTopicLiveData.postValue(Pair(pair.first, 1))
                } else {
                    searchMoreTopicLiveData.postValue(Pair(pair.first, 0))
                }
            }

            override fun onError(code: Int, msg: String) {
                // Unlike the first-page search, a failed later page shows no toast and only posts
                // status 2 with an empty list.
                searchMoreTopicLiveData.postValue(Pair(ArrayList(), 2))
            }
        })
    }
}
