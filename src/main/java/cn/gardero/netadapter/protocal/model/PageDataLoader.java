/*
 * Defines the paging operations a list loader must implement, each reporting results through a
 * ListDataCallback, with one shared PageInfo instance available through getPageInfo.
 */
package cn.gardero.netadapter.protocal.model;

import cn.gardero.netadapter.ListDataCallback;

public abstract class PageDataLoader<T> {

    private final PageInfo mPageInfo = new PageInfo();

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public abstract void refresh(ListDataCallback<T, PageInfo> callback, boolean autoLoadRemaining);

    public abstract void prePage(ListDataCallback<T, PageInfo> callback);

    public abstract void nextPage(ListDataCallback<T, PageInfo> callback);

}
