/*
 * Drives the community home recommendation feed and publishes every result through LiveData for
 * the screen to observe. The first page comes from the preload manager, with loadList as the
 * fallback, and later pages come from loadMoreList. mPage holds the next page to request, and
 * mQueryNoFollow is taken from each first-page response and used to shape later requests. A
 * separate real-time list is inserted straight into a RecyclerView, and a favourite-topic flag and
 * a once-a-day easter egg are fetched the same way. The class registers for "post_delete_success"
 * notifications when built, removes that registration in onCleared, and forwards deleted post ids
 * to deleteData.
 */
package com.zalbemex.ping.community.index.recommend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeFormatter
import callback.ResultCallback2
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetResponse
import com.zalbemex.ping.community.index.base.model.CommunityIndexModel
import com.zalbemex.ping.community.index.base.model.IndexPreloadManager
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.RealTimeRecHelper
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import scheduler.SchedulerProvider

class IndexRecommendViewModel: BaseViewModel(), INotify {
    private val mDataSource = CommunityIndexModel()
    /**
     * The Boolean is true after a successful first-page load, including one whose list was null,
     * and false after a failed one; loadList's error path reads it to decide whether to keep the
     * list already shown.
     */
    private val mLiveData = MutableLiveData<Pair<PostListResponse, Boolean>>()
    private val mListMoreLiveData = MutableLiveData<Pair<PostListResponse, LoadMoreStatus>>()
    private val mFavorLiveData = MutableLiveData<Boolean>()
    private val mDeleteData = MutableLiveData<Long>()
    private val mEasterEggLiveData = MutableLiveData<GetResponse.EasterEggDTO>()

    /**
     * page is the next page to request: both first-page loads reset it to 1, and it goes up by one
     * after each page that arrives.
     */
    private var mPage = Page()
    /**
     * Set from response.data.hasFollow by each first-page load; loadMoreList sends its negation,
     * while getRealTimeRecList sends it unchanged.
     */
    private var mQueryNoFollow = false

    val listLiveData: MutableLiveData<Pair<PostListResponse, Boolean>>
        get() = mLiveData

    val listMoreLiveData: MutableLiveData<Pair<PostListResponse, LoadMoreStatus>>
        get() = mListMoreLiveData

    val favorLiveData: MutableLiveData<Boolean>
        get() = mFavorLiveData

    val deleteData: MutableLiveData<Long>
        get() = mDeleteData

    val easterEggLiveData: MutableLiveData<GetResponse.EasterEggDTO>
        get() = mEasterEggLiveData

    init {
        // This registration is paired with unregisterNotification in onCleared, so the environment
        // stops delivering events once the ViewModel is cleared.
        FrameworkFacade.getInstance().environment.registerNotification("post_delete_success", this)
    }

    fun getFavorData(utdid: String) {
        mDataSource.getTopicId(utdid)
            .observeOn(
                SchedulerProvider.getInstance().ui()
            ).subscribe({
                val data = it.data
                // Posts true when topicIdList has at least one entry; errors are ignored, so
                // favorLiveData keeps its previous value.
                mFavorLiveData.postValue(data.topicIdList.isNotEmpty())
            }, {

            })
    }

    // 今日开蛋状态是否存启用
    fun checkHasShownEasterEgg(): Boolean {
        // 取年月日
        val today = TimeFormatter.format("yyyy-MM-dd", System.currentTimeMillis())
        val date = DiablobaseLocalStorage.getInstance().getString("easter_egg_showed_date", "")
        // True only when the stored date equals today's date in the same format, so the check
        // resets on the next calendar day.
        return date == today
    }

    // 设置今日开过蛋
    fun setEasterEggShown() {
        val today = TimeFormatter.format("yyyy-MM-dd", System.currentTimeMillis())
        DiablobaseLocalStorage.getInstance().put("easter_egg_showed_date", today)
    }

    fun loadEasterEggData() {
        // No request is made once today is marked; nothing in this method calls setEasterEggShown,
        // so the caller must mark it after showing the egg.
        if (checkHasShownEasterEgg()) return
        mDataSource.getEasterEgg()
            .observeOn(
                SchedulerProvider.getInstance().ui()
            ).subscribe({
                val data = it.data
                mEasterEggLiveData.postValue(data.easterEgg)
            }, {

            })
    }

    fun getRealTimeRecList(postId: Long, actionType: String, actionValue: String, recyclerView: RecyclerView) {
        // Always asks for page 1 of posts tied to the given action; the result goes straight to
        // RealTimeRecHelper instead of LiveData, and errors are dropped.
        mDataSource.loadActionPostList(1, mQueryNoFollow, postId, actionType, actionValue)
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({ response ->
                val start = response.data.postList
                // A null or empty list means nothing is inserted into the RecyclerView.
                if (start == null || start.isEmpty()) return@subscribe
                val recList = response.data.postList
                RealTimeRecHelper.insertRealTimeRecList(
                    recList,
                    recyclerView
                )
            }, {
            })
    }

