/*
 * Search entry page for one topic, made of a search toolbar, a search history list and a
 * two-column grid of recommended words. onCreate reads the topic id and hint word before initView
 * builds the views that depend on them. Submitting in the toolbar, tapping a history item and
 * tapping a recommended word each end in jumpSearchResultTopicFragment, which opens the result
 * page with the keyword and topic id. When that page returns a focus flag, the toolbar is focused
 * again. The recommended words come from the view model's LiveData, and each shown word reports an
 * exposure while each tapped word reports a click.
 */
package com.zalbemex.ping.search.topic

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BundleValues
import app.navigation.PageNavigator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.search.R
import com.zalbemex.ping.search.SearchFrontToolBar
import com.zalbemex.ping.search.SearchFrontToolBarBridge
import com.zalbemex.ping.search.adapter.SearchRecommendTopicAdapter
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.databinding.FragmentSearchTopicBinding
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse
import com.zalbemex.ping.search.topic.viewmodel.SearchTopicViewModel
import com.zalbemex.ping.search.widget.history.SearchHistoryView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.zalbemex.ping.search.data.entity.SearchGameHistory
import ext.dpToPx
import ext.isNotNullAndNotEmpty
import ext.setVisibleIf
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import com.r2.diablo.sdk.tracker.TrackItem

/**
 * Registering this notification name is what routes keyword-change events to onNotify.
 */
@RegisterNotifications(SearchTopicFragment.NOTIFICATION_SEARCH_TOOLBAR_KEYWORD_CHANGE)
class SearchTopicFragment : BaseMvvmFragment<FragmentSearchTopicBinding, SearchTopicViewModel>() {
    companion object {
        /**
         * Boolean key in the result bundle of the result page; when it is true, the toolbar is
         * focused again.
         */
        const val KEY_SEARCH_TOOLBAR_FOCUS = "toolbar_focus"
        const val NOTIFICATION_SEARCH_TOOLBAR_KEYWORD_CHANGE = "toolbar_keyword_change"
    }

    /**
     * Stays 0 when the "topic_id" argument is absent.
     */
    private var mTopicId: Long = 0
    /**
     * When null or empty, the toolbar shows the default hint, and an empty submit searches
     * nothing.
     */
    private var mHintWord:String? = null;
    /**
     * These lateinit views are assigned in initView and can be used only after it has run.
     */
    private lateinit var mSearchToolBar: SearchFrontToolBar
    private lateinit var mHistoryView: SearchHistoryView
    private lateinit var mRecommendTopicRv: RecyclerView
    private lateinit var mRecommendTopicAdapter: SearchRecommendTopicAdapter

    /**
     * Returns null when no inflater is given.
     */
    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentSearchTopicBinding? =
        inflater?.let { FragmentSearchTopicBinding.inflate(it) }

    override fun getTrackItem(): TrackItem {
        return TrackItem("detail_topic_sbp").put("a2", mTopicId.toString())
    }

    override fun initView() {
        super.initView()
        mSearchToolBar = mBinding.searchToolBar
        mHistoryView = mBinding.searchHistoryView
        mRecommendTopicRv = mBinding.searchRecommendRv
        initSearchToolBar()
        initRecommendView()
        initHistoryView()
    }

    private fun initHistoryView() {
        mHistoryView.init(true, mTopicId)
        val logMap = hashMapOf<String, String?>()
        putBaseDataToMap(logMap)
        // The cast holds because putBaseDataToMap only adds a2, whose value is never null.
        mHistoryView.setLogMap(logMap as Map<String, String>)
        mHistoryView.setOnHistoryListener(object :
            SearchHistoryView.OnHistoryListener {
            private var hasHistoryShown = false
            override fun onItemClick(v: View?, searchGameHistory: SearchGameHistory?, position: Int) {
                // A tapped history entry searches with source "history"; the keyword is null if
                // the entry is null.
                jumpSearchResultTopicFragment(SearchKeyWord(searchGameHistory?.keyword, "history", 5))
            }

            override fun onHasHistoryChanged(hasHistory: Boolean) {
                // The divider above the recommendations is shown only while history exists.
                mBinding.searchRecommendDivider.setVisibleIf(hasHistory)
                if (hasHistory && !hasHistoryShown) {
                    hasHistoryShown = true
                }
            }

            override fun onDeleteClick() {}
        })
    }

