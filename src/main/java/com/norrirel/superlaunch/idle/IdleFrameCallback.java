package com.norrirel.superlaunch.idle;

import android.view.Choreographer;

import com.r2.diablo.arch.library.base.log.L;

/**
 * Watches the main thread's frames and runs the task once the thread looks idle: a run of frames
 * that each came on time (no frame took longer than a frame and a half at 60 fps).
 */
class IdleFrameCallback implements Choreographer.FrameCallback {

    private static final long SMOOTH_FRAME_NANOS = 25_000_000L;
    private static final int IDLE_FRAMES = 10;

    private final String mName;
    private final long mStartNanos;
    private final Runnable mIdleTask;
    private long mLastFrameNanos;
    private int mSmoothFrames;

    IdleFrameCallback(String name, long startNanos, Runnable idleTask) {
        mName = name;
        mStartNanos = startNanos;
        mIdleTask = idleTask;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (mLastFrameNanos != 0 && frameTimeNanos - mLastFrameNanos <= SMOOTH_FRAME_NANOS) {
            mSmoothFrames++;
        } else {
            mSmoothFrames = 0;
        }
        mLastFrameNanos = frameTimeNanos;
        if (mSmoothFrames >= IDLE_FRAMES) {
            L.d("SuperLaunch: %s idle after %d ms", mName, (System.nanoTime() - mStartNanos) / 1_000_000);
            mIdleTask.run();
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
