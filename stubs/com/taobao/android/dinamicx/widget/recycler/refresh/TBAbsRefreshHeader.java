// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.widget.recycler.refresh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A pull-to-refresh header that shows its state. */
public abstract class TBAbsRefreshHeader extends FrameLayout {
    public enum RefreshState { NONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    public interface OnPullRefreshListener {
        void onRefreshStateChanged(RefreshState oldState, RefreshState newState);
    }

    protected RefreshState mState = RefreshState.NONE;
    protected OnPullRefreshListener mPullRefreshListener;

    public TBAbsRefreshHeader(Context context) {
        super(context);
    }

    public void setPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public abstract View getRefreshView();

    public abstract View getSecondFloorView();

    public abstract void setSecondFloorView(View view);

    public abstract void setProgress(float progress);

    public abstract void setRefreshAnimation(String[] jsonAnim, String assetFolder);

    public abstract void setRefreshTipColor(int color);

    public abstract void setRefreshTips(String[] tips);

    public abstract void changeToState(RefreshState state);
}
