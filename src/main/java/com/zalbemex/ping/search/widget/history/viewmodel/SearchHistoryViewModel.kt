/*
 * Stores keyword search history in a SearchHistoryStore and runs each store call on the
 * Schedulers.io() scheduler. A load hands its list to a callback, while a save returns an
 * Observable that the caller must subscribe to. The params Bundle is ignored in all three
 * operations.
 */
package com.zalbemex.ping.search.widget.history.viewmodel

import android.os.Bundle
import com.zalbemex.ping.search.data.entity.SearchGameHistory
import app.search.SearchHistoryStore
import rx.schedulers.Schedulers
import rx.Observable
import logging.LogUtil
import mainthread.MainThreadScheduler

class SearchHistoryViewModel : AbsHistoryViewModel() {

    private val mLocalDataSource = SearchHistoryStore()

    override fun loadHistoryData(limit: Int, params: Bundle?, callBack: (List<SearchGameHistory>) -> Unit) {
        // A failed load is logged and replaced by an empty list, so callBack receives an empty
        // list rather than an error.
        mLocalDataSource.loadKeywords(limit).onErrorResumeNext { error ->
            LogUtil.log("SearchHistoryViewModel loadHistoryData $error")
            Observable.just(emptyList())
        }.subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe { local ->
                    callBack.invoke(local)
                }
    }

    override fun deleteAllHistory(params: Bundle?) {
        // Fire-and-forget: the clear runs on the Schedulers.io() scheduler and nothing waits for it to
        // finish.
        Observable.create<Void> { subscriber ->
            mLocalDataSource.clearKeywords()
            subscriber.onNext(null)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
                .subscribe { }
    }

    override fun saveSearchHistory(keyWord: String, params: Bundle?): Observable<Void> {
        // This Observable is cold, so the keyword is written only when something subscribes. It
        // then emits a single null and completes on the main-thread scheduler.
        return Observable.create<Void> { subscriber ->
            mLocalDataSource.addKeyword(keyWord)
            subscriber.onNext(null)
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
    }
}
