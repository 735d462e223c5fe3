/*
 * Keeps the moments screen's shared state and wraps its network calls. Three companion-level lists
 * hold calendar entries, moment items and moment ids, with items and ids aligned by index.
 * getCalendarData clears the lists, then refills them from the calendar response. It stores one
 * id-only placeholder item per moment. The detail methods later swap those placeholders for full
 * items through updateMomentItem, finding each slot by the id's position. Each request passes a
 * service call through MasoXObservableWrapper.observeNetFirst and subscribes on the io scheduler.
 * Callback methods map a non-success state to onError(code, msg) and a thrown error to
 * onError("-1", message).
 */
package com.zalbemex.ping.community.moments.data

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.zalbemex.ping.community.moments.calendar.BottomItem
import com.zalbemex.ping.community.moments.calendar.CalendarItem
import com.zalbemex.ping.community.moments.calendar.CreateMomentItem
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.GameAssetBindingItem
import com.zalbemex.ping.community.moments.calendar.GameAssetNotBindingItem
import com.zalbemex.ping.community.moments.calendar.H5Item
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.calendar.UnknownItem
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.FollowResponse
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow.ListResponse as FollowListResponse
import com.zalbemex.ping.community.moments.follow.model.remote.ping_community.MomentServiceImpl
import com.zalbemex.ping.community.moments.follow.model.remote.ping_community.moment.FollowServiceImpl
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListResponse
import com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list.PostResponse
import com.zalbemex.ping.community.moments.model.remote.ping_community.moment.InfoServiceImpl
import com.zalbemex.ping.community.moments.model.remote.ping_feed.moment.ListServiceImpl
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse as DetailListResponse
import com.zalbemex.ping.community.momentsDetail.model.remote.ping_community.moment.DetailServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.isSuccess
import scheduler.SchedulerProvider
import login2.ResultCallback
import stat.StatEventBuilder
import rx.Observable
import mainthread.MainThreadScheduler

/**
 * Moments数据源
 *
 * 提供日历、列表来源、详情等相关调用接口
 */
class MomentsDataSource {

