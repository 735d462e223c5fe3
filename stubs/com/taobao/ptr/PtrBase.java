// Stand-in for the Taobao pull-to-refresh library, which no registry serves: only what the app calls.
// Refreshing is started from code (setRefreshing); it tracks no pull gesture.
package com.taobao.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrBase extends PullBase {
    public interface OnRefreshListener {
        void onPullStartToRefresh(PtrBase base);

        void onPullEndToRefresh(PtrBase base);
    }

    private final PtrLayout startLayout = new PtrLayout();
    private OnRefreshListener onRefreshListener;
    private Mode refreshing;

    public PtrBase(Context context) {
        this(context, null);
    }

    public PtrBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrLayout getStartLayout() {
        return startLayout;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Starts (and tells the listener) or ends a refresh from the given end. */
    public void setRefreshing(Mode mode, boolean refresh) {
        refreshing = refresh ? mode : null;
        if (refresh && onRefreshListener != null) {
            if (mode == Mode.PULL_FROM_END) {
                onRefreshListener.onPullEndToRefresh(this);
            } else {
                onRefreshListener.onPullStartToRefresh(this);
            }
        }
    }
}
