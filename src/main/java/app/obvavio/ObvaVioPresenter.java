package app.obvavio;

import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;

import mvp.MvpPresenter;

/**
 * In ObvaVioPresenterImpl the three setters only store values on the repository. A non-empty
 * interface version from the repository is appended to the section name of opened pages.
 */
public interface ObvaVioPresenter extends MvpPresenter<ObvaVioView> {

    /**
     * 设置栏目索引
     */
    void setColumnIndex(int columnIndex);

    /**
     * Sets the list type that listByColumnId requests (the column fragment's type argument).
     */
    void setType(int type);

    /**
     * 加载列表
     */
    void loadObvaVioList();

    /**
     * 加载更多
     */
    void loadObvaVioListNext();

    /**
     * 长图打开详情
     */
    void openLongPicTextDetail(String url);

    /**
     * 视频打开详情
     */
    void openVideoDetail(GameInfoVideo video, int position);

    /**
     * 打开活动详情
     */
    void openActiveDetail(String url);

    /**
     * 设置打开详情的来源
     */
    void setFrom(String from);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();
}
