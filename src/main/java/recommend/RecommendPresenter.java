/*
 * Presenter contract for the recommendation view: set biz type and data, then load pages.
 */
package recommend;

import mvp.MvpPresenter;

public interface RecommendPresenter extends MvpPresenter<RecommendView> {

    void setBizType(int bizType);

    void setBizData(int bizData);

    void loadFirstData();

    void loadNext();

}
