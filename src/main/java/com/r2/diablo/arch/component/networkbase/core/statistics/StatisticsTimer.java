/*
 * Starts a Timer that flushes StatisticsHelper's buffer at a fixed interval while statistics are
 * enabled.
 */
package com.r2.diablo.arch.component.networkbase.core.statistics;

import java.util.Timer;
import java.util.TimerTask;

public class StatisticsTimer {
    public Timer timer = new Timer();
    public TimerTask task;

    public StatisticsTimer() {
        task = new TimerTask() {
            @Override
            public void run() {
                boolean isCstStatic = StatisticsHelper.isEnable;
                if (isCstStatic) {
                    StatisticsHelper.uploadStatistics();
                }
            }
        };
        // The delay and period both come from uploadSecond, read once here and converted to
        // milliseconds: the default 300 gives 300000.
        timer.schedule(task, StatisticsHelper.uploadSecond * 1000, StatisticsHelper.uploadSecond * 1000);
    }
}
