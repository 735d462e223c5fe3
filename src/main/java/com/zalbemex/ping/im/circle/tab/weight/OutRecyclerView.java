/*
 * Carries an upward fling from this outer list into the current inner list once the outer list can
 * scroll no further. fling records the start velocity when the base class accepts a fling with
 * positive velocityY. While that velocity is held, the scroll listener adds up dy. When scrolling
 * goes idle, passFlingToChild subtracts the distance already moved from the fling's distance and
 * starts the child with a velocity for the rest. The hand-off only happens when the adapter is a
 * CircleTabAdapter.
 */
package com.zalbemex.ping.im.circle.tab.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbemex.ping.im.circle.tab.CircleTabAdapter;

/**
 * The outer list of a circle tab. An upward fling that reaches the end of this list goes on in
 * the current child list (the flow pager's InnerRecyclerView), with the velocity that is left.
 */
public class OutRecyclerView extends RecyclerView {
    private final FlingCalculator flingCalculator;
    /**
     * Start velocity of the last accepted fling with positive velocityY; 0 when there is none or
     * once passFlingToChild has taken it.
     */
    private int flingVelocityY;
    private int scrolledSinceFling;

    public OutRecyclerView(Context context) {
        this(context, null);
    }

    public OutRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        flingCalculator = new FlingCalculator(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only movement during a recorded fling counts, so earlier drags do not shrink the
                // remaining distance.
                if (flingVelocityY > 0) {
                    scrolledSinceFling += dy;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // Idle comes both when a fling runs out and when it stops at the list's end;
                    // passFlingToChild tells these apart with canScrollVertically(1).
                    passFlingToChild();
                }
            }
        });
    }

    public void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The top of the flow pager row in this list; 0 until that row exists.
     */
    public int getChildViewPagerTop() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof CircleTabAdapter ? ((CircleTabAdapter<?>) adapter).getChildViewPagerTop() : 0;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        if (handled && velocityY > 0) {
            flingVelocityY = velocityY;
            scrolledSinceFling = 0;
        } else {
            flingVelocityY = 0;
        }
        return handled;
    }

    private void passFlingToChild() {
        int velocityY = flingVelocityY;
        // Cleared before any check, so a fling is handed on at most once, even when a later return
        // skips the hand-off.
        flingVelocityY = 0;
        if (velocityY <= 0 || canScrollVertically(1) || !(getAdapter() instanceof CircleTabAdapter)) {
            return;
        }
        InnerRecyclerView child = ((CircleTabAdapter<?>) getAdapter()).getCurrentChildRecyclerView();
        if (child == null) {
            return;
        }
        // Example: a fling distance of 3000 after the list moved 1800 leaves 1200 for the child;
        // if the list covered the whole distance, left is 0 or less and nothing is passed on.
        double left = flingCalculator.getSplineFlingDistance(velocityY) - scrolledSinceFling;
        if (left > 0) {
            child.fling(0, flingCalculator.getSplineVelocity(left));
        }
    }
}
