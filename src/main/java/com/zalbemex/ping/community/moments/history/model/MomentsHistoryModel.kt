/*
 * Fetches the memory list page by page and turns records into display items, putting a day title
 * before the first item of each new GMT+8 day. A cursor of the last record's id and time lets
 * loadNextPage continue from that point. Stats and items build up across pages until a first-page
 * load resets them. An achievement that directly follows another achievement becomes the no-title
 * variant.
 */
package com.zalbemex.ping.community.moments.history.model

import com.zalbemex.ping.community.moments.history.model.pojo.HistoryAchievementItem
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryItem
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryNoTitleAchievementItem
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryPostItem
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryTitleItem
import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListResponse
import com.zalbemex.ping.community.moments.history.model.remote.ping_community.moment.MemoryServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import rx.Observable
import java.util.Calendar
import java.util.TimeZone

class MomentsHistoryModel {
    /**
     * Paging cursor, taken from the last record processed. lastCreateTime also decides whether the
     * next record starts a new day.
     */
    var lastCreateTime = 0L
    var lastUniqueId = ""
    /**
     * Per-day stats from every page since the last reset; findStatInfo searches these by day
     * start.
     */
    val statInfoList: MutableList<ListResponse.MemoryStatInfo> = mutableListOf<ListResponse.MemoryStatInfo>()
    /**
     * All items built since the last reset, titles included. Its last element picks the variant
     * for the next achievement.
     */
    val historyItems  = mutableListOf<HistoryItem>()

    /**
     * memoryContentType 1–5 become post items and 6–10 become achievement items. Any other type
     * gives null, and so does a record that lacks its required data.
     */
    fun buildHistoryItem(it:ListResponse.MemoryInfoDTO):HistoryItem?{
        var item: HistoryItem? = null
        // 帖子一律合并到帖子类型
        if (it.memoryContentType == 1L
            || it.memoryContentType == 2L
            || it.memoryContentType == 3L
            || it.memoryContentType == 5L
            || it.memoryContentType == 4L
            ) {
            item = HistoryPostItem()
            item.createTime = it.createTime
            item.memoryContentType = it.memoryContentType
            item.momentInfo = it.momentInfo
            item.postDetail = it.postDetail
            item.polaroidAlbumInfo = it.polaroidAlbumInfo
            item.polaroidPhotoInfo = it.polaroidPhotoInfo
        } else if (it.memoryContentType == 6L
            || it.memoryContentType == 7L
            || it.memoryContentType == 8L
            || it.memoryContentType == 9L
            || it.memoryContentType == 10L) {
            // If the previous item is an achievement of either kind, the new one is the no-title
            // variant. Example: types 6, 7, 8 on one day give one HistoryAchievementItem and then
            // two HistoryNoTitleAchievementItem. A new day's title item ends such a run.
            var prev = if (historyItems.size > 0) historyItems.get(historyItems.size-1) else null
            item = if (prev is HistoryAchievementItem|| prev is HistoryNoTitleAchievementItem) HistoryNoTitleAchievementItem() else HistoryAchievementItem()
            if (item is HistoryAchievementItem|| item is HistoryNoTitleAchievementItem) {
                item.createTime = it.createTime
                item.memoryContentType = it.memoryContentType
                item.memoryGameAssetInfo = it.memoryGameAssetInfo
                item.topicDTO = it.topicDTO
                item.momentInfo = it.momentInfo
            }
        }

        //单独处理一下，当TopicDTO为null（异常数据），丢弃该条数据
        if (item is HistoryAchievementItem
            && (item.memoryContentType == 10L && item.topicDTO == null)) {
            return null
        }

        //单独处理一下，当momentInfo为null（异常数据），丢弃该条数据
        if (item is HistoryAchievementItem
            && item.memoryContentType != 10L && item.momentInfo == null) {
            return null
        }

        //单独处理一下，当momentInfo为null（异常数据），丢弃该条数据
        if (item is HistoryPostItem
            && item.memoryContentType != 10L && item.momentInfo == null) {
            return null
        }
        return item
    }

