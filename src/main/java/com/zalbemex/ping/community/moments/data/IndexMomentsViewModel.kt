/*
 * Feeds the moments index screen by delegating to MomentsDataSource and exposing two LiveData
 * streams, one for calendar items and one for moment details. loadCalendarData posts the calendar
 * list straight to its LiveData. It passes the first three moment ids to loadMomentsData, whose
 * result goes to the moment LiveData. Errors from either stage go to the caller's callback, whose
 * onSuccess is never called on these paths. Detail-by-id, ding, cache lookup, index lookup and
 * removal calls pass through to MomentsDataSource.
 */
package com.zalbemex.ping.community.moments.data

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.community.moments.calendar.CalendarItem
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.mvvm.base.BaseViewModel
import login2.ResultCallback

class IndexMomentsViewModel : BaseViewModel() {

    private val mCalendarLiveData = MutableLiveData<List<CalendarItem>>()
    private val mMomentLiveData = MutableLiveData<List<MomentsItem>>()

    fun loadCalendarData(flushType: Long, callback: ResultCallback<MomentsItem>) {
        MomentsDataSource.getCalendarData(flushType, object : ResultCallback<List<CalendarItem>> {
            override fun onSuccess(result: List<CalendarItem>) {
                mCalendarLiveData.postValue(result)
            }

            override fun onError(code: String, message: String) {
                callback.onError(code, message)
            }
        }, object : ResultCallback<List<MomentsItem>> {
            override fun onSuccess(result: List<MomentsItem>) {
                // Only the ids of the first three moments are requested. For example, five items
                // yield their first three ids, two items yield both, and an empty list requests an
                // empty id list.
                val moments = mutableListOf<Long>().apply {
                    var subList = result
                    if (result.size > 3)
                        subList = result.take(3)
                    subList.forEach {
                        add(it.id)
                    }
                }
                loadMomentsData(moments, callback)
            }

            override fun onError(code: String, message: String) {
                callback.onError(code, message)
            }
        })
    }

    /**
     * This overload always uses netFirst = false.
     */
    fun loadMomentsDataById(id: Long, targetIdCallback: ResultCallback<MomentsItem>, prefetchCallback: ResultCallback<List<MomentsItem>>) {
        loadMomentsDataById(id, false, targetIdCallback, prefetchCallback)
    }

    fun loadMomentsDataById(
        id: Long,
        netFirst: Boolean,
        targetIdCallback: ResultCallback<MomentsItem>,
        prefetchCallback: ResultCallback<List<MomentsItem>>
    ) {
        // The target-id result arrives as a list, so it is wrapped to report each item separately
        // to targetIdCallback. The prefetch list goes to prefetchCallback unchanged.
        MomentsDataSource.getMomentDetailById(id, netFirst,
            MomentsListForwarder(targetIdCallback), prefetchCallback)
    }

    /**
     * Adapts a list callback to a single-item callback by calling onSuccess once per element. An
     * empty list produces no call at all, and three elements produce three calls. Errors pass
     * straight through.
     */
    class MomentsListForwarder(private val targetIdCallback: ResultCallback<MomentsItem>) : ResultCallback<List<MomentsItem>> {
        override fun onSuccess(result: List<MomentsItem>) {
            result.forEach {
                targetIdCallback.onSuccess(it)
            }
        }

        override fun onError(code: String, message: String) {
            targetIdCallback.onError(code, message)
        }
    }


    fun dingMomentById(id: Long, type: Int, callback: ResultCallback<Boolean>) {
        MomentsDataSource.dingMomentById(id, type, callback)
    }

    fun getCalendarLiveData(): MutableLiveData<List<CalendarItem>> {
        return mCalendarLiveData
    }

    fun getDingedMomentsList(
        page: Int,
        callback: ResultCallback<Pair<Boolean, List<MomentsItem>>>
    ) {
        MomentsDataSource.getDingedMomentsList(page, callback)
    }

    fun getMomentItemCacheById(id: Long): MomentsItem? {
        return MomentsDataSource.getMomentById(id)
    }

    fun getMomentsIndexById(id: Long): Int {
        return MomentsDataSource.indexOfMoment(id)
    }

    fun getMomentsLiveData(): MutableLiveData<List<MomentsItem>> {
        return mMomentLiveData
    }

    /**
     * Successful results go to the moment LiveData rather than to callback; only failures reach
     * callback.
     */
    fun loadMomentsData(idList: List<Long>, callback: ResultCallback<MomentsItem>) {
        MomentsDataSource.getMomentDetailList(idList, object: ResultCallback<List<MomentsItem>> {
            override fun onSuccess(result: List<MomentsItem>) {
                mMomentLiveData.postValue(result)
            }

            override fun onError(code: String, message: String) {
                callback.onError(code, message)
            }
        })
    }

    fun removeMomentsByIndex(index: Int) {
        MomentsDataSource.removeMomentAt(index)
    }

}
