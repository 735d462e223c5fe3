/*
 * Flipper plugin type for method timing that holds the item classes DiabloMethodActions accepts:
 * waterfall spans with start and end times, cost-table marks, and flame-chart entries. A
 * flame-chart entry's children list nests entries into a tree. The constructors keep none of their
 * arguments.
 */
package com.r2.diablo.flipper.plugins;

import android.content.Context;

import com.facebook.flipper.core.FlipperPlugin;

import java.util.List;

public class DiabloMethodFlipperPlugin implements FlipperPlugin {

    public void setContext(Context context) {
    }

    /**
     * 瀑布图
     */
    public static class MethodWaterfallItem {
        public MethodWaterfallItem(String methodName, long startTime, long endTime) {
        }
    }

    /**
     * 耗时表格mark
     */
    public static class MarkItem {
        public MarkItem(String methodName, String methodFullName, long costTime) {
        }
    }

    public static class MethodFlameChartItem {
        public MethodFlameChartItem(String methodName, long startTime, long costTime, String threadName, List<MethodFlameChartItem> children) {
        }
    }
}
