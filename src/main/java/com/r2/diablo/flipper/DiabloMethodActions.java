/*
 * Static entry points for method-timing data in three shapes: waterfall spans, cost-table marks
 * and flame-chart entries. Each shape takes either raw values or a ready-made
 * DiabloMethodFlipperPlugin item. Every body is empty, so calls return immediately with no effect.
 */
package com.r2.diablo.flipper;

import com.r2.diablo.flipper.plugins.DiabloMethodFlipperPlugin;

import java.util.List;

// 提供方法耗时和拉起时间的Action
public final class DiabloMethodActions {
    //region MethodWaterfall 瀑布图
    public static void addWaterfall(String id, long timestamp, long timestampEnd) {
    }

    public static void addWaterfall(DiabloMethodFlipperPlugin.MethodWaterfallItem methodWaterfallItem) {
    }
    //endregion

    //region 报表
    // 用于耗时报表
    public static void addMark(String shortName, String fullName, long costTime) {
    }

    public static void addMark(DiabloMethodFlipperPlugin.MarkItem markItem) {
    }

    //endregion

    //region 火焰图
    public static void addFlameChart(String name, long start, long duration, String thread, List<DiabloMethodFlipperPlugin.MethodFlameChartItem> stackTrace) {
    }

    public static void addFlameChart(DiabloMethodFlipperPlugin.MethodFlameChartItem flameChartItem) {
    }

    //endregion
}
