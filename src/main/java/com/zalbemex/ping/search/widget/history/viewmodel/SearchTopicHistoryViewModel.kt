/*
 * Stores search history per topic in a SearchHistoryStore and reads the topic id from the params
 * Bundle under "topic_id" in all three operations. Store work runs on Schedulers.io(). Load
 * results and save notifications are delivered through MainThreadScheduler.mainThread().
 */
package com.zalbemex.ping.search.widget.history.viewmodel

import android.os.Bundle
import com.zalbemex.ping.search.data.entity.SearchGameHistory
import app.search.SearchHistoryStore
import rx.schedulers.Schedulers
import rx.Observable
import logging.LogUtil
import mainthread.MainThreadScheduler

class SearchTopicHistoryViewModel : AbsHistoryViewModel() {

    private val mLocalDataSource: SearchHistoryStore = SearchHistoryStore()

    override fun loadHistoryData(limit: Int, params: Bundle?, callBack: (List<SearchGameHistory>) -> Unit) {
        // params must be non-null, or this line throws before any work starts. A Bundle without
        // "topic_id" yields 0, and that 0 is then used as the topic id.
        val topicId: Long = params!!.getLong("topic_id")
        // Errors from the store are logged and turned into an empty list, so callBack gets an
        // empty list instead of a failure for this topic.
        mLocalDataSource.loadRecords(topicId, limit).onErrorResumeNext { error ->
                    LogUtil.log("SearchTopicHistoryViewModel loadTopicHistoryData $error")
                    Observable.just(emptyList())
                }.subscribeOn(
                        Schedulers.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe { ary ->
                    callBack.invoke(ary)
                }
    }

    override fun deleteAllHistory(params: Bundle?) {
        val topicId: Long = params!!.getLong("topic_id")
        Observable.create<Void> { subscriber ->
            mLocalDataSource.clearRecords(topicId)
            subscriber.onNext(null)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
                .subscribe { }
    }

    override fun saveSearchHistory(keyWord: String, params: Bundle?): Observable<Void> {
        val topicId: Long = params!!.getLong("topic_id")
        return Observable.create<Void> { subscriber ->
            mLocalDataSource.addRecord(topicId, keyWord)
            subscriber.onNext(null)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
    }
}
