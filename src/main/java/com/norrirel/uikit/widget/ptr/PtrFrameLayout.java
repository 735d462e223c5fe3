package com.norrirel.uikit.widget.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ptrhandler.PtrUIHandler;
import ptrindicator.PtrIndicator;

/**
 * Pull-to-refresh container. Of two children the first is the header and the second the content;
 * a single child is the content. Dragging down while the handler allows it moves both down; let go
 * past the header's height and a refresh starts (the handler's onRefreshBegin) with the header held
 * out, else they slide back. refreshComplete ends the refresh. The UI handlers (the header too,
 * when it is one) and the RefreshUiListener hear every step.
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private static final float RESISTANCE = 1.7f;
    private static final int SCROLL_DURATION = 200;

    /** Hears the pull's moves, a drag up past the content's end, and the end of each refresh. */
    public interface RefreshUiListener {
        void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

        void onPushUp();

        void onUiFinish();
    }

    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private final int mTouchSlop;
    private PtrHandler mPtrHandler;
    private RefreshUiListener mRefreshUiListener;
    private View mHeaderView;
    private View mContent;
    private byte mStatus = PTR_STATUS_INIT;
    private boolean mRefreshEnabled = true;
    private boolean mEnabledNextPtrAtOnce;
    private boolean mUnderTouch;
    private boolean mDragUpHandled;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private int mDownPos;
    private ValueAnimator mScroller;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            mHeaderView = getChildAt(0);
            mContent = getChildAt(1);
        } else if (getChildCount() == 1) {
            mContent = getChildAt(0);
        }
        // Kept apart from addPtrUIHandler, which a subclass may override to hold a single handler.
        if (mHeaderView instanceof PtrUIHandler) {
            mUIHandlers.add((PtrUIHandler) mHeaderView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        mIndicator.setHeaderHeight(mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            int height = mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left, top - height, left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        applyPos();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    public void removePtrUIHandler(PtrUIHandler handler) {
        mUIHandlers.remove(handler);
    }

    public void setRefreshUiListener(RefreshUiListener refreshUiListener) {
        mRefreshUiListener = refreshUiListener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    /** Whether a new pull may start while the last refresh is still sliding back. */
    public void setEnabledNextPtrAtOnce(boolean enabledNextPtrAtOnce) {
        mEnabledNextPtrAtOnce = enabledNextPtrAtOnce;
    }

    /** Starts a refresh as if the person had pulled the header out. */
    public void autoRefresh() {
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        prepare();
        performRefresh();
    }

    public void refreshComplete() {
        refreshComplete(true, false);
    }

    /**
     * Ends the running refresh. With keepHeader the header stays out until
     * tryScrollBackToTopAfterComplete is called (the header calls it when it is done showing);
     * else it slides back at once (smooth) or jumps back.
     */
    public void refreshComplete(boolean smooth, boolean keepHeader) {
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshComplete(this);
        }
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshFinish(this, keepHeader);
        }
        if (mRefreshUiListener != null) {
            mRefreshUiListener.onUiFinish();
        }
        if (!keepHeader) {
            scrollToPos(0, smooth ? SCROLL_DURATION : 0);
        }
    }

    /** Slides a completed refresh's header back in. */
    public void tryScrollBackToTopAfterComplete() {
        if (mStatus == PTR_STATUS_COMPLETE) {
            scrollToPos(0, SCROLL_DURATION);
        }
    }

    /** The content was dragged up past its end: the RefreshUiListener hears it. */
    public void handleDragUpOver() {
        if (mRefreshUiListener != null) {
            mRefreshUiListener.onPushUp();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep watching it, so a pull on bare content works too.
                onDown(ev);
                return mPtrHandler != null;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startsDrag(ev)) {
                    return true;
                }
                mUnderTouch = true;
                if (mScroller != null) {
                    mScroller.cancel();
                }
                if (mStatus == PTR_STATUS_INIT || mStatus == PTR_STATUS_COMPLETE) {
                    prepare();
                }
                movePos(Math.max(0, mDownPos + (int) ((ev.getY() - mDownY) / RESISTANCE)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                mUnderTouch = false;
                if (mStatus == PTR_STATUS_PREPARE && mIndicator.getHeaderHeight() > 0 && mIndicator.isOverOffsetToRefresh()) {
                    performRefresh();
                } else if (mStatus == PTR_STATUS_LOADING) {
                    scrollToPos(mIndicator.getHeaderHeight(), SCROLL_DURATION);
                } else {
                    scrollToPos(0, SCROLL_DURATION);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownPos = mIndicator.getCurrentPosY();
        mDragUpHandled = false;
        mDragging = false;
    }

    /**
     * Whether this move starts a drag of the content: down past the slop while the handler lets
     * the content be pulled (or it is already out), or up while it is out. A drag up that the
     * handler allows to over-scroll is reported once per touch.
     */
    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(dx) || mPtrHandler == null) {
            return false;
        }
        if (dy < 0) {
            if (!mDragUpHandled && mPtrHandler.checkCanDoOverScroll(this, mContent, null)) {
                mDragUpHandled = true;
                mPtrHandler.onDragUpOver(this);
            }
            mDragging = mDownPos > 0;
        } else if (!mRefreshEnabled || (mStatus == PTR_STATUS_COMPLETE && !mEnabledNextPtrAtOnce)) {
            mDragging = false;
        } else {
            mDragging = mDownPos > 0 || mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView);
        }
        return mDragging;
    }

    private void prepare() {
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshPrepare(this);
        }
    }

    private void performRefresh() {
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshBegin(this);
        }
        scrollToPos(mIndicator.getHeaderHeight(), SCROLL_DURATION);
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void scrollToPos(int target, int duration) {
        if (mScroller != null) {
            mScroller.cancel();
        }
        if (duration == 0 || mIndicator.getCurrentPosY() == target) {
            movePos(target);
            onScrollEnd();
            return;
        }
        mScroller = ValueAnimator.ofInt(mIndicator.getCurrentPosY(), target).setDuration(duration);
        mScroller.addUpdateListener(animation -> movePos((Integer) animation.getAnimatedValue()));
        mScroller.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    onScrollEnd();
                }
            }
        });
        mScroller.start();
    }

    private void onScrollEnd() {
        if (mIndicator.getCurrentPosY() == 0 && mStatus != PTR_STATUS_LOADING && mStatus != PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_INIT;
            for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
                handler.onUIReset(this);
            }
        }
    }

    private void movePos(int pos) {
        if (pos == mIndicator.getCurrentPosY()) {
            return;
        }
        mIndicator.setCurrentPos(pos);
        applyPos();
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIPositionChange(this, mUnderTouch, mStatus, mIndicator);
        }
        if (mRefreshUiListener != null) {
            mRefreshUiListener.onUIPositionChange(this, mUnderTouch, mStatus, mIndicator);
        }
    }

    private void applyPos() {
        int pos = mIndicator.getCurrentPosY();
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(pos);
        }
        if (mContent != null) {
            mContent.setTranslationY(pos);
        }
    }
}
