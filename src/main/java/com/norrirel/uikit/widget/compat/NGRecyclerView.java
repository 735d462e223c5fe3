/*
 * Recycler view that lets horizontal drags pass to its children instead of claiming them, and can
 * optionally ignore touches that start in its padding. onInterceptTouchEvent runs a small state
 * machine in mTouchMode. A down resets it, and the first moves decide the direction once either
 * axis passes the threshold. A horizontal decision stops interception for the rest of that
 * gesture. The view also remembers the most recently added item decoration for getItemDecoration
 * and turns off overscroll effects.
 */
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NGRecyclerView extends RecyclerView {
    /**
     * Holds only the last decoration added; removing a different one leaves it in place.
     */
    private ItemDecoration mItemDecoration;

    /**
     * Distance in pixels on either axis that must be exceeded before the direction is decided.
     */
    private static final int TOUCH_DIRECTION_THRESHOLD = 10;

    // 初始状态
    private static final int TOUCH_MODE_INITIAL_STATE = 0;
    // 首次DOWN后,表明有潜在拖动
    private static final int TOUCH_MODE_DOWN = 1;
    // 在拖动的基础上, 水平方向移动距离大于判定阈值
    private static final int TOUCH_MODE_HORIZONTAL_SCROLL = 64;
    // 在拖动的基础上, 垂直方向移动距离大于判定阈值
    private static final int TOUCH_MODE_VERTICAL_SCROLL = 32;

    /**
     * Changed back only by the next down event, so a decided direction lasts through up and cancel
     * until the next gesture starts.
     */
    private int mTouchMode = TOUCH_MODE_INITIAL_STATE;

    private float mLastTouchX;

    private float mLastTouchY;

    /**
     * Set to true in init, so touches in the padding are handled like any others until
     * setInterceptPaddingTouch(false).
     */
    private boolean mInterceptPaddingTouch;

    public NGRecyclerView(Context context) {
        super(context);
        init();
    }

    public NGRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NGRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInterceptPaddingTouch = true;

        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void addItemDecoration(ItemDecoration decor) {
        mItemDecoration = decor;
        super.addItemDecoration(decor);
    }

    @Nullable
    public ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @Override
    public void removeItemDecoration(ItemDecoration decor) {
        super.removeItemDecoration(decor);
        // Cleared only when the removed decoration is the one remembered.
        if (mItemDecoration != null && mItemDecoration.equals(decor)) {
            mItemDecoration = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            float currentX = ev.getX();
            float currentY = ev.getY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchX = currentX;
                    mLastTouchY = currentY;
                    mTouchMode = TOUCH_MODE_DOWN;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once the direction has been decided, later moves no longer change it.
                    if (mTouchMode != TOUCH_MODE_DOWN) {
                        break;
                    }
                    // 量化移动距离，判断滑动方向（水平 or 垂直）
                    int offsetX = (int) (currentX - mLastTouchX);
                    int offsetY = (int) (currentY - mLastTouchY);
                    int absX = Math.abs(offsetX);
                    int absY = Math.abs(offsetY);
                    // Example: a move of 15 px right and 4 px down is horizontal; 8 and 8 stays
                    // undecided; 12 and 12 is vertical, because ties go to vertical.
                    if (absX > TOUCH_DIRECTION_THRESHOLD || absY > TOUCH_DIRECTION_THRESHOLD) {
                        if (absX > absY) {
                            mTouchMode = TOUCH_MODE_HORIZONTAL_SCROLL;
                        } else {
                            mTouchMode = TOUCH_MODE_VERTICAL_SCROLL;
                        }
                    }
                    break;
                default:
                    break;
            }
            // 水平滑动时不拦截
            return mTouchMode != TOUCH_MODE_HORIZONTAL_SCROLL && super.onInterceptTouchEvent(ev);
        } catch (Exception ignore) {
            // Any exception here makes this call return without intercepting.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mInterceptPaddingTouch) {
            float currentX = e.getX();
            float currentY = e.getY();
            // Example: with a measured width of 400 and right padding of 20, a down at x 390 lies
            // in the padding and is refused. Refusing the down means this view gets no further
            // events of that gesture.
            if (e.getAction() == MotionEvent.ACTION_DOWN
                    && (currentX < getPaddingLeft()
                    || currentY < getPaddingTop()
                    || (currentX > getMeasuredWidth() - getPaddingRight())
                    || (currentY > getMeasuredHeight() - getPaddingBottom()))) {
                return false;
            }
        }
        return super.onTouchEvent(e);
    }

    public void setInterceptPaddingTouch(boolean interceptPaddingTouch) {
        // Passing false leaves downs that land in the padding unclaimed by this view.
        this.mInterceptPaddingTouch = interceptPaddingTouch;
    }
}