    /**
     * The lists live in the companion object, so every caller shares one copy. The callback paths
     * below change them only after switching to the main thread or the ui scheduler.
     */
    companion object {

        /**
         * Filled by getCalendarData in the reverse of the response order. addMoment adds one to
         * the size of the last entry.
         */
        private val calendarItems = mutableListOf<CalendarItem>()

        /**
         * Must stay index-aligned with momentIds. Entries start as placeholders whose momentInfo
         * is null and are replaced by full items from detail responses.
         */
        private val momentsItems = mutableListOf<MomentsItem>()

        /**
         * The position of an id here is used as the index into momentsItems by the lookup and
         * update methods.
         */
        private val momentIds = mutableListOf<Long>()


        /**
         * The getters return the backing lists themselves, so changes a caller makes show up in
         * the shared state.
         */
        fun getCalendarItems() =
                calendarItems


        fun getMomentsItems() =
                momentsItems


        fun getMomentIds() =
            momentIds

        /**
         * 获取日历数据
         */
        fun requestCalendar(date: String, flushType: Long): Observable<ListResponse> {
            // getCalendarData passes an empty date. flushType is sent as given.
            return MasoXObservableWrapper.observeNetFirst(InfoServiceImpl.INSTANCE.list(date, flushType))
                .subscribeOn(SchedulerProvider.getInstance().io())
        }


        /**
         * The Subscription returned by subscribe is not kept, so the lint check on unused results
         * is suppressed.
         */
        @SuppressLint("CheckResult")
        fun getDingedMomentsList(page: Int, callback: ResultCallback<Pair<Boolean, List<MomentsItem>>>) {

            val callSuccess = { res: FollowListResponse ->
                if (res.state.isSuccess) {
                    val momentsItems = mutableListOf<MomentsItem>()
                    // Every card goes through convertToItem. Cards of unknown type become
                    // UnknownItem rather than being dropped. Unlike the detail paths, nothing here
                    // writes to the shared lists.
                    res.data.momentCardDTOList.forEach {
                        val moment = convertToItem(it)
                        if (moment != null) {
                            momentsItems.add(moment)
                        }
                    }
                    // More pages exist only when the server's nextPage is positive. For example,
                    // nextPage 0 gives hasNext false.
                    val hasNext = res.data.page.nextPage > 0

                    callback.onSuccess(Pair(hasNext, momentsItems))
                }else{
                    callback.onError(res.state.code.toString(), res.state.msg)
                }
            }

            // The page size is fixed at 20 inside requestDingedMoments. Results are delivered on
            // the ui scheduler.
            requestDingedMoments(page)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(callSuccess, {
                    callback.onError("-1", it.message ?: "")
                })
        }


        fun requestDingedMoments(page: Int): Observable<FollowListResponse> {
            return MasoXObservableWrapper.observeNetFirst(FollowServiceImpl.INSTANCE.list(page, 20))
                .subscribeOn(SchedulerProvider.getInstance().io())
        }



        /**
         * Decides what to fetch for the moment at id and its two neighbours. Example: ids
         * [10,11,12], only item 11 loaded, id 11, netFirst false. Nothing is requested for 11; its
         * cached item goes straight to callback. Ids 10 and 12 go to the prefetch request.
         */
        fun getMomentDetailById(id: Long, netFirst: Boolean, callback: ResultCallback<List<MomentsItem>>, prefetchCallback: ResultCallback<List<MomentsItem>>) {
            val momentIds = mutableListOf<Long>()
            val prefetchIds = mutableListOf<Long>()
            // Gives -1 when the id is not in the shared list. Then the neighbour checks fail: -2
            // is below zero, and the next-neighbour check requires a position of at least zero.
            val currentPosition = getMomentIds().indexOf(id)
            // currentPosition < 0 is tested first, so the list is never indexed with -1. netFirst
            // forces a fetch even when the item is already loaded.
            if (currentPosition < 0 || getMomentsItems()[currentPosition].momentInfo == null || netFirst) {
                momentIds.add(id)
            }

            if (currentPosition - 1 >= 0 && getMomentsItems()[currentPosition - 1].momentInfo == null) {
                prefetchIds.add(getMomentsItems()[currentPosition - 1].id)
            }
            if (currentPosition >= 0 && currentPosition + 1 <= getMomentsItems().size - 1 && getMomentsItems()[currentPosition + 1].momentInfo == null) {
                prefetchIds.add(getMomentsItems()[currentPosition + 1].id)
            }

            // Reaching this branch means the id was found and its item is loaded. The callback
            // therefore runs at once on the caller's thread, before any prefetch starts.
            if (momentIds.isEmpty()) {
                callback.onSuccess(mutableListOf(getMomentsItems()[currentPosition]))
            } else {
                // Cards with null momentInfo are skipped. updateMomentItem also writes each result
                // into the shared list when its id is present there.
                val callSuccess = { res: DetailListResponse ->
                    if (res.state.isSuccess) {
                        val result = mutableListOf<MomentsItem>()
                        res.data.momentCardDTOList.forEach { cardDto ->
                            if (cardDto.momentInfo != null) {
                                result.add(updateMomentItem(cardDto))
                            }
                        }
                        callback.onSuccess(result)
                    }else{
                        callback.onError(res.state.code.toString(), res.state.msg)
                    }
                }

                // The main request and the prefetch request run independently. Their callbacks can
                // arrive in either order.
                requestMomentDetails(momentIds)
                    .observeOn(MainThreadScheduler.getInstance())
                    .subscribe(callSuccess,{
                        callback.onError("-1", it.message ?: "")
                    })
            }

            // Prefetched items go to prefetchCallback and also replace their placeholders in the
            // shared list through updateMomentItem.
            if (prefetchIds.isNotEmpty()) {
                val callSuccess = { res: DetailListResponse ->
                    if (res.state.isSuccess) {
                        val result = mutableListOf<MomentsItem>()
                        res.data.momentCardDTOList.forEach { cardDto ->
                            if (cardDto.momentInfo != null) {
                                result.add(updateMomentItem(cardDto))
                            }
                        }
                        prefetchCallback.onSuccess(result)
                    }
                    else{
                        prefetchCallback.onError(res.state.code.toString(), res.state.msg)
                    }
                }

                requestMomentDetails(prefetchIds)
                    .observeOn(MainThreadScheduler.getInstance())
                    .subscribe(callSuccess,{
                        prefetchCallback.onError("-1", it.message ?: "")
                    })
            }
        }

        /**
         * All ids are sent in one request.
         */
        fun requestMomentDetails(idList: List<Long>): Observable<DetailListResponse> {
            return MasoXObservableWrapper.observeNetFirst(DetailServiceImpl.INSTANCE.list(idList))
                .subscribeOn(SchedulerProvider.getInstance().io())
        }

        /**
         * The caller chooses the page size. getMomentPostList uses 10.
         */
        fun requestMomentPosts(momentId: Long, page: Int, size: Int): Observable<PostResponse> {
            return MasoXObservableWrapper.observeNetFirst(ListServiceImpl.INSTANCE.post(momentId, page, size))
                .subscribeOn(SchedulerProvider.getInstance().io())
        }

        /**
         * Each list is bounds-checked on its own. An index outside a list leaves that list
         * unchanged instead of throwing.
         */
        fun removeMomentAt(index :Int){
            if (index in 0 until  getMomentIds().size){
                getMomentIds().removeAt(index)
            }
            if (index in 0 until  getMomentsItems().size){
                getMomentsItems().removeAt(index)
            }
        }

        /**
         * Inserts at index 0 of both lists to keep them aligned. calendarItems must not be empty,
         * because last() throws NoSuchElementException on an empty list. After the reversal in
         * getCalendarData, the last calendar entry is the first tab of the response. The new id is
         * then broadcast under the key "data".
         */
        fun addMoment(momentItem: MomentsItem) {
            getMomentsItems().add(0, momentItem)
            getMomentIds().add(0, momentItem.id)
            val lastCalendar = getCalendarItems().last()
            lastCalendar.size = lastCalendar.size + 1
            FrameworkFacade.getInstance().getEnvironment().sendNotification("fake_add", Bundle().also {
                it.putLong("data", momentItem.id)
            })
        }

        /**
         * getCalendarData calls this before each request.
         */
        fun clearMoments() {
            getCalendarItems().clear()
            getMomentsItems().clear()
            getMomentIds().clear()
        }

        /**
         * Builds the subtype for cardType and copies that type's fields, then sets the fields
         * every type shares. Every branch, including the fallback to UnknownItem, builds an
         * object, so moment itself is never null.
         */
        fun convertToItem(momentCardDto: DetailListResponse.MomentCardDTO): MomentsItem? {
            val moment = when (momentCardDto.cardType) {
                1L -> {
                    EmotionMoment().apply {
                        visitorList = momentCardDto.visitorList
                        topicTreeNodeDTO = momentCardDto.topicTreeNodeDTO
                        bannerAd = momentCardDto.bannerAd
                    }
                }
                2L -> {
                    OpinionMoment().apply {
                        userVoteStatus = momentCardDto.userVoteStatus
                        voteOptionList = momentCardDto.voteOptionList
                        visitorList = momentCardDto.visitorList
                        topicTreeNodeDTO = momentCardDto.topicTreeNodeDTO
                        bannerAd = momentCardDto.bannerAd
                    }
                }
                3L -> {
                    GameAssetBindingItem().apply {
                        gameAssetMomentImageDTO = momentCardDto.gameAssetMomentImageDTO
                        visitorList = momentCardDto.visitorList
                        topicTreeNodeDTO = momentCardDto.topicTreeNodeDTO
                        bannerAd = momentCardDto.bannerAd
                    }
                }
                4L -> {
                    GameAssetNotBindingItem().apply {
                        visitorList = momentCardDto.visitorList
                        // Appends to the asset URL list owned by the new item instead of replacing
                        // the list.
                        assetBindingImageUrls.addAll(momentCardDto.assetBindingImageUrls)
                        topicTreeNodeDTO = momentCardDto.topicTreeNodeDTO
                        bannerAd = momentCardDto.bannerAd
                    }
                }
                5L -> {
                    CreateMomentItem()
                }
                6L -> {
                    BottomItem().apply {
                        hotMomentList = momentCardDto.hotMomentList
                    }
                }
                7L -> {
                    H5Item()
                }
                else -> {
                    UnknownItem()
                }
            }

            // Reads momentInfo without a null check. The detail paths in this class skip cards
            // whose momentInfo is null before calling updateMomentItem.
            moment.id = momentCardDto.momentInfo.id
            moment.momentInfo = momentCardDto.momentInfo
            moment.userFollowStatus = momentCardDto.userFollowStatus
            moment.userPolaroidStatus = momentCardDto.userPolaroidStatus
            moment.polaroidAlbumId = momentCardDto.polaroidAlbumId
            moment.authorName = momentCardDto.authorName
            moment.postList = momentCardDto.postList

            return moment
        }


        /**
         * Already observes on the ui scheduler, so dingMomentById subscribes without its own
         * observeOn.
         */
        fun followMoment(id: Long, type: Int)
                : Observable<FollowResponse> {
            return MasoXObservableWrapper.observeNetFirst(MomentServiceImpl.INSTANCE.follow(id, type))
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .observeOn(SchedulerProvider.getInstance().ui())
        }




        /**
         * Replaces the shared entry only when the card's id is already in momentIds. Otherwise the
         * converted item is returned without being stored. Example: ids [5,7] and a card for 7
         * replace index 1, while a card for 9 changes nothing in the lists.
         */
        fun updateMomentItem(momentCardDto: DetailListResponse.MomentCardDTO): MomentsItem {
            val position = getMomentIds().indexOf(momentCardDto.momentInfo.id)
            val momentItem = convertToItem(momentCardDto)
            if (momentItem != null && position >= 0) {
                getMomentsItems()[position] = momentItem
            }
            return momentItem!!
        }

        /**
         * The lists are cleared at once, before the request starts, so they stay empty until the
         * response arrives.
         */
        fun getCalendarData(flushType: Long, callback: ResultCallback<List<CalendarItem>>, momentListCallback: ResultCallback<List<MomentsItem>>) {
            clearMoments()

            val callSuccess = { listResponse: ListResponse ->
                if(listResponse.state.isSuccess){
                    val tabList = listResponse.data.timeAnchorList

                    val data = getCalendarItems()

                    tabList.forEach { tab ->
                        val calendarItem = CalendarItem()
                        calendarItem.date = tab.dateTimeAnchor
                        calendarItem.size = tab.momentCardNum
                        calendarItem.weekShowName = tab.weekShowName
                        calendarItem.dayShowName = tab.dayShowName
                        // The single assetMomentInfo attaches only to the tab whose dateTimeAnchor
                        // equals its timeAnchor.
                        listResponse.data.assetMomentInfo?.let {
                            if (tab.dateTimeAnchor == it.timeAnchor) {
                                calendarItem.assetMomentInfo = it
                            }
                        }

                        // TextUtils.equals returns true when both strings are null, and false when
                        // only one is.
                        calendarItem.isSelected = TextUtils.equals(tab.dateTimeAnchor, listResponse.data.currentTimeAnchor)

                        data.add(calendarItem)
                    }

                    // Reverses the tabs built from the response. For example, [A,B,C] becomes
                    // [C,B,A].
                    data.reverse()

                    // The callback receives the shared calendar list itself.
                    callback.onSuccess(data)

                    // Reports the calendar dates as a JSON array, in the reversed order.
                    StatEventBuilder
                        .create("7003")
                        .module("moments")
                        .setPage("calendar")
                        .addParam("result", JSON.toJSONString(data.map { it.date }))
                        .send()

                    // Ids are added in the original tab order, not the reversed one. Each gets an
                    // id-only placeholder. Example: tabs A with [1,2] and B with [3] give ids
                    // [1,2,3].
                    tabList.forEach { tab ->
                        tab.momentIdList.forEach { momentId ->
                            getMomentsItems().add(MomentsItem().apply {
                                this.id = momentId
                            })
                            getMomentIds().add(momentId)
                        }
                    }
                    // On a failed state only callback.onError runs. momentListCallback is not
                    // called.
                    momentListCallback.onSuccess(getMomentsItems())
                }
                else{
                    callback.onError(listResponse.state.code.toString(), listResponse.state.msg)
                }
            }
            requestCalendar("", flushType)
                .observeOn(MainThreadScheduler.getInstance())
                .subscribe(callSuccess,{
                    callback.onError("-1", it.message ?: "")
                })
        }

        /**
         * Merges the fetched cards into the shared list, then returns the whole shared list, not
         * just the fetched items.
         */
        fun getMomentDetailList(idList: List<Long>, callback: ResultCallback<List<MomentsItem>>) {
            val callSuccess = { res : DetailListResponse ->
                if (res.state.isSuccess){
                    res.data.momentCardDTOList.forEach { cardDto ->
                        if (cardDto.momentInfo != null) {
                            updateMomentItem(cardDto)
                        }
                    }
                    callback.onSuccess(getMomentsItems())
                }
                else{
                    callback.onError(res.state.code.toString(), res.state.msg)
                }
            }

            requestMomentDetails(idList)
                .observeOn(MainThreadScheduler.getInstance())
                .subscribe(callSuccess,{
                    callback.onError("-1", it.message ?: "")
                })
        }

        /**
         * The id must be in momentIds. indexOf returns -1 otherwise, and indexing with -1 throws
         * IndexOutOfBoundsException.
         */
        fun getMomentById(id: Long): MomentsItem {
            val position = indexOfMoment(id)
            return getMomentsItems()[position]
        }

        fun getMomentPostList(momentId: Long, page: Int, callback: ResultCallback<kotlin.Pair<Boolean, List<FeedPostDetail>>>) {
            val callSuccess = { res : PostResponse ->
                if(res.state.isSuccess){
                    callback.onSuccess(Pair(res.data.hasNextPage, res.data.postList))
                }
                else{
                    callback.onError(res.state.code.toString(), res.state.msg)
                }
            }
            // Requests pages of 10. Success passes the server's hasNextPage flag together with the
            // post list.
            requestMomentPosts(momentId, page, 10)
                .observeOn(MainThreadScheduler.getInstance())
                .subscribe(callSuccess,{
                    callback.onError("-1", it.message ?: "")
                })
        }

        /**
         * A linear search that returns the first matching position, or -1 when the id is absent.
         */
        fun indexOfMoment(id: Long): Int {
            return getMomentIds().indexOf(id)
        }

        fun dingMomentById(id: Long, type: Int, callback: ResultCallback<Boolean>) {
            val callSuccess = { res: FollowResponse ->
                if(res.state.isSuccess){
                    // Passes data.value from the follow response to the caller unchanged.
                    callback.onSuccess(res.data.value)
                }
                else{
                    callback.onError(res.state.code.toString(), res.state.msg)
                }
            }

            followMoment(id, type)
                    .subscribe(callSuccess,{
                        callback.onError("-1", it.message ?: "")
                    })
        }
    }

}
