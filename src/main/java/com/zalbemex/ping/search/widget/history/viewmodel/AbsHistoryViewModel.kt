/*
 * Declares the contract the history view models implement: an asynchronous load with a limit and a
 * result callback, a clear-all operation, and a save that returns an Observable.
 */
package com.zalbemex.ping.search.widget.history.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalbemex.ping.search.data.entity.SearchGameHistory
import rx.Observable

abstract class AbsHistoryViewModel : ViewModel() {

    abstract fun loadHistoryData(limit: Int, params: Bundle?, callBack: (List<SearchGameHistory>) -> Unit)

    abstract fun deleteAllHistory(params: Bundle?)

    abstract fun saveSearchHistory(keyWord: String, params: Bundle?): Observable<Void>

}
