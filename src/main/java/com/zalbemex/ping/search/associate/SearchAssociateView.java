/*
 * Receives keyword results from SearchAssociatePresenter, which passes null when the fetch fails.
 */
package com.zalbemex.ping.search.associate;

import com.zalbemex.ping.search.associate.pojo.KeywordConfResult;

import java.util.List;

import mvp.MvpView;

public interface SearchAssociateView extends MvpView {

    void bindSearchResultData(List<KeywordConfResult> datas);

}
