/*
 * Adapts the pull-to-refresh frame to IRefreshView and forwards each refresh phase to a single,
 * optional RefreshListener. Each constructor runs initRefreshHandlers. It installs a PtrHandler
 * that allows a pull only when the listener agrees and the content can be pulled down. It also
 * installs one PtrUIHandler that reports completion. showRefreshingStatus starts a refresh through
 * autoRefresh, while the success and failure methods end it with refreshComplete and then notify
 * the listener. Auto load more registers a scroll listener on the ViewTreeObserver only while the
 * layout is attached.
 */
package com.zalbemex.ping.uikit.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.uikit.widget.ptr.PtrFrameLayout;
import com.norrirel.uikit.widget.ptr.PtrHandler;
import com.zalbemex.boom.R;

import ptrhandler.PtrUIHandler;
import ptrindicator.PtrIndicator;

public class AGRefreshLayout extends PtrFrameLayout implements IRefreshView {

    public PtrUIHandler uiHandler;
    public RefreshListener refreshListener;
    public boolean useAutoLoadMore;
    private boolean reachedEnd;
    /**
     * With auto load more on: once the content (its template list when it has one) has scrolled to
     * its end, the layout reports it as a drag up past the end (RefreshUiListener.onPushUp), once
     * until the content can scroll down again, so the next page loads without a pull.
     */
    private final ViewTreeObserver.OnScrollChangedListener endWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // The last child is taken as the content. For an empty layout, getChildAt(-1) returns
            // null and the check below exits.
            View content = getChildAt(getChildCount() - 1);
            if (content == null) {
                return;
            }
            View child = content.findViewById(R.id.ag_list_view_template_list_view);
            // canScrollVertically(1) is false when the view cannot scroll further down, which
            // means it is at its end.
            boolean atEnd = !(child != null ? child : content).canScrollVertically(1);
            if (atEnd && !reachedEnd) {
                handleDragUpOver();
            }
            // Updated on every scroll, so leaving the end re-arms the trigger for the next time
            // the end is reached.
            reachedEnd = atEnd;
        }
    };

    public AGRefreshLayout(Context context) {
        super(context);
        initRefreshHandlers();
    }

    public AGRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshHandlers();
    }

    public AGRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRefreshHandlers();
    }

    public final void initRefreshHandlers() {
        setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 开始下拉刷新
                if (refreshListener != null) {
                    refreshListener.onRefreshBegin();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With a listener, the listener and the content check must both allow the pull.
                // Without one, only the content check applies. Both look at the template list view
                // when the content contains it.
                if (refreshListener != null) {
                    View child = content.findViewById(R.id.ag_list_view_template_list_view);
                    return refreshListener.canDoRefresh() && PtrHandler.checkContentCanBePulledDown(frame, child != null ? child : content, header);
                }
                View child = content.findViewById(R.id.ag_list_view_template_list_view);
                return PtrHandler.checkContentCanBePulledDown(frame, child != null ? child : content, header);
            }
        });
        // This goes through the override of addPtrUIHandler below, so it replaces any handler stored
        // earlier in uiHandler.
        addPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (refreshListener != null) {
                    // 下拉刷新结束后，回调完成接口
                    refreshListener.onRefreshComplete();
                }
            }

            @Override
            public void onUIRefreshFinish(PtrFrameLayout frame, boolean isHeaderShow) {
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
            }

            @Override
            public void onUIReset(PtrFrameLayout frame) {
            }
        });
        setEnabledNextPtrAtOnce(true);
    }

    /**
     * 移除之前添加的UIHandler，再添加新的
     */
    @Override
    public void addPtrUIHandler(PtrUIHandler handler) {
        // Keeps a single handler added through this method: the one held in uiHandler is removed
        // before the new one is stored and added.
        removePtrUIHandler(uiHandler);
        uiHandler = handler;
        super.addPtrUIHandler(handler);
    }

    /**
     * 下拉刷新成功时结束刷新并回调
     */
    @Override
    public void showRefreshSuccessStatus() {
        // The listener is notified after refreshComplete() returns. Success and failure differ only in which
        // callback runs.
        refreshComplete();
        if (refreshListener != null) {
            // 刷新成功后，回调成功接口
            refreshListener.onRefreshSuccess();
        }
    }

    /**
     * 下拉刷新失败时结束刷新并回调
     */
    @Override
    public void showRefreshFailureStatus(String text) {
        // Failure follows the same order as success: the frame finishes first, and then the
        // listener receives the text.
        refreshComplete();
        if (refreshListener != null) {
            // 刷新失败后，回调失败接口
            refreshListener.onRefreshFailed(text);
        }
    }

    /**
     * 执行下拉刷新，模拟用户手动触发下拉刷新。
     */
    @Override
    public void showRefreshingStatus() {
        autoRefresh();
    }

    public void setLastUpdateTimeRelateObject(Object object) {
    }

    /**
     * While attached, the listener is removed before it is re-added, so it is never registered
     * twice. While detached, only the flag is stored, and onAttachedToWindow applies it.
     */
    public void setUseAutoLoadMore(boolean useAutoLoadMore) {
        this.useAutoLoadMore = useAutoLoadMore;
        if (isAttachedToWindow()) {
            getViewTreeObserver().removeOnScrollChangedListener(endWatcher);
            if (useAutoLoadMore) {
                getViewTreeObserver().addOnScrollChangedListener(endWatcher);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useAutoLoadMore) {
            getViewTreeObserver().addOnScrollChangedListener(endWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed unconditionally, and before super, while the observer still belongs to the
        // attached window.
        getViewTreeObserver().removeOnScrollChangedListener(endWatcher);
        super.onDetachedFromWindow();
    }

    /**
     * May be null. Every callback site checks for null before using it.
     */
    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        /**
         * 是否可以进行下拉刷新
         */
        boolean canDoRefresh();

        /**
         * 开始刷新
         */
        void onRefreshBegin();

        /**
         * 刷新完成回调
         */
        void onRefreshComplete();

        /**
         * 刷新失败调用
         */
         void onRefreshFailed(String text);

        /**
         * 刷新成功调用
         */
        void onRefreshSuccess();
    }

    /**
     * Supplies no-op versions of the three result callbacks, leaving canDoRefresh and
     * onRefreshBegin for subclasses.
     */
    public static abstract class EmptyRefreshListener implements RefreshListener {
        @Override
        public void onRefreshComplete() {
        }

        @Override
        public void onRefreshFailed(String text) {
        }

        @Override
        public void onRefreshSuccess() {
        }
    }
}
