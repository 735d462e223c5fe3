package com.zalbemex.ping.search.topic

import android.os.Bundle
import app.ui.util.BundleBuilder2
import app.navigation.BundleValues
import com.zalbemex.ping.gundam.SimpleFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.search.SearchFrontToolBar
import com.zalbemex.ping.search.SearchFrontToolBarBridge
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.widget.flowlist.SearchFlowListView
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.tracker.TrackItem

class SearchResultTopicFragment : SimpleFragment() {

    private var mKeyWord: SearchKeyWord? = null
    private var mSearchToolBar: SearchFrontToolBar? = null
    private var mTopicId: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result_topic
    }

    override fun initView() {
        val flowListView: SearchFlowListView = `$`(R.id.search_flow_list)
        mSearchToolBar = `$`(R.id.search_tool_bar)
        mSearchToolBar?.setSearchButtonVisibility(false)
        mSearchToolBar?.setSearchContent(mKeyWord?.keyWord)
        mKeyWord?.let { flowListView.searchKeywordInTopic(it, 2, mTopicId) }
        mSearchToolBar?.setListener(object : SearchFrontToolBarBridge.SearchFrontToolBarListener {
            override fun onTextChange(keyword: String?) {

            }

            override fun onEditorAction(keyword: String?) {

            }

            override fun onBackClicked() {
                onActivityBackPressed()
            }

            override fun onSubmit(keyword: String?) {

            }

            override fun onClickClear() {

            }
        })

        mSearchToolBar?.setEditTextOnclickListener { jumpNextFragment() }
    }

    private fun jumpNextFragment() {
        val keyword = mSearchToolBar?.getSearchContent()

        FrameworkFacade.getInstance().getEnvironment().sendNotification(
            "toolbar_keyword_change",
            BundleBuilder2()
                .putString("keyword", keyword)
                .create())

        setResultBundle(BundleBuilder2()
            .putBoolean("toolbar_focus", true)
            .create())

        onActivityBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mKeyWord = getBundleArguments()?.getSerializable("keyword") as SearchKeyWord?
        mTopicId = BundleValues.getLongOrZero(getBundleArguments(), "topic_id")
    }

    override fun getFeature(): Int {
        return FEATURE_NO_ANIM
    }

    override fun getTrackItem(): TrackItem {
        return TrackItem("detail_topic_srp")
            .put("a2", mTopicId)
            .put("keyword", mKeyWord?.keyWord)
            .put("keyword_type", mKeyWord?.keyWordType)
    }
}
