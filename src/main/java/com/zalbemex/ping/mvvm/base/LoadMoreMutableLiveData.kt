/*
 * Posts each loaded page paired with a load-more state code, so one observer learns the items and
 * whether loading succeeded, ended or failed.
 */
package com.zalbemex.ping.mvvm.base

import androidx.lifecycle.MutableLiveData

class LoadMoreMutableLiveData<T> : MutableLiveData<Pair<List<T>, Int>>() {

    companion object {
        // 加载完毕
        const val LOAD_MORE_STATE_SUCCESS = 101
        // 没有更多数据
        const val LOAD_MORE_STATE_END = 102
        // 加载更多失败
        const val LOAD_MORE_STATE_FAILURE = 103
    }

    fun postMoreData(data: List<T>, hasNextPage: Boolean = true) {
        // An empty page counts as the end even when hasNextPage is true, so emptyList() with true
        // posts END.
        if (data.isNotEmpty() && hasNextPage) {
            postValue(Pair(data, LOAD_MORE_STATE_SUCCESS))
        } else {
            postValue(Pair(data, LOAD_MORE_STATE_END))
        }
    }

    fun postMoreFail() {
        postValue(Pair(mutableListOf(), LOAD_MORE_STATE_FAILURE))
    }

}
