/*
 * Declares the screen callbacks DetailPresenterImpl drives: a loading state, showData with the
 * fetched fields, and an error state.
 */
package app.gameinfo.detail;

import android.content.Context;

import mvp.MvpView;

/**
 * 详情视图
 */
public interface DetailView extends MvpView {

    /**
     * 显示详情数据
     */
    void showData(int playType, String title, String coverUrl, String content, long playId, String playUrl);

    void showLoading();

    void showContent();

    void showError();

    void showEmpty();

    Context getFragmentContext();
}