    /**
     * Matches dayTime exactly against a day-start value. If several entries match, the last one
     * wins; no match gives null.
     */
    fun findStatInfo(createTime: Long): ListResponse.MemoryStatInfo? {
        var oneDayInfo:ListResponse.MemoryStatInfo? = null
        for (it  in statInfoList) {
            if (it.dayTime == createTime) {
                oneDayInfo = it
            }
        }
        return oneDayInfo
    }

    /**
     * The defaults request the first page. isFirst resets the cursor and lists right away, before
     * the request is sent.
     */
    fun loadData(lastRecordUniqueId: String = "", lastRecordCreateTime: Long = 0L, isFirst: Boolean = true): Observable<MutableList<HistoryItem>> {
        if (isFirst) {
            lastCreateTime = 0L
            lastUniqueId = ""
            statInfoList.clear()
            historyItems.clear()
        }
        return MasoXObservableWrapper.observeForceNet(
            MemoryServiceImpl.INSTANCE.list(lastRecordUniqueId, lastRecordCreateTime)
        ).map {
            // The cast throws inside the stream if the data is not a ListResponse.Result.
            val response: ListResponse.Result = it.data as ListResponse.Result
            val memoryInfoDTOList = response.memoryInfoDTOList
            val responseStatInfoList = response.statInfoList

            // A request without a cursor is a first page, so both lists are cleared again when the
            // response arrives.
            if (lastRecordUniqueId.isEmpty() && lastRecordCreateTime == 0L) {
                statInfoList.clear()
                historyItems.clear()
            }
            statInfoList .addAll(responseStatInfoList)

            val list = mutableListOf<HistoryItem>()
            memoryInfoDTOList.forEach {
                // A record on the same GMT+8 day as the previous one gets no title and is marked
                // with a top line. On a first page lastCreateTime is 0, so the first record starts
                // a new day unless it falls on the day of time 0.
                if (getDayStartMillis(it.createTime) == getDayStartMillis(lastCreateTime)) {
                    lastCreateTime = it.createTime
                    var item = buildHistoryItem(it)
                    if (item != null) {
                        item.isShowTopLine = true
                        list.add(item)
                        historyItems.add(item)
                    }
                } else {
                    lastCreateTime = it.createTime
                    // A title is added only if a stat entry exists for that day start. The first
                    // item of a day has no top line.
                    var oneDayInfo = findStatInfo(getDayStartMillis(lastCreateTime))

                    if (oneDayInfo != null) {
                        var title = HistoryTitleItem()
                        title.achievementCount = oneDayInfo.achievementCount
                        title.joinMomentCount = oneDayInfo.joinMomentCount
                        title.playtimeHour = oneDayInfo.playtimeHour
                        title.createTime = lastCreateTime
                        list.add(title)
                        historyItems.add(title)
                    }

                    var item = buildHistoryItem(it)
                    if (item != null) {
                        item.isShowTopLine = false
                        list.add(item)
                        historyItems.add(item)
                    }
                }
                // The cursor advances on every record, including ones that buildHistoryItem
                // dropped.
                lastUniqueId = it.uniqueId
            }
            list
        }
    }

    /**
     * Cuts a time down to midnight in GMT+8, whatever the device zone is. Example: 16:30 UTC is
     * 00:30 of the next GMT+8 day, so it groups with that next day.
     */
    fun getDayStartMillis(createTime: Long): Long {
        var calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8")
        calendar.timeInMillis = createTime
        calendar.set(Calendar.HOUR_OF_DAY, 0) //时
        calendar.set(Calendar.MINUTE, 0) //分
        calendar.set(Calendar.SECOND, 0) //秒
        calendar.set(Calendar.MILLISECOND, 0) //毫秒
        return calendar.timeInMillis
    }

    /**
     * Continues from the cursor left by the last mapped page, without clearing anything.
     */
    fun loadNextPage(): Observable<MutableList<HistoryItem>> {
        return loadData(lastUniqueId, lastCreateTime, false)
    }

}
