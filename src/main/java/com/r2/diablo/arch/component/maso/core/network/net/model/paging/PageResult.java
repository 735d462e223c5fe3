/*
 * Holds one page of Parcelable results together with its PageInfo. The constructor and the setters
 * store the references exactly as given, with no copying and no null checks.
 */
package com.r2.diablo.arch.component.maso.core.network.net.model.paging;

import android.os.Parcelable;

import java.util.ArrayList;

public class PageResult<T extends Parcelable> {
    private ArrayList<T> mResultList;

    public ArrayList<T> getResultList() {
        return mResultList;
    }

    public void setResultList(ArrayList<T> mResultList) {
        this.mResultList = mResultList;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public void setPageInfo(PageInfo mPageInfo) {
        this.mPageInfo = mPageInfo;
    }

    private PageInfo mPageInfo;

    public PageResult(ArrayList<T> resultList, PageInfo pageInfo) {
        mResultList = resultList;
        mPageInfo = pageInfo;
    }
}
