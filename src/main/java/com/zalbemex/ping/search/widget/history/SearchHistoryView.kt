/*
 * Shows recent search keywords as a wrapping row of tags with a clear-all button, backed by either
 * a topic-scoped or a global history view model. init() fixes the scope, loads up to 20 entries
 * and subscribes to "search_start" events. A keyword saved from a tag click or from
 * sendStartSearch is stored and then triggers a reload that redraws the tags. Visibility and
 * onHasHistoryChanged follow whether any history exists, and unInit() drops the subscription.
 */
package com.zalbemex.ping.search.widget.history

import app.search.history.SearchHistoryAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.BundleBuilder2
import com.norrirel.uikit.widget.NGLineBreakLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.search.widget.history.viewmodel.AbsHistoryViewModel
import com.zalbemex.ping.search.widget.history.viewmodel.SearchHistoryViewModel
import com.zalbemex.ping.search.widget.history.viewmodel.SearchTopicHistoryViewModel
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import ui.dialog.RTDialog
import com.zalbemex.ping.search.data.entity.SearchGameHistory
import app.util.isBlankText

class SearchHistoryView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), INotify {

    private lateinit var mHistoryTitleContainer: View
    private lateinit var mHistoryBreakLayout: NGLineBreakLayout
    private lateinit var mClearAllHistoryView: View
    private var mHistoryAdapter: SearchHistoryAdapter? = null
    /**
     * Limits the delete button's report to the first update that finds history in this view
     * instance.
     */
    private var hasExposeDeleteBtn = false
    private var mOnHistoryListener: OnHistoryListener? = null
    /**
     * Extra analytics fields passed to every SearchHistoryLog call; null until setLogMap is
     * called.
     */
    private var mLogMap: Map<String, String>? = null
    private var mTopicId = 0L;
    private var mIsTopic = false
    /**
     * Chosen on first access from mIsTopic; changing mIsTopic later does not replace the model
     * already created.
     */
    private val mViewModel: AbsHistoryViewModel by lazy {
        createViewModelStrategy()
    }

    init {
        initViews()
    }

    private fun createViewModelStrategy(): AbsHistoryViewModel {
        return if (mIsTopic) {
            SearchTopicHistoryViewModel()
        } else {
            SearchHistoryViewModel();
        }
    }


    private fun findViews() {
        mHistoryTitleContainer = findViewById(R.id.search_history_title_container)
        mClearAllHistoryView = findViewById(R.id.clear_all_history)
        mHistoryBreakLayout = findViewById(R.id.search_history_break_layout)
    }

    /**
     * 添加参数
     */
    private val paramsBundle: Bundle?
        get() = if (mIsTopic) {
            // In topic mode every load, save and delete carries the topic id under "topic_id"; in
            // global mode the view model gets null.
            BundleBuilder2().putLong("topic_id", mTopicId).create()
        } else {
            null
        }

    private fun initEvent() {
        mClearAllHistoryView.setOnClickListener {
            // 删除全部提示
            RTDialog.DialogBuilder(context)
                .setCancelable(false)
                .setMessageResWithGravity(R.string.search_history_clear_tips, Gravity.CENTER_HORIZONTAL)
                .setNegativeButtonRes(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButtonRes(R.string.confirm1) { dialog, _ ->
                    dialog.dismiss()
                    // After confirm, storage is cleared and the view is hidden at once without
                    // waiting for a reload; then the listener hears about the delete and the empty
                    // state, and the event is logged.
                    deleteHistory()
                    visibility = GONE
                    mOnHistoryListener?.onDeleteClick()
                    mOnHistoryListener?.onHasHistoryChanged(false)
                    SearchHistoryLog.reportDeleteExposure(mLogMap)
                }
                .createAndShow()
        }
        // 关键字
        mHistoryAdapter = SearchHistoryAdapter(context, emptyList())
        mHistoryAdapter?.setListener(object : SearchHistoryAdapter.ExtendedItemListener {
            override
            fun onItemBound(v: View?, item: SearchGameHistory?, position: Int) {
                // Runs as each tag is bound for display and reports through reportItemClick with
                // the adapter position.
                SearchHistoryLog.reportItemClick(position, mLogMap)
            }

            override
            fun onItemClick(v: View, searchGameHistory: SearchGameHistory, position: Int) {
                val keyword = searchGameHistory.keyword
                // Saving the clicked keyword again reloads the tags before the listener is told
                // about the click.
                saveSearchHistory(keyword)
                mOnHistoryListener?.onItemClick(v, searchGameHistory, position)
                SearchHistoryLog.reportItemExposure(position, mLogMap)
            }

            override
            fun onDeleteClick() {

            }
        })
        mHistoryBreakLayout.setAdapter(mHistoryAdapter)
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.layout_search_history, this, true)
        findViews()
        initEvent()
    }