    private fun initRecommendView() {
        // Stays hidden until the view model delivers a non-empty list.
        mBinding.searchRecommendContainer.isGone = true
        mRecommendTopicRv.layoutManager = GridLayoutManager(context, 2)
        mRecommendTopicAdapter = SearchRecommendTopicAdapter()
        mRecommendTopicRv.adapter = mRecommendTopicAdapter
        mRecommendTopicRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Computed once when the decoration is built; context!! throws if the fragment is not
            // attached at that point.
            val margin = 4.dpToPx(context!!)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even adapter positions fill the left column and odd positions the right column,
                // so each side of the middle gap gets 4dp. Position 0 gets right=4dp and position
                // 1 gets left=4dp, giving an 8dp gap with no outer margins.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = margin
                    outRect.left = 0
                } else {
                    outRect.right = 0
                    outRect.left = margin
                }
            }
        })
        // A tap reports the click, saves the word to history, then searches with source
        // "hot_search".
        mRecommendTopicAdapter.setOnItemClickListener { _, _, position ->
            val recommendDTO = mRecommendTopicAdapter.getItem(position)
            statRecommendItemClick(position, recommendDTO)
            val recommendWord = recommendDTO.recommendWord
            mHistoryView.saveSearchHistory(recommendWord)
            jumpSearchResultTopicFragment(SearchKeyWord(recommendDTO.recommendWord, "hot_search", 5))
        }
        // Observed with the fragment as lifecycle owner. Every non-empty emission replaces the
        // list and reports one exposure per item, so a repeated emission reports exposures again.
        mViewModel.getLiveData().observe(this){ recommendList->
            if (recommendList.isEmpty()) {
                mBinding.searchRecommendContainer.isGone = true
            } else {
                mBinding.searchRecommendContainer.isVisible = true
                mRecommendTopicAdapter.setList(recommendList)
                recommendList.forEachIndexed { index, recommendDTO ->
                    statRecommendItemExpose(index, recommendDTO)
                }
            }
        }
        // Requested after the observer is attached, so the loaded list reaches it.
        mViewModel.loadRecommendData(mTopicId)
    }

    private fun initSearchToolBar() {

        if (mHintWord != null && mHintWord!!.isNotEmpty()) {
            mSearchToolBar.setHint(mHintWord)
        } else {
            mSearchToolBar.setHint(getString(R.string.search_topic_toolbar_default_hint))
        }
        // The button starts enabled only when a hint exists, because submitting an empty input
        // falls back to the hint.
        mSearchToolBar.setSearchBtnEnable(mHintWord != null && mHintWord!!.isNotEmpty())
        mSearchToolBar.setListener(object : SearchFrontToolBarBridge.SearchFrontToolBarListener {
            override fun onBackClicked() {
                onActivityBackPressed()
            }

            // Typed text is searched with source "keyboard"; empty input uses the hint with source
            // "ad". For example, input "" with hint "abc" saves "abc" to history, reports it, and
            // opens results for "abc". When both are empty, nothing happens. Only hint-based
            // searches are saved to history here.
            override fun onSubmit(keyword: String?) {
                val from: String
                var searchContent = keyword
                if (isNotNullAndNotEmpty(searchContent)) {
                    from = "keyboard"
                } else {
                    searchContent = mHintWord
                    from = "ad"
                }
                val hintWord = mHintWord
                if (from == "ad" && isNotNullAndNotEmpty(hintWord)) {
                    mHistoryView.saveSearchHistory(hintWord!!)
                }
                if (isNotNullAndNotEmpty(searchContent)) {
                    SearchStat.reportSearchButton(searchContent!!, mTopicId, null)
                    jumpSearchResultTopicFragment(SearchKeyWord(searchContent, from, 5))
                }
            }

            override fun onEditorAction(keyword: String) {
                // Becomes true only for a non-empty keyword made entirely of characters with code
                // 0x20 or lower; in that case the button is disabled even when a hint exists.
                var onlyWhitespace = false
                if (!TextUtils.isEmpty(keyword)) {
                    // Trims characters up to ' ' from both ends
                    val len = keyword.length
                    var i = 0
                    var j = len - 1
                    var st = 0
                    // st is 0 while i skips leading whitespace and flips to 1 at the first other
                    // character; after that j skips trailing whitespace. For "  ab ", i stops at 2
                    // and j stops at 3, giving "ab". For "   ", i ends at 3 and j at 2, giving an
                    // empty subsequence.
                    while (i <= j) {
                        val c = if (st == 0) keyword[i] else keyword[j]
                        if (c.code <= 0x20) {
                            if (st == 0) {
                                i++
                            } else {
                                j--
                            }
                        } else {
                            if (st != 0) {
                                break
                            }
                            st = 1
                        }
                    }
                    val trimKeyword = keyword.subSequence(i, j + 1)
                    if (TextUtils.isEmpty(trimKeyword.toString())) {
                        onlyWhitespace = true
                    }
                }
                if (onlyWhitespace) {
                    mSearchToolBar.setSearchBtnEnable(false)
                } else {
                    // Otherwise the button is enabled when either the hint or the raw keyword is
                    // non-empty.
                    val enable = !TextUtils.isEmpty(mHintWord) || !TextUtils.isEmpty(keyword)
                    mSearchToolBar.setSearchBtnEnable(enable)
                }
            }

            override fun onTextChange(keyword: String?) {
            }

            override fun onClickClear() {
            }
        })
        // Focuses the search field and shows the keyboard as soon as the page opens.
        mSearchToolBar.focusAndShowKeyboard()
    }

    private fun jumpSearchResultTopicFragment(keyWord: SearchKeyWord) {
        // The keyword object is passed as a Serializable extra together with the topic id.
        PageNavigator.openPageWithListener(
            "com.zalbemex.ping.search.topic.SearchResultTopicFragment",
            BundleBuilder()
                .putSerializable("keyword", keyWord)
                .putLong("topic_id", mTopicId)
                .create(), object : IResultListener{
                override fun onResult(result: Bundle?) {
                    if (result != null && result.getBoolean(KEY_SEARCH_TOOLBAR_FOCUS)) {
                        mSearchToolBar.focusAndShowKeyboard()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, which needs both values.
        mTopicId = BundleValues.getLongParam(bundleArguments, "topic_id", 0L)
        mHintWord = BundleValues.getStringParam(bundleArguments, "keyHintWord")
        disableExitAnim(true)
    }

    override fun onCover() {
        super.onCover()
        // Focus is dropped while another page covers this one and is restored in onUncover.
        mSearchToolBar.clearSearchFocus()
    }

    override fun onUncover() {
        super.onUncover()
        mSearchToolBar.focusSearchView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard and releases the history view when the page is destroyed.
        hideSoftKeyboard()
        mHistoryView.unInit()
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification != null && notification.messageName == NOTIFICATION_SEARCH_TOOLBAR_KEYWORD_CHANGE) {
            // Replaces the toolbar text with the "keyword" string carried in the notification
            // bundle.
            mSearchToolBar.setSearchContent(notification.bundleData.getString("keyword"))
        }
    }

    private fun hideSoftKeyboard() {
        mSearchToolBar.hideSoftKeyboard()
    }

    /**
     * Adds the topic id under a2, overwriting any existing value, and returns the same map.
     */
    private fun putBaseDataToMap(map:MutableMap<String, String?>): MutableMap<String, String?> {
        map["a2"] = mTopicId.toString()
        return map
    }

    private fun statRecommendItemClick(position: Int, recommendDto: RecommendResponse.RecommendDataDTO) {
        val map = hashMapOf<String, String?>()
        // Positions are reported starting at 1, so index 0 becomes "1".
        map["position"] = (position + 1).toString()
        map["a3"] = recommendDto.recommendEntityId.toString()
        putBaseDataToMap(map)
        SearchStat.reportRecommendClick(map)
    }

    private fun statRecommendItemExpose(position: Int, recommendDto: RecommendResponse.RecommendDataDTO) {
        val map = hashMapOf<String, String?>()
        map["position"] = (position + 1).toString()
        map["a3"] = recommendDto.recommendEntityId.toString()
        putBaseDataToMap(map)
        SearchStat.reportRecommendExpose(map)
    }
}
