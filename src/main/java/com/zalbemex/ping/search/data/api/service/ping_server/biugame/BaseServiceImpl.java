/*
 * Exposes three search calls of BiugameService through one enum instance. Each method builds a
 * fresh request object and fills its data fields from the arguments. It then returns the NGCall
 * that the service interface produces. The interface is created once in the enum constructor and
 * reused by every call.
 */
package com.zalbemex.ping.search.data.api.service.ping_server.biugame;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import api.BiugameService;

import java.util.List;

/**
 * Having one constant makes the JVM build the instance once, during class initialization, on first
 * use of INSTANCE. That initialization is thread-safe.
 */
public enum BaseServiceImpl {

    INSTANCE;

    /**
     * Shared by all three methods and assigned only in the constructor.
     */
    private BiugameService delegate;

    BaseServiceImpl() {
        // Runs as part of enum initialization, so creating the interface happens the first time
        // BaseServiceImpl is touched.
        this.delegate = DiablobaseData.getInstance().createMasoXInterface(BiugameService.class);
    }

    /**
     * 获取热搜词
     *
     * @param page 分页
     * @return hotKeyWords
     */
    public NGCall<HotKeyWordsResponse> hotKeyWords(Page page) {
        // A new request is built per call, so calls never share request state.
        HotKeyWordsRequest hotKeyWordsRequest = new HotKeyWordsRequest();
        // The request's data object must already exist after construction, because it is
        // dereferenced right away. Only page is set here.
        hotKeyWordsRequest.data.page = page;
        return delegate.hotKeyWords(hotKeyWordsRequest);
    }

    /**
     * 根据关键词获取搜索结果
     *
     * @param keyWord 关键词
     * @param page    分页
     * @return list4Search
     */
    public NGCall<List4SearchResponse> list4Search(String keyWord, Page page) {
        List4SearchRequest list4SearchRequest = new List4SearchRequest();
        // keyWord and page are copied into the request as given; nothing here trims the keyword or
        // checks it for null.
        list4SearchRequest.data.keyword = keyWord;
        list4SearchRequest.data.page = page;
        return delegate.list4Search(list4SearchRequest);
    }

    /**
     * 获取搜索页推荐列表
     *
     * @param installedgamelist 已安装的游戏列表
     * @return searchGameRecommend
     */
    public NGCall<SearchGameRecommendResponse> searchGameRecommend(List<SearchGameRecommendRequest.RequestInstalledgamelist> installedgamelist) {
        SearchGameRecommendRequest searchGameRecommendRequest = new SearchGameRecommendRequest();
        // The list reference is stored as passed, with no filtering of null or empty lists.
        searchGameRecommendRequest.data.installedGameList = installedgamelist;
        return delegate.searchGameRecommend(searchGameRecommendRequest);
    }

}
