/*
 * Sends associate-keyword lookups from the view to SearchAssociateModel and passes the outcome
 * back to the view. onBindModel must have run first, since loadAssociate reads mModel.
 */
package com.zalbemex.ping.search.associate;

import com.zalbemex.ping.search.associate.pojo.KeywordConfResult;
import com.r2.diablo.arch.component.maso.core.util.DataCallBack;

import java.util.List;

import app.mvp.base.BasePresenter;

public class SearchAssociatePresenter extends BasePresenter<SearchAssociateView, SearchAssociateModel> {

    @Override
    public void onBindModel() {
        setModel(new SearchAssociateModel());
    }

    /**
     * type and key go to fetchKeywords unchanged. The view gets the list on success and null on
     * failure; the error code and message are dropped.
     */
    public void loadAssociate(int type, String key) {
        mModel.fetchKeywords(type, key, new DataCallBack<List<KeywordConfResult>>() {
            @Override
            public void onCompleted(List<KeywordConfResult> datas) {
                mView.bindSearchResultData(datas);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                mView.bindSearchResultData(null);
            }
        });
    }
}