    /**
     * Both setters run before the preload, so a preload result is counted as page 1; on error,
     * loadList(false) resets the page again and shows loading.
     */
    fun loadListFirst() {
        mPage.page = 1
        mPage.size = 10
        app.util.StartupTimer.logMessage("IndexViewModel getPreLoadRecommendList begin")
        val start = android.os.SystemClock.uptimeMillis()

        IndexPreloadManager.instance.preload(object : ResultCallback2<PostListResponse> {
            override fun onResult(response: PostListResponse) {
                app.util.StartupTimer.logMessage("IndexViewModel getPreLoadRecommendList onResult cost = "+ (android.os.SystemClock.uptimeMillis() - start))
                // 判断是否是第一次加载
                val isFirstLoad = DiablobaseLocalStorage.getInstance().getBool("post_declare_first_guide", true)
                val list = response.data.postList
                // Only the first post gets the declare bubble, and only while
                // "post_declare_first_guide" is true or unset; this class never clears that flag.
                if (list != null && list.isNotEmpty() && isFirstLoad) {
                    response.data.postList[0].isShowDeclareBubble = true//第一次加载时，显示发言需知气泡提示
                    response.data.postList[0].declareShowType = 1
                }

                // With a non-null list, each post is tagged spmc=rec and page moves from 1 to 2;
                // with a null list an empty response is posted, still marked true, and page stays
                // at 1.
                response.data.postList?.let {
                    it.forEach { detail ->
                        detail.statInfo.put("spmc", "rec")
                    }
                    mPage.page += 1
                    mLiveData.postValue(Pair(response, true))
                } ?: mLiveData.postValue(Pair(PostListResponse(), true))
                mQueryNoFollow = response.data.hasFollow

            }

            override fun onError(code: Int, message: String?) {
                app.util.StartupTimer.logMessage("IndexViewModel getPreLoadRecommendList onError cost = "+ (android.os.SystemClock.uptimeMillis() - start))
                loadList(false)
            }
        })
    }

    fun loadList(isRefresh: Boolean, isLikeTopic: Boolean = false) {
        mPage.page = 1
        mPage.size = 10
        // A pull refresh skips the loading state, presumably because the refresh gesture shows its
        // own indicator.
        if (!isRefresh) startLoading()
        // The third argument is always false here, whereas loadMoreList passes !mQueryNoFollow.
        mDataSource.getRecommendList(mPage.page, mPage.size, false, isLikeTopic)
            .subscribe({ response ->
                val isFirstLoad = DiablobaseLocalStorage.getInstance().getBool("post_declare_first_guide", true)
                val list = response.data.postList
                if (list != null && list.isNotEmpty() && isFirstLoad) {
                    response.data.postList[0].isShowDeclareBubble = true//第一次加载时，显示发言需知气泡提示
                    response.data.postList[0].declareShowType = 1//第一次加载时，显示发言需知气泡提示
                }

                response.data.postList?.let {
                    it.forEach { detail ->
                        detail.statInfo.put("spmc", "rec")
                    }
                    mPage.page += 1
                    mLiveData.postValue(Pair(response, true))
                } ?: mLiveData.postValue(Pair(PostListResponse(), true))
                mQueryNoFollow = response.data.hasFollow
            }, {
                // If a non-refresh load fails while listLiveData already holds a successful list
                // (for example one from the preload path), the error is swallowed and that list
                // stays. Because value can lag behind postValue, a result posted just before may
                // not be seen yet.
                if (!isRefresh) {
                    val value = mLiveData.value
                    if (value != null && value.second){
                        return@subscribe
                    }
                }
                showError(it)
                mLiveData.postValue(Pair(PostListResponse(), false))
            })
        // The refresh event is logged only for pull refresh, but the track id is renewed on every
        // call, before the request finishes.
        if (isRefresh) {
            MetaLogManager.newBuilder().setPageName("rec").setEventName("refresh").commit()
        }
        MetaLogManager.getInstance().refreshTrackId()
    }

    fun loadMoreList() {
        val statue = LoadMoreStatus()
        mDataSource.getRecommendList(mPage.page, mPage.size, !mQueryNoFollow)
            .subscribe({ response ->
                response.data.postList?.let {
                    it.forEach { detail ->
                        detail.statInfo.put("spmc", "rec")
                    }
                    // page advances only when hasNextPage is true, so calling again after the last
                    // page requests that same page.
                    if (response.data.hasNextPage) {
                        mPage.page += 1
                    }
                    // Status is 0 while more pages exist and 1 at the end; a null list also counts
                    // as the end, and a failed request sets 2.
                    statue.setStatus(if (response.data.hasNextPage) 0 else 1)
                    mListMoreLiveData.postValue(Pair(response, statue))
                } ?: run {
                    statue.setStatus(1)
                    mListMoreLiveData.postValue(Pair(PostListResponse(), statue))
                }

            }, {
                statue.setStatus(2)
                mListMoreLiveData.postValue(Pair(PostListResponse(), statue))
            })
        MetaLogManager.newBuilder().setPageName("rec").setEventName("slidedown").commit()
    }

    override fun onNotify(notification: GundamEvent?) {
        if (notification == null) {
            return
        }
        // Only "post_delete_success" is handled; any other message name is ignored.
        when (notification.messageName) {
            "post_delete_success" -> {
                val bundle = notification.bundleData
                // This is null when the bundle is null, and a missing "post_id" key gives 0 from
                // Bundle.getLong; either value is still posted to deleteData.
                val postId = bundle?.getLong("post_id")
                mDeleteData.postValue(postId)
            }
        }
    }

    override fun onCleared() {
        // Removes the listener registered in init, so this ViewModel gets no notifications once it
        // is cleared.
        FrameworkFacade.getInstance().environment.unregisterNotification("post_delete_success",this)
    }

}
