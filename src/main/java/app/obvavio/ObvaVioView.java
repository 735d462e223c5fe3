/*
 * Declares the states the presenter can switch the list screen into, plus the hook that receives
 * the adapter.
 */
package app.obvavio;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;

/**
 * The whole-screen states are separate from the paging footer states: has more, no more and
 * load-more error.
 */
public interface ObvaVioView extends MvpView {
    /**
     * 展示列表
     */
    void showContent();

    /**
     * 展示加载页面
     */
    void showLoading();

    /**
     * 展示没有数据的页面
     */
    void showEmpty();

    /**
     * 展示加载错误页面
     */
    void showError();

    /**
     * 展示加载更多错误
     */
    void showLoadMoreError();

    /**
     * 展示还有更多数据的状态
     */
    void showHasMoreStatus();

    /**
     * 展示没有更多数据了
     */
    void showNoMore();

    /**
     * 隐藏没有更多数据了
     */
    void hideNoMore();

    /**
     * 创建列表Adapter
     */
    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
