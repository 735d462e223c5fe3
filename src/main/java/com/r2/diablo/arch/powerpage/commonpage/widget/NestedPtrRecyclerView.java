/*
 * Lets this pull-to-refresh list hold inner vertical scrolling lists and share each drag or fling
 * with them. As nested scroll parent it records the inner view that starts a vertical scroll.
 * While that inner list sits at its own top and is not yet inside this list's first visible item,
 * this list takes the whole pre-scroll or fling and moves itself. Otherwise the child scrolls
 * first, and whatever it leaves over is scrolled here, with any remainder passed on to this view's
 * own nested parent. A DXRecyclerView target opts out: this list neither pre-consumes nor takes
 * its leftover.
 */
package com.r2.diablo.arch.powerpage.commonpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taobao.android.dinamicx.widget.recycler.view.DXRecyclerView;
import com.taobao.ptr.views.recycler.PtrRecyclerView;

public class NestedPtrRecyclerView extends PtrRecyclerView implements androidx.core.view.NestedScrollingParent2 {
    private static final String TAG = NestedPtrRecyclerView.class.getSimpleName();

    /**
     * When true, this list never intercepts touches, so children receive whole gestures.
     */
    private boolean mDisableTouchEvent = false;
    /**
     * Inner view of the current vertical nested scroll, set on accept and nulled on stop; its type
     * decides which of the pre-scroll and fling checks run.
     */
    private View nestedScrollTarget = null;

    /**
     * Last view that asked to pre-fling; read during non-touch pre-scroll and, unlike
     * nestedScrollTarget, kept after the nested scroll stops.
     */
    private View mNestedFlingTarget = null;

    /**
     * Set once the tracked child first consumes vertical distance in a gesture; after that,
     * onNestedScroll stops updating both flags.
     */
    private boolean nestedScrollTargetIsBeingDragged = false;
    /**
     * Set when the child's first report shows leftover distance and no movement.
     */
    private boolean nestedScrollTargetWasUnableToScroll = false;
    private boolean skipsTouchInterception = false;

    public NestedPtrRecyclerView(Context context) {
        this(context, null);
    }

    public NestedPtrRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Either flag lets every event through to children; otherwise RecyclerView decides whether
        // to take the gesture.
        if (mDisableTouchEvent) return false;
        return !skipsTouchInterception && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setDisableTouchEvent(boolean disableTouchEvent) {
        this.mDisableTouchEvent = disableTouchEvent;
    }

