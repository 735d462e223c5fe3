package com.zalbemex.ping.search.fragment

import com.zalbemex.ping.gundam.SimpleFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.widget.flowlist.SearchFlowListView
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.tracker.TrackItem

class SearchResultAllTabFragment: SimpleFragment() {

    private var mSearchKeyWord: SearchKeyWord? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result_all;
    }

    override fun getFeature(): Int {
        return FEATURE_NO_ANIM;
    }

    override fun initView() {
        val searchFlowListView = `$`(R.id.search_flow_list) as SearchFlowListView;
        searchFlowListView.setClickListener(FlowMoreClickListener());
        mSearchKeyWord = bundleArguments.getSerializable("keyword") as SearchKeyWord;
        // 1 selects the "all" result mode of the flow list
        searchFlowListView.searchKeyword(mSearchKeyWord!!, 1);
    }

    override fun onPageBackground() {
        super.onPageBackground();
        FrameworkFacade.getInstance().getEnvironment().sendNotification("set_declare_play_anim_gone");
    }

    override fun onPageForeground() {
        super.onPageForeground();
    }

    override fun getTrackItem(): TrackItem {
        val trackItem = TrackItem("srp_all");
        trackItem.put("keyword", mSearchKeyWord?.keyWord);
        trackItem.put("keyword_type", mSearchKeyWord?.keyWordType);
        return trackItem;
    }

}
