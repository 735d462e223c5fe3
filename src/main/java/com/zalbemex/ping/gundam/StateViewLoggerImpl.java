/*
 * Turns state-layout changes into timing splits. Loading only adds a split, while content, error
 * and empty add their split and then flush and mute. After that the isMute check makes every later
 * state change a no-op, and a null statistician is ignored.
 */
package com.zalbemex.ping.gundam;

import com.zalbemex.ping.business.base.stat.PageTimeStatistician;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;

public class StateViewLoggerImpl implements AGStateLayout.StateLogger {
    private final PageTimeStatistician mTimingStat;

    public StateViewLoggerImpl(PageTimeStatistician timingStat) {
        mTimingStat = timingStat;
    }

    @Override
    public void logState(int stateType) {
        if (mTimingStat != null && !mTimingStat.isMute()) {
            // 0: 内容, 1: 错误, 3: 加载中, 2: 空
            if (stateType == 0) {
                mTimingStat.addSplit(PageTimeStatistician.PAGE_T1);
                mTimingStat.flushAndMute();
            } else if (stateType == 1) {
                mTimingStat.addSplit(PageTimeStatistician.PAGE_ERROR);
                mTimingStat.flushAndMute();
            } else if (stateType == 3) {
                // Loading leaves the record open, so a following content, error or empty state
                // still gets its own split.
                mTimingStat.addSplit(PageTimeStatistician.PAGE_LD);
            } else if (stateType == 2) {
                mTimingStat.addSplit(PageTimeStatistician.PAGE_EMPTY);
                mTimingStat.flushAndMute();
            }
        }
    }
}
