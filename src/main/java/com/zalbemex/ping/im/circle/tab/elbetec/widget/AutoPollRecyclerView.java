package com.zalbemex.ping.im.circle.tab.elbetec.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly, a few pixels a frame, between start() and stop(); used to
 * roll a group's recent messages.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_DELAY = 16;
    private static final int STEP_PX = 2;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // At the end the list goes back to its first item and rolls again.
            if (!canScrollVertically(1)) {
                scrollToPosition(0);
            } else {
                scrollBy(0, STEP_PX);
            }
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(pollTask, FRAME_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
