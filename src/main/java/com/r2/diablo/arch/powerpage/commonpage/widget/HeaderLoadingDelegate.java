package com.r2.diablo.arch.powerpage.commonpage.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.ptr.PtrLoadingDelegate;

/**
 * The page's default pull-to-refresh header: a progress ring, shown above the page's top views.
 */
public class HeaderLoadingDelegate extends PtrLoadingDelegate {
    protected final Context mContext;
    protected final ViewGroup mTopView;
    private View mHeaderView;

    public HeaderLoadingDelegate(Context context, ViewGroup topView) {
        mContext = context;
        mTopView = topView;
    }

    /** Made on first use. */
    public View getHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = createHeaderView();
        }
        return mHeaderView;
    }

    protected View createHeaderView() {
        return new RefreshCustomProgressBar(mContext);
    }
}
