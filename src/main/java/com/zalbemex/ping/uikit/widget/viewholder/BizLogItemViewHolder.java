package com.zalbemex.ping.uikit.widget.viewholder;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;

/**
 * Item holder for rows that log their exposure: onVisibleToUserDelay runs when the row is still
 * attached VISIBLE_DELAY_MS after it came into the window (and, if asked, is really shown, its
 * parents included).
 */
public class BizLogItemViewHolder<D> extends ItemViewHolder<D> {

    private static final long VISIBLE_DELAY_MS = 500;

    private boolean mNeedCheckParentVisible;

    private final Runnable mVisibleDelayTask = new Runnable() {
        @Override
        public void run() {
            if (!mNeedCheckParentVisible || isViewHolderVisible()) {
                onVisibleToUserDelay();
            }
        }
    };

    public BizLogItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setNeedCheckParentVisible(boolean needCheckParentVisible) {
        mNeedCheckParentVisible = needCheckParentVisible;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        itemView.removeCallbacks(mVisibleDelayTask);
        itemView.postDelayed(mVisibleDelayTask, VISIBLE_DELAY_MS);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        itemView.removeCallbacks(mVisibleDelayTask);
    }

    /** The row has stayed in the window for the delay. */
    public void onVisibleToUserDelay() {
    }
}
