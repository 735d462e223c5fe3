/*
 * Turns a news id into a page. initView reads the id from the arguments and asks the presenter to
 * load its detail. The presenter drives the state layout through showLoading and showError.
 * gotoTargetPage opens the named page and then leaves this screen, and a retry from the error
 * state repeats the same load with the same id.
 */
package com.zalbemex.ping.gameinfo.transit;

import android.os.Bundle;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

import app.detail.DetailPresenter;
import app.detail.DetailPresenterImpl;
import app.detail.DetailView;
import app.navigation.PageNavigator;
import mvp.MvpPresenter;

/**
 * Transit page for a news link without a show type: it loads the news item ("informationId"),
 * opens the page its show type names, and closes itself.
 */
public class InformationTransitFragment extends LegacyMvpFragment implements DetailView {

    /**
     * Set only in createPresenter, yet initView and the retry listener call it, so both depend on
     * createPresenter having run first.
     */
    private DetailPresenter mPresenter;
    private AGStateLayout mStateView;
    private long mInformationId;

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new DetailPresenterImpl();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_transit;
    }

    @Override
    public void initView() {
        mStateView = $(R.id.state_view);
        Bundle args = getBundleArguments();
        // Without arguments the id falls back to 0, and getLong also gives 0 for a missing key;
        // that 0 is still passed to loadDetail.
        mInformationId = args != null ? args.getLong("informationId") : 0L;
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadDetail(mInformationId);
            }
        });
        mPresenter.loadDetail(mInformationId);
    }

    @Override
    public void showLoading() {
        mStateView.showLoadingState();
    }

    @Override
    public void showError() {
        mStateView.showErrorState(0, null);
    }

    @Override
    public void gotoTargetPage(String targetUrl) {
        PageNavigator.openPageByName(targetUrl);
        // Closes this transit screen straight after opening the target page.
        onActivityBackPressed();
    }
}