    public boolean isDisableTouchEvent() {
        return mDisableTouchEvent;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        // A DXRecyclerView target scrolls on its own: returning false consumes nothing here and
        // offers nothing to this view's parent.
        if (nestedScrollTarget instanceof DXRecyclerView) {
            return false;
        }
        // 如果虚拟Fling的View是NestedScrollChild，判断其是否滚动到顶部
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Fling phase: the same top check as below, but on the view recorded in
            // onNestedPreFling, since the fling may come from a view other than the touch target.
            if (mNestedFlingTarget instanceof RecyclerView) {
                mNestedFlingTarget.getTop();
                int offset = ((RecyclerView) mNestedFlingTarget).computeVerticalScrollOffset();
                LayoutManager layoutManager = getLayoutManager();
                View topView = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManagers = (LinearLayoutManager) layoutManager;
                    topView = layoutManagers.findViewByPosition(layoutManagers.findFirstVisibleItemPosition());
                }
                // NestedScrollParent 还未到达顶部时，处理NestedScorllChild的滚动事件
                if (!(offset != 0 || (topView != null && isParentView(topView, mNestedFlingTarget)))) {
                    // Takes the whole delta: consumed is set to dx and dy whatever scrollBy moved,
                    // so the child does not move. Example: inner offset 0, first visible item does
                    // not contain the inner list, dy 40, so this list scrolls 40 and the child
                    // gets 0.
                    this.scrollBy(dx, dy);
                    consumed[0] = dx;
                    consumed[1] = dy;
                    return true;
                }
            }

        }
        // 如果正在滚动的View是NestedScrollChild，判断其是否滚动到顶部
        if (nestedScrollTarget instanceof RecyclerView) {
            nestedScrollTarget.getTop();
            int offset = ((RecyclerView) nestedScrollTarget).computeVerticalScrollOffset();
            LayoutManager layoutManager = getLayoutManager();
            View topView = null;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManagers = (LinearLayoutManager) layoutManager;
                topView = layoutManagers.findViewByPosition(layoutManagers.findFirstVisibleItemPosition());
            }
            // NestedScrollParent 还未到达顶部时，处理NestedScorllChild的滚动事件
            if (!(offset != 0 || (topView != null && isParentView(topView, nestedScrollTarget)))) {
                this.scrollBy(dx, dy);
                consumed[0] = dx;
                consumed[1] = dy;
                return true;
            }
        }

        // Child has scrolled away from its top, or already lies inside the first visible item:
        // RecyclerView forwards the pre-scroll to this view's own nested parent.
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Recorded before any check, so the non-touch pre-scrolls of this fling can test it.
        this.mNestedFlingTarget = target;

        //如果Flying的view是DXRecyclerView, 先消耗事解决冲突，子recyclerview处理
        if (nestedScrollTarget instanceof DXRecyclerView) {
            return false;
        } 
        else if (nestedScrollTarget instanceof RecyclerView) {
            nestedScrollTarget.getTop();
            int offset = ((RecyclerView) nestedScrollTarget).computeVerticalScrollOffset();
            LayoutManager layoutManager = getLayoutManager();
            View topView = null;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManagers = (LinearLayoutManager) layoutManager;
                topView = layoutManagers.findViewByPosition(layoutManagers.findFirstVisibleItemPosition());
            }
            // NestedScrollParent 还未到达顶部时，处理NestedScorllChild的Fling事件
            if (!(offset != 0 || (topView != null && isParentView(topView, nestedScrollTarget)))) {
                // This list flings itself with the child's velocity truncated to ints; returning
                // true keeps the child from flinging.
                this.fling((int) velocityX, (int) velocityY);
                return true;
            }
        }

        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts any nested scroll with a vertical part, for both touch and non-touch types;
        // purely horizontal ones are refused.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            nestedScrollTarget = target;
            nestedScrollTargetIsBeingDragged = false;
            nestedScrollTargetWasUnableToScroll = false;
            // Starts this list's own nested scroll as a child, so leftover distance can go up to
            // its parent later.
            startNestedScroll(SCROLL_AXIS_VERTICAL, type);
        }
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Dropping the target means the DXRecyclerView and RecyclerView checks are skipped until
        // the next accepted scroll.
        nestedScrollTarget = null;
        nestedScrollTargetIsBeingDragged = false;
        nestedScrollTargetWasUnableToScroll = false;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        if (nestedScrollTarget instanceof DXRecyclerView) {
            return;
        }

        // Only the first report for the tracked target matters; once it is marked dragged the
        // flags stay as they are.
        if (target == nestedScrollTarget && !nestedScrollTargetIsBeingDragged) {
            if (dyConsumed != 0) {
                nestedScrollTargetIsBeingDragged = true;
                nestedScrollTargetWasUnableToScroll = false;
            } else if (dyConsumed == 0 && dyUnconsumed != 0) {
                nestedScrollTargetWasUnableToScroll = true;
                // The child could not move, so its parent is allowed to intercept touches again
                // and the gesture can move an outer view.
                if (target.getParent() != null) {
                    target.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        onNestedScrollInternal(dxUnconsumed, dyUnconsumed, type, null);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Routes the child's pre-scroll through the top check in dispatchNestedPreScroll, which
        // forwards it to this view's parent when the check does not take it.
        dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    private void onNestedScrollInternal(int dxUnconsumed, int dyUnconsumed, int type, @Nullable int[] consumed) {
        // Offsets are read before and after because scrollBy returns nothing and may stop at the
        // list's end. Example: dyUnconsumed 30, this list moves 20, so myConsumed is 20 and 10 is
        // passed up as unconsumed.
        final int oldScrollY = computeVerticalScrollOffset();
        scrollBy(dxUnconsumed, dyUnconsumed);
        // The amount passed up is dyUnconsumed minus whatever changed this view's vertical scroll offset.
        final int myConsumed = computeVerticalScrollOffset() - oldScrollY;

        // The caller here passes null, so the array is left alone; a non-null one would get this
        // list's part added to its vertical total.
        if (consumed != null) {
            consumed[1] += myConsumed;
        }
        dispatchNestedScroll(0, myConsumed, 0, dyUnconsumed - myConsumed, null, type, consumed);
    }


    /**
     * True when parent is child itself or any ancestor of child up to the root; used to see
     * whether the inner list sits inside this list's first visible item.
     */
    private boolean isParentView(View parent, View child) {
        if (parent == child) {
            return true;
        }
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

}
