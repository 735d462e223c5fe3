package com.norrirel.uikit.widget.switchlayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a page's content so that a swipe to the right drags it away: let go past a third of the
 * width (or call closeWithAnim) and the content slides out and the listener hears that the page
 * may close; let go before that and it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface OnScrollFinishedListener {
        void onScrollFinished();
    }

    private static final int ANIM_DURATION = 200;

    private View mContentView;
    private OnScrollFinishedListener mOnScrollFinishedListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mScrolling;

    public SwipeBackLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentView(View contentView) {
        mContentView = contentView;
    }

    public void setOnScrollFinishedListener(OnScrollFinishedListener listener) {
        mOnScrollFinishedListener = listener;
    }

    public boolean canSwipeBack() {
        return mContentView != null;
    }

    /** While the content is dragged or slides. */
    public boolean isScrolling() {
        return mDragging || mScrolling;
    }

    /** Slides the content out to the right, then tells the listener. */
    public void closeWithAnim() {
        if (mContentView == null) {
            return;
        }
        mScrolling = true;
        mContentView.animate().translationX(getWidth()).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                mScrolling = false;
                if (mOnScrollFinishedListener != null) {
                    mOnScrollFinishedListener.onScrollFinished();
                }
            }
        }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipeBack() || mScrolling) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            mDragging = dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContentView.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (dx > getWidth() / 3f) {
                    closeWithAnim();
                } else {
                    mContentView.animate().translationX(0).setDuration(ANIM_DURATION).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
