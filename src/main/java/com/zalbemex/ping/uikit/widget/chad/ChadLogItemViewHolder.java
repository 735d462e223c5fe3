package com.zalbemex.ping.uikit.widget.chad;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder that tells its provider when its row comes into and leaves the window: visible at once,
 * then "visible after a delay" if the row is still attached VISIBLE_DELAY_MS later.
 */
public class ChadLogItemViewHolder extends BaseViewHolder {

    private static final long VISIBLE_DELAY_MS = 500;

    private final LogCallBack mLogCallBack;
    private final Runnable mVisibleDelayTask = new Runnable() {
        @Override
        public void run() {
            mLogCallBack.onVisibleToUserDelay(ChadLogItemViewHolder.this);
        }
    };

    public ChadLogItemViewHolder(@NonNull View view, LogCallBack logCallBack) {
        super(view);
        mLogCallBack = logCallBack;
    }

    public void onAttachedToWindow() {
        if (mLogCallBack != null) {
            mLogCallBack.onVisibleToUser(this);
            itemView.postDelayed(mVisibleDelayTask, VISIBLE_DELAY_MS);
        }
    }

    public void onDetachedFromWindow() {
        if (mLogCallBack != null) {
            itemView.removeCallbacks(mVisibleDelayTask);
            mLogCallBack.onInvisibleToUser(this);
        }
    }
}
