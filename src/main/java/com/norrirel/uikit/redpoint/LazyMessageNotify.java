/*
 * Lets callers set the tip count before any real view exists. A stub caches the latest count and
 * flag and replays them when a real target is attached.
 */
package com.norrirel.uikit.redpoint;

/**
 * LazyMessage可以先调用setTipsNum(),内部会缓存num，真正设置ActionMessage时再同步给它。
 *
 */
public abstract class LazyMessageNotify<T extends IActionMessage> extends MessageNotify<LazyMessageNotify.StubActionMessage<T>> {

    /**
     * 标记起来，什么时候消除小红点
     */
    private boolean mFocusing = false;

    public LazyMessageNotify() {
        super(new StubActionMessage<T>());
    }

    public void setActionMessage(T msg) {
        mActionMessage.setProxy(msg);
    }

    public int getNumber() {
        return mActionMessage.mCachedNum;
    }

    public boolean isFocusing() {
        return mFocusing;
    }

    public void setFocusing(boolean focusing) {
        mFocusing = focusing;
    }

    public static class StubActionMessage<T extends IActionMessage> implements IActionMessage {
        private T mProxy;
        private int mCachedNum;
        private boolean mCachedShowNum;

        public void setProxy(T msg) {
            // Only a changed target gets the cached values replayed; null detaches the target
            // while the cache stays for the next one.
            if (mProxy != msg) {
                mProxy = msg;

                if (msg != null) {
                    msg.setTipsNum(mCachedNum, mCachedShowNum);
                }
            }
        }

        @Override
        public void setTipsNum(int number, boolean showNum) {
            // The value is cached first, so a target attached later still receives the newest
            // count.
            mCachedNum = number;
            mCachedShowNum = showNum;

            if (mProxy != null) {
                mProxy.setTipsNum(number, showNum);
            }
        }
    }
}