    /**
     * update view
     */
    private fun updateView(historyList: List<SearchGameHistory>?) {
        // Null and empty lists are handled alike: the view hides and the adapter keeps its
        // previous items.
        val hasHistory = !historyList.isNullOrEmpty()
        if (hasHistory) {
            visibility = VISIBLE
            mHistoryAdapter?.setItems(historyList);
        } else {
            visibility = GONE
        }

        // The listener is told on every load, even when the value has not changed.
        mOnHistoryListener?.onHasHistoryChanged(hasHistory)
        if (hasHistory && !hasExposeDeleteBtn) {
            hasExposeDeleteBtn = true
            SearchHistoryLog.reportDeleteClick(mLogMap)
        }
    }

    /**
     * init
     */
    fun init(isTopic: Boolean = false, topicId: Long = 0) {
        // The scope must be set before the first load below, because that load creates the lazy
        // view model.
        this.mIsTopic = isTopic;
        this.mTopicId = topicId
        updateSearchHistoryData()
        // Registered after the first load; unInit() removes this registration.
        FrameworkFacade.getInstance().environment.registerNotification("search_start", this)
    }

    override fun onNotify(notification: GundamEvent?) {
        // Only "search_start" events with a non-empty keyword are saved here.
        if (notification != null && "search_start" == notification.messageName) {
            val bundle = notification.bundleData
            val keyword = bundle.getString("keyword")
            if (!keyword.isNullOrEmpty()) {
                saveSearchHistory(keyword)
            }
        }
    }

    /**
     * save history
     */
    fun saveSearchHistory(keyword: String) {
        // A blank keyword, as judged by isBlankText, is neither stored nor reloaded.
        if (keyword.isBlankText()) {
            return
        }
        // 保存并刷新
        mViewModel.saveSearchHistory(keyword, paramsBundle).subscribe {
            // The reload runs only after the save emits, so the list read back already holds the
            // new keyword.
            updateSearchHistoryData()
        }
    }

    /**
     * 设置日志事件
     */
    fun setLogMap(logMap: Map<String, String>) {
        this.mLogMap = logMap;
        mHistoryAdapter?.setExtras(logMap)
    }

    /**
     * 删除历史
     */
    private fun deleteHistory() {
        mViewModel.deleteAllHistory(paramsBundle)
    }

    /**
     * update history data
     */
    private fun updateSearchHistoryData() {
        // Reads at most 20 entries; the callback passes them to updateView.
        mViewModel.loadHistoryData(20, paramsBundle, callBack = { keywordEntries -> updateView(keywordEntries) })
    }

    fun setOnHistoryListener(listener: OnHistoryListener?) {
        mOnHistoryListener = listener;
    }

    fun unInit() {
        FrameworkFacade.getInstance().environment.unregisterNotification("search_start", this)
    }

    /**
     * 历史关键字
     */
    interface OnHistoryListener {
        /**
         * 有历史
         */
        fun onHasHistoryChanged(hasHistory: Boolean)

        /**
         * 点击
         */
        fun onItemClick(v: View?, item: SearchGameHistory?, position: Int)

        /**
         * 删除点击
         */
        fun onDeleteClick()
    }

    companion object {
        fun sendStartSearch(keyWord: String?) {
            // A null keyword sends nothing; an empty one is still broadcast, but onNotify skips
            // it.
            keyWord ?: return
            val bundle = BundleBuilder2().putString("keyword", keyWord).create()
            // Any SearchHistoryView registered through init() receives this and saves the keyword
            // into its own topic or global history.
            FrameworkFacade.getInstance().environment.sendNotification("search_start", bundle)
        }
    }
}
